package app.download

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core2.getComponents
import app.ui.util.FilterUtils
import com.renmetix.androidcore.engine.messenger.json.NewMessageBodyJsonAdapter
import java.io.IOException

/**
 * MessengerWorker's body: sends the message that MessengerHelper.sendMessage queued as POST_MESSAGE work
 * (its input data: MSG_BODY, the NewMessageBody as JSON, and CONVERSATION_ID) through the chat's
 * ConversationRepository. The local placeholder message was stored under this work's id, so the
 * repository swaps it for the message the server returns.
 */
internal class SendMessagesContinuation(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) {
    suspend fun sendMessages(): Result {
        val input = workerParams.inputData
        // Work without a body or a conversation can never be sent.
        val bodyJson = input.getString("MSG_BODY") ?: return Result.failure()
        val conversationId = input.getString("CONVERSATION_ID") ?: return Result.failure()
        val body = NewMessageBodyJsonAdapter(FilterUtils.moshi()).fromJson(bodyJson) ?: return Result.failure()
        val repository = appContext.getComponents().appViewModel.conversationRepository
        return try {
            repository.sendMessage(body, conversationId, workerParams.id)
            Result.success()
        } catch (e: IOException) {
            // No connection: the work runs again after its backoff (MessengerHelper sets 10 seconds).
            Result.retry()
        }
    }
}
