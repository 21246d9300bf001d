/*
 * A ProfileMentionable whose uid is the ruid, so parceling and suggestion ids both use the ruid
 * string.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import mentions.RuidProfileMentionableCreator

class RuidProfileMentionable(val ruid: String, displayText: String?) : ProfileMentionable(ruid, displayText) {

	companion object {
		@JvmField
		val CREATOR = RuidProfileMentionableCreator()
	}
}
