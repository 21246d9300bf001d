package messaging;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import androidx.lifecycle.MutableLiveData;

import app.profile.ProfileStore;

import preferences.PreferenceStore;

/**
 * Settings kept in the preference store, alone or together with the database they describe.
 */
public final class ServiceMonitor {
    public final PreferenceStore preferences;
    public final CoreDatabase database;
    /**
     * The signed-in user's profile, null while none is known; the
     * contexts read it as their profile state and the in-app alerts through profile().
     */
    public final MutableLiveData<ProfileStore> profile = new MutableLiveData<>();
    private final Object postLock = new Object();
    private ProfileStore latestProfile;

    public ServiceMonitor(PreferenceStore preferences) {
        this(preferences, null);
    }

    public ServiceMonitor(PreferenceStore preferences, CoreDatabase database) {
        this.preferences = preferences;
        this.database = database;
    }

    public final MutableLiveData<ProfileStore> profile() {
        return this.profile;
    }

    /** The profile LiveData under the name AppViewModel reads it by. */
    public final MutableLiveData<ProfileStore> profileStoreLiveData() {
        return this.profile;
    }

    /** The current profile, or null. */
    public final ProfileStore currentProfileStore() {
        return this.profile.getValue();
    }

    /** The signed-in user's profile as the condition evaluator reads it (the profile held here), or null. */
    public final ProfileStore getSavedPerson() {
        return currentProfileStore();
    }

    /** The signed-in user's profile under the name the chat's repository reads it by, or null. */
    public final ProfileStore cachedProfile() {
        return currentProfileStore();
    }

    /**
     * Hands the profile to its observers again after it changed in place (ArticleBookmarkFeature
     * calls it once a bookmark is added or removed, so the bookmark state re-reads the profile).
     * Posted, since the bookmark calls run off the main thread.
     */
    public final void refresh() {
        synchronized (this.postLock) {
            this.profile.postValue(this.latestProfile);
        }
    }

    /**
     * Hands a profile changed by the settings screens (PreferenceOptionsSection's selections,
     * PreferenceSyncCoroutine's form) to the profile's observers as the current one. Guess: this
     * class holds no API client, so the server update itself stays with the inbox sync
     * (AppViewModel.sendInboxUpdate sends the events the profile prepared).
     */
    public final void syncProfile(ProfileStore profileStore) {
        synchronized (this.postLock) {
            this.latestProfile = profileStore;
            this.profile.postValue(profileStore);
        }
    }

    /** syncProfile under the name PreferenceSyncCoroutine calls. */
    public final void storeProfile(ProfileStore profileStore) {
        syncProfile(profileStore);
    }

    /** syncProfile under the name SettingsListModel calls (getProfileRepository().save). */
    public final void save(ProfileStore profileStore) {
        syncProfile(profileStore);
    }
}
