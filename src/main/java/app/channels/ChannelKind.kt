package app.channels

/** The channel screen kind, for the Kotlin callers in app.channels (ChannelKindResolver). */
typealias ChannelKind = app.article.model.ChannelKind
