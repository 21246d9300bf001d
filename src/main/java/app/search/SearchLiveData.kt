package app.search

import androidx.lifecycle.MutableLiveData
import app.util.FlowUtils

/**
 * The search's `flow.set(value)` (SearchPerformSuspend sets the loading flag and the result counts so):
 * the app's LiveData set, at once on the main thread and posted from any other.
 */
internal fun <T> MutableLiveData<T>.set(value: T) = FlowUtils.setValue(this, value)
