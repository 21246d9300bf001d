package app.di

/** The services ViewUtils imports as app.di.AppServices: the application's app.core2.AppServices. */
typealias AppServices = app.core2.AppServices
