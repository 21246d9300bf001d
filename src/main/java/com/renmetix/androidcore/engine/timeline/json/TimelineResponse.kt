/*
 * Holds the decoded timeline response: the `collections` list.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineResponse(
    val collections: List<ArticleCollection>,
)
