/*
 * One search hit in which only url is required; every other field may be absent and then stays
 * null.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SearchResult (

	val url : String,
	val title : String?,
	val summary : String?,
	val authors : List<String>?,
	val created : Date?,
	val contentType : String?,
	val contentDescription : String?,
	val attachments : List<Map<String, Any?>>?
)
