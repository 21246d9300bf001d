/*
 * Reads the channel's sources by id and category, adds one popup menu item for each source, then
 * passes the menu and that same source list to ShowPopupMenuCoroutine on the main dispatcher.
 */
package app.navigation

import android.view.View
import android.widget.PopupMenu
import app.channels.ChannelContext
import app.channels.ContextNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopulateSourceMenuCoroutine(
    private val holder: ChannelContext,
    private val menu: PopupMenu,
    private val host: ContextNode,
    private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ViewClickHandler (kind 9) launches: R8's lambda constructor with the continuation last (always null). */
    constructor(holder: ChannelContext, menu: PopupMenu, host: ContextNode, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(holder, menu, host, view)

    /** As the launched block: runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val channel = holder.channel
        val sources = holder.database.transactions().getChannelSources(
            channel.id,
            channel.category
        )

        // Every item gets group 0 and id 0, so only its order, the list index, links it to a
        // source: the third source gets order 2.
        sources.forEachIndexed { index, source ->
            menu.menu.add(0, 0, index, source.localizedTitle(host.sessionState))
        }

        // Only the showing step moves to Main; the query and item adds stay in the caller's
        // context.
        withContext(Dispatchers.Main) {
            ShowPopupMenuCoroutine(
                menu, sources, host, holder, view).run()
        }
    }
}
