package features

/**
 * The messenger's configuration section, under the name the conversation screen imports it by: the section
 * ConfigResolver.getMessengerConfig builds (ProfileCollectionFeature, which also holds the shared upload limits).
 */
typealias MessengerFeature = app.feature.ProfileCollectionFeature
