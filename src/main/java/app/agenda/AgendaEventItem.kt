/*
 * Draws one agenda entry as a Compose row and handles what happens when the row is tapped. The row
 * has three parts: a date column, a separator with a status dot, and a text column with title,
 * location, speaker and description. The grouping mode is resolved once in the constructor from
 * the channel and the style. It then decides how much of the start date the date column repeats.
 * AgendaRowStyle, returned by createState, supplies every flag, colour and text style on each
 * composition. A tap goes through onBind, which either hands off to the renderer or opens the item
 * through ViewAttachCoroutine.
 */
package app.agenda

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.R
import app.article.ArticleItem
import app.channels.AgendaItem
import app.channels.ChannelContext
import com.renmetix.androidcore.engine.context.ItemContext
import app.dates.ViewDateUtils
import app.i18n.StringKey
import app.icons.IconTextLayout
import app.info.InfoKey
import app.runtime.ResourceHelper
import app.style.CardStyleResolver
import app.style.IconType
import app.style.ThemeColorKey as StyleKey
import app.ui.support.BaseItem

/** Event item with location and datetime */
class AgendaEventItem(
        context: AgendaItem,
        style: Map<*, *>?,
        agendaStyle: AgendaStyle,
        renderer: ((Any?, Any?) -> Any?)?
) : ArticleItem(context, style, renderer) {

    override fun getLayoutId(): Int = R.layout.cell_composable_item
    override fun isSelectable(): Boolean = true

    /** The item's article cell (ArticleItem's context, the AgendaItem given to the constructor), as the row and its click (ViewAttachCoroutine) read it. */
    val itemContext: ItemContext
            get() = context

    private val agendaItem = context
    private val agendaStyle = agendaStyle
    /**
     * Fixed for the item's lifetime. The render code only compares it against DAY, so every other
     * grouping takes the same branches.
     */
    private val groupBy: GroupBy

    /**
     * Each step of the chain runs only when the previous lookup is null. A channel value that
     * findByValue does not match therefore falls through to the style's value, not straight to
     * DAY.
     */
    init {
        // Read per-channel property groupBy; fall back to style's GROUP_BY, then default DAY
        val channelGroupBy =
                (context.parent as? ChannelContext)?.channel
                        ?.getInfoProperty(InfoKey.GROUP_BY)
                        ?.valueAs(String::class.java, false) as String?
        groupBy =
                GroupBy.findByValue(channelGroupBy)
                        ?: GroupBy.findByValue(agendaStyle.stringValue(StyleKey.GROUP_BY))
                                ?: GroupBy.DAY
    }

    // Whether this item shows a date header above it
    @JvmField var showHeader: Boolean = false

    /**
     * Both values are computed on the first read of .value during composition and then cached. Ids
     * 0 and 1 map to the location text and the speaker text in ContextValueSupplier.
     */
    private val location = lazy(ContextValueSupplier(context, 0))
    private val speaker = lazy(ContextValueSupplier(context, 1))

    /**
     * Resolved once at construction. The localized text found by path wins, and the app's string
     * resource is used only when the localizer returns null.
     */
    private val activeEventDescription: String =
            context.localizer().byPath("contentDescriptions.activeEventIndicator")
                    ?: (context.rootContext.services.app as app.core2.AppServices).context
                            .getString(R.string.cd_active_event_indicator)

    /**
     * Used as the content description of the location icon, with the same fallback order:
     * localizer path first, then the Android string resource.
     */
    private val locationDescription: String =
            context.localizer().byPath("contentDescriptions.eventLocation")
                    ?: (context.rootContext.services.app as app.core2.AppServices).context
                            .getString(
                                    R.string.content_desc_location
                            )

    /**
     * Content description for the speaker icon. This one is looked up through a StringKey rather
     * than a path, before falling back to the resource string.
     */
    private val speakerDescription: String =
            context.localizer().text(StringKey.CONTENT_DESCRIPTION_SPEAKER)
                    ?: (context.rootContext.services.app as app.core2.AppServices).context
                            .getString(
                                    R.string.content_desc_speaker
                            )

    /**
     * When the style does not set HAS_DETAIL, the row counts as having a detail. This one flag
     * controls three things together: whether the row is clickable, whether the arrow is drawn,
     * and whether onBind navigates.
     */
    fun hasDetail(): Boolean = agendaStyle.flag(StyleKey.HAS_DETAIL) ?: true

    @Composable
    fun renderContent() {
        // The cast holds because createState below always returns an AgendaRowStyle. A fresh
        // resolver is built on every recomposition.
        val state = createState() as AgendaRowStyle
        Column {
            // Date header above the item
            if (showHeader) {
                // The header is keyed on the start time. A list that sets showHeader on the first
                // item of each group gets one header per group.
                val agendaContext = itemContext as AgendaItem
                AgendaDateHeader(agendaContext.times.start(), agendaStyle, agendaContext, style)
                        .render()
            }
            // Captured during composition so that the click lambda can pass the hosting Android
            // view to onBind.
            val view = LocalView.current
            // IntrinsicSize.Min makes the row exactly as tall as its tallest child, which lets the
            // separator's fillMaxHeight stretch to that height. Past events are drawn at a quarter
            // opacity.
            val rowModifier =
                    Modifier.fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .background(Color(state.color(StyleKey.TEXT_BACKGROUND_COLOR)))
                            .alpha(if (agendaItem.times.isPast()) 0.25f else 1f)
            // Without a detail the row is not clickable. Instead, mergeDescendants makes
            // accessibility services read its texts as a single node.
            Row(
                    modifier =
                            if (hasDetail()) rowModifier.clickable { onBind(view) }
                            else rowModifier.semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // DatePill — start date, end time and time zone text
                Column(
                        modifier =
                                Modifier.width(104.dp).padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Respect the style's display flags for start date
                    if (state.flag(StyleKey.SHOW_START_DATE) ?: true) {
                        // All-day events never show a time in the start label, except when there
                        // is no end and the grouping is DAY.
                        val isSingleDay = agendaItem.allDay
                        val startValue = agendaItem.times.start()
                        // A null start gives a null label and nothing is drawn. With an end on the
                        // same day and a timed event, DAY grouping shows only the time (the header
                        // already has the date), and other groupings show "D T" from date D and
                        // time T. A multi-day or all-day event with an end shows only D. With no
                        // end, DAY shows the time, and other groupings show D for all-day events
                        // or "D T" for timed ones. In every "D T" case, D is shown alone when
                        // formatTime returns null.
                        val label = startValue?.let { val endDate = agendaItem.times.end()
                            if (endDate != null) {
                                // Has an end date: time for same-day timed events, otherwise the date
                                if (ViewDateUtils.sameDay(startValue, endDate) && !isSingleDay)
                                        if (groupBy == GroupBy.DAY) agendaItem.formatTime()
                                        else agendaItem.formatDate(false).let { datePart ->
                                            agendaItem.formatTime()?.let { timePart -> datePart + " " + timePart } ?: datePart
                                        }
                                else
                                        agendaItem.formatDate(false)
                            } else {
                                // No end date
                                when (groupBy) {
                                    // Day grouping: header shows date — just show time
                                    GroupBy.DAY -> agendaItem.formatTime()
                                    // Other grouping: show date (+ time for timed)
                                    else ->
                                            if (isSingleDay) agendaItem.formatDate(false)
                                            else
                                                    agendaItem.formatDate(false).let { datePart ->
                                                        agendaItem.formatTime()?.let { timePart ->
                                                            datePart + " " +
                                                                    timePart
                                                        }
                                                                ?: datePart
                                                    }
                                }
                            }
                        }
                        // A null label, from a missing start or a null formatted value, leaves the
                        // date column without a start line.
                        if (label != null)
                                Text(
                                        text = label,
                                        style = state.textStyle(StyleKey.START_DATE_FONT, StyleKey.START_DATE_TEXT_COLOR).toTextStyle()
                                )
                    }
                    // Respect the style's display flag for end date
                    if (state.flag(StyleKey.SHOW_END_DATE) ?: true) {
                        // Show end time for same-day timed events, in the item's time zone
                        val startDate = agendaItem.times.start()
                        val endDate = agendaItem.times.end()
                        // The end time is shown only for a timed event whose start and end fall on
                        // the same day. It uses the SHORT time style in the user's locale and the
                        // item's own time zone, not the device default. For example, an event from
                        // 09:00 to 10:30 shows 10:30 under its start label.
                        val endTimeText =
                                if (startDate != null && endDate != null &&
                                    ViewDateUtils.sameDay(startDate, endDate) &&
                                    !agendaItem.allDay) {
                                    agendaItem.times.end()?.let { end ->
                                        java.text.DateFormat.getTimeInstance(
                                                        java.text.DateFormat.SHORT,
                                                        agendaItem.preferences().locale()
                                                )
                                                .apply { timeZone = agendaItem.timeZone }
                                                .format(end)
                                    }
                                } else null
                        if (endTimeText != null)
                                Text(
                                        text = endTimeText,
                                        style = state.textStyle(StyleKey.END_DATE_FONT, StyleKey.END_DATE_TEXT_COLOR).toTextStyle()
                                )
                    }
                    // Time zone text for same-day events
                    val zoneStart = agendaItem.times.start()
                    val zoneEnd = agendaItem.times.end()
                    // Unlike the end time, this line ignores allDay and the SHOW_END_DATE flag. It
                    // appears for any event whose start and end share a day, provided timeZoneText
                    // yields a string.
                    val zoneText =
                            if (zoneStart != null && zoneEnd != null &&
                                ViewDateUtils.sameDay(zoneStart, zoneEnd))
                                agendaItem.timeZoneText.value as String?
                            else null
                    if (zoneText != null)
                            Text(text = zoneText, style = state.bodyStyle().toTextStyle())
                }

                // Vertical separator with the event dot on top of it
                Box(contentAlignment = Alignment.Center) {
                    // The separator spans the full row height because of the IntrinsicSize.Min
                    // height on the row.
                    Divider(
                            modifier = Modifier.fillMaxHeight().width(1.dp),
                            color = Color(state.color(StyleKey.SEPARATOR_COLOR))
                    )

                    // The dot is highlighted while the item is currently active (now is between start/end)
                    val todayStart = agendaItem.times.start()
                    val todayEnd = agendaItem.times.end()
                    // The time is read during composition, so the dot only changes state when the
                    // row recomposes. With a start of 10:00 and an end of 11:00, 10:30 and 10:00
                    // count as active, but 11:00 does not, because the start is inclusive and the
                    // end exclusive.
                    val now = Date()
                    val isCurrentlyActive = todayStart != null && todayEnd != null &&
                            todayStart <= now && todayEnd > now
                    // A 16 dp circle ringed in the separator colour. When inactive it is filled
                    // with the row background, so it looks hollow over the divider line.
                    Box(
                            modifier = Modifier
                                    .size(16.dp)
                                    .border(1.dp, Color(state.color(StyleKey.SEPARATOR_COLOR)), CircleShape)
                                    .background(
                                            color = if (isCurrentlyActive)
                                                Color(state.color(StyleKey.ACTIVE_DOT_COLOR))
                                            else
                                                Color(state.color(StyleKey.TEXT_BACKGROUND_COLOR)),
                                            shape = CircleShape
                                    )
                    )
                }

                // Center content: title, location, speaker and description
                Column(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp).weight(2f),
                ) {
                    // Respect the style's display flag for title
                    if (state.showsTitle()) {
                        // A null title skips the title line even when the style allows titles.
                        titleText()?.let {
                            Text(text = it, style = state.titleStyle().toTextStyle())
                        }
                    }

                    // Location
                    if (state.flag(StyleKey.SHOW_LOCATION) ?: true)
                            (location.value as String?)?.let { loc ->
                                Row(modifier = Modifier.padding(top = 8.dp)) {
                                    // The icon and the text form one line that is drawn only when
                                    // SHOW_LOCATION is not false and the cached location is
                                    // non-null.
                                    IconTextLayout(
                                            type = IconType.LOCATION,
                                            contentDescription = locationDescription,
                                            modifier = Modifier.size(16.dp),
                                            tint = Color(state.color(StyleKey.ICON_COLOR))
                                    )
                                    Text(
                                            text = loc,
                                            modifier = Modifier.padding(start = 2.dp),
                                            style = state.bodyStyle().toTextStyle()
                                    )
                                }
                            }

                    // Speaker
                    if (state.flag(StyleKey.SHOW_SPEAKER) ?: true)
                            (speaker.value as String?)?.let { sp ->
                                Row(modifier = Modifier.padding(top = 8.dp)) {
                                    // The speaker line follows the same rule as the location line,
                                    // using SHOW_SPEAKER and the cached speaker text.
                                    IconTextLayout(
                                            type = IconType.SPEAKER,
                                            contentDescription = speakerDescription,
                                            modifier = Modifier.size(16.dp),
                                            tint = Color(state.color(StyleKey.ICON_COLOR))
                                    )
                                    Text(
                                            text = sp,
                                            modifier = Modifier.padding(start = 2.dp),
                                            style = state.bodyStyle().toTextStyle()
                                    )
                                }
                            }

                    // Description — respect the style's display flag
                    if (state.showsDescription())
                            // The description is capped at three lines and is skipped entirely
                            // when the item has no description.
                            eventDescription()?.let {
                                Text(
                                        text = it,
                                        style = state.descriptionStyle().toTextStyle(),
                                        maxLines = 3,
                                )
                            }
                }

                // Arrow icon — respect the style's HAS_DETAIL flag
                if (hasDetail()) {
                    // The arrow has no content description, so accessibility services skip it. It
                    // is only a visual cue that the row opens a detail.
                    IconTextLayout(type = IconType.DROP_RIGHT_ARROW, contentDescription = null)
                }
            }
        }
    }

    /**
     * Beyond the base identity check, two rows count as the same item only if their start, end,
     * location text and speaker text all match. An event whose time or place changes is therefore
     * treated as a different item.
     */
    override fun isSameAs(other: BaseItem): Boolean {
        return other is AgendaEventItem &&
                super.isSameAs(other) &&
                agendaItem.times.start() == other.agendaItem.times.start() &&
                agendaItem.times.end() == other.agendaItem.times.end() &&
                agendaItem.getLocationText() == other.agendaItem.getLocationText() &&
                agendaItem.speakerText.value == other.agendaItem.speakerText.value
    }

    /**
     * Content equality adds nothing beyond the base check, apart from requiring that the other
     * item is also an AgendaEventItem.
     */
    override fun isContentSame(other: BaseItem): Boolean {
        return other is AgendaEventItem && super.isContentSame(other)
    }

    /**
     * A renderer, when present, takes the tap and stops here, even when hasDetail is false.
     * Without a renderer, navigation starts on the main dispatcher only if there is a detail.
     * Otherwise the tap does nothing.
     */
    override fun onBind(view: View) {
        val renderer = renderer
        if (renderer != null) {
            renderer.invoke(view, itemContext)
            return
        }
        if (hasDetail()) {
            GlobalScope.launch(Dispatchers.Main) {
                ViewAttachCoroutine(this@AgendaEventItem, view).invoke()
            }
        }
    }

    /**
     * Builds the style resolver over this item's context and style map. renderContent depends on
     * the concrete AgendaRowStyle type returned here.
     */
    override fun createState(): CardStyleResolver =
            AgendaRowStyle(itemContext, style)

    /**
     * BaseItem's Java entry point, as the list (ComposeContentLambda kind 0) and the feed (ItemLambda)
     * draw an item with the composer in use: runs the composable [renderContent] in it.
     */
    override fun renderContent(composer: Composer) {
        // A composable lambda is compiled to a Function2 of the composer and its change bits; 1
        // forces it to run, as Compose's own invokeComposable does.
        @Suppress("UNCHECKED_CAST")
        (composableContent as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Wraps the composable renderContent in a lambda, so the Composer-taking override can call it
     * as a plain function.
     */
    private val composableContent: @Composable () -> Unit = { renderContent() }

    /** The article title (ArticleItem's title text), shown first in the row when the style shows titles. */
    fun titleText(): String? = getQuaternaryText()

    /**
     * The event's own description (AgendaItem.eventDescription, the agenda props' "description"), as
     * the calendar item shows it under the times, in body text at most three lines (guess: the row
     * shows the same text, not the article intro).
     */
    fun eventDescription(): String? = agendaItem.eventDescription
}
