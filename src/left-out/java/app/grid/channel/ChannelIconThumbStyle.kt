package app.grid.channel

import app.actions2.ComponentFactory
import app.channels.ChannelContext
import app.layout.card.ChannelLayout
import app.layout.card.IconThumbSimpleLayout
import app.style.CardStyle

/**
 * Icon variant of the channel thumbnail that swaps in IconThumbSimpleLayout as its style.
 */
class ChannelIconThumbStyle(channelContext: ChannelContext, properties: Map<String, Any?>) : ChannelThumbStyle(channelContext, properties)
{
	val componentFactory by lazy { ComponentFactory(component, settings) }
	override fun getLayoutId(): Int = 2131492924

	/**
	 * Must stay in step with thumbStyle below, which casts settings to IconThumbSimpleLayout and
	 * throws otherwise.
	 */
	override fun newThumbStyle(): ChannelLayout = IconThumbSimpleLayout(component, properties)

	override val thumbStyle: ChannelLayout get() = settings as IconThumbSimpleLayout

	/**
	 * Builds the same layout type as newThumbStyle, so the thumbStyle cast holds whichever path
	 * created settings.
	 */
	override fun createStyle(): CardStyle = IconThumbSimpleLayout(component, properties)
}
