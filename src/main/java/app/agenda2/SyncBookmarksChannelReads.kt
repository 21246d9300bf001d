package app.agenda2

import app.download.ReporterSyncCoroutine
import app.messaging.MessagingSession

/** FeedSettings' session (its navigation field) under the name its bookmark sync reads. */
internal val FeedSettings.messenger: MessagingSession
    get() = navigation

/** Runs a channel's bookmark sync with the session (FeedSettings' launch block). */
internal suspend fun MessagingSession.runSync(sync: ReporterSyncCoroutine) = sync.invoke()
