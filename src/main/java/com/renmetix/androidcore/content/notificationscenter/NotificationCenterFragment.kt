/*
 * Shows the notification center. onCreateView inflates the layout binding, binds it to the view
 * lifecycle owner and starts NotificationCenterSetupJob with this fragment and binding in the
 * fragment's lifecycle scope. It returns the root view without waiting for that job. onPause only
 * sets active to false. Nothing in this class sets active back to true or assigns viewModel, and
 * the isInitialized check stops a pause that comes before viewModel is set from throwing.
 */
package com.renmetix.androidcore.content.notificationscenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TableBinding as NotificationCenterBinding
import com.renmetix.androidcore.R
import coroutines.CoroutineBuilders
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders
import app.notifications.center.NotificationCenterSetupJob
import app.notifications.center.NotificationCenterViewModel

/**
 * The fragment of UI used to present notifications.
 */
class NotificationCenterFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: NotificationCenterViewModel

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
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
            R.layout.fragment_notification_center,
            group,
            false
        ) as NotificationCenterBinding
        binding.lifecycleOwner = viewLifecycleOwner

        // The job gets both the fragment and the binding, so any later wiring of the view model to
        // the layout goes through it.
        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            NotificationCenterSetupJob(this, binding, null),
            3
        )

        return binding.root
    }
}
