// The calls ChannelListLoader makes in forms its Kotlin is written in, handed on to the real members (same-package
// declarations, so the loader's lines stay as they are).
package app.channellist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.whenStarted
import app.core.AppController
import app.core2.AppServices
import app.core2.getComponents
import app.ui.binding.GridScaffoldBinding
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/** The application's services (the app's component graph) from a context. */
internal object BindingUtils {
    fun getComponents(context: android.content.Context): AppServices = context.getComponents()
}

/**
 * Runs the screen's setup block once the fragment is started, as the index screen's setup does (IndexViewSetup's
 * whenStarted); the block registers its observers on the view's lifecycle.
 */
internal object LifecycleHelpers {
    @Suppress("UNCHECKED_CAST")
    suspend fun runOnLifecycle(fragment: Fragment, setup: ChannelListSetupCoroutine) {
        fragment.whenStarted(setup as suspend CoroutineScope.() -> Any?)
    }
}

/** ViewModelProvider's keyed lookup (the merged AppController's getOrCreateViewModel) in the (class, key) order the loader writes. */
internal operator fun <T : ViewModel> AppController.get(modelClass: KClass<T>, key: String): T = getOrCreateViewModel(modelClass, key)

/** The fragment's view model under the name the loader sets: the fragment's lateinit viewModel, which the setup reads. */
internal var ChannelListFragment.channelViewModel: ChannelOrderViewModel
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** The setup block built without the continuation its Java constructor takes last. */
internal fun ChannelListSetupCoroutine(fragment: ChannelListFragment, listState: GridScaffoldBinding): ChannelListSetupCoroutine =
    ChannelListSetupCoroutine(fragment, listState, null)
