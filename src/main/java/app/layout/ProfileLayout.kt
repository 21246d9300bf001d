package app.layout

/** The people finder's layout (classic or modern) AppViewModel compares: ProfileFinderMode. */
typealias ProfileLayout = app.obvavex.ProfileFinderMode
