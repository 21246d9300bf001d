package navigation

import app.observable.BooleanObservable
import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * The state of one navigation that may have to wait for a feature module to be installed
 * (navigation's DynamicInstallMonitor, under the name the app gives it): NavigatingFragment hands it
 * to the navigation in its extras, keeps it in its view model while it is pending, and observes its
 * install states. It stays not pending unless an installing navigator marks it so and posts states:
 * this app registers none, so every navigation it is handed finishes at once.
 */
class FragmentNavigatorFuture(
    // R8's default-argument mask of the constructor (1: every argument left at its default); the
    // monitor has no arguments of its own.
    @Suppress("UNUSED_PARAMETER") defaults: Int = 1,
) {
    /** The install session's states, posted while the navigation waits for its module. */
    val status: BooleanObservable<SplitInstallSessionState> = BooleanObservable()

    /** Whether the navigation waits for an install rather than having finished. */
    var isPending: Boolean = false
}
