/*
 * Replaces the dropdown's source list with the view model's filtered reporter sources, suspending
 * while they load.
 */
package app.reporter.edit

import androidx.compose.runtime.MutableState as DropdownMenuItems
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.engine.database.entity.Source

class SourcesLoader(
    private val fragment: EditPostFragment,
    private val sourcesState: DropdownMenuItems<List<Source>>,
) {
    /**
     * If loadSources throws, the exception propagates and the state keeps its old list.
     */
    suspend fun load() {
        // new value first
        val loaded = fragment.viewModel.loadSources()
        // then store it
        sourcesState.value = loaded
    }
}
