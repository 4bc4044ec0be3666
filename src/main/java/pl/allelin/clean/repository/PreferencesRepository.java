/*
 * Base for repositories backed by one private SharedPreferences file. Because the file name is a
 * shared constant, every subclass reads and writes the same store.
 */
package pl.allelin.clean.repository;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesRepository {

    protected Context context;

    public static final String PREFERENCES_NAME = "app_preferences";

    protected final SharedPreferences sharedPreferences;
    public PreferencesRepository(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.context = context;
    }
}
