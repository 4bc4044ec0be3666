// A stand-in for com.github.aakira:expandablelayout's ExpandableRelativeLayout, because that
// library is not served by Maven Central. It shows and hides itself without animation; expanded
// means visible, so a layout starts it collapsed with android:visibility="gone".
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }

    /**
     * Ignores duration and interpolator; the library animates with them.
     */
    public void expand(long duration, TimeInterpolator interpolator) {
        expand();
    }

    public void collapse(long duration, TimeInterpolator interpolator) {
        collapse();
    }
}
