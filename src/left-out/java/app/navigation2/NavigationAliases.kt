package app.navigation2

import androidx.databinding.ObservableBoolean
import app.core2.AppServices
import app.core2.AppViewModel

/** ObservableBoolean.set under the name the navigation scopes call it by. */
internal fun ObservableBoolean.setValue(value: Boolean) = set(value)

/** The login/logout state holder the navigation scopes read (clearLogoutSignal): the AppViewModel. */
internal val AppServices.loginState: AppViewModel
    get() = appViewModel
