/*
 * Loads a source by ID through the fragment's view model, which must already be set; the result
 * may be null.
 */
package app.debug

import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment
import com.renmetix.androidcore.engine.database.entity.Source

suspend fun loadSource(sourceId: String,fragment: AppDebugSourceDetailsFragment
): Source? {
    return fragment.viewModel.loadSourceById(sourceId)
}
