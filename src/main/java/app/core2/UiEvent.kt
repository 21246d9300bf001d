package app.core2

/** Posted to the controller: CoreActivity navigates to [id], or shows it as a message when [navigate] is false. */
class UiEvent(val id: Int, val navigate: Boolean)
