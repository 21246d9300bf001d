package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.squareup.moshi.JsonClass

/**
 * Request body for the timeline service
 */
@JsonClass(generateAdapter = true)
class TimelineRequestBody(
    val articleCollectionSpecs: List<ArticleCollectionSpec>,
    val lang: String,
)
