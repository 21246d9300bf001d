/*
 * Builds a channel context from a filtered channel loaded on Dispatchers.IO and opens it with the
 * view's locale. The navigator call runs on whichever dispatcher called navigate().
 */
package app.navigation2
import navigation.AppNavigator

import android.view.View
import com.renmetix.androidcore.engine.database.models.FilteredChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channels.ChannelContext

class FilteredChannelNavigation(
    private val channelContext: ChannelContext,
    private val filteredChannels: List<*>,
    private val navigator: AppNavigator,
    private val view: View
) {
    suspend fun navigate() {
        val filtered: FilteredChannel = withContext(Dispatchers.IO) { loadFilteredChannel(channelContext, filteredChannels) }
        // The new context pairs the loaded channel with that channel's own filter.
        val filterContext = ChannelContext(filtered, filtered.filter)
        val locale = localeFor(view)
        navigator.openChannelContent(filterContext, view, locale)
    }
}
