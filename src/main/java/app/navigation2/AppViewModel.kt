package app.navigation2

/**
 * The activity's view model under the name the tab and agenda jobs of this package use: ContentFragment
 * holds a NavigationViewModel, and ContentHandler reads the same members (refreshIfNeeded, appComponents,
 * loadingState, pendingTabs) off it.
 */
typealias AppViewModel = NavigationViewModel
