/*
 * Scales a size down to fit a square bound read from the qr_code_bitmap_image_max_size integer
 * resource, keeping the aspect ratio; sizes within the bound pass through unchanged.
 */
package pl.jaldevo.utils.qr;

import android.content.Context;

import javax.inject.Inject;

import pl.jaldevo.R;

public class ResizeCalculator {

    private int maxDimen;

    @Inject
    public ResizeCalculator(Context context){
        // With a null context, maxDimen stays 0.
        if (context != null) {
            initMaxDimen(context);
        }
    }

    private void initMaxDimen(Context context) {
        maxDimen = context.getResources().getInteger(R.integer.qr_code_bitmap_image_max_size);
    }

    /**
     * Subclasses can override both boundaries to supply other limits.
     */
    protected int getBoundaryWidth() {
        return maxDimen;
    }

    protected int getBoundaryHeight() {
        return maxDimen;
    }

    public Size resize(int srcWidth, int srcHeight) {
        int targetWidth = srcWidth;
        int targetHeight = srcHeight;

        // Example with bound 500: 1000x400 becomes 500x200 here and passes the height check.
        // 400x1000 skips this step, and the height check gives 200x500. Integer division
        // truncates.
        if (srcWidth > getBoundaryWidth()) {
            targetWidth = getBoundaryWidth();
            targetHeight = (targetWidth * srcHeight) / srcWidth;
        }

        if (targetHeight > getBoundaryHeight()) {
            targetHeight = getBoundaryHeight();
            targetWidth = (targetHeight * srcWidth) / srcHeight;
        }

        return new Size(targetWidth, targetHeight);
    }

    /**
     * Plain result holder with public final fields, distinct from pl.jaldevo.comm.Size.
     */
    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "Size{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

}
