package com.renmetix.androidcore.content.obvavex.birthdays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.ui.binding.BirthdaysBinding
import app.birthdays.coroutines.BirthdaysSetupCoroutine as BirthdaysSetup
import app.birthdays.coroutines.TitledPageComponent as BirthdaysViewModel
import com.renmetix.androidcore.R
import coroutines.CoroutineBuilders
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders
import java.lang.ref.WeakReference
import androidx.navigation.fragment.NavHostFragment

/**
 * The fragment of UI used to access the birthdays.
 */
class BirthdaysFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: BirthdaysViewModel

    /** The last list title the title observer saw (SwitchLambda 19/23): the grid scrolls to the top when it changes. */
    @JvmField var title: String? = null

    var searchQuery: String? = null

    /** A weak reference to the search view. */
    var searchRef: WeakReference<SearchView>? = null

    var secondaryRef: WeakReference<*>? = null

    /** searchRef under the name the birthdays setup stores it by (BirthdaysObserveCoroutine). */
    var searchViewReference: WeakReference<SearchView>?
        get() = searchRef
        set(value) {
            searchRef = value
        }

    /** The tablet layout's nested nav host (profile details), held weakly; BirthdaysNavCallback navigates in it. */
    @JvmField var navHostRef: WeakReference<NavHostFragment>? = null

    /** navHostRef under the name the birthdays setup stores it by (BirthdaysObserveCoroutine). */
    var navHostReference: WeakReference<NavHostFragment>?
        get() = navHostRef
        set(value) {
            navHostRef = value
        }

    override fun onPause() {
        super.onPause()
        // The view model arrives from the setup coroutine, so it may still be unset here.
        if (::viewModel.isInitialized) {
            this.viewModel.deactivate()
        }
        // Clears focus only if the weakly held search view has not been collected.
        this.searchRef?.get()?.clearFocus()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_birthdays,
            group,
            false
        ) as BirthdaysBinding
        binding.lifecycleOwner = viewLifecycleOwner

        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            BirthdaysSetup(this, binding),
            3
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the weak references makes later get() calls return null instead of stale views.
        this.searchRef?.clear()
        this.secondaryRef?.clear()
        if (::viewModel.isInitialized) {
            this.viewModel.release()
        }
    }
}
