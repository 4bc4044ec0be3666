/*
 * Converts dp to pixels using the screen density; at density 2, 8 dp gives 16 px.
 */
package pl.allelin.tools;

import android.content.Context;
import android.util.TypedValue;

public class PixelUtil {

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
