package people

import app.obvavex.setupViewCoroutine
import app.ui.binding.ContentBinding
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The people finder's setup block, as ObvaVexFragment launches it in its lifecycle scope: it sets the screen up on
 * the inflated binding (the view model, insets, fast scroller and observers: setupViewCoroutine). The completion
 * argument is the unused slot of the compiled lambda's constructor.
 */
class PeopleFinderSetup(
    private val fragment: ObvaVexFragment,
    private val binding: ContentBinding,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupViewCoroutine(binding)
    }
}
