/*
 * Result kinds; JSON strings must match a constant name exactly.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SearchEngineResultsType {
    platformArticles,
    searchResults
}
