/*
 * Icon-thumb variant of the channel thumb cell. It uses its own layout resource and builds
 * IconThumbSimpleLayout both as the thumb style and as the card style, so the cast in thumbStyle
 * matches what createStyle produced.
 */
package app.grid.channel

import com.renmetix.androidcore.R
import app.actions2.ComponentFactory
import app.channels.ChannelContext
import app.layout.card.ChannelLayout
import app.layout.card.IconThumbSimpleLayout
import app.style.CardStyle

class ChannelIconThumbStyle(channelContext: ChannelContext, properties: Map<String, Any?>) : ChannelThumbStyle(channelContext, properties)
{
	/** The icon's image url (ComponentFactory 15: the channel's thumb-icon info property), read by BadgeCardBinding. */
	@JvmField val componentFactory: Lazy<Any?> = lazy(ComponentFactory(this, 15))
	override fun getLayoutId(): Int = R.layout.cell_channel_icon_thumb

	override fun newThumbStyle(): ChannelLayout = IconThumbSimpleLayout(component, properties)

	override val thumbStyle: ChannelLayout get() = settings as IconThumbSimpleLayout

	override fun createStyle(): CardStyle = IconThumbSimpleLayout(component, properties)
}
