/*
 * Decodes a drawable resource into a Bitmap through the held Context's Resources; QRCodeLoader
 * uses it to get placeholder images.
 */
package pl.jaldevo.utils.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PlaceholderLoader {

    private Context context;

    public PlaceholderLoader(Context context) {
        this.context = context;
    }

    public Bitmap get(int placeholderId) {
        return BitmapFactory.decodeResource(context.getResources(), placeholderId);
    }
}
