package services;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide navigation state the content screen's intent observer reads (ContentHandler, its intent case, through
 * AppServices.navigationState): the intent waiting to be handled, and whether one was flagged as pending once the tab
 * bar had entries.
 *
 * Written from its one caller: it reads pendingIntent as a LiveData of the Intent and sets intentPending. Nothing in
 * this version posts an intent to pendingIntent or reads intentPending yet (CoreActivity hands new intents to
 * AppViewModel.handleIntent), so the flag stays false.
 */
public final class NavigationState {
    /** The intent waiting for the tab bar; unset until something posts one. */
    public final MutableLiveData<Intent> pendingIntent = new MutableLiveData<>();

    /** Set by ContentHandler when an intent arrives while pendingIntent holds one and the tab bar has entries. */
    public boolean intentPending;
}
