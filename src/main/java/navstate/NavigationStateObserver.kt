package navstate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Observer
import app.ui.loading.NavigatingFragment
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import navigation.FragmentNavigatorFuture

/**
 * Follows a pending navigation's install states for its fragment (navigation's
 * AbstractProgressFragment state observer): progress while downloading and installing, the
 * navigation once installed, the Play confirmation dialog through the fragment's result launcher
 * when asked for, the retry prompt when cancelled and the secondary prompt when it failed. It stops
 * observing once a terminal state arrives.
 */
class NavigationStateObserver(
    private val fragment: NavigatingFragment,
    private val future: FragmentNavigatorFuture,
) : Observer<SplitInstallSessionState> {
    override fun onChanged(value: SplitInstallSessionState) {
        if (value.hasTerminalStatus()) {
            future.status.removeObserver(this)
        }
        when (value.status()) {
            SplitInstallSessionStatus.INSTALLED -> fragment.navigateToDestination()
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = fragment.resultLauncher as ActivityResultLauncher<IntentSenderRequest>
                val started = try {
                    SplitInstallManagerFactory.create(fragment.requireContext())
                        .startConfirmationDialogForResult(value, launcher)
                } catch (e: Exception) {
                    false
                }
                if (!started) {
                    fragment.showSecondaryPrompt()
                }
            }
            SplitInstallSessionStatus.CANCELED -> fragment.showRetryPrompt()
            SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.UNKNOWN -> fragment.showSecondaryPrompt()
            else -> fragment.updateProgress(value.bytesDownloaded(), value.totalBytesToDownload())
        }
    }
}
