/*
 * Shows the master-detail placeholder layout. It inflates the summary binding, ties it to the view
 * lifecycle and, once the fragment reaches the started state, forces its pending bindings to run.
 */
package com.renmetix.androidcore.content.masterdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.BaseSummaryBinding

class MasterDetailNoSelectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = BaseSummaryBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        val scope = lifecycleScope
        scope.launchWhenStarted { binding.executePendingBindings() }
        return binding.root
    }
}
