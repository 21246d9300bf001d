/*
 * Describes an article to post, with a content type that defaults to "plain", a required author
 * and media list, and optional text and mentions.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.squareup.moshi.JsonClass
import mentions.MentionMetaEntity as NotificationType

@JsonClass(generateAdapter = true)
data class ReporterPostArticle(
    val title: String? = null,
    val content: String? = null,
    val contentType: String = "plain",
    val author: String,
    val media: List<Map<String, Any>>,
    val mentions: List<NotificationType>? = null
)
