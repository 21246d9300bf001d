package app.data.sync

/** The system message row's style under the name the Compose row (OriginalMessageItem) casts it to. */
typealias SystemMessageRowStyle = SectionsStyleModel
