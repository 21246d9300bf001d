package app.conversation

import androidx.lifecycle.MediatorLiveData

/*
 * ConversationViewModel names its R8-merged helper classes by what they do; these are the classes.
 * ViewModelLazyValue(vm, kind): the lazily built collaborators (0 notifier, 1 message pager, 2 preference listener,
 * 3 unavailable-members notice). ConversationViewModelFunction(vm, kind): the mappers and observers (0 and 5 the
 * activity state, 6 the message table observer, 7 the paged message list). SendStateSource(mediator, vm, kind):
 * the send button's sources (0 the attachment, 1 the draft text).
 */
typealias ViewModelLazyValue = ConversationValueSupplier

/**
 * The mappers and observers as the LiveData calls take them (switchMap's transform, Observer's onChanged): the
 * kind's branch of ConversationStateMapper with its result cast to the type the call expects (Unit for the
 * observers, the LiveData each switchMap kind builds).
 */
@Suppress("UNCHECKED_CAST")
fun <X, Y> ConversationViewModelFunction(viewModel: ConversationViewModel, kind: Int): (X) -> Y {
    val mapper = ConversationStateMapper(viewModel, kind)
    return { value -> mapper.invoke(value) as Y }
}

/** The send button's sources as the Observer addSource takes: hands each value to MediaAvailabilityHandler. */
fun SendStateSource(state: MediatorLiveData<*>, viewModel: ConversationViewModel, kind: Int): (Any?) -> Unit {
    val handler = MediaAvailabilityHandler(state, viewModel, kind)
    return { value -> handler.invoke(value) }
}
