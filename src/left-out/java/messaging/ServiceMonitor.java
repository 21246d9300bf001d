package messaging;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import androidx.lifecycle.MutableLiveData;

import preferences.PreferenceStore;

/**
 * Settings kept in the preference store, alone or together with the database they describe.
 */
public final class ServiceMonitor {
    public final PreferenceStore preferences;
    public final CoreDatabase database;
    /**
     * The signed-in user's profile (an app.profile.ProfileStore), null while none is known; the
     * contexts read it as their profile state and the in-app alerts through profile().
     */
    public final MutableLiveData profile = new MutableLiveData();

    public ServiceMonitor(PreferenceStore preferences) {
        this(preferences, null);
    }

    public ServiceMonitor(PreferenceStore preferences, CoreDatabase database) {
        this.preferences = preferences;
        this.database = database;
    }

    public final MutableLiveData profile() {
        return this.profile;
    }
}
