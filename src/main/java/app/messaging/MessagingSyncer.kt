package app.messaging

// The bookmark sync of a channel's list screen (app/download/ReporterSyncCoroutine.kt's body functions and
// ReporterSync.kt) is reached through the session its view models hold (FeedSettings.navigation,
// ThreadItemViewModel.messenger); the body functions name that session MessagingSyncer.

typealias MessagingSyncer = MessagingSession
