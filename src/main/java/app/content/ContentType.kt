package app.content

import app.style.IconType

/**
 * A channel's content type, read from its info or its type column; key is the string the API
 * sends. iconType is the icon shown for the channel, null where the caller picks its own.
 */
enum class ContentType(@JvmField val key: String, val iconType: IconType?) {
    NORMAL("timeline", null),
    EVENT("event", IconType.CALENDAR),
    PEOPLE_FINDER("peoplefinder", IconType.OBVAVEX),
    PROFILE_CARD("profilecard", IconType.PROFILE_CARD),
    TICKET("ticket", null),
    SCANNER("scanner", null),
    APP_CONTENT("appcontent", null);

    fun icon(): IconType? = iconType

    companion object {
        @JvmStatic
        fun fromString(value: String?): ContentType? = entries.firstOrNull { it.key == value }
    }
}
