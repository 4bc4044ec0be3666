/*
 * Picks a fixed image size from the default display's width in pixels. The first result is cached
 * in a static field, so later calls return it without reading the display again.
 */
package pl.jaldevo.view.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ImageSizeOptimizer {
    private static Point optimalImageSize;

    public static Point getOptimalImageSize(Context requester) {
        if (optimalImageSize != null) {
            return optimalImageSize;
        }
        WindowManager wm = (WindowManager) requester.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point windowSize = new Point();
        display.getSize(windowSize);
        return optimalImageSize = calculateSize(windowSize);
    }

    private static Point calculateSize(Point windowSize) {
        // A width of 1080 or more gives 700×450, a width of 721 to 1079 gives 500×330, and a width
        // of 720 or less gives 350×230.
        if (windowSize.x >= 1080) {
            return new Point(700, 450);
        } else if (windowSize.x > 720) {
            return new Point(500, 330);
        }
        return new Point(350, 230);
    }
}
