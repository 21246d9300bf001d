/*
 * Shows a data-bound table whose setup runs in a coroutine tied to the view's lifecycle. While the
 * fragment is resumed, it installs a TableSectionProvider as the callback of the DateConverter
 * found for it, and it clears that callback on pause. When it is paused because it is being
 * removed, it launches a RepositoryRefresh of the view model's table.
 */
package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProgressTableBinding
import com.renmetix.androidcore.R
import app.settings.DateConverter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.chat.TableSectionProvider
import app.dispatch.BasicTableSetup
import app.dispatch.RepositoryRefresh
import app.dispatch.TableViewModel

/**
 * display a basic datatable.
 */

class BasicTableFragment : Fragment() {
    /**
     * Stays null until something assigns it, and the refresh on removal is skipped while it or its
     * table is null.
     */
    var viewModel: TableViewModel? = null

    override fun onResume() {
        super.onResume()

        val date = DateConverter.find(this)
        date.callback = TableSectionProvider(kind = 5, source = this)
    }

    override fun onPause() {
        super.onPause()

        val date = DateConverter.find(this)
        date.callback = null     // dereference

        if (isRemoving) {
            this.viewModel?.table?.let { table ->
                GlobalScope.launch {
                    RepositoryRefresh(table)(this)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // inflate our table variant
        val layout = R.layout.fragment_basic_table
        val binding = DataBindingUtil.inflate<ProgressTableBinding>(inflater, layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            BasicTableSetup(this@BasicTableFragment, binding)(this)
        }
        return binding.root
    }
}
