package app.obvavex

/**
 * refresh is just a regular sync
 */
internal suspend fun ObvaVexViewModel.refreshCoroutine() = sync(context.getCacheSettings())
