/*
 * Holds a user id and its indices in the content text, with type falling back to USER_MENTION when
 * it is omitted.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import mentions.MentionMetaEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMentionMetaEntity(
	val uid: String,
	override val indices: List<Int>,
	override val type: ContentTextMetaEntityType = ContentTextMetaEntityType.USER_MENTION
) : MentionMetaEntity()
