package app.auth

/** AppViewModel's last constructor value: CoreApplication passes its sessionManager (LoginUrlBuilder) there. */
typealias SettingsLoader = app.imageload.LoginUrlBuilder
