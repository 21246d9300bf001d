/*
 * Pairs a collection id with its list of decoded articles.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCollection(
    val id: String,
    val articles: List<Article>
)
