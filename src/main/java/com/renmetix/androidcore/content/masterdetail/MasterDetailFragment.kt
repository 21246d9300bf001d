/*
 * Chooses between two layouts from the navigation arguments. The JSON params string is parsed into
 * a map, and its componentType entry is turned into a ComponentType by label. ARTICLES_LIST gets
 * the base layout, set up at once by setupMasterDetail. Every other result, including null, gets
 * the cell layout, bound by bindMasterDetail once the fragment has started. On removal the loading
 * flag is reset, and on destroy the detail weak reference is cleared.
 */
package com.renmetix.androidcore.content.masterdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.articles.ArticleListController
import app.articles.bindMasterDetail
import app.articles.setupMasterDetail
import app.ui.binding.BaseFragmentBinding
import app.ui.binding.CellBaseBinding
import app.channels.ComponentType
import com.renmetix.androidcore.android.NavDestinationVariables
import app.conditions.ConditionKeys
import app.json.JsonCodec
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MasterDetailFragment : Fragment() {

    lateinit var viewModel: ArticleListController
    var detailRef: WeakReference<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // The component type is read from the JSON params of the navigation destination
        val componentType = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")?.params
                ?.let { JsonCodec.instance().adapter<Any>(ConditionKeys.mapType).fromJson(it) as Map<*, *>? }
                ?.let { map -> (ConditionKeys.lookup("componentType", map, true).getAs(String::class.java, true) as String?)?.let { ComponentType.findFormatByLabel(it) } }

        // A null componentType fails this equality check and falls through to the else branch, so
        // the cell layout is the default.
        if (componentType == ComponentType.ARTICLES_LIST) return BaseFragmentBinding.inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Unlike the cell branch, this setup starts right away and does not wait for
                    // the started state.
                    lifecycleScope.launch { setupMasterDetail(this@apply) }
                }.root

        else return CellBaseBinding.inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Once started: a view remade on the way back to the content (after the app lock) is created before
                    // the content screen tags its navigator, which awaitComponents reads.
                    lifecycleScope.launchWhenStarted { bindMasterDetail(this@apply) }
                }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal only: a view destroyed while the fragment stays on the back stack keeps the
        // loading flag as it is.
        if (isRemoving && ::viewModel.isInitialized) viewModel.isLoading = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the weak reference is cleared here; the object it pointed to is not touched.
        detailRef?.clear()
    }

}
