package app.di

/** The application component MentionSearchModel imports as app.di.AppComponent: app.core2.AppServices (app.core2.AppComponent). */
typealias AppComponent = app.core2.AppServices
