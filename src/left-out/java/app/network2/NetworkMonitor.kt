/*
 * Watches the default network through a ConnectivityManager callback and hands its state to the
 * NetworkObserver base class. readSystemState reads the active network on demand.
 * startNetworkCallback and stopNetworkCallback register and unregister one shared callback
 * instance, so both calls must use that same object.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.NetworkStateCallback
import androidx.work.Logger
import app.work.TaskExecutor

/**
 * Tracks the state of the default network through a [ConnectivityManager] callback.
 */
class NetworkMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : NetworkObserver(context, taskExecutor) {

    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A single instance is kept so that unregistering removes exactly the callback that was
     * registered.
     */
    val networkCallback = NetworkStateCallback(this, 2)

    override fun readSystemState() = activeNetworkState(connectivityManager)

    override fun startNetworkCallback() {
        try {
            Logger.get()
            // An IllegalArgumentException or SecurityException thrown here is swallowed, and the
            // monitor then just receives no updates.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            // Registration failures are ignored.
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopNetworkCallback() {
        try {
            Logger.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            // Unregistration failures are ignored.
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }
}
