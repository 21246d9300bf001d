// What the index screen's setup (IndexViewSetup) runs once the fragment is started.
package app.index

import com.renmetix.androidcore.content.index.IndexFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The started step: IndexFragmentLoader, R8's block over the fragment's view model (set by the setup just before):
 * publishes the top bar, tells the node whether it is active and launches the load job (IndexViewModelLoader). It
 * reads the view model from the fragment, so the one passed here is the same; its body never suspends.
 */
internal suspend fun IndexFragment.foldPersistenceKey(@Suppress("UNUSED_PARAMETER") viewModel: IndexViewModel) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> IndexFragmentLoader(this, null).invoke(null, continuation) }
}
