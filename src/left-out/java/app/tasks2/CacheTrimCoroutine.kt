/*
 * Clears the holder's view model cache by calling clearCache without a key.
 */
package app.tasks2

suspend fun CornerRadius.cacheTrimCoroutine() {
    holder.viewModel.clearCache()
}
