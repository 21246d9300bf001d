package app.core2

/** Posts UI events to the activity through the AppComponents slots: the class is UiEventSender. */
typealias RegistryObserver = UiEventSender
