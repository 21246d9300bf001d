/*
 * Hosts a bottom-navigation screen with five tabs, each backed by its own NavHostFragment kept in
 * the child fragment manager under the tag "bottomNavigation#" plus its index. onCreateView builds
 * the NavigationViewModel, attaches the host whose graph id matches the selected menu item and
 * detaches the others. It then wires a tab-selection callback and a back-stack listener that share
 * mutable holders, sends deep links to the matching tab and observes view-model LiveData. The
 * selected tab is stored when instance state is saved, and the back-stack listener is removed with
 * the view.
 */
package com.renmetix.androidcore.content

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.article3.CursorCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.R
import app.core2.InitializeJob
import app.core2.getComponents
import app.ui.binding.BottomNavBindingBase
import app.events.NavBackStackListener
import app.events.PickerCallback
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.livedata.update as updateValue
import app.navigation2.ContentHandler
import app.navigation2.ContentViewModelFactory
import app.navigation2.NavigationViewModel
import app.index.FunctionObserver
import routing.getOrCreateNavHostFragment
import ui.getActivity

class ContentFragment : Fragment() {

  /**
   * Assigned in onCreateView; onStart and onResume read it, which works because onCreateView runs
   * before both.
   */
  lateinit var viewModel: NavigationViewModel

  /**
   * Weak, so this fragment does not keep the navigation view alive; once onDestroyView clears it,
   * onSaveInstanceState stores nothing.
   */
  var bottomNavigationRef: WeakReference<BottomNavigationView>? = null

  /**
   * Kept so onDestroyView can remove exactly the listener added in onCreateView.
   */
  private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

  // region Fragment Lifecycle

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    val bottomNavigationRef = this.bottomNavigationRef
    // A non-null reference means onCreateView has already run, so the lateinit viewModel is set
    // before it is read here.
    if (bottomNavigationRef != null) {
      val bottomNavigationView = bottomNavigationRef.get()
      if (bottomNavigationView != null) {
        val selectedItemId = bottomNavigationView.selectedItemId
        viewModel.selectedTab.updateValue(selectedItemId)
        viewModel.savedState.store(selectedItemId, "SELECTED_TAB")
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val appViewModel = viewModel.appComponents.appViewModel
    if (appViewModel.isRefreshing && appViewModel.userSession.isLoggedIn) {
      // The job runs in the view model's own scope, so it continues after this fragment stops and
      // is cancelled only when that view model is cleared.
      appViewModel.viewModelScope.launch(appViewModel.viewModelScope.coroutineContext, block = InitializeJob(appViewModel))
    }
  }

  override fun onResume() {
    super.onResume()
    val appViewModel = viewModel.appComponents.appViewModel
    if (appViewModel.isRefreshing) {
      val contentRepository = appViewModel.contentRepository
      // A pending notifications connection is torn down only during a refresh, and the socket is
      // touched only when the initialised flag says it exists.
      if (contentRepository.notificationsConnecting.get()) {
        if (contentRepository.isNotificationsSocketInitialized) {
          val socket = contentRepository.notificationsSocket
          socket.disconnect()
          // Each off call passes the listener object the repository holds, so those registrations
          // are the ones removed.
          socket.off("connect", contentRepository.socketListeners.onConnect)
          socket.off("connect_error", contentRepository.socketListeners.onConnectError)
          socket.off("new-chat-message", contentRepository.socketListeners.onNewChatMessage)
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The container must be non-null here, or the !! throws; its activity supplies both the
    // components and the intent checked for deep links.
    val homeActivity = container!!.getActivity()
    val binding = BottomNavBindingBase.inflate(inflater, container, false)
    val bottomNavigationView = binding.bottomNavigation
    // Retrieve the `NavigationViewModel`
    val components = getComponents(homeActivity)
    // Scoped to this fragment and built by the factory; child fragments reach this same instance
    // by passing this fragment as the owner.
    val navigationViewModel: NavigationViewModel = ViewModelProvider(this, ContentViewModelFactory(this, components))[NavigationViewModel::class.java]
    viewModel = navigationViewModel
    // Binds to the view's lifecycle, so bound LiveData stops updating once the view is destroyed,
    // even while the fragment lives on.
    binding.lifecycleOwner = this.viewLifecycleOwner
    binding.viewModel = navigationViewModel
    bottomNavigationRef = WeakReference(bottomNavigationView)

    // Prepare initial state
    val cardNavigationLandingPage = 0
    val initialNavigationTabIds = listOf(R.navigation.navigation_home, R.navigation.navigation_content, R.navigation.navigation_chat, R.navigation.navigation_calendar, R.navigation.navigation_menu)
    val fragmentManager: FragmentManager = this.getChildFragmentManager()
    val activityIntent: Intent = homeActivity.intent

    // Maps each tab's graph id to its fragment tag, so the selected menu item id, compared with
    // graph ids below, can be turned into a tag.
    val destinations = SparseArray<String>()  // destinationIds

    val selectedFragmentReference = app.observable.BooleanObservable<NavController>()

    val firstFragmentGraphId = Ref.IntRef() // Int ref

    // Example: if the selected item id equals the graph id of index 2, host "bottomNavigation#2"
    // is attached and its controller stored, the other four are detached, and no primary
    // navigation fragment is set because index 2 is not the landing page.
    for ((index, tabId) in initialNavigationTabIds.withIndex()) {
      val fragmentTag = "bottomNavigation#$index"
      val fragment: NavHostFragment = fragmentManager.getOrCreateNavHostFragment(fragmentTag, tabId)
      val navGraphId: Int = fragment.navController.graph.id

      if (index == cardNavigationLandingPage) {
        firstFragmentGraphId.element = navGraphId
      }

      destinations.put(navGraphId, fragmentTag)

      if (bottomNavigationView.selectedItemId == navGraphId) {
        selectedFragmentReference.value = fragment.navController

        val isPrimaryNavFragment = (index == cardNavigationLandingPage)

        fragmentManager.beginTransaction().apply {
          attach(fragment)
          if (isPrimaryNavFragment) {
            setPrimaryNavigationFragment(fragment)
          }
          commit()
        }
      } else {
        fragmentManager.beginTransaction().apply {
          detach(fragment)
          // At once, so a hidden tab's host makes no view: the shown tab's host alone gives app_content (its
          // container) its NavController, which the navigator's view (critical_ui_container) navigates with.
          commitNow()
        }
      }
    }

    val lastSelectedNavigationItemId = Ref.ObjectRef<String?>()
    lastSelectedNavigationItemId.element = destinations.get(bottomNavigationView.selectedItemId)
    val firstFragmentTag: String? = destinations.get(firstFragmentGraphId.element)
    val selectedFragmentTag = Ref.BooleanRef()
    // Example: with tab 0 selected both tags are "bottomNavigation#0", giving true; if the
    // selected id matches no graph, the lookup gives null and the flag is false.
    selectedFragmentTag.element = lastSelectedNavigationItemId.element == firstFragmentTag

    // The Ref holders are passed as objects rather than values, so this callback and the
    // back-stack listener below share the same instances.
    bottomNavigationView.setOnNavigationItemSelectedListener(PickerCallback(
      fragmentManager,
      destinations,
      lastSelectedNavigationItemId,
      firstFragmentTag,
      selectedFragmentTag,
      selectedFragmentReference))

    // Check for deep links
    for ((i, tabId) in initialNavigationTabIds.withIndex()) {
      // Uses the same tag scheme as the first loop; every tab whose graph handles the intent sets
      // the selection, so when several do, the last to set it wins.
      val fragment: NavHostFragment = fragmentManager.getOrCreateNavHostFragment("bottomNavigation#" + i, tabId)
      if (fragment.navController.handleDeepLink(activityIntent)) {
        if (bottomNavigationView.selectedItemId != fragment.navController.graph.id) {
          bottomNavigationView.selectedItemId = fragment.navController.graph.id
        }
      }
    }

    // Observe back stack changes
    val onBackStackChangedListener = NavBackStackListener(selectedFragmentTag, fragmentManager, firstFragmentTag, bottomNavigationView, firstFragmentGraphId, selectedFragmentReference)
    fragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
    backStackListener = onBackStackChangedListener

    // Observe changes in LiveData
    viewModel.articleTitle.observe(viewLifecycleOwner, FunctionObserver(CursorCallback(binding, 13), 17))

    viewModel.appState.observe(viewLifecycleOwner, FunctionObserver(ContentHandler(this, 0), 17))

    viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(ContentHandler(this, 1), 17))

    viewModel.recentFlow.observe(viewLifecycleOwner, FunctionObserver(ContentHandler(this, 2), 17))

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    bottomNavigationRef?.clear()
    // The listener holds the navigation view, and the child fragment manager outlives the view, so
    // leaving it registered would keep the old view reachable.
    backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
    backStackListener = null
  }

  // endregion

}
