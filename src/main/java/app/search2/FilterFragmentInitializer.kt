/*
 * Sets up a filter fragment from its navigation arguments: it reads the parcelled
 * NavDestinationVariables, suspends on awaitComponents for the root node, and decodes the optional
 * params JSON into a map. The rest happens only when the fragment has an engine filter: it builds
 * the SearchViewModel, copies the decoded filter key into currentTag, binds the view model to the
 * app bar layout and attaches inset listeners. Because run suspends, it has to be called from a
 * coroutine.
 */
package app.search2

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.core2.components
import app.index.DestinationFactory
import app.conditions.ConditionKeys
import app.json.JsonCodec
import app.search.SearchViewModel
import app.ui.binding.TableAppBarBinding
import views.ViewCompatTags
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.filter.CustomEngineFilterFragment

class FilterFragmentInitializer(
    val fragment: CustomEngineFilterFragment,
    val binding: TableAppBarBinding
) {
    suspend fun run() {
        //variables
        val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val rootNode = checkNotNull(fragment.context?.applicationContext?.components?.uiEventSender?.awaitComponents())
        val filterMap = destinationVariables.params?.let { params -> JsonCodec.instance().adapter<Map<String, Any>>(ConditionKeys.key).decode(params) }
        //viewmodel
        if(fragment.hasEngineFilter()) {
            fragment.viewModel = fragment.viewModels<SearchViewModel> {
                DestinationFactory(destinationVariables, rootNode, 16)
            }.value

            // When params is null or the map has no filter key, currentTag keeps its previous
            // value.
            filterMap?.let { ConditionKeys.lookup("filterKey", it, true).getValue(String::class.java, false) }?.let {
                fragment.viewModel.currentTag = it as String
            }
            //view binding
            binding.state = fragment.viewModel
            //insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, ViewCompatTags::applyAppBarInsets)
            ViewCompat.setOnApplyWindowInsetsListener(binding.tableView, ViewCompatTags::applyTableInsets)
        }
    }
}
