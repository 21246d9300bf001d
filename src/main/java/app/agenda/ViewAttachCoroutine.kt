/*
 * Opens the tapped agenda item's content through AppNavigator. AgendaEventItem.onBind runs it in a
 * main-dispatcher coroutine.
 */
package app.agenda

import android.view.View
import navigation.AppNavigator

class ViewAttachCoroutine(private val item: AgendaEventItem, private val view: View) {
    suspend fun invoke() {
        val item = item.context
        val nav = AppNavigator(item.rootContext)
        nav.openContentItem(item, view, true)
    }
}
