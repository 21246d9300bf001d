/*
 * Builds a list screen. It inflates a binding, then, in a coroutine, reads navigation arguments
 * and a dependency component, creates the view model and binds it. Once the fragment is at least
 * created, it publishes navigation-bar info and sets nav-bar collapsing from the node. It also
 * starts a background task on the IO dispatcher. When there is a detail pane, it observes detail
 * events and holds the child nav host through a weak reference. onDestroyView can mark the view
 * model inactive, and onDetach clears that reference.
 */
package com.renmetix.androidcore.content.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renmetix.androidcore.content.agenda.AgendaDetailObserver as j_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenCreated
import androidx.navigation.fragment.NavHostFragment
import bc.FragmentAgendaItemsListBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import f7.AppContexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import ma.AgendaItemsListBackgroundTask
import ma.AgendaItemsListViewModel
import ma.ViewModelFactory
import app.conditions.ConditionKeys as MapValue
import td.createArticlesFragmentInfo
import a4.publish

/**
 * A fragment that provides a list of Agenda items, using AgendaItemsListViewModel to provide the
 * business logic, and databinding bridging between this Fragment and the ViewModel.
 */
class AgendaItemsListFragment : Fragment() {

	/**
	 * Assigned only inside the coroutine, so onDestroyView checks isInitialized before touching
	 * it.
	 */
	lateinit var viewModel: AgendaItemsListViewModel

	var navHostRef: WeakReference<NavHostFragment>? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val binding: FragmentAgendaItemsListBinding =
			FragmentAgendaItemsListBinding.inflate(
				inflater,
				container, false
			)

		// Lets bound LiveData follow the view's lifecycle rather than the fragment's.
		binding.lifecycleOwner = viewLifecycleOwner

		lifecycleScope.launch {
			// A missing argument or component throws inside the coroutine, not from onCreateView.
			val nDV = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
				?: throw IllegalStateException("Required value was null.")
			val appComponent =
				context?.applicationContext?.let { AppContexts.dependencies(it).componentLoader?.load() }
					?: throw IllegalStateException("Required value was null.")
			// The fragment may have been removed before the coroutine runs, in which case nothing
			// is created or bound.
			if (isAdded) {
				viewModel = ViewModelProvider(
					this@AgendaItemsListFragment,
					ViewModelFactory(nDV,
						appComponent, 0
					)
				).get(AgendaItemsListViewModel::class.java)
				binding.viewModel = viewModel

				// Configures the nav bar and the detail pane once the fragment is created
				whenCreated {

					viewModel.apply {
						val item = nodeServicesItem
						// A title from nodeServicesItem overrides node.navigationName. Without an
						// item, the node's name is used and collapsing defaults to false.
						val navigationName = item?.let { MapValue.of("title", it, true).get(String::class.java, true) } ?: node.navigationName
						val shouldCollapse       = item?.let { MapValue.of("collapsibleNavBar", it, true).asBoolean() } ?: false
						val articlesFragmentInfo = createArticlesFragmentInfo(
							startingNodeServicesId,
							navigationName,
							shouldCollapse,
							null, false, 28
						)
						publish(articlesFragmentInfoState,
							articlesFragmentInfo
						)

						if (node.collapsibleNavBar)
							kotlin.run {
								node.navBar().enableCollapsing()
							}
						else
							kotlin.run {
								node.navBar().disableCollapsing()
							}
					}

					viewModel.viewModelScope.launch(
						viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
						block = AgendaItemsListBackgroundTask(viewModel, null)
					)

					if (viewModel.hasDetailPane) {
						// The cast throws if the layout has no NavHostFragment with this id.
						val chld = childFragmentManager.findFragmentById(com.renmetix.androidcore.R.id.detail_nav_host_fragment) as NavHostFragment

						navHostRef = WeakReference(chld)

						viewModel.detailEvent.observe(
							viewLifecycleOwner,
							j_2(2, this@AgendaItemsListFragment)
						)
					}
				}
			}
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (D)
			if (this::viewModel.isInitialized) {
				viewModel.isActive = false
			}
	}

	override fun onDetach() {
		navHostRef?.clear()
		super.onDetach()
	}
}
