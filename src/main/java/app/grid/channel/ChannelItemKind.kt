package app.grid.channel

import app.media.MediaFrameProvider

/**
 * The kind of cell a channel gets in the index grid (IndexViewModel): the style's
 * "channelThumbType" names it, NORMAL when it names none or an unknown one; section rows are
 * SECTION_HEADER. Only the kinds the code names are here.
 */
enum class ChannelItemKind {
    NORMAL,
    SECTION_HEADER;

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
