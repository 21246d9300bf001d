/*
 * Switches to the IO dispatcher and runs profileCollectCoroutine there with the same collector.
 */
package app.magazine.paging

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagazineViewModel.platformChannelCheck(collector: LiveDataScope<NetworkState?>) {
    withContext(Dispatchers.IO) { profileCollectCoroutine(collector) }
}
