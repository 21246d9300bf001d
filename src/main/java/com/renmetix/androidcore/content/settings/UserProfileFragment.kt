/*
 * Shows the user profile: the binding is inflated, and ProfileLoadCoroutine runs with the fragment
 * and that binding in the fragment's scope. When the fragment is being removed, onPause clears the
 * view model's loading flag and starts LoadSettingsCoroutine for it.
 */
package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bindings.UserProfileBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch.LoadSettingsCoroutine
import app.dispatch.ProfileLoadCoroutine
import app.dispatch.UserProfileViewModel

class UserProfileFragment : Fragment() {
    var viewModel: UserProfileViewModel? = null

    override fun onPause() {
        super.onPause()
        if (isRemoving) {
            // Nothing happens on removal when no view model was ever assigned.
            this.viewModel?.let { viewModel ->
                viewModel.isLoading = false
                // load on the IO dispatcher within the view model's scope
                viewModel.viewModelScope.launch(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                    LoadSettingsCoroutine(viewModel)(this)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = R.layout.fragment_user_profile // login_user_profile_table in the first commit: the layout DataBinderMapperImpl maps (SectionDetailBinding)
        val binding = DataBindingUtil.inflate<UserProfileBinding>(inflater, layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch {
            ProfileLoadCoroutine(this@UserProfileFragment, binding)(this)
        }
        return binding.root
    }

}
