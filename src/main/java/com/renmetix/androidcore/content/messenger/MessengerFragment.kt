/*
 * Hosts the messenger screen: it inflates the data-bound layout, then in a lifecycle coroutine
 * resolves the navigation variables, builds a MessengerViewModel on an engine, binds it and loads
 * conversations. The lifecycle callbacks keep that view model in step. onStart reloads, and onStop
 * marks it inactive and removes its preference listener. onSaveInstanceState stores the navigation
 * variables so a recreated fragment can find them again.
 */
package com.renmetix.androidcore.content.messenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import preferences.PreferenceStore
import databinding.MessengerFragmentBinding
import engine.Engine
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import messenger.MessengerViewModel

class MessengerFragment : Fragment() {

    var savedViewRef: WeakReference<*>? = null
    var viewModel: MessengerViewModel? = null
    /**
     * A toolbar title that arrives before the view model exists is held here; the coroutine in
     * onCreateView applies it once and then clears it.
     */
    @JvmField var pendingTitle: String? = null
    var navDestinationVariables: NavDestinationVariables? = null

    /**
     * The detail pane's nav host (nav_host_fragment), where a conversation picked in the list opens
     * (DispatchLambda kind 8). Only the split layout (layout-sw600dp/fragment_messenger) has the pane;
     * elsewhere it is null and the conversation opens through the list's own navigation.
     */
    val detailRef: WeakReference<NavHostFragment>?
        get() = (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)?.let { WeakReference(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<MessengerFragmentBinding>(
            inflater,
            R.layout.fragment_messenger,
            container,
            false
        ).apply {
            lifecycleOwner = this@MessengerFragment.viewLifecycleOwner
        }

        lifecycleScope.launch {
            // Lookup order is the field, then saved state, then fragment arguments, so a value
            // already held wins; if none has it, no view model is built and the view stays
            // unbound.
            val navVars = navDestinationVariables
                ?: savedInstanceState?.getParcelable<NavDestinationVariables>("navDestinationVariables")
                ?: arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
                ?: return@launch
            navDestinationVariables = navVars

            savedViewRef = WeakReference(binding)

            val engine = Engine.fromActivity(requireActivity())
                ?: Engine.getDefault(requireContext())

            val vm = MessengerViewModel(navVars, engine)
            viewModel = vm
            binding.setItem(vm)
            vm.loadConversations()

            if (pendingTitle != null) {
                vm.setToolbarTitle(pendingTitle!!)
                pendingTitle = null
            }
        }

        return binding.root
    }

    /**
     * viewModel is null until the coroutine in onCreateView has built it, so in that case the
     * reload is skipped.
     */
    override fun onStart() {
        super.onStart()
        // Sets the list up again after onStop cleared isActive.
        viewModel?.loadConversations()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.let { vm ->
            vm.isActive = false
            val engine = vm.engine
            // The preference listener is only registered while messaging is enabled
            if (engine.services.messaging.isEnabled) {
                engine.storage.preferences.sharedPreferences
                    .unregisterOnSharedPreferenceChangeListener(vm.preferenceChangeListener)
            }
        }
    }

    override fun onDestroy() {
        savedViewRef?.clear()
        super.onDestroy()
    }

    /**
     * The key matches the one read back in onCreateView; nothing is stored when the variables were
     * never resolved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        navDestinationVariables?.let {
            outState.putParcelable("navDestinationVariables", it)
        }
        super.onSaveInstanceState(outState)
    }

}
