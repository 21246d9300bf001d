package app.core

/** The settings, font loader and resource loader CoreApplication builds are AppController kinds. */
typealias AppSettings = AppController
