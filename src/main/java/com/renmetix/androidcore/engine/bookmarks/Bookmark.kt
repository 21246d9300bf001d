package com.renmetix.androidcore.engine.bookmarks

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only cdate is required when reading, and articleId may be null, so a bookmark can exist without
 * an article id.
 */
@JsonClass(generateAdapter = true)
data class Bookmark(
        /** Id der entsprechenden Meldung */
        var articleId: String?,
        /** Quellen, die zum Bookmark gehören */
        val sources: List<String>,
        /** Erzeugungsdatum */
        val cdate: Date)
