/*
 * Inflates the edit-profile layout and hands the fragment and its binding to EditUserProfileSetup
 * inside a coroutine. When the fragment is being removed, onPause resets the view model's loading
 * flag.
 */
package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AbstractCollapsingNavbarBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import app.dispatch.EditUserProfileSetup
import app.dispatch.ProfileEditViewModel

class EditUserProfileFragment : Fragment() {
    lateinit var viewModel: ProfileEditViewModel

    override fun onPause() {
        super.onPause()
        if (isRemoving) {
            // Reading a lateinit property before it is assigned throws, so the reset is skipped if
            // no view model was ever set.
            if (this::viewModel.isInitialized) {
                viewModel.isLoading = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val layout = R.layout.fragment_edit_user_profile
        val chromeBinding = DataBindingUtil.inflate<databinding.EditUserProfileBinding>(inflater, layout, container, false)
        chromeBinding.lifecycleOwner = viewLifecycleOwner

        // This uses the fragment's scope, not the view's, so the setup is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            EditUserProfileSetup(this@EditUserProfileFragment, chromeBinding)(this)
        }
        return chromeBinding.root
    }

}
