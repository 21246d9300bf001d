package com.renmetix.androidcore.content.mentions.mentionable

/**
 * Kind of a text meta entity; value is the string the API sends as the entity's type.
 */
enum class ContentTextMetaEntityType(val value: String) {
	URL("url"),
	USER_MENTION("user_mention"),
	USER_RUID_MENTION("user_ruid_mention")
}
