package app.lock

/** AppViewModel's 17th constructor value: CoreApplication passes its settingsProvider (FileStore(authPrefs, 3)) there. */
typealias SessionObserver = binding.FileStore
