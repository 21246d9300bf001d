/*
 * Hosts the profile detail screen. onCreateView inflates the collapsing-header binding, ties it to
 * the view lifecycle owner and launches ProfileDetailSetupCoroutine with this fragment and binding
 * in the fragment's lifecycle scope. onPause clears the model's active flag. Because this class
 * never assigns viewModel, the isInitialized check keeps a pause that comes before setup from
 * throwing.
 */
package com.renmetix.androidcore.content.obvavex.profile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BaseCollapsingHeaderBinding as ProfileDetailBinding
import com.renmetix.androidcore.R
import coroutines.CoroutineBuilders
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders
import app.profile.detail.ProfileDetailSetupCoroutine
import app.profile.detail.ProfileDetailViewModel

/**
 * The fragment of UI used to handle the profile detail feature.
 */
class ProfileDetailFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: ProfileDetailViewModel

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            // Only clears the flag here. Nothing in this class sets it back to true.
            this.viewModel.active = false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_profile_detail,
            group,
            false
        ) as ProfileDetailBinding
        binding.lifecycleOwner = viewLifecycleOwner

        // Launched after the lifecycle owner is set, so bindings the setup makes are tied to the
        // view's lifecycle.
        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            ProfileDetailSetupCoroutine(this, binding, null),
            3
        )

        return binding.root
    }
}
