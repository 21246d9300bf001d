/*
 * Supplies the agenda event values used by the lazy fields, choosing which value to read by a
 * fixed integer id.
 */
package app.agenda

import app.channels.AgendaItem
import app.events.escapeHtml2
import app.events.nullIfEmpty

class ContextValueSupplier(private val context: AgendaItem, private val id: Int) :
        () -> Any? {
    override fun invoke(): Any? {
        // Ids 0 to 2 read from the agenda item itself, and ids 3 and 4 read the article's
        // metadata. In those two cases escapeHtml2 runs only on a non-null result of nullIfEmpty.
        // Any other id returns the "eventLink" metadata, or null when it is not a map.
        return when (id) {
            0 -> context.getLocationText()
            1 -> context.speakerText.value as String?
            2 -> context.formatTimeZoneOffset()
            3 ->
                    (context.entry.article.valueFromMeta("location", true)?.toString()
                                    .nullIfEmpty())
                            ?.escapeHtml2()
            4 ->
                    (context.entry.article.valueFromMeta("speaker", true)?.toString()
                                    .nullIfEmpty())
                            ?.escapeHtml2()
            else -> context.entry.article.valueFromMeta("eventLink") as? Map<*, *>
        }
    }
}
