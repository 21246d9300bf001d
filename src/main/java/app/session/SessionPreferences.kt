package app.session

/** The token exchange's session preferences are the app's preference store (AuthSettings.sessionPreferences). */
typealias SessionPreferences = preferences.PreferenceStore
