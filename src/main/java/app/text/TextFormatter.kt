package app.text

import androidx.core.text.HtmlCompat

/**
 * Turns the inline markup of a caption or message text (bold, italics, links, line breaks) into
 * styled text for a TextView.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String): CharSequence {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
    }
}
