/*
 * Handles a tap on a ProfileCell: gives the view and profile node to the cell's renderer when one
 * is set, and otherwise opens the node through its access object, passing true.
 */
package ui.profilecell

import app.channels.getAccess
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ProfileCellActionCoroutine(
    private val cell: ProfileCell,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = cell.context
        val renderer = cell.renderer
        if (renderer != null) {
            renderer.invoke(view, node)
        } else {
            node.getAccess().openContentItem(node, view, true)
        }
    }
}
