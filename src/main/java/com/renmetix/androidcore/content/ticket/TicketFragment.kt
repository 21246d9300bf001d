/*
 * Shows a full-screen dialog at maximum brightness with a ChannelCardBinding layout as its
 * content. onStart adjusts the dialog window before the base class runs, and onCreateView passes
 * the fragment and binding to a coroutine.
 */
package com.renmetix.androidcore.content.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ChannelCardBinding
import kotlinx.coroutines.launch

class TicketFragment : DialogFragment() {
    override fun onStart() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(null)
            window.attributes.run {
                screenBrightness = 1.0f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                // Writing the edited attributes back is what applies the new brightness and size
                // to the window.
                window.attributes = this
            }
        }
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChannelCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // This is the fragment's scope, so the coroutine ends when the fragment is destroyed, not
        // its view.
        lifecycleScope.launch {
            app.ticket.implicitTicketViewModelContinuation(this@TicketFragment, binding)
        }
        return binding.root
    }
}
