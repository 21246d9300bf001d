/*
 * Maps ContentTextMetaEntityType to and from its string value for Moshi. Reading scans the entries
 * in declaration order and returns null for an unknown string.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ContentTextMetaEntityTypeAdapter {
	@FromJson
	fun fromJson(value: String): ContentTextMetaEntityType? =
		ContentTextMetaEntityType.entries.firstOrNull { it.value == value }

	@ToJson
	fun toJson(type: ContentTextMetaEntityType): String {
		return type.value
	}
}
