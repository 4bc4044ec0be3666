/*
 * Starts an activity, optionally for a result, with a shared-element scene transition built from
 * view and name pairs. If building the options or starting throws, the caller's fallback action
 * runs instead.
 */
package pl.allelin.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.google.common.collect.FluentIterable;

import java.util.List;

public class ActivityTransitionHelper {

    public static void startActivityTransitionForResult(List<Pair> sharedViews, Activity activity, Intent activityIntent,
                                                                            int requestCode, final FallbackAction fallbackAction) {
        try {
            // prepareActivityTransition is called inside the try block, so exceptions from
            // building the options also lead to the fallback.
            ActivityCompat.startActivityForResult(activity, activityIntent, requestCode,
                    prepareActivityTransition(sharedViews, activity).toBundle());
        } catch (Exception e) {
            fallbackAction.run();
        }
    }

    public static void startActivityTransition(List<Pair> sharedViews, Activity activity, Intent activityIntent, final FallbackAction fallbackAction) {
        try {
            ActivityCompat.startActivity(activity, activityIntent, prepareActivityTransition(sharedViews, activity).toBundle());
        } catch (Exception e) {
            fallbackAction.run();
        }
    }

    private static ActivityOptionsCompat prepareActivityTransition(List<Pair> sharedViews, Activity activity) {
        // Pairs without a view are dropped because a scene transition needs real views: three
        // pairs with one null view yield a two-element array.
        List<Pair> pairs = FluentIterable.from(sharedViews)
                .filter(viewViewPair -> viewViewPair.first != null)
                .toList();
        // The filtered list is copied into an array because makeSceneTransitionAnimation takes
        // varargs Pair arguments.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]));
    }

    public interface FallbackAction {
        void run();
    }
}
