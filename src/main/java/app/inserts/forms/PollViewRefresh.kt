package app.inserts.forms

import android.view.View
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * Opens the quiz form of the owner from the given view.
 */
class PollViewRefresh(private val owner: QuizViewItem, private val view: View): suspend (CoroutineScope
)->Unit{

    /** The form QuizViewItem.onBind builds it in, with the coroutine builder's unused continuation last. */
    constructor(owner: QuizViewItem, view: View, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(owner, view)

    /**
     * Navigates from the owner's root context to the quiz form of owner.quiz, anchored on the
     * stored view.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = owner.context
        AppNavigator(context.getRootContext()).openQuizForm(owner.quiz, context, view)
    }
}
