/*
 * Hides floating action buttons by setting their alpha to zero, then makes them opaque again 500
 * milliseconds later on the main thread.
 */
package pl.allelin.utils;

import android.content.Context;

import com.annimon.stream.Stream;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FabsTransitionHelper {

    public static void initFabsForTransition(FloatingActionButton... fabs) {
        // Only alpha changes, so the buttons keep their layout space and still receive touches
        // while invisible.
        Stream.of(fabs).forEach(fab -> fab.setAlpha(0f));
    }

    public static void showDelayed(final Context appContext, final FloatingActionButton... fabs) {
        // Emits once after the delay, and the result is delivered on the main thread because view
        // properties must be set there. The subscription is not kept, so it cannot be cancelled.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> FabsTransitionHelper.showFabsWithAnimation(appContext, fabs));
    }

    private static void showFabsWithAnimation(Context appContext, FloatingActionButton[] fabs) {
        // Alpha jumps straight to fully opaque.
        Stream.of(fabs).forEach(fab -> fab.setAlpha(1f));
    }
}
