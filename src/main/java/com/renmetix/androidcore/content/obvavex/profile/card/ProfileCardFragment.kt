/*
 * Shows profile information as a full-screen dialog overlay. onStart reshapes the dialog window
 * before the dialog is shown. onCreateView hands the inflated binding to
 * ProfileCardViewModelCoroutine, which is launched in the fragment's lifecycle scope. Unlike the
 * other fragments here, it keeps no view model field and has no pause or destroy hooks.
 */
package com.renmetix.androidcore.content.obvavex.profile.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.binding.CardItemBinding2 as ProfileCardBinding
import com.renmetix.androidcore.R
import coroutines.CoroutineBuilders
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders
import app.profile.card.ProfileCardViewModelCoroutine

/**
 * The overlay fragment of UI used to present profile information.
 */
class ProfileCardFragment : DialogFragment() {
    override fun onStart() {
        // Runs before super.onStart() so the window already has these settings when the overlay is
        // shown; does nothing without a dialog or window.
        this.dialog?.window?.apply {
            // A null background removes the window's default frame, so only the layout's own
            // drawing shows.
            setBackgroundDrawable(null)
            // The attributes are reassigned rather than only mutated, because a Window applies
            // changed layout params when they are set.
            attributes = attributes.apply {
                // 1f asks for full screen brightness while this window is in front. The valid
                // range is 0 to 1, and a negative value means the user's preferred brightness.
                screenBrightness = 1f
                // MATCH_PARENT in both dimensions makes the dialog cover the screen instead of
                // wrapping its content.
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        super.onStart()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_profile_card,
            group,
            false
        ) as ProfileCardBinding
        binding.lifecycleOwner = viewLifecycleOwner

        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            ProfileCardViewModelCoroutine(this, binding, null),
            3
        )

        return binding.root
    }
}
