/*
 * Holds a posted article, decoded as Article, with an optional articleId that defaults to null.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.renmetix.androidcore.engine.timeline.json.Article
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReporterPostResponse(
    val articleId: Long? = null,
    val article: Article
)
