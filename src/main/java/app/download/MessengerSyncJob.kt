/*
 * Sends stored outgoing messages for a list of work infos. It loads rows from the profile DAO,
 * keyed by each WorkInfo id as a string, and returns early when none are found. Each row that has
 * both message text and a sender goes to MessengerWorker.send, and afterwards all of the loaded
 * rows are upserted back.
 */
package app.download

import androidx.work.WorkInfo as F_2
import android.content.Context
import app.core2.getComponents
import app.json.JsonCodec
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.lang.reflect.Type

class MessengerSyncJob(private val context: Context, private val workUuids: List<F_2>) {
    /** The form BackgroundTaskRunner kind 5 builds it in (the continuation is the caller's own). */
    constructor(context: Context, workUuids: List<F_2>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, workUuids)

    suspend fun run() {
        val db = context.getComponents().database
        val profileDao = db.profileDao()
        val messages = profileDao.load(workUuids.map { it.id.toString() })
        if (messages.isEmpty()) {
            return
        }
        val jsonAdapter: JsonAdapter<List<Map<String, Any>>> = JsonCodec.instance().adapter(
            Types.newParameterizedType(
                List::class.java,
                Map::class.java
            ) as Type
        )

        messages.forEach {
            // A row missing its text or sender is not sent, but it is still part of the upsert
            // below.
            if (it.message != null && it.fromId != null) {
                val attachments = if (it.attachments != null) {
                    val attachments = jsonAdapter.fromJson(it.attachments) as List<Attachment>
                    attachments
                } else {
                    emptyList()
                }
                // The body takes meta and attachmentsMediaItemList straight from the stored row.
                val messageToSend = NewMessageBody(
                    message = it.message,
                    meta = it.meta,
                    attachments = it.attachmentsMediaItemList
                )
                MessengerWorker.send(
                    message = messageToSend,
                    id = it.conversationId,
                    from = it.fromId,
                    context = context
                )
            }
        }
        // This runs only after every send call has returned, and it writes back all loaded rows,
        // whether or not they were sent.
        db.profileDao().upsertProfiles(messages)
    }
}
