package ui

import app.channels.ContextNode
import app.mentions.SpanLayoutProvider
import app.style.ThemeColorKey

/**
 * The colours of the reporter's mention search (ProfileSearchViewModel's theme): the style its lazy builds in the
 * compiled code (SourceProvider kind 0, a SpanLayoutProvider of variant 1 on the search's node).
 */
class ThemePalette(context: ContextNode) {
    private val style = SpanLayoutProvider(1, context)

    /** The theme colour of [key] as an ARGB int. */
    fun colorOf(key: ThemeColorKey): Int = style.getColor(key)
}
