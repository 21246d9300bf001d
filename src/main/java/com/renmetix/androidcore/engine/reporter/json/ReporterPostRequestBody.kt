/*
 * Pairs the article to post with a required list of Long sources and an optional tag list.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReporterPostRequestBody(
    val article: ReporterPostArticle,
    val sources: List<Long>,
    val tags: List<String>? = null
)
