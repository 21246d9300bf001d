/*
 * Runs profileWatchCoroutine on the IO dispatcher, off the caller's thread.
 */
package app.magazine.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagazineViewModel.profileLaunchCoroutine() {
    withContext(Dispatchers.IO) { profileWatchCoroutine() }
}
