/*
 * Turns an article that carries agenda metadata into an agenda cell. AgendaItemArticle supplies
 * the event's start and end dates and its time zone, and lookups in the article meta map supply
 * the location, speakers, link and description. buildParams gathers the formatted date, time,
 * location, speakers, add-to-calendar link and event link into the parameter map the cell renders,
 * and section flags switch most of these on or off. The time formatters show times in the event's
 * zone and add a "GMT±h[:mm]" suffix when the device zone differs. createViewForItem picks the
 * view class from the style type it is given.
 */
package app.channels

import android.text.format.DateUtils
import app.agenda.AgendaEventItem
import app.agenda.AgendaStyle
import app.article.ArticleItem
import app.article.FlexArticleCell
import app.article.model.AgendaItemArticle
import app.article4.ArticleMetaProvider
import app.core2.AppServices
import app.core2.coroutineComponentsProvider
import app.i18n.StringKey
import app.json.findValue
import app.layout.LayoutMode
import app.spacing.MagazineLayoutConfig
import app.style.CardStyleResolver
import app.style.ThemeColorKey as SectionFlag
import app.events.escapeHtml2 as escapeHtml
import app.util.isSameDayAs
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import java.text.DateFormat
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

class AgendaItem(
    articleDetail: ArticleDetail,
    parent: ContextNode,
) : ArticleCell(articleDetail, parent) {

    /**
     * Wraps the article so that every date, time-zone and all-day query below goes through this
     * one object.
     */
    val times = AgendaItemArticle(articleDetail.article)

    /** The event's times under the name the agenda rows read their start date from (EventRowItem). */
    @JvmField val dateRange = times

    /**
     * Read once at construction. formatTimeText asks times again on each call, but
     * formatDateTimeRange relies on this stored flag.
     */
    val isAllDay = times.isAlternateFormatEnabled()

    /**
     * Captured once. formatDateTimeRange compares the device zone against this field, while
     * formatTimeZoneOffset asks times again.
     */
    val timeZone = times.getTimeZone()

    /**
     * Unlike formatDateText, the flags here depend on isAllDay: an all-day range shows plain
     * dates, and a timed range shows dates without the year. With no end date it falls back to a
     * MEDIUM date in the event's zone, and any formatting failure gives null.
     */
    val dateText = lazy {
        // The Android context that DateUtils needs, taken from the root's app services.
        val context = (rootContext.services.app as AppServices).context
        val startDate = times.startDate
        if (startDate != null) {
            val endDate = times.endDate
            if (endDate != null) {
                DateUtils.formatDateRange(
                    context, startDate.time, endDate.time,
                    if (isAllDay) {
                        DateUtils.FORMAT_SHOW_DATE
                    } else {
                        DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
                    }
                )
            } else {
                try {
                    DateFormat.getDateInstance(DateFormat.MEDIUM).apply {
                        timeZone = times.getTimeZone()
                    }.format(startDate)
                } catch (exception: Throwable) {
                    null
                }
            }
        } else {
            null
        }
    }

    // The lazy's getter gets its own JVM name: getLocationText() below (EventRowItem's call) gives its value.
    @get:JvmName("getLocationTextLazy")
    val locationText = lazy {
        (articleDetail.article.meta as? Map<*, *>)?.let { meta ->
            findValue("renmetixAgendaItemProps", meta, true).read<Map<*, *>>()?.let { props ->
                findValue("location", props, true).read<Map<*, *>>()?.let { location ->
                    findValue("name", location, true).read<String>()
                }
            }
        }
    }

    /**
     * Reads renmetixAgendaItemProps.speakers as a list of maps and joins each entry's "name" with
     * ", ". It is null when the meta is not a map or when the props or the list is missing.
     */
    val speakerText = lazy {
        (articleDetail.article.meta as? Map<*, *>)?.let { meta ->
            findValue("renmetixAgendaItemProps", meta, true).read<Map<*, *>>()?.let { props ->
                findValue("speakers", props, true).read<List<*>>()?.let { speakers ->
                    speakers.map { speaker ->
                        (speaker as? Map<*, *>)?.let { speakerMap ->
                            findValue("name", speakerMap, true).read<String>()
                        }
                    }
                }?.joinToString(", ")
            }
        }
    }

    val eventLinkUrl: String?

    val eventDescription: String?

    /** The event description as the calendar item reads it (CalendarItem). */
    fun getDescription(): String? = eventDescription

    /**
     * Both fields read the same lazy props map, so the lookup runs once. When the meta is not a
     * map or has no renmetixAgendaItemProps, both fields stay null.
     */
    init {
        // The event link properties are only needed while constructing the item.
        val eventLink = lazy {
            (articleDetail.article.meta as? Map<*, *>)?.let { meta ->
                findValue("renmetixAgendaItemProps", meta, true).read<Map<*, *>>()
            }
        }
        eventLinkUrl = eventLink.value?.let { props ->
            findValue("url", props, true).read<String>()
        }
        eventDescription = eventLink.value?.let { props ->
            findValue("description", props, true).read<String>()
        }
    }

    /** Whether the event lasts whole days (isAllDay), as the agenda row reads it. */
    val allDay: Boolean
        get() = isAllDay

    /**
     * The event's time-zone offset text ("GMT+2", null in the device's own zone), made on first read
     * (ContextValueSupplier kind 2): the agenda row shows it under a same-day event's times.
     */
    val timeZoneText: Lazy<Any?> = lazy(app.agenda.ContextValueSupplier(this, 2))

    /** The start time (formatTimeText), as the agenda row calls it. */
    fun formatTime(): String? = formatTimeText()

    /** The date or date range (formatDateText), as the agenda row calls it. */
    fun formatDate(longDay: Boolean): String? = formatDateText(longDay)

    /**
     * The configuration the user's preferences resolve in (the channel data), whose locale the agenda
     * row formats the end time in (guess: the same locale formatTimeText takes from the session).
     */
    fun preferences(): app.config2.ConfigResolver = getChannelData()

    override fun getStyleName(): String {
        return "agenda"
    }

    /**
     * Flags are compared with != false, so a flag the section leaves unset counts as shown.
     * dateText always uses the year-showing date form.
     */
    override suspend fun buildParams(sectionData: ArticleMetaProvider): Map<String, Any?> {
        return super.buildParams(sectionData).toMutableMap().apply {
            formatDateText(true)?.let { text ->
                put("dateText", text)
            }
            formatDateTimeRange()?.let { text ->
                put("timeText", text)
            }
            // Passing location only when the section shows it keeps the lazy meta lookup from
            // running otherwise.
            if (sectionData.getFlag(SectionFlag.SHOW_LOCATION) != false) {
                getLocationText()?.let { value ->
                    put("locationText", value)
                }
            }
            if (sectionData.getFlag(SectionFlag.SHOW_SPEAKER) != false) {
                speakerText.value?.let { value ->
                    put("speakerText", value)
                }
            }
            if (sectionData.getFlag(SectionFlag.SHOW_AGENDA_ADD_TO_CALENDAR) != false) {
                put("addToCalendarButtonLabel", localizer.translate(StringKey.CALENDAR_ADD_BUTTON))
                // The action link carries only the article id, so whatever handles it must find
                // the event again by that id.
                put(
                    "addToCalendarLink",
                    "o4c-action://?type=addAgendaItemToCalendar&id=" + articleDetail.article.id.toString()
                )
            }
            // Without a URL there is no event link at all, even when a description exists.
            eventLinkUrl?.let { value ->
                put("eventLinkUrl", value)
                put(
                    "eventLinkDescription", if (eventDescription != null) {
                        // The description is HTML-escaped before the project lookup. With no
                        // description, the translated register label is used instead.
                        localizer.lookupProject(eventDescription.escapeHtml())
                    } else {
                        localizer.translate(
                            StringKey.CALENDAR_REGISTER_BUTTON_LABEL,
                        )
                    }
                )
            }
        }
    }

    /**
     * With an end date it formats the range in the device's zone, using FORMAT_SHOW_YEAR when
     * longDay is set and FORMAT_SHOW_DATE otherwise. Without an end date it uses a MEDIUM date in
     * the event's zone. Formatting errors and a missing start date both give null.
     */
    fun formatDateText(longDay: Boolean): String? {
        val context = (rootContext.services.app as AppServices).context
        val startDate = times.startDate
        return if (startDate != null) {
            val endDate = times.endDate
            if (endDate != null) {
                DateUtils.formatDateRange(
                    context, startDate.time, endDate.time,
                    if (longDay) {
                        DateUtils.FORMAT_SHOW_YEAR
                    } else {
                        DateUtils.FORMAT_SHOW_DATE
                    }
                )
            } else {
                try {
                    DateFormat.getDateInstance(DateFormat.MEDIUM).apply {
                        timeZone = times.getTimeZone()
                    }.format(startDate)
                } catch (exception: Throwable) {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Reading the value runs the meta lookup on first use. Later calls return the cached name, or
     * null when renmetixAgendaItemProps.location.name is missing.
     */
    fun getLocationText(): String? {
        return locationText.value
    }

    /**
     * All-day events have no start time, so they give null. Otherwise it formats the SHORT start
     * time in the event's zone.
     */
    fun formatTimeText(): String? {
        val context = (rootContext.services.app as AppServices).context
        return if (times.isAlternateFormatEnabled()) {
            null
        } else {
            times.startDate?.let { date ->
                val sessionHolder = context.coroutineComponentsProvider.sessionHolder
                // The locale comes from the active session, then the default config, then the
                // device.
                val session = sessionHolder.currentSession.value
                val locale = if (session != null) {
                    session.resolveLocale()
                } else {
                    sessionHolder.defaultConfig?.resolveLocale() ?: Locale.getDefault()
                }
                DateFormat.getTimeInstance(DateFormat.SHORT, locale).apply {
                    timeZone = times.getTimeZone()
                }.format(date)
            }
        }
    }

    /**
     * All-day events give null. A same-day timed event gives a time range such as "10:00 – 12:00".
     * An event spanning days gives only its start time. Both forms get " @ GMT+2"-style suffixes
     * when the device zone differs.
     */
    fun formatDateTimeRange(): String? {
        val context = (rootContext.services.app as AppServices).context
        return if (isAllDay) {
            null
        } else {
            // Non-null only when the device zone differs from the event zone. It is then rebuilt
            // from the offset string, for example "GMT+2".
            val defaultTimeZone = TimeZone.getDefault().takeIf { it != timeZone }?.let {
                // A zone rebuilt from "GMT+2" has a fixed offset, so the range is shown with the
                // event's offset at its start instead of in the device's zone.
                formatTimeZoneOffset()?.let { offsetText -> TimeZone.getTimeZone(offsetText) }
            }
            val startDate = times.startDate
            if (startDate != null) {
                val endDate = times.endDate
                // Only a start and end on the same day are shown as a time range. Other cases fall
                // through to the start time alone.
                if (endDate != null && startDate.isSameDayAs(other = endDate)) {
                    defaultTimeZone?.let { tz ->
                        timeZone.getOffset(startDate.time)
                        val builder = StringBuilder()
                        // Writes into builder through the Formatter and formats the times in the
                        // rebuilt zone's id.
                        DateUtils.formatDateRange(
                            context,
                            Formatter(builder),
                            startDate.time,
                            endDate.time,
                            DateUtils.FORMAT_SHOW_TIME,
                            tz.id
                        )
                        builder.toString() + " @ " + formatTimeZoneOffset()
                    } ?: DateUtils.formatDateRange(
                        context,
                        startDate.time,
                        endDate.time,
                        DateUtils.FORMAT_SHOW_TIME,
                    )
                } else if (defaultTimeZone != null) {
                    formatTimeText() + " @ " + formatTimeZoneOffset()
                } else {
                    formatTimeText()
                }
            } else {
                null
            }
        }
    }

    /**
     * Converts the event zone's offset at the start date from milliseconds to whole minutes. For
     * example, +19800000 ms becomes 330 minutes, which is written as "GMT+5:30". It is null when
     * the event zone equals the device default or when there is no start date.
     */
    fun formatTimeZoneOffset(): String? {
        return run {
            if (times.getTimeZone() != TimeZone.getDefault()) {
                times.startDate?.let { startDate ->
                    val offset =
                        times.getTimeZone().getOffset(startDate.time) / 1000 / 60
                    // A zero offset in a zone that differs from the device's still gives "GMT+0".
                    if (offset >= 0) {
                        StringBuilder("GMT+")
                    } else {
                        StringBuilder("GMT-")
                    }.run {
                        append(Math.abs(offset) / 60)
                        // Minutes appear only for part-hour offsets. For -210 minutes, abs/60 is 3
                        // and abs%60 is 30, giving "GMT-3:30". Whole hours such as 120 give
                        // "GMT+2".
                        if (offset % 60 != 0) {
                            // Locale.ROOT keeps the digits ASCII and zero-padded whatever the
                            // device locale.
                            append(String.format(Locale.ROOT, ":%02d", Math.abs(offset) % 60))
                        }
                        toString()
                    }
                }
            } else {
                null
            }
        }
    }

    override fun createViewForItem(
        sectionData: CardStyleResolver,
        params: Map<*, *>?,
        fallback: ((Any?, Any?) -> Any?)?,
    ): ArticleItem {
        // AgendaStyle always gets an AgendaEventItem. A magazine layout gets a FlexArticleCell
        // only in AGENDA mode. Every other style uses the superclass view.
        return when (sectionData) {
            is AgendaStyle -> {
                AgendaEventItem(
                    context = this,
                    style = params,
                    agendaStyle = sectionData,
                    renderer = fallback,
                )
            }

            is MagazineLayoutConfig -> {
                when (sectionData.layoutMode) {
                    LayoutMode.AGENDA -> {
                        FlexArticleCell(
                            this,
                            params as Map<kotlin.reflect.KProperty<Any>, Any>?,
                            fallback,
                        )
                    }

                    else -> {
                        super.createViewForItem(
                            sectionData = sectionData,
                            params = params,
                            fallback = fallback,
                        )
                    }
                }
            }

            else -> {
                super.createViewForItem(
                    sectionData = sectionData,
                    params = params,
                    fallback = fallback,
                )
            }
        }
    }
}
