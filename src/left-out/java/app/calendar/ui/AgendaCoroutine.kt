package app.calendar.ui

import android.view.View
import app.channels.AgendaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar card's click (TaskRunner kind 3, launched in the card's composition scope): opens
 * the tapped agenda event as a content item, as the agenda list's rows do (ViewAttachCoroutine).
 * Guess: the card has no renderer of its own, so the detail navigation is the whole click.
 */
class AgendaCoroutine(
    private val agendaItem: AgendaItem,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    constructor(agendaItem: AgendaItem, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(agendaItem, view)

    override suspend fun invoke(scope: CoroutineScope) {
        agendaItem.getAccess().openContentItem(agendaItem, view, true)
    }
}
