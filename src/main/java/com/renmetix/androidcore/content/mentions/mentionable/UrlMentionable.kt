package com.renmetix.androidcore.content.mentions.mentionable

import mentions.UrlMentionableCreator
import modes.ModeIndex
import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlin.NoWhenBranchMatchedException

class UrlMentionable(val url: String?) : Mentionable {

	override fun getTextForDisplayMode(mentionDisplayMode: Mentionable.MentionDisplayMode): String {
		// Display modes 0 and 1 show the url, mode 2 shows nothing.
		return when (ModeIndex.ordinalOf(mentionDisplayMode)) {
			0, 1 -> url ?: ""
			2 -> ""
			else -> throw NoWhenBranchMatchedException()
		}
	}

	/**
	 * Like ProfileMentionable, a null url is returned as an empty string (the interface's result is non-null).
	 */
	override fun getSuggestiblePrimaryText(): String {
		return url ?: ""
	}

	override fun getDeleteStyle() = Mentionable.MentionDeleteStyle.FULL_DELETE

	override fun getSuggestibleId() = url.hashCode()

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Only the url is written; the creator must read back a single string.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(url)
	}

	companion object {
		@JvmField
		val CREATOR = UrlMentionableCreator()
	}
}
