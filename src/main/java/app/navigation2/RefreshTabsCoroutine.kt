package app.navigation2

import android.net.Uri
import app.ui.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

/**
 * NavigationViewModel.refreshIfNeeded's IO block, run once a router, a signed-in token and the network are there:
 * downloads that failed because the server rejected the token (ERROR_CODE 498, the one failure ContentHandler
 * shows no dialog for) are enqueued again, now that a token is back, from the source, file name and proxy flag
 * their failure output carries (PlatformDownloadFileWork writes them).
 * Guess: the failed work is looked up under the downloads' tag WORK_DOWNLOADS (ViewUtils.enqueueDownload tags every
 * download so; BackgroundTaskRunner restarts failed downloads the same way).
 */
internal class RefreshTabsCoroutine(
    private val vm: NavigationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (work in vm.loadFailedWorkStatuses("WORK_DOWNLOADS")) {
            val output = work.outputData
            val uri = output.getString("SOURCE_URI")?.let { Uri.parse(it) } ?: continue
            ViewUtils.enqueueDownload(
                uri,
                output.getString("DESTINATION_FILENAME"),
                vm.appComponents.context,
                output.getBoolean("USE_PROXY", true)
            )
        }
    }
}
