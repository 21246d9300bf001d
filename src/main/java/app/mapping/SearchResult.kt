/*
 * Holds one search hit as an immutable data class: its id, engine, url, optional text fields and
 * sort key.
 */
package app.mapping

import java.util.Date

data class SearchResult2(
    val id: String,
    val engine: String,
    val url: String,
    val title: String?,
    val summary: String?,
    val authors: List<String>?,
    val created: Date?,
    val contentType: String?,
    val contentDescription: String?,
    val attachments: String?,
    val sort: Int
) {
    /**
     * An empty companion object that extension functions can be declared on.
     */
    companion object
}
