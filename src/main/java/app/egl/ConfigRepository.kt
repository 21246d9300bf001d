package app.egl

/** The configuration repository AppViewModel is handed by CoreApplication: the class is EglWindowSurface. */
typealias ConfigRepository = EglWindowSurface
