/*
 * Holds an article fetched by its link, with its sources as full SourceJson objects instead of
 * ids.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Unlike Article, it has no numLikes field and no default values, so a direct constructor call
 * must pass every property.
 */
@JsonClass(generateAdapter = true)
data class ArticleByLinkResponse(
    val id: String,
    val cdate: Date?,
    val mdate: Date?,
    val sources: List<SourceJson>,
    val author: String?,
    val authorUid: String?,
    val title: String?,
    val link: String?,
    val descr: String?,
    val media: String?,
    val content: String?,
    val meta: String?,
    val tags: List<String>?,
    val numComments: Int?,
    val reactions: Map<String, Any>?,
    val intro: String?,
    val contentSpecTag: String?

)
