package storage;

import android.content.SharedPreferences;

/**
 * The app's preferences as DatabaseFactory reads them (the database key under "db_key"); the
 * preference store CoreApplication opens is one.
 */
public class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
