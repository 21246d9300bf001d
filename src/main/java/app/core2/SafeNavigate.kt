package app.core2

/**
 * Navigates to a destination of the app's graph without touching the view: the destination is posted to the
 * controller (UiEventSender.navigate), which CoreActivity follows on the main thread, so a background caller
 * (TabLayoutLoader, on the IO dispatcher) may ask for it.
 */
fun safeNavigate(navigator: UiEventSender, destination: Int) = navigator.navigate(destination)
