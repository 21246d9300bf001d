package app.channels

import androidx.room.util.performSuspending
import app.article5.ChannelRepository
import app.cache.channel.ChannelPlatformQuery
import app.cache.channel.ProfileDaos
import com.renmetix.androidcore.engine.database.entity.Channel

/*
 * The DAO type names the app.channels files use without an import: database.channelDao() is the
 * ChannelRepository, sourceDao() the DatabaseTransactions (the Source adapters and reads).
 */
typealias ChannelDao = ChannelRepository
typealias SourceDao = app.article5.DatabaseTransactions
typealias ArticleDao = app.article5.ArticleDao
typealias ChannelSourceDao = app.cache.channel.ProfileRepository
typealias ArticleTagDao = app.article5.ArticleStore

/*
 * The channel-tree reads the app.channels loaders call on the DAOs, whose DAO methods the shrunk
 * build left out; each runs the ChannelPlatformQuery kind that holds the query.
 */

/**
 * The platform channels under the channel (ChannelPlatformQuery kind 11: channelchannel children
 * of category platform_channel, by user_sort, child_sort, sort).
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelRepository.getChildChannels(id: Long, category: String): List<Channel> =
    performSuspending(database, true, false, ChannelPlatformQuery(11, id, category)) as List<Channel>

/**
 * How many of those children the channel has (kind 14 counts the rows kinds 11 to 13 load): an
 * index channel has pages, a magazine none.
 */
suspend fun ProfileDaos.countChannelPages(id: Long, category: String): Int =
    performSuspending(__db, true, false, ChannelPlatformQuery(14, id, category)) as Int
