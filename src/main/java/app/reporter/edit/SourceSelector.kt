/*
 * Fills the shared sourcesState through SourcesLoader on the IO dispatcher, then picks a default
 * source for the draft from that state.
 */
package app.reporter.edit

import androidx.compose.runtime.MutableState as DropdownMenuItems
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.engine.database.entity.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the selectable sources and, when no source is given, selects the first loaded one.
 */
class SourceSelector(
    private val source: Source?,
    private val fragment: EditPostFragment,
    private val sourcesState: DropdownMenuItems<List<Source>>,
) {
    suspend fun select() {
        withContext(Dispatchers.IO) {
            SourcesLoader(fragment = fragment, sourcesState = sourcesState).load()
        }
        // This check runs only after the load returns, so the first entry comes from the fresh
        // list. An empty list leaves the draft's sources unchanged.
        if (source == null) {
            val firstSource = sourcesState.value.firstOrNull()
            if (firstSource != null) {
                fragment.viewModel.updateSources(listOf(firstSource))
            }
        }
    }
}
