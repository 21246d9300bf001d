package applock

/** Where the PIN screen stands; the view model publishes it and the keypad shows it. */
enum class PinAuthStatus {
    PIN_NOT_SET,
    CONFIRM_SET_PIN,
    AWAIT_PIN_INPUT,
    AUTH_FAILED,
    AUTH_SUCCEED,
    LOCKED_PIN_INPUT
}
