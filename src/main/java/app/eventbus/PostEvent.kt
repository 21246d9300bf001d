package app.eventbus

import androidx.lifecycle.MutableLiveData
import events.postEvent as postTo

/**
 * Hands [event] to the observer of [slot] (a UiEventSender's controller slot, which the running
 * CoreActivity observes), in the call form DispatchTask uses.
 */
fun <T> postEvent(slot: MutableLiveData<T>, event: T) = slot.postTo(event)
