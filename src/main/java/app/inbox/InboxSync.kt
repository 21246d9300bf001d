package app.inbox

/** AppViewModel's 18th constructor value: CoreApplication passes its contentStore (AppStartup) there. */
typealias InboxSync = app.logout.AppStartup
