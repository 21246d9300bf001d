package app.download

import android.content.Context
import app.messaging3.MessengerHelper
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker

// MessengerSyncJob calls MessengerWorker.send(message, id, from, context); the shrunk build moved the
// companion's body to MessengerHelper.sendMessage (queue the POST_MESSAGE work, store the local
// placeholder), which this hands on to.
internal suspend fun MessengerWorker.Companion.send(
    message: NewMessageBody,
    id: String,
    from: String,
    context: Context,
): Any = MessengerHelper().sendMessage(message, id, from, context)
