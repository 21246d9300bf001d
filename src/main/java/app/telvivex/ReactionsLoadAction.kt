package app.telvivex

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.actions2.TopBarPage
import app.article3.CursorCallback
import app.conditions.ConditionKeys
import app.util.FlowUtils
import com.renmetix.androidcore.content.telviVex.TelviVexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The likes screen's start step, which TelviVexSetup runs while the fragment is started (collectWhileStarted takes
 * it as the coroutine's Function2), as the other screens' start steps do (LatestReactionsLoader, IndexFragmentLoader):
 * publishes the top bar, tells the node whether it is active, reloads the list when the user's own reaction changes
 * (CursorCallback 19, whose only use this is) and reports the page view on IO.
 */
class ReactionsLoadAction(private val fragment: TelviVexFragment) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        val viewModel = fragment.viewModel ?: throw UninitializedPropertyAccessException("viewModel")
        val context = viewModel.repository
        // The top bar is published once per view model, as LatestReactionsLoader guards it with isLoading.
        if (!viewModel.isLoading) {
            viewModel.isLoading = true
            // GUESS: the screen's title is the "title" navigation param, as the sibling screens read it; no
            // localized fallback is known for this screen, so without the param the bar has no title.
            val title = viewModel.params?.let { ConditionKeys.lookup("title", it, true).valueAs(String::class.java, true) }
            FlowUtils.setValue(viewModel.liveEvents, TopBarPage.createTopBar(viewModel.buildStyle(), title, true, null, false, 28))
            if (context.active) context.getScreen().onActive() else context.getScreen().onInactive()
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.trackPageView(context.getCacheSettings()) }
        }
        val reload = CursorCallback(fragment, 19)
        viewModel.reactionsFlow.observe(fragment.viewLifecycleOwner, Observer<Any?> { reload.invoke(it) })
    }
}
