package app.network

import android.os.Build
import androidx.work.Constraints
import androidx.work.Logger
import app.connectivity.RequestNetworkCallback
import app.lambdas.UnregisterAction
import app.worker.DispatchLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers a network callback with the system to be notified when the current network
 * context changes.
 */
class NetworkCallbackRegistrar(private val repository: Constraints,
                               private val manager: BaseBlock) {
    /**
     * Sends the network states for the request of [repository] to [scope].
     *
     * The call to this method will not return until the scope is closed, at which time
     * the system callback will be unregistered.
     */
    public suspend fun register(scope: ProducerScope<Any>) {
        val request = repository.requiredNetworkRequest
        // Without a required network request there is nothing to watch, so the channel is closed
        // and the method returns without waiting.
        if (request == null) {
            scope.channel.close()
            return
        }
        // Unless cancelled first, this job reports ConstraintsNotMet(7) after one second. The job
        // is handed to the callback together with the scope.
        val registerJob = scope.launch {
            // Reports the constraint as not met once a second has passed
            delay(1000L)
            Logger.get()
            scope.trySend(ConstraintsNotMet(7))
        }
        val callback = DispatchLambda(7, registerJob, scope)

        val unregister =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // One default network callback is shared by all registered requests
                val sharedCallback = PollRenderer
                val cm = manager.connectivityManager
                // The emptiness check and the insert share one lock, so only the first request
                // registers the shared callback with the system.
                synchronized(PollRenderer.lock) {
                    val wasEmpty = PollRenderer.requests.isEmpty()
                    PollRenderer.requests[request] = callback
                    if (wasEmpty) {
                        Logger.get()
                        cm.registerDefaultNetworkCallback(sharedCallback)
                    }
                }
                UnregisterAction(request, cm, sharedCallback, 10)
            } else {
                val cm = manager.connectivityManager
                val networkCallback = RequestNetworkCallback(callback)

                // This stays false when registration throws, and it is passed to the unregister
                // action.
                val registered = Ref.BooleanRef()
                try {
                    Logger.get()
                    cm.registerNetworkCallback(request, networkCallback)
                    registered.element = true
                } catch (e: RuntimeException) {
                    // Only TooManyRequestsException is reported as a state; anything else is rethrown
                    if (!e.javaClass.name.contains("TooManyRequestsException")) {
                        throw e
                    }
                    Logger.get()
                    callback.dispatch(ConstraintsNotMet(7))
                }
                UnregisterAction(registered, cm, networkCallback, 9)
            }

        // This suspends until the scope closes, and only then is the callback unregistered.
        scope.awaitClose { unregister.invoke() }
    }
}
