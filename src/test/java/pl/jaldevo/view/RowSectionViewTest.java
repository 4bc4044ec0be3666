/*
 * Builds a RowSectionView directly from an attribute set and checks that its two text views show
 * the strings the attributes point to. A plain Application is configured, so the app's own
 * application class is not started for this test.
 */
package pl.jaldevo.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.jaldevo.R;

/** The resource pipeline: the view inflates its layout, finds its ids, and reads its styleable in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowSectionViewTest {

    @Test
    public void inflatesItsLayoutAndReadsItsAttributes() {
        Application app = RuntimeEnvironment.getApplication();
        // The attributes hold string resource references, so the view must resolve them through
        // its styleable to get English text.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rowText1, "@string/enter_promo_code")
                .addAttribute(R.attr.rowText2, "@string/ticket_title")
                .build();

        RowSectionView row = new RowSectionView(app, attrs);

        // Both ids must be found in the inflated layout, and each text view must show the string
        // its attribute named.
        assertEquals("Promo code", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals("Tickets", ((TextView) row.findViewById(R.id.text2)).getText().toString());
    }
}
