package app.prefs

/**
 * AppViewModel's appPrefs: CoreApplication passes its remote-config holder (remoteConfig) there, whose parsed
 * configuration (config) and published LiveData (configLiveData) are what AppViewModel reads.
 */
typealias AppPreferences = app.store.ConfigStore
