package app.grid.channel

import app.media.MediaFrameProvider

/**
 * The kind of cell a channel gets in the index grid (IndexViewModel): the style's
 * "channelThumbType" names it, NORMAL when it names none or an unknown one; section rows are
 * SECTION_HEADER. ChannelContext.createDisplay builds the cell of each kind.
 * GUESS: the code names only NORMAL and SECTION_HEADER; the other kinds are one for each channel
 * cell that nothing else builds (each with its own layout, cell_channel_*), named after its layout.
 */
enum class ChannelItemKind {
    /** ChannelThumbStyle, cell_channel_thumb. */
    NORMAL,
    /** DetailItem, cell_channels_section_header (its header layout is SectionHeaderLayout, DispatchTask). */
    SECTION_HEADER,
    /** ChannelIconThumbStyle, cell_channel_icon_thumb. */
    ICON_THUMB,
    /** DescriptionItem, cell_channel_icon_banner. */
    ICON_BANNER,
    /** PlaceholderItem, cell_channel_title_thumb. */
    TITLE_THUMB,
    /** EditableItem, cell_channel_framed_title_thumb. */
    FRAMED_TITLE_THUMB,
    /** DateLocationItem, cell_channel_event_thumb. */
    EVENT_THUMB,
    /** ArticleBoxStyle, cell_robin_box (a box of the channel's articles). */
    BOX;

    /**
     * The "channelThumbType" string that names the kind: the name in lower case. No label is
     * written in the code or the bundled config, so this form is a guess.
     */
    @JvmField
    val label: String = name.lowercase()

    companion object {
        /** The kind whose label is the given thumb type, or null (the search is MediaFrameProvider's). */
        fun findTrackKindByLabel(label: String): ChannelItemKind? = MediaFrameProvider.findTrackKindByLabel(label)
    }
}
