/*
 * Emits bitmaps for a code through an RxJava Observable, consulting QRCodeCache first. On a hit it
 * emits the cached bitmap once. On a miss it emits the placeholder, calls the supplier
 * synchronously on the subscribing thread, stores the result and emits it, so subscribers receive
 * two bitmaps.
 */
package pl.jaldevo.utils.qr;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import pl.jaldevo.comm.Size;

public class QRCodeLoader {

    private QRCodeCache cache;
    private PlaceholderLoader placeholderLoader;



    public QRCodeLoader(QRCodeCache cache, PlaceholderLoader placeholderLoader) {
        this.cache = cache;
        this.placeholderLoader = placeholderLoader;
    }

    public Observable<Bitmap> load(BitmapSupplier bitmapSupplier, Size size, int placeholderId) {
        return Observable.create(observableEmitter -> {
            if (cache.contain(bitmapSupplier.code(), size)) {
                observableEmitter.onNext(cache.get(bitmapSupplier.code(), size));
                observableEmitter.onComplete();
            } else {
                observableEmitter.onNext(placeholderLoader.get(placeholderId));
                Bitmap finalBitmap = bitmapSupplier.supply();
                cache.set(bitmapSupplier.code(), finalBitmap);
                observableEmitter.onNext(finalBitmap);
                observableEmitter.onComplete();
            }
        });
    }

    /**
     * code() is the cache key; supply() runs only on a cache miss.
     */
    public interface BitmapSupplier {
        String code();

        Bitmap supply();

    }
}
