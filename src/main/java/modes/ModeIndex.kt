package modes

import com.linkedin.android.spyglass.mentions.Mentionable

/**
 * The switch index of a mention display mode, as the mentionables' `when` reads it: its position
 * in Mentionable.MentionDisplayMode (FULL 0, PARTIAL 1, NONE 2).
 */
object ModeIndex {
    @JvmStatic
    fun ordinalOf(mode: Mentionable.MentionDisplayMode): Int = mode.ordinal
}
