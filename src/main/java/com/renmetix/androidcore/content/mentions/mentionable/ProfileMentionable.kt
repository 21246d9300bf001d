/*
 * Wraps a user id and optional display text as a Spyglass Mentionable. The mention can be shown in
 * display modes, suggested by its text, deleted as a whole and carried through a Parcel.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import mentions.ProfileMentionableCreator
import modes.ModeIndex
import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlin.NoWhenBranchMatchedException

open class ProfileMentionable(
	@JvmField val uid: String,
	val displayText: String?) : Mentionable {

	override fun getTextForDisplayMode(mentionDisplayMode: Mentionable.MentionDisplayMode): String {
		// Display modes 0 and 1 show the text, mode 2 shows nothing.
		return when (ModeIndex.ordinalOf(mentionDisplayMode)) {
			0, 1 -> displayText ?: ""
			2 -> ""
			else -> throw NoWhenBranchMatchedException()
		}
	}

	override fun getSuggestiblePrimaryText(): String {
		return displayText ?: ""
	}

	override fun getDeleteStyle() = Mentionable.MentionDeleteStyle.FULL_DELETE

	/**
	 * The id is uid.hashCode(), so two different uids can get the same suggestion id.
	 */
	override fun getSuggestibleId() = uid.hashCode()

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes uid and then displayText, so whatever reads this parcel must take the two strings in
	 * that same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(uid)
		dest.writeString(displayText)
	}

	companion object {
		@JvmField
		val CREATOR = ProfileMentionableCreator()
	}
}
