package app.dispatch

/** The settings option (tag, label, preference field) under the name the Kotlin settings code uses. */
typealias OptionChoice = PreferenceOption
