// What the magazine setup (MagazineViewModelSetup) calls on its fragment, under the names it uses.
package app.magazine.paging

import app.ui.binding.GridScreenBinding
import com.renmetix.androidcore.content.magazine.MagazineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Whether the fragment is still added to its activity: the check the other setups make with
 * isAdded after their suspending component look-up (R8 named it r()).
 */
internal fun MagazineFragment.isReady(): Boolean = isAdded

/**
 * Refreshes the view model and binds the title and loading observers to the view lifecycle: the
 * body FragmentStateCollector (the shrunk suspend block) runs, run in a scope of its own.
 */
internal suspend fun MagazineFragment.collectState(binding: GridScreenBinding) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (FragmentStateCollector(this@collectState, binding, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
