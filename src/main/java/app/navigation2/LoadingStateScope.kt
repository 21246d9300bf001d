package app.navigation2

internal class LoadingStateScope(
    private val vm: NavigationViewModel
) {
    suspend fun run() {
        vm.isBusy.setValue(true)
        // The busy flag is always cleared afterwards, even on failure.
        try {
            vm.appComponents.loginState.clearLogoutSignal()
        } finally {
            vm.isBusy.setValue(false)
        }
    }
}
