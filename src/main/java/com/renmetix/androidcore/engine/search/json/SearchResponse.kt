/*
 * Carries one parsed search reply; every field is nullable, so a key missing from the JSON simply
 * stays null.
 */
package com.renmetix.androidcore.engine.search.json

import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse (

	val count : Int?,
	val articles : List<ArticleDetailResponse>?,
	val results : List<SearchResult>?,
	val pagination : SearchPagination?
)
