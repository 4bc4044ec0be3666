/*
 * Bitmap cache with no storage: contain always reports a miss, set discards the bitmap, and get
 * throws IllegalStateException, so QRCodeLoader always regenerates.
 */
package pl.jaldevo.utils.qr;

import android.graphics.Bitmap;

import pl.jaldevo.comm.Size;

public class QRCodeCache {

    public Bitmap get(String cachedCode, Size size) {
        throw new IllegalStateException("Not implemented cache used!!!");
    }


    public boolean contain(String code, Size size) {
        return false;
    }

    public void set(String code, Bitmap finalBitmap) {

    }
}
