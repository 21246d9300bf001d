/*
 * Implements several callback interfaces, most of them as no-ops or fixed values, and carries
 * unrelated helpers. These save a GIF resource's buffer to a file, queue a chat message for
 * background sending while recording it locally, map a value between two size tables, build an
 * authenticated ApiClient, and look up three enums by string. In sendMessage the work request is
 * built first, because its id becomes the local message's id and workUUID. The message row is
 * inserted and the conversation date updated before the work is enqueued.
 */
package app.messaging3

import A6.u_2
import android.content.Context
import android.os.Build
import android.util.Log
import app.auth.AuthenticationClient
import auth.login.LoginTask as SessionAuthenticator
import app.sources.RawSourceType as CodeEntry
import app.comments.ContentNotificationType as EntryType
import app.core.AppController
import app.egl.AccessTokenRepository
import app.auth.AuthTokenInterceptor as AuthHeaderInterceptor
import app.mapping.ChatMessage
import app.mapping.MessageType as MessageState
import app.mapping.MessageType
import app.config.AttributedTextForGroupState as NetworkEventListener
import app.network.ApiClient
import app.config.ProgressInterceptor as EventInterceptor
import app.config.ApiClientFactory as ParamsInjector
import app.ui.util.FilterUtils
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.messenger.json.NewMessageBodyJsonAdapter
import com.renmetix.androidcore.engine.workers.MessengerWorker
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Date

class MessengerHelper : Y3.a_2, T5.d_2, B3.l_2, b6.d_2, n.w_2 {


    /**
     * The callbacks from here to e are empty or return a fixed value whatever their arguments are.
     */
    override fun a() {}

    override fun b(menu: n.l_2?, closing: Boolean) {}

    override fun c(): String? {
        return null
    }

    override fun d(menu: n.l_2?): Boolean {
        return false
    }

    override fun e(timestamp: Long, message: String?) {}

    override fun f(): Any {
        try {
            // Each call makes a new SHA-256 digest; Java platforms are required to provide
            // SHA-256. The checked exception is rethrown unchecked.
            val messageDigest = MessageDigest.getInstance("SHA-256")
            return app.cache.Md5KeyHasher(messageDigest)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun g(options: B3.i_2?): Int {
        return 1
    }

    override fun h(container: u_2?): Any {
        // ML Kit's Cleaner (a daemon "MlKitCleaner" thread over its reference queue), made by its public factory.
        return com.google.mlkit.common.sdkinternal.Cleaner.create()
    }

    override fun l(data: Any?, file: File?, options: B3.i_2?): Boolean {
        // A value that is not a Resource holding a GifDrawable throws ClassCastException rather
        // than returning false, and a null file throws at the !! below.
        val value = (data as com.bumptech.glide.load.engine.Resource<*>).get() as com.bumptech.glide.load.resource.gif.GifDrawable
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(value.buffer, file!!)
            return true
        } catch (e: IOException) {
            // The result of the log check is ignored, so an IOException ends in the false return
            // below.
            Log.isLoggable("GifEncoder", Log.WARN)
        }
        return false
    }

    suspend fun sendMessage(body: NewMessageBody, conversationId: String, accountId: String, context: Context): Any {
        val database = AppController.get(context).database

        // The body is serialized with the shared Moshi instance and passed to the worker as a JSON
        // string.
        val bodyJson: String = NewMessageBodyJsonAdapter(FilterUtils.moshi()).toJson(body)

        val inputPairs = arrayOf(
            "MSG_BODY" to bodyJson,
            "CONVERSATION_ID" to conversationId,
            "SENDER_ID" to accountId,
        )
        // Each pair becomes a string entry in the work input, under the key given in the pair.
        val dataBuilder = androidx.work.Data.Builder()
        for (pair in inputPairs) {
            dataBuilder.putString(pair.first, pair.second)
        }
        val inputData = dataBuilder.build()

        val workRequest = androidx.work.OneTimeWorkRequest.Builder(MessengerWorker::class.java)
        workRequest.setInputData(inputData)

        val uriTriggers = LinkedHashSet<Any?>()
        // The work waits for a connected network; no other constraint, trigger or delay is set.
        val constraints = androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build()
        workRequest.setConstraints(constraints)
        // The tag lets all message-send work be looked up or cancelled together.
        workRequest.addTag("POST_MESSAGE")

        // Retries back off from ten seconds. GUESS: R8's i(long) is the backoff call ViewUtils' download request makes.
        workRequest.setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10000L, java.util.concurrent.TimeUnit.MILLISECONDS)

        // On API 31 and above the work asks to run expedited, and falls back to normal work when
        // the expedited quota is used up.
        if (Build.VERSION.SDK_INT >= 31) workRequest.setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        // Building fixes request.id, which links the local row to this work both as its string id
        // and as workUUID.
        val request = workRequest.build()

        // Save to db
        val localMessage = ChatMessage(
            request.id.toString(),
            conversationId,
            accountId,
            MessageType.USER,
            Date(),
            body.message,
            body.meta,
            body.attachments?.map { MediaItem(it.data, it.type) }
                ?.let { FilterUtils.moshi().adapter<List<*>>(List::class.java, emptySet(), null).toJson(it) },
            workUUID = request.id,
        )
        database.messageDao().insertAll(listOf(localMessage))
        val conversationDao = database.conversationDao()
        // When no conversation has this id, the message is still saved and sent, but no
        // conversation date is updated.
        val convo = conversationDao.findById(conversationId)
        // The conversation's cdate is set to the new message's date.
        if (convo != null) database.conversationDao().update(convo.copy(cdate = localMessage.cdate))
        // The unique work name includes the conversation id, so sends to one conversation queue in order.
        androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("POST_MESSAGE_" + conversationId, androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, request)

        // The function is typed Any and only returns Unit once the work is enqueued.
        return Unit
    }

    companion object {
        @JvmField
        var instance: MessengerHelper? = null

        // Looks up the value for the given size in the source table and interpolates linearly
        // between the neighbouring target entries; beyond the table the last ratio is applied.
        @JvmStatic
        fun interpolate(value: Float, sourceSizes: FloatArray, targetSizes: FloatArray): Float {
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            // binarySearch needs sourceSizes sorted ascending, and targetSizes must be at least as
            // long. On an exact hit the matching target is returned with the input's sign.
            val index = Arrays.binarySearch(sourceSizes, abs)
            if (index >= 0) {
                return sign * targetSizes[index]
            }
            // Empty tables reach the branch below with lowerIndex -1 and throw on sourceSizes[-1].
            val insertionPoint = -(index + 1)
            val lowerIndex = insertionPoint - 1
            // Past the last entry, the last target-to-source ratio is applied. Example: sources
            // [10, 20], targets [15, 30], value 25 gives 30 / 20 * 25 = 37.5.
            if (lowerIndex >= sourceSizes.size - 1) {
                val lastSource = sourceSizes[sourceSizes.size - 1]
                val lastTarget = targetSizes[sourceSizes.size - 1]
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                // This multiplies by value, not abs, so the sign is already included.
                return lastTarget / lastSource * value
            }
            val startSource: Float
            val endSource: Float
            val startTarget: Float
            val endTarget: Float
            // Below the first entry the line runs from the origin: value 5 with the tables above
            // gives fraction 0.5 and result 7.5.
            if (lowerIndex == -1) {
                endSource = sourceSizes[0]
                endTarget = targetSizes[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceSizes[lowerIndex]
                endSource = sourceSizes[insertionPoint]
                startTarget = targetSizes[lowerIndex]
                endTarget = targetSizes[insertionPoint]
            }
            // Between entries, value -15 gives abs 15 and fraction (15 - 10) / (20 - 10) = 0.5, so
            // the result is (15 * 0.5 + 15) * -1 = -22.5. Equal neighbours give fraction 0, and
            // the clamp keeps it within 0 to 1.
            val fraction = if (startSource == endSource) 0.0f else (abs - startSource) / (endSource - startSource)
            return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
        }

        @JvmStatic
        fun createApiClient(
            context: Context,
            accessTokenRepository: AccessTokenRepository,
            authenticationClient: AuthenticationClient,
            paramsInjector: ParamsInjector,
            eventListener: NetworkEventListener? = null,
            refreshEnabled: Boolean = true,
        ): ApiClient {
            // Guess: the refresh task is given the sign-in client the bundle holds (LoginTask takes an AuthRepository).
            val authenticator = SessionAuthenticator(authenticationClient.apiClient, refreshEnabled)
            // The token provider wraps the refresh authenticator, and refreshEnabled is passed to
            // that authenticator.
            val tokenProvider = app.tasks.ClickHandler(authenticator, 13)
            // The auth interceptor is added to every client built here.
            val authInterceptor = AuthHeaderInterceptor(accessTokenRepository, paramsInjector, tokenProvider)
            val clientBuilder = com.bumptech.glide.e_2.B(context)
            clientBuilder.addInterceptor(authInterceptor)
            // The event interceptor is added as a network interceptor, and only when a listener is
            // given.
            if (eventListener != null) {
                clientBuilder.addNetworkInterceptor(EventInterceptor(eventListener))
            }
            val client = clientBuilder.build()
            val serviceBuilder = com.bumptech.glide.e_2.D(B5.p_2.l())
            serviceBuilder.client(client)
            // The ApiClient is built around a service builder that already holds the client built
            // above.
            return ApiClient(serviceBuilder)
        }

        /** createApiClient under the name the download work calls it by (PlatformDownloadFileWork). */
        @JvmStatic
        fun createAuthenticatedClient(
            context: Context,
            accessTokenRepository: AccessTokenRepository,
            authenticationClient: AuthenticationClient,
            paramsInjector: ParamsInjector,
            eventListener: NetworkEventListener?,
            refreshEnabled: Boolean,
        ): ApiClient = createApiClient(context, accessTokenRepository, authenticationClient, paramsInjector, eventListener, refreshEnabled)

        // GUESS: R8 merged three enums' lookups here (nothing calls them): MessageState read as MessageType, EntryType as
        // ContentNotificationType (its companion was merged away), CodeEntry as RawSourceType (findByCode's very body).
        @JvmStatic
        fun messageStateOf(value: String?): MessageState? {
            // Linear scan over all states: the first state whose value equals the argument wins,
            // and no match gives null.
            for (state in MessageState.values()) {
                if (state.value == value) {
                    return state
                }
            }
            return null
        }

        @JvmStatic
        fun codeEntryOf(code: String): CodeEntry? {
            // On duplicate codes the first entry in declaration order is returned; an unknown code
            // gives null.
            return CodeEntry.entries.firstOrNull { it.code == code }
        }

        @JvmStatic
        fun entryTypeOf(value: String?): EntryType? {
            // Same scan as messageStateOf: the first match is returned, and no match gives null.
            for (type in EntryType.values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
