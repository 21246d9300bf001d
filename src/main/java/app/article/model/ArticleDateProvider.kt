package app.article.model

import java.text.SimpleDateFormat
import java.util.TimeZone

class ArticleDateProvider(private val source: AgendaItemArticle, private val kind: Int) : () -> Any {
    /**
     * AgendaItemArticle's lazies by kind: 0 its ISO format, 1 the event's time zone, 2 the fallback format, 3 the
     * alternate (date-only, all-day) format, 4 the all-day flag that selects it. Which format stands at 0, 2 and 3 is
     * read from the fields' names (a guess: the merged lambda's cases were lost).
     */
    override fun invoke(): Any = when (kind) {
        0 -> UtcSimpleDateFormatProvider()()
        1 -> ArticleTimeZoneProvider(source)()
        2 -> UtcSimpleDateFormatHourMinProvider()()
        3 -> UtcSimpleDateFormatDateProvider()()
        else -> allDay()
    }

    private fun allDay(): Boolean {
        val articleData = source.article
        // "all_day" is checked before "allDayEvent"; a missing or non-boolean value in both counts
        // as not all-day.
        val allDay = articleData.valueFromMeta("all_day") as? Boolean
            ?: (articleData.valueFromMeta("allDayEvent") as? Boolean)
            ?: false
        return allDay
    }
}

class UtcSimpleDateFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        // Each call returns a new formatter, since SimpleDateFormat is not safe to share across
        // threads.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

class UtcSimpleDateFormatHourMinProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

class UtcSimpleDateFormatDateProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

class ArticleTimeZoneProvider(private val source: AgendaItemArticle) : () -> TimeZone {
    override fun invoke(): TimeZone {
        val fallback = TimeZone.getDefault()
        val rawMeta = source.article
        // Only an explicit true selects the device time zone; a missing or non-boolean value falls
        // through to "tz".
        val useLocal = (rawMeta.valueFromMeta("userLocalTime", true) as? Boolean) == true
        if (useLocal) return fallback

        // "tz" holds the UTC offset in minutes
        val offsetMinutes = rawMeta.valueFromMeta("tz", true)
            ?.toString()
            ?.toDouble()
            ?.toInt()
            ?: return fallback

        // getAvailableIDs takes milliseconds, so an offset of 120 minutes becomes 7,200,000 ms;
        // the first ID containing "etc" is used, and the default zone is used when none match.
        return TimeZone.getAvailableIDs(offsetMinutes * 60_000)
            .firstOrNull { it.lowercase().contains("etc") }
            ?.let(TimeZone::getTimeZone)
            ?: fallback
    }
}
