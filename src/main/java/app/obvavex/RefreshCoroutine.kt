package app.obvavex

import app.channels.getCacheSettings

/**
 * refresh is just a regular sync
 */
internal suspend fun ObvaVexViewModel.refreshCoroutine() = sync(context.getCacheSettings())

/** The launch block ObvaVexViewModel starts (Java: new RefreshCoroutine(viewModel, null)). */
class RefreshCoroutine(private val viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.refreshCoroutine()
    }
}
