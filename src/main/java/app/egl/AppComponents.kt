package app.egl

import androidx.lifecycle.MutableLiveData

/**
 * The requests that code without an activity hands to the running CoreActivity: each slot holds the
 * pending request until the activity's observer takes it and clears the slot.
 */
class AppComponents {
    /** A UriSelectionListener waiting for a picked document or link. */
    @JvmField val uriRequest = MutableLiveData<Any?>()

    /** An ActivityResultListener waiting for onActivityResult. */
    @JvmField val activityResult = MutableLiveData<Any?>()

    /** A ResultCallback to run with the activity (start an activity, show a dialog, ...). */
    @JvmField val activityAction = MutableLiveData<Any?>()

    /** A listener waiting for onRequestPermissionsResult. */
    @JvmField val permissionResult = MutableLiveData<Any?>()

    /** UI events (messages, dialogs, continuations waiting for the view) for the activity. */
    @JvmField val controller = MutableLiveData<Any?>()
}
