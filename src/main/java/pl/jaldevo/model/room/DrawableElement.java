package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.util.DisplayMetrics;

/**
 * Something drawn on the room plan; its size is worked out from the display metrics before it is
 * drawn.
 */
public interface DrawableElement {

    void draw(Canvas canvas);

    void invalidateSize(DisplayMetrics displayMetrics);

    /**
     * draw uses this to decide whether the caption is painted too.
     */
    boolean shouldDrawLabel();
}
