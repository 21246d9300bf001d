package app.egl

import androidx.lifecycle.MutableLiveData
import app.observable.BooleanObservable

/**
 * The requests that code without an activity hands to the running CoreActivity: each slot holds the
 * pending request until the activity's observer takes it and clears the slot. Each slot is the app's
 * BooleanObservable, since some senders cast the slot to it before they publish.
 */
class AppComponents {
    /** A UriSelectionListener waiting for a picked document or link. */
    @JvmField val uriRequest: MutableLiveData<Any?> = BooleanObservable<Any?>()

    /** An ActivityResultListener waiting for onActivityResult. */
    @JvmField val activityResult: MutableLiveData<Any?> = BooleanObservable<Any?>()

    /** A ResultCallback to run with the activity (start an activity, show a dialog, ...). */
    @JvmField val activityAction: MutableLiveData<Any?> = BooleanObservable<Any?>()

    /** A listener waiting for onRequestPermissionsResult. */
    @JvmField val permissionResult: MutableLiveData<Any?> = BooleanObservable<Any?>()

    /** UI events (messages, dialogs, continuations waiting for the view) for the activity. */
    @JvmField val controller: MutableLiveData<Any?> = BooleanObservable<Any?>()

    /** activityAction, under the names MediaUtils (openFileState) and AttachmentDialogClickListener (activityRequests) post to. */
    @JvmField val openFileState: MutableLiveData<Any?> = activityAction
    @JvmField val activityRequests: MutableLiveData<Any?> = activityAction

    /** activityAction, under the name BookmarksFragment resets it by (rootContext.getActionBar().actionState). */
    @JvmField val actionState: MutableLiveData<Any?> = activityAction

    /** activityAction, under the name the settings account button (TableActionFunction case 0) posts its ContactIntentAction to. */
    @JvmField val actions: MutableLiveData<Any?> = activityAction

    /** activityAction, under the name DialogClickHandler case 9 and MessageActions post their activity actions to. */
    @JvmField val actionEvents: MutableLiveData<Any?> = activityAction

    /** permissionResult, under the names MediaUtils (permissionState) and AttachmentDialogClickListener (permissionRequests) post to. */
    @JvmField val permissionState: MutableLiveData<Any?> = permissionResult
    @JvmField val permissionRequests: MutableLiveData<Any?> = permissionResult

    /** controller, under the name the comments screen publishes its FocusObserver (focus and keyboard for the input) to. */
    @JvmField val focusEvents: MutableLiveData<Any?> = controller
}
