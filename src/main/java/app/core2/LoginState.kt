package app.core2

/**
 * Where the app's start stands: login comes first, then the configuration; READY once both are
 * there. StartupLauncher picks the start destination from it.
 */
enum class LoginState {
    WAITING_FOR_LOGIN,
    WAITING_FOR_CONFIGURATION,
    READY,
}
