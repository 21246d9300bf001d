/*
 * Taxonomy record of three strings; Moshi maps tagType to the JSON key tagtype.
 */
package com.renmetix.androidcore.engine.taxonomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxonomyEntry(
    val label: String,
    val tag: String,
    @Json(name="tagtype") val tagType: String,
)
