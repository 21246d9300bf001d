/*
 * Holds the single req string sent as a comments request body.
 */
package com.renmetix.androidcore.engine.articleinfo.comments.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleInfoCommentsRequestBody(val req: String)
