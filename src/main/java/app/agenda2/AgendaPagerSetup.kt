/*
 * Wires the agenda screen once its view model exists. It prepares the view model, tells the
 * channel's screen whether it is active, and starts the data load in the background. It then
 * builds the page adapter, the page-change callback and the tab mediator. When the view model has
 * a nav host, it forwards that host's navigation events to a callback. fragment.viewModel must
 * already be assigned; AgendaViewModelSetup does this before calling here.
 */
package app.agenda2

import com.renmetix.androidcore.R
import app.messaging.ConsumerAdapter
import app.search.AgendaPagerAdapter
import app.ui.binding.BaseAgendaBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.renmetix.androidcore.content.agenda.AgendaFragment
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference
import app.article3.CursorCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgendaPagerSetup(
    private val fragment: AgendaFragment,
    private val binding: BaseAgendaBinding

) {

    fun setUp() {
        val view = binding.masterView

        val viewModel = fragment.viewModel

        viewModel.prepare()

        val context = viewModel.channelContext

        if (context.active) {
            context.getScreen().onActive()
        } else {
            context.getScreen().onInactive()
        }

        val coroutineScope = viewModel.viewModelScope
        // The loader runs on the IO dispatcher but in the view model's scope, so it is cancelled
        // when the view model is cleared, not when this view goes away.
        coroutineScope.launch(coroutineScope.coroutineContext + Dispatchers.IO) {
            AgendaDataLoader(viewModel).load()
        }

        val fragmentManager = fragment.childFragmentManager
        val lifecycle = fragment.viewLifecycleOwner.lifecycle

        val adapter = AgendaPagerAdapter(fragment, fragmentManager, lifecycle, 1)

        val onPageChangeCallback = PagerChangeListener(fragment, 4)
        fragment.onPageChangedListener = onPageChangeCallback

        val pager = view.viewPager
        // Held weakly, so the fragment's reference does not keep the pager alive after its view is
        // gone.
        fragment.pagerReference = WeakReference(pager)

        pager.offscreenPageLimit = 1
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(onPageChangeCallback)

        val tabs = view.tabLayout
        val mediator = TabLayoutMediator(
            tabs,
            pager,
            ConsumerAdapter(
                fragment,
                28
            )
        )
        mediator.attach()

        if (viewModel.hasNavHost) {

            // The cast throws if the container holds no NavHostFragment, so the layout must
            // include one whenever hasNavHost is true.
            val nav = fragment.childFragmentManager.findFragmentById(R.id.settings_nav_host_fragment) as NavHostFragment

            fragment.viewReference = WeakReference<NavHostFragment>(nav)

            val callback = CursorCallback(fragment, 14)
            viewModel.navEvents.observe(fragment.viewLifecycleOwner, Observer { callback.invoke(it) })
        }
    }

}
