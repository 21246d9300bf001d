/*
 * Acts as a view-less start point for one tab. It reads an "index" argument and looks up that
 * starter in the enclosing ContentFragment's NavigationViewModel. It then builds navigation
 * arguments and navigates to a destination chosen by the starter's type, doing nothing when no
 * starter exists.
 */
package com.renmetix.androidcore.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import app.channels.ChannelContext
import app.channels.ContextNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import modules.ConfigFlavor
import app.navigation2.loadChannelAgendaJob
import app.navigation2.NavigationViewModel
import routing.navigateTo
import tabs.IconImageResult
import tabs.StarterType
import zb.F_2

class DestinationStartFragment : Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // requireArguments throws when there are no arguments; a missing "index" reads as 0.
    val index = requireArguments().getInt("index")

    val parentFragment = requireParentFragment()
    val navHostFragment = parentFragment.parentFragment
    require(navHostFragment is ContentFragment)

    // No factory is passed, so this relies on ContentFragment having already created the view
    // model under the same owner.
    val navigationViewModel: NavigationViewModel = ViewModelProvider(navHostFragment)[NavigationViewModel::class]

    val navController: NavController = findNavController()

    // A null or empty list, or an index past its end, gives null and skips navigation.
    val starter: IconImageResult? = navigationViewModel.tabSelectionSource.value?.takeIf {
      it.isNotEmpty()
    }?.getOrNull(index)
    if (starter != null) {
      val starterNode: ContextNode = starter.node
      val flavor: ConfigFlavor? = starter.flavor
      val starterType: StarterType = starter.type

      val args: MutableMap<String, Any?> = starter.extras?.toMutableMap() ?: mutableMapOf()

      if (index == 0) {
        args.put("autoMarkNotificationsAsRead", false)
      }

      args.put("collapsibleNavBar", true)
      starter.title?.let { title -> args.put("title", title) }

      if (starterType == StarterType.MODULE && flavor != null) {
        val appViewModel = navigationViewModel.appComponents.appViewModel
        val keyedMap = appViewModel.preferencesStore.config(flavor.moduleKey, flavor.fallbackKey)

        if (keyedMap != null) {
          // putAll runs last, so a config entry with the same key replaces "collapsibleNavBar" or
          // "title" set above.
          args.putAll(keyedMap)
        }
      }

      val bundle = Bundle().apply {
        putParcelable("navDestinationVariables", NavDestinationVariables(
          starterNode.shareData,
          F_2.C(args)))
      }

      // Branches on the enum ordinal; for example, ordinals 6 and 10 both go to start_messenger,
      // and 12 gives null when there is no flavor.
      val destinationStartId: Int? = when (starterType.ordinal) {
        0 -> R.id.start_channel
        1 -> R.id.start_magazine
        2 -> {
          val channel = (starterNode as? ChannelContext)?.channel
          if (channel != null) {
            // runBlocking holds the current thread until the agenda job returns; a true result or
            // a channel typed "agenda" selects the agenda destination.
            if (runBlocking(EmptyCoroutineContext) { loadChannelAgendaJob(navigationViewModel, channel) }
              || channel.type == "agenda") {
              R.id.destination_agenda
            } else {
              R.id.destination_post
            }
          } else {
            R.id.destination_post
          }
        }
        3 -> R.id.start_index
        4 -> R.id.start_plugin
        5 -> R.id.start_people
        6, 10 -> R.id.start_messenger
        7 -> R.id.start_settings
        8 -> R.id.start_notifications
        9 -> R.id.start_bookmarks
        11 -> R.id.start_reactions
        12 -> flavor?.destinationId
        else -> throw NoWhenBranchMatchedException()
      }
      if (destinationStartId != null) {
        navController.navigateTo(destinationStartId, bundle)
      }
    }
    return null
  }
}
