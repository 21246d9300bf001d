/*
 * Awaits the view model's state and attaches it as the LiveData scope's source.
 */
package app.magazine.paging

import androidx.lifecycle.LiveDataScope

public suspend fun MagazineViewModel.profileCollectCoroutine(liveDataScope: LiveDataScope<NetworkState?>) {
    val originalViewModel = this
    val res = originalViewModel.awaitState()
    liveDataScope.emitSource(res)
}
