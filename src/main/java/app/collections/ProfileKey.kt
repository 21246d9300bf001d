package app.collections

/** The profile fields AppViewModel reads from the profile store (LANGUAGE): the class is ProfileField. */
typealias ProfileKey = app.profiles.ProfileField
