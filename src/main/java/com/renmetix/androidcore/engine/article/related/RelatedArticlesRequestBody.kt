/*
 * Moshi request body; sourceList defaults to 1 when not given.
 */
package com.renmetix.androidcore.engine.article.related

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RelatedArticlesRequestBody(val id: Long, val rows: Int, val sourceList: Int = 1)
