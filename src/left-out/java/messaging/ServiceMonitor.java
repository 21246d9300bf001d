package messaging;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import preferences.PreferenceStore;

/**
 * Settings kept in the preference store, alone or together with the database they describe.
 */
public final class ServiceMonitor {
    public final PreferenceStore preferences;
    public final CoreDatabase database;

    public ServiceMonitor(PreferenceStore preferences) {
        this(preferences, null);
    }

    public ServiceMonitor(PreferenceStore preferences, CoreDatabase database) {
        this.preferences = preferences;
        this.database = database;
    }
}
