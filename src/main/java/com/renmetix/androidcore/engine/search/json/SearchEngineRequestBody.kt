/*
 * Carries optional per-engine search parameters, each nullable and null by default, so any subset
 * of the ten fields can travel as JSON through Moshi.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SearchEngineRequestBody(
    val sourcelist: Int? = null,
    val taglist: Int? = null,
    val q: String? = null,
    val tag: String? = null,
    val start: Int? = null,
    val rows: Int? = null,
    val channels: String? = null,
    val since: Date? = null,
    val until: Date? = null,
    val filters: Map<String, List<String>>? = null,
)
