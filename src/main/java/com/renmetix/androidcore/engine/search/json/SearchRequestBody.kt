/*
 * Describes a top-level search request with defaults of 1 for both lists, start 0 and 24 rows,
 * plus optional engine bodies keyed by name.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SearchRequestBody(
    val sourcelist: Int = 1,
    val taglist: Int = 1,
    val q: String?,
    val tag: String? = null,
    val start: Int = 0,
    val rows: Int = 24,
    val channels: String? = null,
    val since: Date? = null,
    val until: Date? = null,
    val engines: Map<String, SearchEngineRequestBody>? = null,
)
