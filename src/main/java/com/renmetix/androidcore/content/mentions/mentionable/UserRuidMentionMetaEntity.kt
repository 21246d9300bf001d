package com.renmetix.androidcore.content.mentions.mentionable

import mentions.MentionMetaEntity
import com.squareup.moshi.JsonClass

/**
 * When type is missing from the JSON, the generated adapter falls back to the USER_RUID_MENTION
 * default.
 */
@JsonClass(generateAdapter = true)
data class UserRuidMentionMetaEntity(
	val ruid: String,
	override val indices: List<Int>,
	override val type: ContentTextMetaEntityType = ContentTextMetaEntityType.USER_RUID_MENTION
) : MentionMetaEntity() {
	/** The indices under the name ActionDispatcher reads a mention's span by; not part of the JSON. */
	@Transient
	@JvmField
	val positions: List<Int> = indices
}
