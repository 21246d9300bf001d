// What the channel-order save jobs (SaveChannelsJob, ChannelJsonSaveJob) call, under the names they use.
package app.channellist

import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.conf.json.ChannelJson

/** The list items the order screen holds (their context is the channel's ChannelContext). */
internal typealias BaseItem = app.ui.support.BaseItem

/** The boxed sort index the jobs pass as null (`(Integer) null`): ChannelMapper.toChannel's index. */
internal typealias ExportClient = Int

/** Channel.toChannel(json, root, category, index) = Channel.fromJson (ChannelMapper.toChannel). */
internal fun Channel.Companion.toChannel(json: ChannelJson, root: Boolean, category: String?, index: Int?): Channel =
    fromJson(json, root, category, index)
