package app.feed.ui

import androidx.lifecycle.LiveData
import app.agenda.AgendaStyle
import app.agenda2.FeedSettings
import app.channels.RootNode
import app.core2.AppServices
import app.core2.UiEventSender
import app.style.LocalImageResource

/*
 * The reads FeedScreen makes on its view model (FeedViewModel), the agenda's settings and the app's services under
 * other names than the classes declare, each handing on to the declared member (new file).
 */

/** The upcoming events by date (the lazily built upcomingEventsByDate stream). */
@Suppress("UNCHECKED_CAST")
internal val FeedViewModel.upcomingEvents: LiveData<Map<*, *>>
    get() = upcomingEventsByDate.value as LiveData<Map<*, *>>

/** The past events by date (pastEventsByDate). */
@Suppress("UNCHECKED_CAST")
internal val FeedViewModel.pastEvents: LiveData<Map<*, *>>
    get() = pastEventsByDate.value as LiveData<Map<*, *>>

/**
 * Whether the past events are shown in full (flag, starting false): the past-events header toggles it
 * (DispatchingCallable kind 4 sets its enabled state to the opposite of the shown one).
 * Guess: the screen's third list input is this toggle, the only other state the list reads.
 */
@Suppress("UNCHECKED_CAST")
internal val FeedViewModel.featured: LiveData<Boolean>
    get() = flag as LiveData<Boolean>

/** Whether the channel's content refresh runs (the node's ScreenLoader state, as the agenda's pull-to-refresh shows it). */
internal val FeedViewModel.loading: LiveData<Boolean>
    get() = source.getFeed().state

/** Pull to refresh: the app's content refresh for the channel's screen (ScreenLoader.refresh). */
internal fun FeedViewModel.refresh() = source.getFeed().refresh()

/**
 * Whether the feed is shown inside a screen that pads for the bottom bar itself: the agenda's side-navigation
 * layout (FeedSettings.hasSideNav). Guess: the one embedding this version's settings name.
 */
internal fun FeedViewModel.isEmbedded(): Boolean = settings.hasSideNav

/** The feed's style (the agenda style it formats its dates with, dateFormatter). */
internal val FeedViewModel.style: AgendaStyle
    get() = dateFormatter

/** The past-events header's title (pastEventsLabel: the CALENDAR_PAST_EVENTS string). */
internal val FeedViewModel.title: String
    get() = pastEventsLabel.value as String

/** The agenda style the empty view is drawn in. */
internal fun FeedSettings.emptyStateStyle(): AgendaStyle = style

/** The empty view's message (the style's empty message). */
internal fun FeedSettings.emptyStateText(): String? = style.getEmptyMessage()

/** The empty view's image (the style's empty image, layoutSpec, as the agenda's empty view binding reads it). */
internal fun FeedSettings.emptyStateImage(): LocalImageResource? = style.layoutSpec.value as LocalImageResource?

/** Where the root context comes from: the session store the activity hands it out through. */
internal val AppServices.rootContextSource: UiEventSender
    get() = sessionStore

/** The session's root context (UiEventSender.awaitComponents), suspending until the activity gives it. */
internal suspend fun UiEventSender.getRootContext(): RootNode? = awaitComponents()
