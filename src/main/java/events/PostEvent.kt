package events

import androidx.lifecycle.MutableLiveData
import app.util.FlowUtils

/**
 * Hands an event to the slot's observer (the running CoreActivity): set at once on the main
 * thread, posted from any other thread.
 */
fun <T> MutableLiveData<T>.postEvent(event: T) = FlowUtils.setValue(this, event)
