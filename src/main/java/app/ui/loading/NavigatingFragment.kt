package app.ui.loading

import activityresult.ResultContract
import androidx.activity.result.ActivityResultLauncher
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dynamicfeature.NavigationOptions
import app.observable.BooleanObservable
import androidx.navigation.fragment.NavHostFragment as ContentConverter
import navigation.FragmentNavigatorFuture
import navstate.NavigationStateObserver

/**
 * Fragment that navigates to its destination once and shows progress while the navigation
 * is still pending.
 */
abstract class NavigatingFragment : Fragment {

    /** Holds the pending navigation across recreation. */
    val viewModelHolder = lazy(LazyArgumentSupplier(this, 2))

    /**
     * Destination ID to navigate to, read from the fragment's arguments on first access.
     */
    val destinationId = lazy(LazyArgumentSupplier(this, 1))

    /**
     * Arguments passed along with the navigation; may be null.
     */
    val navArgs = lazy(LazyArgumentSupplier(this, 0))

    val resultLauncher: ActivityResultLauncher<*>

    /** Set once the navigation has completed; kept across recreation. */
    var navigated = false

    /** Constructor taking the content layout ID. */
    constructor(layoutId: Int) : super(layoutId) {
        // The layout constructor assumes the instance is a ProgressFragment; any other subclass
        // using it fails with a cast error.
        resultLauncher = registerForActivityResult(ResultContract(4), ProgressResultCallback(this as ProgressFragment, 0))
    }

    constructor() : super() {
        resultLauncher = registerForActivityResult(ResultContract(4), ResultCallback(this))
    }

    /**
     * Saves the flag under the same key that x reads back, so the two must stay in sync.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        // Remember across recreation that the navigation already happened.
        outState.putBoolean("dfn:navigated", navigated)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (navigated) {
            // Already navigated: leave this screen.
            ContentConverter.findNavController(this).popBackStack()
        } else {
            // A future already held here means a navigation started before recreation is still
            // pending, so it is observed rather than started again.
            var future = (viewModelHolder.value as NavigationStateHolder).future
            if (future == null) {
                navigateToDestination()
                future = (viewModelHolder.value as NavigationStateHolder).future
            }

            // Still null when the navigation completed right away.
            if (future != null) {
                (future.status as BooleanObservable).observe(viewLifecycleOwner, NavigationStateObserver(this, future))
            }
        }
    }

    fun navigateToDestination() {
        // The future reports whether the navigation finished at once or is still pending, for
        // example while a module loads.
        val future = FragmentNavigatorFuture(1)
        val options = NavigationOptions(future)

        ContentConverter.findNavController(this).navigate((destinationId.value as Number).toInt(), navArgs.value as Bundle?, options)
        // Only a pending future is stored; a finished one leaves the holder's future null, which
        // onViewCreated uses to skip observing.
        if (!future.isPending) {
            // Navigation finished at once; nothing to wait for.
            navigated = true
        } else {
            (viewModelHolder.value as NavigationStateHolder).future = future
        }
    }

    abstract fun updateProgress(progress: Long, total: Long)

    abstract fun showRetryPrompt()

    abstract fun showSecondaryPrompt()

    /**
     * Restores the flag before onViewCreated runs, so a recreated fragment pops instead of
     * navigating twice.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            navigated = savedInstanceState.getBoolean("dfn:navigated", false)
        }
    }
}
