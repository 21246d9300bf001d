package app.channels

import app.grid.channel.ArticleBoxStyle
import app.grid.channel.BaseEntityItem
import app.grid.channel.ChannelIconThumbStyle
import app.grid.channel.ChannelItemKind
import app.grid.channel.ChannelThumbStyle
import app.grid.channel.DateLocationItem
import app.grid.channel.DescriptionItem
import app.grid.channel.DetailItem
import app.grid.channel.EditableItem
import app.grid.channel.PlaceholderItem
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * Context of one channel below its parent. The channel's "componentType" info value picks the
 * screen it opens in; without one it opens as an articles list.
 */
open class ChannelContext(@JvmField val channel: Channel, parent: ContextNode?) : ContextNode(parent) {

    /** Set for the bookmarks channel ChannelNavigation opens (written from that caller; nothing reads it). */
    @JvmField var alwaysVisible = false

    val id: Long
        get() = channel.id

    val category: String
        get() = channel.category

    val type: String?
        get() = channel.type

    override val title: String?
        get() = channel.localizedTitle(getSessionState())

    val link: String?
        get() = channel.getLink()

    val pluginLink: String?
        get() = channel.getPluginLink()

    val downloadUrl: String?
        get() = channel.getDownloadUrl()

    /** Set when the opened screen must reload the channel instead of showing cached content. */
    var forceRefresh = false

    /** Set when a settings module opens the channel (SettingsItemAction kind 13), before it is opened. */
    @JvmField var openedFromSettings = false

    @Suppress("UNCHECKED_CAST")
    val params: Map<String, Any>?
        get() = channel.getInfoProperty("params")?.valueAs(Map::class.java, false) as Map<String, Any>?

    val componentType: ComponentType
        get() = (channel.getInfoProperty("componentType")?.valueAs(String::class.java, false) as String?)
            ?.let { ComponentType.findFormatByLabel(it) }
            ?: ComponentType.ARTICLES_LIST

    /** [componentType], read once and kept, as ComponentNavigator reads it (thumbnail.getValue()). */
    @JvmField val thumbnail: Lazy<ComponentType> = lazy { componentType }

    /**
     * The channel screen's content state: the params map its extras destination is opened with
     * (ExtrasNavigator reads it once when navigating; null opens it without params), handed to
     * the messaging session of the feed and thread screens (DestinationFactory kinds 19 and 25).
     * GUESS: nothing in the first commit sets it, so it stays null until a screen does.
     */
    @JvmField val contentState: androidx.lifecycle.MutableLiveData<Map<String, Any?>?> = androidx.lifecycle.MutableLiveData(null)

    /** [contentState] under the getter name DestinationFactory calls. */
    fun getContentState(): androidx.lifecycle.MutableLiveData<Map<String, Any?>?> = contentState

    override fun isSameContext(other: ContextNode?): Boolean =
        other is ChannelContext && other.channel.id == channel.id && other.channel.category == channel.category

    override val shareData: ContextParcelable?
        get() = ContextParcelable(ContextType.CHANNEL, channel, settings?.shareData, active)

    /**
     * The channel's cell in a channel grid (IndexViewModel.buildItems): the cell of the given kind, with the item
     * properties it is built with (their "style" map, as the bar layout passes one; null gives none).
     * GUESS: nothing else in the tree builds the channel cells, so this is their factory, one cell per kind.
     */
    fun createDisplay(kind: ChannelItemKind, properties: Map<String, Any?>?): BaseEntityItem {
        val props = properties ?: emptyMap()
        return when (kind) {
            ChannelItemKind.NORMAL -> ChannelThumbStyle(this, props)
            ChannelItemKind.SECTION_HEADER -> DetailItem(this, props)
            ChannelItemKind.ICON_THUMB -> ChannelIconThumbStyle(this, props)
            ChannelItemKind.ICON_BANNER -> DescriptionItem(this, props)
            ChannelItemKind.TITLE_THUMB -> PlaceholderItem(this, props)
            ChannelItemKind.FRAMED_TITLE_THUMB -> EditableItem(this, props)
            ChannelItemKind.EVENT_THUMB -> DateLocationItem(this, props)
            ChannelItemKind.BOX -> ArticleBoxStyle(this, props)
        }
    }
}
