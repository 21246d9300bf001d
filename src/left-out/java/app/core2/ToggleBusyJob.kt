package app.core2

suspend fun AppViewModel.toggleBusyJob() {
    // Passes true where handleIntentJob passes false.
    startAppLock(true)
}
