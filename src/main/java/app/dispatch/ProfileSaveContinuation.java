/*
 * Keeps the state of PreferenceSyncCoroutine.syncPreferences between suspensions: the repository,
 * the profile, the preference key, the iterator over fields and the field type, plus the last
 * result and a label.
 */
package app.dispatch;

import app.profile.ProfileStore;
import app.profiles.ProfileField;

import java.util.Iterator;

public final class ProfileSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreferenceSyncCoroutine repository;
    public ProfileStore profile;
    public String preferenceKey;
    public Iterator iterator;
    public ProfileField fieldType;
    public Object result;
    public int suspendLabel;
    public final PreferenceSyncCoroutine owner;

    public ProfileSaveContinuation(PreferenceSyncCoroutine preferenceSyncCoroutine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit before re-entering syncPreferences lets that method see that it is
        // being resumed with this object.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.syncPreferences(this);
    }
}
