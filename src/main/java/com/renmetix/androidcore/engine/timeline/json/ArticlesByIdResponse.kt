package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonClass

/**
 * Service response holding [ArticleDetailResponse] entries.
 * @param articles the `articles` field of the json, e.g. `{"articles": [...]}`
 */
@JsonClass(generateAdapter = true)
data class ArticlesByIdResponse(
    val articles: List<ArticleDetailResponse>,
)
