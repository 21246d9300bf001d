/*
 * Clears one keyed cache entry through the holder's view model.
 */
package app.tasks2

suspend fun CornerRadius.cacheKeyRemoveCoroutine(key: String) {
    holder.viewModel.clearCache(key)
}
