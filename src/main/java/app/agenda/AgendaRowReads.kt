package app.agenda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.article.model.AgendaItemArticle
import app.config2.ConfigResolver
import app.i18n.Localizer
import app.style.CardStyleResolver
import app.style.TextStyle
import app.style.ThemeColorKey
import java.util.Date
import java.util.Locale

// The reads the agenda row (AgendaEventItem) makes, under the names it makes them, each handing on
// to the member that gives the value.

/** The style's text value for [key] (getString). */
fun CardStyleResolver.stringValue(key: ThemeColorKey): String? = getString(key)

/** The style's flag for [key], null when unset (getBoolean). */
fun CardStyleResolver.flag(key: ThemeColorKey): Boolean? = getBoolean(key)

/** Whether the row shows the title (SHOW_TITLE, shown unless set false). */
fun CardStyleResolver.showsTitle(): Boolean = isShowTitle()

/** Whether the row shows the event description: the body flag (SHOW_BODY), as the description is the row's body text. */
fun CardStyleResolver.showsDescription(): Boolean = isShowBody()

/** The title text style (TITLE_FONT, TITLE_TEXT_COLOR). */
fun CardStyleResolver.titleStyle(): TextStyle = getTitleTextStyle()

/** The body text style (BODY_FONT, BODY_TEXT_COLOR), for the location, speaker and time-zone lines. */
fun CardStyleResolver.bodyStyle(): TextStyle = getBodyStyle()

/** The description's text style: body text, as the calendar item draws the same description (CalendarItem). */
fun CardStyleResolver.descriptionStyle(): TextStyle = getBodyTextStyle()

/** The localized text at a dotted path ("contentDescriptions.eventLocation"), null when the localizer has none. */
fun Localizer.byPath(path: String): String? = lookup(path)

/** The event's start (getStartDate). */
fun AgendaItemArticle.start(): Date? = startDate

/** The event's end (getEndDate). */
fun AgendaItemArticle.end(): Date? = endDate

/** Whether the event is over: its end (else its start) has passed and is not today (isCurrent, which tells exactly that). */
fun AgendaItemArticle.isPast(): Boolean = isCurrent()

/** The app's locale, as the configuration resolves it from the profile's language and the device (formatDate). */
fun ConfigResolver.locale(): Locale = formatDate()

/** The date header above the first event of a group: the agenda's date row, built from the same date, style, context and style map. */
typealias AgendaDateHeader = AgendaDateItem

/** Draws the header row with the composer in use (its renderContent). */
@Composable
fun AgendaDateItem.render() {
    renderContent(currentComposer)
}

/** The root of the node's tree (rootContext), that the navigator opening the event's detail is built on (ViewAttachCoroutine). */
val app.channels.ContextNode.context: app.channels.RootNode
    get() = rootContext
