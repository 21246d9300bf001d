package app.bookmarks.work

import app.download.ReporterSyncCoroutine
import app.messaging.MessagingSession

/** Runs the bookmarks channel's sync with the session (the bookmarks screen's refresh). */
internal suspend fun MessagingSession.execute(sync: ReporterSyncCoroutine) = sync.invoke()
