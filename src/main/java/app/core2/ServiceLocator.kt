package app.core2

/** The activity-scoped view model CoreApplication hands its services to: the class is AppViewModel. */
typealias ServiceLocator = AppViewModel
