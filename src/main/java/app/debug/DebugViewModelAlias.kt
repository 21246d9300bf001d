package app.debug

/** The debug screens' view model under the name the screen loaders use (see DECISIONS: DebugViewModel). */
typealias DebugViewModel = ArticleListViewModel
