package app.core2

/** The application-wide services that CoreApplication builds once: the class is AppServices. */
typealias AppComponent = AppServices
