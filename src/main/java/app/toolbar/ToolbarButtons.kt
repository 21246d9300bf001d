package app.toolbar

/**
 * The article toolbar's button helpers, ContentConverter's name for the R8-merged holder
 * app.registry.ProfileCollectionTypeConverters: its ToggleActionButton is that holder's
 * ActionButton (the call app.article2.ArticleLambda kind 1 makes with the same arguments), and
 * collectState reads a LiveData as compose State as the holder's observeAsState does.
 */
typealias ToolbarButtons = app.registry.ProfileCollectionTypeConverters
