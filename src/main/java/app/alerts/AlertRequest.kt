package app.alerts

/**
 * AppViewModel's alert request: the alert (title, text, OK/cancel) whose confirm button runs [onConfirm]; posted to the
 * activity's controller like every other dialog, so it is the AlertDialogPresenter with that click listener.
 */
fun AlertRequest(params: AlertParams, onConfirm: () -> Unit, cancelable: Boolean): AlertDialogPresenter =
    AlertDialogPresenter(params, { _, _ -> onConfirm() }, cancelable)
