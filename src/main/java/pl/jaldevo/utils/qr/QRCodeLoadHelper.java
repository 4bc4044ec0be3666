/*
 * Binds a generated barcode bitmap to an ImageView once the view has a measured size. A layout
 * listener registered on the main thread waits for a non-zero measured size, optionally passed
 * through Size.flip. It emits that size once and completes. flatMap then runs QRCodeLoader on the
 * computation scheduler, and each bitmap it emits, placeholder first and then the generated code,
 * is set on the view on the main thread. The returned Disposable is the caller's handle for
 * cancelling the chain.
 */
package pl.jaldevo.utils.qr;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pl.jaldevo.R;
import pl.jaldevo.comm.Size;

public class QRCodeLoadHelper {

    private QRCodeLoader loader;
    private QRBitmapGenerator qrBitmapGenerator;

    public QRCodeLoadHelper(QRCodeLoader loader, QRBitmapGenerator qrBitmapGenerator) {
        this.loader = loader;
        this.qrBitmapGenerator = qrBitmapGenerator;
    }

    /**
     * Same as the four-argument overload with flip false.
     */
    public Disposable loadInTo(ImageView imageView, String code, BarcodeFormat barcodeFormat) {
        return loadInTo(imageView, code, barcodeFormat, false);
    }

    public Disposable loadInTo(ImageView imageView, String code, BarcodeFormat barcodeFormat, boolean flip) {
        return waitForSize(imageView, flip)
                .flatMap(size -> loadBitmaps(size, code, barcodeFormat))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageView::setImageBitmap);
    }

    private Observable<Size> waitForSize(final ImageView imageView, boolean flip) {
        // Registering the listener and calling requestLayout both touch the view, so the size
        // source is subscribed on the main thread.
        return getSize(imageView, flip)
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Size> getSize(final ImageView imageView, boolean flip) {
        return Observable.create(observableEmitter -> {
            // Global layout fires on every layout pass. The listener ignores passes where either
            // dimension is still zero and removes itself after the first usable size, so exactly
            // one size is emitted.
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Size size = calculateSize(imageView, flip);
                    if (sizeIsCalculated(size)) {
                        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        emitSize(size, observableEmitter);
                    }
                }
            });
            // Forces a layout pass so the listener fires even when the view has already been laid
            // out.
            imageView.requestLayout();
        });
    }

    private Size calculateSize(ImageView imageView, boolean flip) {
        Size size = getSizeFromView(imageView);
        size = tryFlipSize(size, flip);
        return size;
    }

    private Size getSizeFromView(View imageView) {
        return new Size(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
    }

    private Size tryFlipSize(Size size, boolean flip) {
        if (flip) {
            size = size.flip();
        }
        return size;
    }

    /**
     * A zero dimension means the view is not measured yet, or measures to nothing, so generation
     * keeps waiting.
     */
    private boolean sizeIsCalculated(Size size) {
        return size.getWidth() > 0 && size.getHeight() > 0;
    }

    /**
     * Completing right after the single size lets the flatMap chain finish once the loader
     * completes.
     */
    private void emitSize(Size size, ObservableEmitter<Size> observableEmitter) {
        observableEmitter.onNext(size);
        observableEmitter.onComplete();
    }

    private Observable<Bitmap> loadBitmaps(Size size, String code, BarcodeFormat barcodeFormat) {
        QRCodeLoader.BitmapSupplier bitmapSupplier = new GeneratorBitmapSupplier(code, barcodeFormat, size);
        // subscribeOn moves the loader's work, including bitmap generation in supply, onto the
        // computation scheduler and off the main thread that delivered the size.
        return loader.load(bitmapSupplier, size, R.drawable.qr_code_placeholder)
                .subscribeOn(Schedulers.computation());
    }

    /**
     * Adapts the generator to QRCodeLoader: code doubles as the cache key, and supply generates
     * the bitmap at the measured size after any flip.
     */
    private class GeneratorBitmapSupplier implements QRCodeLoader.BitmapSupplier {

        private final String code;
        private final BarcodeFormat barcodeFormat;
        private final Size size;

        public GeneratorBitmapSupplier(String code, BarcodeFormat barcodeFormat, Size size) {
            this.code = code;
            this.barcodeFormat = barcodeFormat;
            this.size = size;
        }

        @Override
        public String code() {
            return code;
        }

        @Override
        public Bitmap supply() {
            return qrBitmapGenerator.loadCode(barcodeFormat, code, size.getWidth(), size.getHeight());
        }
    }
}
