/*
 * Sets refreshing to true, loads the profiles, then sets it back to false; SetLoadingCoroutine
 * runs this as a launch block.
 */
package app.obvavex

import app.livedata.update as updateValue

private suspend fun ObvaVexViewModel.setLoadingCoroutine() {
    refreshing.updateValue(true)
    loadProfiles()
    // This line is reached only after loadProfiles returns without throwing.
    refreshing.updateValue(false)
}

/** The launch block ObvaVexViewModel starts (Java: new SetLoadingCoroutine(viewModel, null)). */
class SetLoadingCoroutine(private val viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.setLoadingCoroutine()
    }
}
