package app.search2

import androidx.room.RoomDatabase
import app.cache.channel.ChannelPlatformQuery
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.config2.ConfigRule
import app.feature.SearchFeature
import app.room.performSuspending
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel

/*
 * The names channelListLoader reads on the search feature, the root context and the database,
 * each handing on to the member that holds it.
 */

/** A global search ignores the parent channel: the search section's useRootContext flag. */
internal fun SearchFeature.isGlobal(): Boolean = isUseRootContext

/** The search section's config map (null when the section is missing). */
internal fun SearchFeature.properties(): Map<*, *>? = configMap

/** The channel rule the search section names ("filter"): only channels matching it are offered. */
internal val SearchFeature.query: String? get() = filter

/** The channel rules of the root's configuration (ConfigResolver's selectors). */
internal fun ContextNode.ruleFilters(): ConfigResolver = getChannelData()

/** The channel rule with this id (findSelector), or null when the configuration has none. */
internal fun ConfigResolver.create(ruleId: String): ConfigRule? = findSelector(ruleId)

/** The channel's content type, read as a property (Channel.getContentType()). */
internal val Channel.contentType: app.content.ContentType get() = getContentType()

/** The article counts of channels, read by the channel list loader. */
internal class ChannelItemCounter(private val database: RoomDatabase) {
    /**
     * The number of sorted articles stored for the channel (ChannelPlatformQuery kind 4). Guess: the
     * caller passes only the id, so the category is the platform channels' one ("platform_channel"),
     * the category the search's channel rows carry.
     */
    suspend fun countItems(channelId: Long): Int =
        performSuspending(ChannelPlatformQuery(4, channelId, "platform_channel"), database, true, false)
}

internal fun CoreDatabase.channelItemDao(): ChannelItemCounter = ChannelItemCounter(this)
