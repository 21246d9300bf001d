/*
 * Root JSON object holding the required list of search engines.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchEnginesConfiguration(
  @JvmField val engines: List<SearchEngine>
)
