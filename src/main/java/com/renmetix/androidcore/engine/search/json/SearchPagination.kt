/*
 * Holds one required integer offset, serialized by Moshi.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPagination(
    val offset: Int,
)
