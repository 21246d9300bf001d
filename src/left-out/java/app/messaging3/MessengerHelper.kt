package app.messaging3

import A6.u_2
import android.content.Context
import android.os.Build
import android.util.Log
import app.auth.AuthenticationClient
import auth.login.LoginTask as SessionAuthenticator
import app.codes.CodeEntry
import app.content.EntryType
import app.core.AppController
import app.egl.AccessTokenRepository
import app.auth.AuthTokenInterceptor as AuthHeaderInterceptor
import app.mapping.ChatMessage
import app.messaging.MessageState
import app.mapping.MessageType
import app.monitoring.NetworkEventListener
import app.network.ApiClient
import app.network.EventInterceptor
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
            val messageDigest = MessageDigest.getInstance("SHA-256")
            return app.cache.Md5KeyHasher(messageDigest)
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 is required on every Java platform, so this wrap only turns a checked
            // exception into an unchecked one.
            throw RuntimeException(e)
        }
    }

    override fun g(options: B3.i_2?): Int {
        return 1
    }

    override fun h(container: u_2?): Any {
        val cleaner = N6.a_2()
        val threadFactory = N6.i_2()
        val referenceQueue = cleaner.a
        val trackedSet = cleaner.b
        // The tracked set gets an entry before the thread starts, so the cleanup task sees a
        // non-empty set from the start.
        trackedSet.add(N6.j(cleaner, referenceQueue, trackedSet, threadFactory))
        val cleanupTask = A5.m_2(8, referenceQueue, trackedSet, false)
        val thread = Thread(cleanupTask, "MlKitCleaner")
        // A daemon thread does not keep the process alive on exit.
        thread.setDaemon(true)
        thread.start()

        return cleaner
    }

    override fun l(data: Any?, file: File?, options: B3.i_2?): Boolean {
        val value = (data as com.bumptech.glide.load.engine.Resource<*>).get() as com.bumptech.glide.load.resource.gif.GifDrawable
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(value.buffer, file!!)
            return true
        } catch (e: IOException) {
            // The isLoggable result is discarded, so a failed write just returns false with
            // nothing logged.
            Log.isLoggable("GifEncoder", Log.WARN)
        }
        return false
    }

    suspend fun sendMessage(body: NewMessageBody, conversationId: String, accountId: String, context: Context): Any {
        val database = AppController.get(context).database

        val bodyJson: String = NewMessageBodyJsonAdapter(FilterUtils.moshi()).e(body)

        val inputPairs = arrayOf(
            "MSG_BODY" to bodyJson,
            "CONVERSATION_ID" to conversationId,
            "SENDER_ID" to accountId,
        )
        val dataBuilder = T2.i_2(0)
        for (pair in inputPairs) {
            // Each pair is passed value first, key second.
            dataBuilder.c(pair.second, pair.first)
        }
        val inputData = dataBuilder.b()

        val workRequest = A6.s_2(MessengerWorker::class.java)
        (workRequest.c as c3.q_2).e = inputData

        val uriTriggers = LinkedHashSet<Any?>()
        val networkRequest = d3.e_2(null)
        val triggers = eb.o_2.Z0(uriTriggers)
        // The work waits until its network constraint is met, passed here as 2; the other flags
        // are off and -1L leaves both delays unset.
        val constraints = T2.e_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggers)
        (workRequest.c as c3.q_2).j = constraints
        @Suppress("UNCHECKED_CAST")
        (workRequest.d as MutableSet<String>).add("POST_MESSAGE")

        // Ten thousand milliseconds is passed to the request builder.
        workRequest.i(10000L)

        // This extra call is only made on API level 31 and above.
        if (Build.VERSION.SDK_INT >= 31) workRequest.j()

        val request = workRequest.c()

        // Save to db
        val localMessage = ChatMessage(
            request.a.toString(),
            conversationId,
            accountId,
            MessageType.USER,
            Date(),
            body.message,
            body.meta,
            body.attachments?.map { MediaItem(it.data, it.type) }
                ?.let { FilterUtils.moshi().c(List::class.java, ta.e_2.a, null).e(it) },
            forTaskId = request.a,
        )
        database.messageDao().insertAll(listOf(localMessage))
        val conversationDao = database.conversationDao()
        val convo = conversationDao.findById(conversationId)
        // The conversation date is moved to the new message time only if the conversation exists;
        // otherwise the message is stored alone.
        if (convo != null) database.conversationDao().update(convo.copy(cdate = localMessage.cdate))
        // The unique work name includes the request id, so every send gets its own queue entry.
        U2.s_2.S(context).q("POST_MESSAGE_" + request.a, 4, request)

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
            // sourceSizes must be sorted ascending and no longer than targetSizes; an exact hit
            // returns its target with the sign of value.
            val index = Arrays.binarySearch(sourceSizes, abs)
            if (index >= 0) {
                return sign * targetSizes[index]
            }
            val insertionPoint = -(index + 1)
            val lowerIndex = insertionPoint - 1
            // Above the last source size the last ratio scales value; e.g. last pair 10 to 20 maps
            // 15 to 30; with a zero last source the result is 0.
            if (lowerIndex >= sourceSizes.size - 1) {
                val lastSource = sourceSizes[sourceSizes.size - 1]
                val lastTarget = targetSizes[sourceSizes.size - 1]
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val startSource: Float
            val endSource: Float
            val startTarget: Float
            val endTarget: Float
            // Below the first entry it interpolates from the origin; e.g. first pair 10 to 20 maps
            // 5 to 10.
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
            // Equal neighbouring sizes give fraction 0, avoiding division by zero; the fraction is
            // clamped to 0..1. E.g. sizes 10,20 with targets 20,40 map 15 to 30.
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
            // Passes 13 along with the authenticator; the meaning of 13 is not shown here.
            val tokenProvider = Q4.i_2(authenticator, 13)
            val authInterceptor = AuthHeaderInterceptor(accessTokenRepository, paramsInjector, tokenProvider)
            val clientBuilder = com.bumptech.glide.e_2.B(context)
            clientBuilder.addInterceptor(authInterceptor)
            // The event interceptor is added only when a listener is given, and to a different
            // list than the auth interceptor.
            if (eventListener != null) {
                clientBuilder.addNetworkInterceptor(EventInterceptor(eventListener))
            }
            val client = clientBuilder.build()
            val serviceBuilder = com.bumptech.glide.e_2.D(B5.p_2.l())
            serviceBuilder.client(client)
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

        @JvmStatic
        fun messageStateOf(value: String?): MessageState? {
            for (state in MessageState.values()) {
                if (state.value == value) {
                    return state
                }
            }
            return null
        }

        @JvmStatic
        fun codeEntryOf(code: String): CodeEntry? {
            return CodeEntry.entries.firstOrNull { it.code == code }
        }

        @JvmStatic
        fun entryTypeOf(value: String?): EntryType? {
            for (type in EntryType.values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
