package app.core2

/**
 * AppViewModel's navigator/toaster: CoreApplication passes its RegistryObserver (the UiEventSender over the one
 * AppComponents) at that parameter, so the class is UiEventSender.
 */
typealias Navigator = UiEventSender
