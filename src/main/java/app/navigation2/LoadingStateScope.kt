package app.navigation2

internal class LoadingStateScope(
    private val vm: NavigationViewModel
) {
    suspend fun run() {
        vm.isBusy.setValue(true)
        // Failures are caught so the busy flag is always cleared afterwards.
        runCatching {
            vm.appComponents.loginState.clearLogoutSignal()
        }
        vm.isBusy.setValue(false)
    }
}
