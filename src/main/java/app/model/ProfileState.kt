package app.model

/** The configuration AppViewModel reads as its current profile (appPrefs.config, the parsed remote config): ConfigResolver. */
typealias ProfileState = app.config2.ConfigResolver
