/*
 * Builds a suspending block that picks the channels of a filter state and keeps those with stored
 * items. When the feature is not global and the parent channel has children, the channels come
 * from those children. Otherwise they come from all channels or from a root-only query, depending
 * on a feature setting. Each channel that is not app content and has at least one item is wrapped
 * in a ChannelContext. A non-empty query that yields a rule filter narrows the result to the
 * contexts it matches.
 */
package app.search2

import app.channels.ChannelContext
import app.content.ContentType
import kotlinx.coroutines.CoroutineScope
import app.cache.channel.ChannelPlatformQuery as ChannelQuery
import app.room.performSuspending
import app.settings.Settings
import app.feed.ui.ValueMapper as QueryBlock
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Loads the channels of [filterState] that have content, as [ChannelContext]s.
 * When the feature has a query, only the channels matching its rule filter are returned.
 */
fun channelListLoader(filterState: FilterState): suspend CoroutineScope.() -> List<ChannelContext> = loader@{
    val feature = filterState.feature
    val parent = filterState.parentChannel
    val rootContext = filterState.rootContext

    // The children of the parent channel are used when it has any.
    var parentChannels: List<Channel>? = null
    if (!feature.isGlobal() && parent != null) {
        val countDao = rootContext.database().channelDao()
        // The child count is queried first so that the list query runs only when children exist; a
        // count of zero falls through to the other sources.
        val childCount: Int = performSuspending(
            ChannelQuery(14, parent.channel.id, parent.channel.category),
            countDao.database,
            true,
            true
        )
        if (childCount > 0) {
            val childDao = rootContext.database().channelDao()
            parentChannels = performSuspending(
                ChannelQuery(13, parent.channel.id, parent.channel.category),
                childDao.database,
                true,
                true
            )
        }
    }

    val channels: List<Channel> = parentChannels ?: run {
        val properties = feature.properties()
        // Without feature properties the setting is not read and the full list is used; with
        // properties, the setting defaults to true.
        val showOnlyRootChannels = properties?.let {
            Settings.readBoolean("showOnlyRootChannels", it, true).get()
        } ?: false
        if (!showOnlyRootChannels) {
            // Only the full list is stored in filterState.channels; the root-only result is not.
            rootContext.database().channelDao().loadAll().also { filterState.channels = it }
        } else {
            val rootDao = rootContext.database().channelDao()
            performSuspending(QueryBlock(28), rootDao.database, true, true)
        }
    }

    val withContent = ArrayList<Channel>()
    for (channel in channels) {
        // App content channels are always dropped, whatever their item count; other channels need
        // a count above zero.
        val hasContent = if (channel.contentType != ContentType.APP_CONTENT) {
            filterState.rootContext.database().channelItemDao().countItems(channel.id) > 0
        } else {
            false
        }
        if (hasContent) {
            withContent.add(channel)
        }
    }
    val channelContexts = withContent.map { ChannelContext(it, rootContext) }

    val query = feature.query
    if (query.isNullOrEmpty()) {
        return@loader channelContexts
    }
    // An empty or null query, or one from which no rule filter can be created, returns the
    // unfiltered contexts.
    val ruleFilter = rootContext.ruleFilters().create(query) ?: return@loader channelContexts

    val matchingContent = ArrayList<Channel>()
    for (channel in channels) {
        val hasContent = if (channel.contentType != ContentType.APP_CONTENT) {
            filterState.rootContext.database().channelItemDao().countItems(channel.id) > 0
        } else {
            false
        }
        if (hasContent) {
            matchingContent.add(channel)
        }
    }
    // The rule filter is applied to the wrapped contexts, after the item-count check.
    return@loader matchingContent
        .map { ChannelContext(it, filterState.rootContext) }
        .filter { ruleFilter.matches(it) }
}
