/*
 * Remembers which screen names have been seen, storing each as a key in a private
 * SharedPreferences file and mirroring hits in an in-memory set.
 */
package pl.jaldevo.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

class ScreenEnteredStore {

    private SharedPreferences sharedPreferences;
    private Set<String> cache = Sets.newHashSet();

    @Inject
    public ScreenEnteredStore(Context context) {
        sharedPreferences = context.getSharedPreferences("screen_entered_store", Context.MODE_PRIVATE);
    }

    /**
     * A preferences hit is copied into the cache, but a miss is not, so an unseen name is checked
     * against preferences on every call until put.
     */
    public boolean contains(String screenName) {
        if (cache.contains(screenName)) {
            return true;
        }
        if (sharedPreferences.contains(screenName)) {
            cache.add(screenName);
            return true;
        }
        return false;
    }

    public void put(String screenName) {
        // commit() writes synchronously; contains only checks that the key is present, not the
        // stored int.
        sharedPreferences.edit().putInt(screenName, 1).commit();
        cache.add(screenName);
    }

}
