/*
 * Keeps three untyped fields that are cast to a different type in each method that uses them. The
 * log callbacks each add an entry holding target and the arguments to queue, and their message
 * text is not stored. fetchAndDispatch treats queue and target as AppController, fetches a user
 * id, parses it and passes a ProfileStore to the object in name. getName casts that same field to
 * String, so each method only works when the fields hold the types it casts to.
 */
package app.messaging3

import messaging.ServiceMonitor as B_2
import app.core.AppController as ContextManager
import app.profile.ProfileStore
import app.profile.UserIdSource
import zb.F_2
import java.util.Queue

class QueueLogger : vd.a_2 {

    @JvmField
    var name: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var queue: Any? = null


    override fun a(argument: Any?, message: String?) {
        // Only the first argument is stored, wrapped in a one-element array.
        enqueue(arrayOf(argument))
    }

    override fun b(message: String?) {
        enqueue(null)
    }

    override fun c(message: String?) {
        enqueue(null)
    }


    fun enqueue(arguments: Array<Any?>?) {
        // The entry holds target and the arguments; a queue field that is not a Queue throws
        // ClassCastException.
        val entry = wd.a_2()
        System.currentTimeMillis()
        entry.a = target as xd.b_2?
        entry.b = arguments
        Thread.currentThread().name
        @Suppress("UNCHECKED_CAST")
        (queue as Queue<Any?>).add(entry)
    }

    suspend fun fetchAndDispatch(): Any {
        val cm = queue as ContextManager
        val workDir = (target as ContextManager).config.api.baseUrl
        // The service is looked up by the configured base URL, and a null base URL throws here.
        val um = cm.getCachedService(UserIdSource::class.java, workDir!!) as UserIdSource

        val json = um.fetchUserId()

        val jsonString = json as String?
        val di = F_2.D(jsonString)
        // When F_2.D returns null the method returns without syncing any profile.
        if (di == null) {
            return Unit
        }

        val store = ProfileStore(di)

        val ts = name as B_2
        ts.syncProfile(store)

        return Unit
    }

    override fun getName(): String {
        // The cast throws when name holds anything other than a String.
        return this.name as String
    }


}
