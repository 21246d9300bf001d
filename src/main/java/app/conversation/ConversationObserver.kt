package app.conversation

import app.ui.binding.PagedRowsBinding2
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment

/**
 * The observer of the conversation's message updates as the screen's setup hands it to Observer
 * (ConversationFragmentSetup): ConversationUpdateHandler, whose kind 0 takes the newest message, marks it seen
 * and defers the rows update (the Java twin of the setup observes the same handler, kind 0, with fragment and
 * binding).
 */
fun ConversationObserver(kind: Int, fragment: ConversationFragment, binding: PagedRowsBinding2): (Any?) -> Unit {
    val handler = ConversationUpdateHandler(kind, fragment, binding)
    return { value -> handler.invoke(value) }
}
