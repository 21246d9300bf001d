package app.core2

/**
 * The sign-in state the model posts to the activity's controller as a sign-in completes (onLoginFinished,
 * refreshProfile), just before it navigates from the login screen to the content. CoreActivity's controller observer
 * acts on ResultCallback and UiEvent only, so this one is passed by. GUESS: the field's meaning (signed in); the
 * tree shows only AppEvent(true).
 */
class AppEvent(val loggedIn: Boolean)
