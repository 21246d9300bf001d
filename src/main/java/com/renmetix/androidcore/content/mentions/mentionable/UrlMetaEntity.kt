/*
 * Holds a URL and its indices in the content text, with type falling back to URL when it is left
 * out.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import mentions.MentionMetaEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlMetaEntity(
	val url: String,
	override val indices: List<Int>,
	override val type: ContentTextMetaEntityType = ContentTextMetaEntityType.URL
) : MentionMetaEntity() {
}
