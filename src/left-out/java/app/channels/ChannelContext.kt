package app.channels

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Context node for one channel below its parent; nodes of the same channel id count as the same
 * context.
 */
open class ChannelContext(val channel: Channel, parent: ContextNode?) : ContextNode(parent) {

  override val title: String?
    get() = channel.localizedTitle(getSessionState())

  override val shareData: ContextParcelable?
    get() = ContextParcelable(ContextType.CHANNEL, channel, settings?.shareData, active)

  override fun isSameContext(other: ContextNode?): Boolean =
    other is ChannelContext && other.channel.id == channel.id
}
