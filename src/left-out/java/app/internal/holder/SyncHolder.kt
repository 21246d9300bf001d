/*
 * Each instance carries one numeric kind and two untyped slots, and every constructor fills the
 * slots for one of many unrelated jobs: a grouped recency map of pooled values, file locks, a
 * name-table resolver, word-boundary navigation over text, a packet decoder that rebuilds binary
 * attachments, a WebSocket upgrade-response handler, nested-scroll and fling forwarding,
 * action-mode callbacks, a cached hex digest key, and suspended report posting. Most methods cast
 * primary and secondary straight to the types their matching constructor stored, so calling a
 * method on a holder built for another job fails with ClassCastException. The grouped-map methods
 * share one ring of GroupEntry nodes, with the sentinel in primary and the key lookup in
 * secondary. The packet decoder keeps the packet being rebuilt in primary between decodeString and
 * the decodeBinary calls that follow it. releaseLock expects a holder from tryAcquireFileLock,
 * which puts the channel in primary and the lock in secondary.
 */
package app.internal.holder

import motion.FlingCallback

import compat.ActionModeCompat

import layout.LayoutMeasure
import layout.RootContext
import layout.SlotIdSet

import views.InsetsHelper
import views.ViewAnimator
import views.ViewCompatTags

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager

import model.ConversationViewModel

import app.state.DropdownMenuItems

import protobuf.ClassNameEntry
import protobuf.ClassNameTable
import protobuf.NameStringTable

import persistence.TransactionRunner

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.reporter.json.ReporterPostResponse

import delegate.ActionModeFadeListener
import delegate.CompatDelegate

import io.socket.parser.DecodingException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.LinkedList
import java.util.UUID
import java.util.logging.Level

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import menu.MenuWrapper
import menu.SupportMenu

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import app.channels.ArticleEntry

import collection.ArrayMapCompat
import collection.ObjectArrayList
import collection.ObjectIntCounter

import completion.CompletionHandle
import completion.CompletionListener
import completion.EventRelay
import completion.TaskResult

import decode.DecodeListener
import decode.MarkableStream

import nestedscroll.ScrollConnection

import text.MentionConfig
import text.WordBoundaryFinder

import metadata.NameLookup

import http.HttpResponse
import http.RequestUrl
import http.ResponseCallback

import connection.HttpCall
import connection.SocketStreams

import websocket.ExtensionSettings
import websocket.WebSocketSession

import util.HttpUtil

import dispatch.MainThread

import events.ListenerTask

import request.HttpRequest

import packets.BinaryPacker
import packets.PacketParser
import packets.SocketPacket

import emitter.SocketEmitter

import support.ActionModeCallbackWrapper
import support.ListenerRegistry
import support.PacketReconstructor

import appcontext.AppContext

import work.WorkScheduler

import jobs.SuspendTask

import delayed.DelayedTask

import plugins.PluginPreferences

import json.JsonReader

import providers.LazyValueFactory

import lookups.DeferredLookup

import preferences.PreferencesStore

import platform.PlatformServices

import reporter.ReporterApi

import caching.ListenerSet
import caching.LruStore

import pools.Pools

import digest.DigestFactory

import refs.RefArray

import buffers.SizedPool

import defaults.FallbackPolicy

import bitmap.BitmapStore
import bitmap.GroupEntry
import bitmap.PoolKey

import helpers.ExceptionCatchingStream
import helpers.HexChars

import lazylist.ItemContentFactory

import geometry.OffsetMath

import packing.OffsetPacker

import drag.PullHandler

import velocity.VelocityValue

import units.VelocityPacker

import keys.CacheKey

import pooling.ObjectPool

import hashcontainer.DigestHolder

/**
 * Holds two values whose meaning depends on [kind]; several small helpers share this class.
 */
class SyncHolder : CompletionListener, RootContext, DecodeListener, ScrollConnection, WordBoundaryFinder, NameLookup, ResponseCallback {
    /**
     * Chosen by the constructor and never changed; onComplete and toString branch on it, while
     * other methods just assume their slot types.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor; decodeString and decodeBinary also overwrite it with
     * the packet under reconstruction or null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Its type depends on the constructor; openLockFile fills it with the open channel only after
     * the holder was built with it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values as given; tryAcquireFileLock uses this with kind 23, channel and lock.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument form, with the two values in swapped order.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        // The Boolean is never read; it only tells this overload apart from the three-argument
        // one, so the second argument goes to secondary and the third to primary.
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Both slots stay null and flag is unused, so whichever method runs first must find or set its
     * own values.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * getPluginEntryPointMap later reads secondary as a Lazy whose value is a JsonReader.
     */
    constructor(pluginEntryPointPref: PluginPreferences) {
        kind = 18
        primary = pluginEntryPointPref
        secondary = com.bumptech.glide.d_2.F(LazyValueFactory(13))
    }

    /**
     * The string table and the class-name table used by getString, parseSegments,
     * qualifiedClassName and isLocalName.
     */
    constructor(strings: NameStringTable, qualifiedNames: ClassNameTable) {
        kind = 15
        primary = strings
        secondary = qualifiedNames
    }

    /**
     * findRepositoryEntity reads the stored store for the settings and the new PreferencesStore
     * for building the service.
     */
    constructor(appPreferencesRepository: PreferencesStore, platformServices: PlatformServices) {
        kind = 19
        primary = appPreferencesRepository
        secondary = PreferencesStore(platformServices)
    }

    /**
     * Picks default slot contents by kind; any kind not listed, such as 3, gets a GroupEntry
     * sentinel with a null key plus an empty map, the ring that putEntry, recycleEntry,
     * evictEldest and toString work on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // Kind 4 backs computeHashKey: primary is the digest-string cache and secondary
                // the pool of digest holders, created with 10 and a DigestFactory.
                primary = LruStore(1000L)
                secondary = Pools.threadSafe(10, DigestFactory())
            }

            8 -> {
                // Kind 8 starts with a 16-slot reference array and its own reference queue.
                primary = RefArray(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }

            10 -> {
                primary = Rect()
                secondary = Rect()
            }

            14 -> {
                // Kind 14 pairs a SizedPool created with 12 and an ObjectArrayList created with
                // 16.
                primary = SizedPool(12)
                secondary = ObjectArrayList(16)
            }

            26 -> {
                // Kind 26 keeps the policy in secondary and an empty SparseIntArray in primary.
                val policy = FallbackPolicy.DEFAULT
                primary = SparseIntArray()
                secondary = policy
            }

            else -> {
                primary = GroupEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 9 starts with an empty map in primary and keeps the factory in secondary.
     */
    constructor(digestFactory: DigestFactory) {
        kind = 9
        primary = HashMap<Any?, Any?>()
        secondary = digestFactory
    }

    /**
     * getSettingsStore later reads secondary as a DropdownMenuItems whose value is a
     * LayoutMeasure.
     */
    constructor(viewModel: ConversationViewModel, measure: LayoutMeasure) {
        kind = 7
        primary = viewModel
        secondary = androidx.compose.runtime.d_2.g(measure)
    }

    /**
     * Kind 25 keeps only the lock path, for example "data/app" becomes "data/app.lck"; secondary
     * stays null until openLockFile opens the channel.
     */
    constructor(value: String) {
        kind = 25
        primary = value + ".lck"
    }

    /**
     * DeferredLookup receives this holder; getInputMethodManager later reads secondary as a Lazy
     * whose value is an InputMethodManager.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = com.bumptech.glide.d_2.E(LazyThreadSafetyMode.NONE, DeferredLookup(this, 4))
    }

    /**
     * Kind 5 serves areCompatible and getSlotsToRetain; the counter is reused and cleared on each
     * retention pass.
     */
    constructor(contentFactory: ItemContentFactory) {
        kind = 5
        primary = contentFactory
        secondary = ObjectIntCounter()
    }

    /**
     * Copies each color and stop into parallel arrays of the colors' length; stops must hold at
     * least as many items, and any element that is not an Int or Float fails its cast.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        kind = 1
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index] as Int
            (secondary as FloatArray)[index] = stops[index] as Float
        }
    }

    /**
     * Two colors spread evenly, at stops 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 1
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors at stops 0, 0.5 and 1, so the center color sits exactly halfway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 1
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Requests new insets for the sub-decor, then forwards to the wrapped platform callback; the
     * ArrayMapCompat cache maps each support Menu to one MenuWrapper, so repeated prepares of the
     * same menu reuse the same wrapper.
     */
    fun prepareActionModeMenu(
        mode: ActionModeCompat, menu: Menu
    ): Boolean {
        InsetsHelper.requestApplyInsets((secondary as CompatDelegate).subDecor)
        val wrapper = primary as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrap(mode)
        val menus = wrapper.menus as ArrayMapCompat
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Suspends on a SuspendTask of kind 8 built from this holder and the body; whatever value the
     * suspension yields is cast to ReporterPostResponse, so another type fails with
     * ClassCastException.
     */
    suspend fun postReport(requestBody: ReporterPostRequestBody): ReporterPostResponse =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.bumptech.glide.d_2.J(continuation, SuspendTask(this, requestBody, null, 8))
        } as ReporterPostResponse

    /**
     * Appends value to the bucket for key, creating the bucket on first use; the stored bucket
     * keeps the key it first saw, and a repeated key object is passed to offer() instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun putEntry(key: PoolKey, value: Any?) {
        val entries = secondary as HashMap<PoolKey?, GroupEntry?>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entry.prev = entry
            // A new bucket is linked just before the sentinel, at the end that evictEldest reaches
            // first; only recycleEntry moves a bucket to the front.
            val head = primary as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }

        // Buckets start with no list; the list is created lazily so empty buckets cost nothing
        // until a value arrives.
        if (entry.values == null) {
            entry.values = ArrayList()
        }

        entry.values?.add(value)
    }

    /**
     * Works only on a holder from tryAcquireFileLock (channel in primary, lock in secondary); any
     * IOException is swallowed, so the caller gets no signal if releasing or closing failed.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Walks backward from the sentinel's prev, the least recently recycled bucket, and returns the
     * last value of the first bucket that has one; for a ring sentinel, A[x], B[] it unlinks B,
     * removes its key and offers it, then returns x from A. Returns null when every bucket is
     * empty.
     */
    fun evictEldest(): Any? {
        val lruentry1 = primary as GroupEntry
        var lruentry = lruentry1.prev

        var removed: Any?
        while (!lruentry.equals(lruentry1)) {
            removed = null
            val key = lruentry.key
            val lst = lruentry.values
            if (lst != null) {
                val size = lst.size
                if (size > 0) {
                    removed = lst.removeAt(size - 1)
                }
            }

            if (removed != null) {
                return removed
            }

            // Only an empty bucket reaches here; it is unlinked from the ring and dropped from the
            // map so evicting does not leave dead groups behind.
            lruentry.prev.next = lruentry.next
            lruentry.next.prev = lruentry.prev

            (secondary as HashMap<*, *>).remove(key)
            (key as PoolKey).offer()
            // The unlinked node still points to its old prev, so the walk continues toward the
            // front without losing its place.
            lruentry = lruentry.prev
        }

        return null
    }

    /**
     * Follows parentIndex from entry i until -1, prepending each short name so the outermost comes
     * first; a kind with ordinal 1 goes to the first list, ordinal 0 to the second, and ordinal 2
     * to the second while setting the flag. A null kind throws on the !!.
     */
    fun parseSegments(i: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        var i = i
        val symbols = LinkedList<String>()
        val texts = LinkedList<String>()
        var isFormatted = false
        while (i != -1) {
            // For example, entry 5 "Inner" (ordinal 0) with parent 2 "Outer" (ordinal 0), whose
            // parent 0 "pkg" (ordinal 1) has parent -1, yields ([pkg], [Outer, Inner], false).
            val attribute = (secondary as ClassNameTable).entries[i] as ClassNameEntry
            val text = (primary as NameStringTable).strings[attribute.shortNameIndex] as String
            when (attribute.kind!!.ordinal) {
                0 -> texts.addFirst(text)
                1 -> symbols.addFirst(text)
                2 -> {
                    texts.addFirst(text)
                    isFormatted = true
                }
            }

            i = attribute.parentIndex
        }

        return Triple(symbols, texts, isFormatted)
    }

    /**
     * Same as postReport but built on DelayedTask kind 2 with the delay in milliseconds; the
     * yielded value is cast to ReporterPostResponse.
     */
    suspend fun postReportAfterDelay(
        delayMillis: Long, requestBody: ReporterPostRequestBody
    ): ReporterPostResponse =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.bumptech.glide.d_2.J(continuation, DelayedTask(this, delayMillis, requestBody, null, 2))
        } as ReporterPostResponse

    /**
     * Only for source 1 and a negative value from OffsetMath.y of available does the pull handler
     * get that value; the result is packed with 0 as its first component and the handler's number
     * as its second, and every other case consumes nothing by returning 0L.
     */
    override fun onPreScroll(available: Long, source: Int): Long {
        if (source == 1 && OffsetMath.y(available) < 0f) {
            return OffsetPacker.pack(
                0f, ((primary as PullHandler).onPull(OffsetMath.y(available)) as Number).toFloat()
            )
        }

        return 0L
    }

    /**
     * Any transport failure is handed straight to the session, with no retry here.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (primary as WebSocketSession).failWebSocket(e)
    }

    /**
     * Two slots may share content only when their content types are equal, and two null types
     * count as equal.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean = with(primary as ItemContentFactory) {
        contentTypeOf(slotId) == contentTypeOf(reusableSlotId)
    }

    /**
     * Joins the first list with "/" and the second with ".", so the example from parseSegments
     * gives "pkg/Outer.Inner"; with an empty first list only the dotted part is returned.
     */
    override fun qualifiedClassName(i: Int): String {
        val data = parseSegments(i)
        val lst = data.first
        val text = data.second.joinToString(".")
        return if (lst.isEmpty()) {
            text
        } else "${lst.joinToString("/")}/$text"
    }

    /**
     * Moves forward through the boundaries MentionConfig reports, skipping any boundary that lands
     * on whitespace; for "ab  cd", boundaries at 2 and then 4 give 4. It returns -1 when there is
     * no boundary or the boundary is the text's end.
     */
    override fun nextWordStart(i: Int): Int {
        var position = i
        do {
            position = (secondary as MentionConfig).following(position)
            if (position == -1 || position == (primary as CharSequence).length) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position]))
        return position
    }

    /**
     * Moves backward through boundaries until the character before the boundary is not whitespace;
     * reaching 0 or getting -1 returns -1, which keeps the position-1 index from going out of
     * range.
     */
    override fun previousWordEnd(i: Int): Int {
        var position = i
        do {
            position = (secondary as MentionConfig).preceding(position)
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position - 1]))
        return position
    }

    /**
     * Kind 2 removes the handle from a ListenerSet while holding its lock; every other kind
     * removes the handle in primary from the registry's map in secondary, without locking.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: TaskResult) {
        when (kind) {
            2 -> {
                val source = primary as ListenerSet
                val handle = secondary as CompletionHandle
                synchronized(source.lock) {
                    source.listeners.remove(handle)
                }
            }

            else -> ((secondary as ListenerRegistry).listeners as MutableMap<Any?, Any?>).remove(primary as CompletionHandle)
        }
    }

    /**
     * Casts the table entry to String, so a non-String entry fails with ClassCastException.
     */
    override fun getString(position: Int): String = (primary as NameStringTable).strings[position] as String

    /**
     * After the upgrade check passes, parses every Sec-WebSocket-Extensions header, stores the
     * negotiated settings on the session, closes with 1010 if they are not acceptable, and then
     * starts the reader and writer; an upgrade failure fails the session, closes the response and
     * completes the exchange before returning.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val exchange = response.exchange
        var streams: SocketStreams

        try {
            (primary as WebSocketSession).checkUpgradeSuccess(response, exchange)
            // A null exchange throws NullPointerException here, which is not an IOException and so
            // is not handled by the catch below.
            streams = exchange!!.newStreams()
        } catch (e: IOException) {
            (primary as WebSocketSession).failWebSocket(e)
            HttpUtil.closeQuietly(response)
            exchange?.complete(true, true, null)
            return
        }

        var permessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unknownValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        val headers = response.headers
        // Header names are matched ignoring case, and every matching header is parsed, so one
        // extension split over two headers is still seen twice.
        for (i in 0 until headers.size) {
            if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val value = headers.value(i)
                var pos = 0
                while (pos < value.length) {
                    // tokenEnd ends one comma-separated extension and parameterEnd ends its name
                    // at the first ';', so "permessage-deflate; server_max_window_bits=10" reads
                    // the name up to the ';' and then parses its parameters up to tokenEnd.
                    val tokenEnd = HttpUtil.delimiterOffsetDefault(',', pos, 0, 4, value)
                    val parameterEnd = HttpUtil.delimiterOffset(';', pos, tokenEnd, value)
                    val name = HttpUtil.trimSubstring(pos, value, parameterEnd)
                    pos = parameterEnd + 1
                    if (name.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate offer is treated as unknown rather than
                        // merged with the first.
                        if (permessageDeflate) unknownValues = true
                        permessageDeflate = true
                        while (pos < tokenEnd) {
                            val parameterEnd2 = HttpUtil.delimiterOffset(';', pos, tokenEnd, value)
                            val equalsPos = HttpUtil.delimiterOffset('=', pos, parameterEnd2, value)
                            val parameterName = HttpUtil.trimSubstring(pos, value, equalsPos)
                            // Values may be quoted, so "\"12\"" becomes 12; a lone quote character
                            // is left as it is.
                            val parameterValue =
                                if (equalsPos < parameterEnd2) HttpUtil.trimSubstring(equalsPos + 1, value, parameterEnd2)
                                    .let { v ->
                                        // Strip double quotes
                                        if (v.length >= 2 && v.startsWith("\"") && v.endsWith("\"")
                                        ) v.substring(1, v.length - 1)
                                        else v
                                    } else null
                            pos = parameterEnd2 + 1
                            if (parameterName.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) unknownValues = true
                                // A missing or non-numeric value leaves the bits null and marks
                                // the response unknown, the same as repeating the parameter.
                                clientMaxWindowBits = if (parameterValue != null) {
                                    parameterValue.toIntOrNull()
                                } else null
                                if (clientMaxWindowBits == null) unknownValues = true
                            } else if (parameterName.equals(
                                    "client_no_context_takeover",
                                    ignoreCase = true
                                )
                            ) {
                                if (clientNoContextTakeover) unknownValues = true
                                if (parameterValue != null) unknownValues =
                                    true // clientNoContextTakeover cannot have a value.
                                clientNoContextTakeover = true
                            } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) unknownValues = true
                                serverMaxWindowBits = if (parameterValue != null) {
                                    parameterValue.toIntOrNull()
                                } else null
                                if (serverMaxWindowBits == null) unknownValues = true
                            } else if (parameterName.equals(
                                    "server_no_context_takeover",
                                    ignoreCase = true
                                )
                            ) {
                                if (serverNoContextTakeover) unknownValues = true
                                if (parameterValue != null) unknownValues =
                                    true // serverNoContextTakeover cannot have a value.
                                serverNoContextTakeover = true
                            } else {
                                unknownValues = true // Unknown extension parameter.
                            }
                        }
                    } else {
                        unknownValues = true // Unsupported extension.
                    }
                }
            }
        }

        // The settings are stored even when the check below then closes the socket, so the session
        // always reflects what the server sent.
        val extensions = ExtensionSettings(
            permessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unknownValues
        )
        (primary as WebSocketSession).extensions = extensions
        // Because && binds tighter than ||, this closes on any unknown value, on any
        // client_max_window_bits at all, or on a server_max_window_bits outside 8..15; for
        // example, server_max_window_bits=16 closes while 10 does not.
        if (unknownValues || clientMaxWindowBits != null || serverMaxWindowBits != null &&
            serverMaxWindowBits !in 8..15
        ) {
            val webSocket = primary as WebSocketSession
            // Holds the session's monitor so clearing the pending messages and starting the close
            // happen together.
            synchronized(webSocket) {
                webSocket.messageQueue.clear()
                webSocket.close(
                    1010, "unexpected Sec-WebSocket-Extensions in response header"
                )
            }
        }

        try {
            // The reader and writer are named from the user agent plus the redacted request URL,
            // so the thread names carry no secret parts of the URL.
            val name = HttpUtil.userAgent + " WebSocket " + ((secondary as HttpRequest).url as RequestUrl).redact()
            (primary as WebSocketSession).initReaderAndWriter(name, streams)
            val listener = (primary as WebSocketSession).listener
            val responseHeaders = response.headers.toMultimap()
            // Listener notification with the response headers is posted to the main thread before
            // loopReader runs on the current thread, and any exception from setup or reading fails
            // the session.
            MainThread.post(ListenerTask(2, listener, responseHeaders))
            (primary as WebSocketSession).loopReader()
        } catch (e: Exception) {
            (primary as WebSocketSession).failWebSocket(e)
        }
    }

    /**
     * Under the stream's own lock, widens the mark limit to the current buffer size so the bytes
     * already read can still be reset to.
     */
    override fun onObtainBounds() {
        synchronized(primary as MarkableStream) {
            (primary as MarkableStream).markLimit = (primary as MarkableStream).buffer.size
        }
    }

    /**
     * Like previousWordEnd, but it tests the character at the boundary itself and accepts 0, so it
     * stops at the first non-whitespace start.
     */
    override fun previousWordStart(i: Int): Int {
        var position = i
        do {
            position = (secondary as MentionConfig).preceding(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position]))
        return position
    }

    /**
     * The mirror of onPreScroll: only leftover scroll with a positive value from OffsetMath.y and
     * source 1 goes to the pull handler.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (source == 1 && OffsetMath.y(available) > 0f) {
            return OffsetPacker.pack(
                0f, ((primary as PullHandler).onPull(OffsetMath.y(available)) as Number).toFloat()
            )
        }

        return 0L
    }

    /**
     * Like nextWordStart, but it tests the character before the boundary and accepts the text's
     * end as a valid result.
     */
    override fun nextWordEnd(i: Int): Int {
        var position = i
        do {
            position = (secondary as MentionConfig).following(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position - 1]))
        return position
    }

    /**
     * If the wrapping stream recorded an exception, any decoded bitmap is returned to the pool
     * before rethrowing, so a failed decode does not leak it.
     */
    override fun onDecodeComplete(pool: BitmapStore, value: Bitmap?) {
        val throwable = (secondary as ExceptionCatchingStream).exception
        if (throwable != null) {
            value?.run {
                pool.put(this)
            }
            throw throwable
        }
    }

    /**
     * True when any segment on the parent chain has kind ordinal 2.
     */
    override fun isLocalName(i: Int): Boolean {
        val parseSegments = parseSegments(i)
        return parseSegments.third
    }

    /**
     * Keeps at most 7 slots per content type: the counter is cleared, counts rise from 0 to 7 as
     * slots are seen, and every later slot of that type is removed, so 9 slots of one type keep 7
     * and drop 2.
     */
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        val counts = secondary as ObjectIntCounter
        counts.clear()
        for (slot in slotIds) {
            val contentType = (primary as ItemContentFactory).contentTypeOf(slot)

            val index = counts.indexOf(contentType)
            val count = if (index >= 0) counts.values[index] else 0
            if (count == 7) {
                slotIds.remove(slot)
            } else {
                counts.set(count + 1, contentType)
            }
        }
    }

    /**
     * Decodes one text packet: a type digit 0 to 6, an attachment count ended by '-' for types 5
     * and 6, an optional namespace starting with '/' and ended by ',', an optional numeric id, and
     * then JSON data. For example, "2/chat,17[\"msg\"]" gives type 2, namespace "/chat", id 17 and
     * data ["msg"].
     */
    fun decodeString(str: String) {
        val length = str.length
        var isPayloadValid = false
        // An empty string throws on str[0]; a letter gives a value of 10 or more and a non-digit
        // gives -1, so both fail the range check.
        val type = Character.getNumericValue(str[0])
        val sIOParserPacket = SocketPacket(type)
        if (type < 0 || type > 6) {
            throw DecodingException("unknown packet type " + sIOParserPacket.type)
        }
        var i: Int
        // For "51-[...]" the loop collects "1" before the '-' and sets attachments to 1; a string
        // with no digit before the '-' fails toInt with NumberFormatException instead of
        // DecodingException.
        if (5 == type || 6 == type) {
            if (!str.contains("-") || length <= 1) {
                throw DecodingException("illegal attachments")
            }
            val buf = StringBuilder()
            i = 0
            while (true) {
                i++
                if (str[i] == '-') {
                    break
                }
                buf.append(str[i])
            }

            sIOParserPacket.attachments = buf.toString().toInt()
        } else {
            i = 0
        }

        // The namespace runs up to the ',' or the end of the string; afterward i points at the ','
        // (or the last character), so the next checks look just past it. Without a leading '/' it
        // defaults to "/".
        if (length > i + 1 && '/' == str[i + 1]) {
            val nsp = StringBuilder()
            var next = i
            while (true) {
                next = i + 1
                val c = str[next]
                if (',' == c) {
                    break
                }
                nsp.append(c)
                if (i + 2 == length) {
                    break
                }
                i = next
            }

            sIOParserPacket.nsp = nsp.toString()
            i = next
        } else {
            sIOParserPacket.nsp = "/"
        }

        // Character.getNumericValue also accepts letters, so a letter after the namespace is
        // collected here and then makes toInt fail with "invalid payload".
        if (length > i + 1 && Character.getNumericValue(str[i + 1]) > -1) {
            val buf = StringBuilder()
            while (true) {
                val next = i + 1
                val c = str[next]
                if (Character.getNumericValue(c) >= 0) {
                    buf.append(c)
                    if (i + 2 != length) {
                        i = next
                        continue
                    }
                    i = next
                }

                try {
                    sIOParserPacket.id = buf.toString().toInt()
                    break
                } catch (e: NumberFormatException) {
                    throw DecodingException("invalid payload")
                }
            }
        }

        if (length > i + 1) {
            val payload: Any?
            try {
                str[i + 1]
                payload = JSONTokener(str.substring(i + 1)).nextValue()
                sIOParserPacket.data = payload
            } catch (e: JSONException) {
                PacketParser.logger.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e)
                throw DecodingException("invalid payload")
            }

            // Checks the data against the type: 0 and 4 need an object, 1 passes only if the
            // tokenizer yields null, 2 and 5 need a non-empty array whose first item is not null,
            // and 3 and 6 need any array; any other result throws.
            when (sIOParserPacket.type) {
                0, 4 -> isPayloadValid = payload is JSONObject
                1 -> if (payload == null) isPayloadValid = true
                2, 5 -> if (payload is JSONArray) {
                    if (payload.length() > 0 && !payload.isNull(0)) {
                        isPayloadValid = true
                    }
                }
                3, 6 -> isPayloadValid = payload is JSONArray
            }

            if (!isPayloadValid) {
                throw DecodingException("invalid payload")
            }
        }

        val logger = PacketParser.logger
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("decoded $str as $sIOParserPacket")
        }

        val packetType = sIOParserPacket.type
        // Plain packets are emitted right away; types 5 and 6 become the packet under
        // reconstruction in primary and are emitted only once every attachment has arrived, or at
        // once if they declare none. With no relay in secondary nothing is emitted.
        if (5 != packetType && 6 != packetType) {
            val relay = secondary as EventRelay?
            if (relay != null) {
                (relay.emitter as SocketEmitter).emit("packet", sIOParserPacket)
            }
        } else {
            val partialPacketHolder = PacketReconstructor()
            partialPacketHolder.packet = sIOParserPacket
            partialPacketHolder.buffers = ArrayList<ByteArray?>()
            primary = partialPacketHolder
            if ((partialPacketHolder.packet as SocketPacket).attachments == 0) {
                val relay = secondary as EventRelay?
                if (relay != null) {
                    (relay.emitter as SocketEmitter).emit("packet", sIOParserPacket)
                }
            }
        }
    }

    /**
     * Each call appends one buffer to the packet in progress; when the count reaches the declared
     * attachments (for example the second call for a count of 2), the data is rebuilt from the
     * buffers, the reconstruction is cleared and the packet is emitted. It throws if decodeString
     * did not start a reconstruction.
     */
    @Suppress("UNCHECKED_CAST")
    fun decodeBinary(byteArray: ByteArray?) {
        val reconstructor = primary as PacketReconstructor?
            ?: throw RuntimeException("got binary data when not reconstructing a packet")
        (reconstructor.buffers as ArrayList<ByteArray?>).add(byteArray)
        val size = (reconstructor.buffers as ArrayList<ByteArray?>).size
        val packet = reconstructor.packet as SocketPacket
        if (size == packet.attachments) {
            val buffers = reconstructor.buffers as ArrayList<ByteArray?>
            packet.data = BinaryPacker.reconstruct(packet.data, buffers.toTypedArray())
            packet.attachments = -1
            reconstructor.packet = null
            reconstructor.buffers = ArrayList<ByteArray?>()

            primary = null
            val relay = secondary as EventRelay?
            if (relay != null) {
                (relay.emitter as SocketEmitter).emit("packet", packet)
            }
        }
    }

    /**
     * A stored work id is cancelled directly and counts as work; without one, SuspendTask kind 7
     * is awaited and a non-null String result counts instead. With no work, nothing else happens;
     * otherwise SuspendTask kind 6 runs in a database transaction.
     */
    suspend fun cancelDownload(item: ArticleEntry) {
        val workUUID = item.download.getArticle().getWorkUUID()

        val hasWork: Boolean
        if (workUUID != null) {
            // Cancel the scheduled work
            WorkScheduler.getInstance((item.appServices().contextProvider.value as AppContext).context)
                .cancelWorkById(UUID.fromString(workUUID))
            hasWork = true
        } else {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                com.bumptech.glide.d_2.J(continuation, SuspendTask(this, item, null, 7))
            }
            hasWork = (result as String?) != null
        }
        if (!hasWork) {
            return
        }

        val appDatabase: CoreDatabase = item.appServices().database()
        TransactionRunner.runInTransaction(
            appDatabase,
            SuspendTask(
                appDatabase, item, null, 6
            )
        )

        // Only a download that had a stored work id goes on to refresh its channel, called with 24
        // and 0; runCatching swallows any failure of that refresh.
        if (workUUID == null) {
            // No work id
            return
        }
        val articleSave = item.channelContext() ?: return
        runCatching {
            val repository = item.channelRepository()
            val channel: Channel = articleSave.channel
            repository.refreshChannel(
                channel,
                24,
                0
            )
        }
    }

    /**
     * Moves the bucket for key to the front, just after the sentinel, marking it most recently
     * used, and pops its last value, or returns null if it is empty; a missing key gets a new,
     * empty bucket that is linked in the same way.
     */
    @Suppress("UNCHECKED_CAST")
    fun recycleEntry(key: PoolKey): Any? {
        val entries = secondary as HashMap<PoolKey?, GroupEntry?>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }

        // The bucket is unlinked from its old place before it is relinked, so it never appears
        // twice in the ring.
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = primary as GroupEntry
        entry.next = (primary as GroupEntry).next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        if (values != null) {
            val size = values.size
            if (size > 0) {
                return values.removeAt(size - 1)
            }
        }

        return null
    }

    /**
     * Passes the value from VelocityValue.y of available to the fling callback and returns a
     * velocity whose first component is 0 and whose second is the amount the callback consumed.
     */
    override suspend fun onPreFling(available: Long): VelocityValue {
        val consumed = (secondary as FlingCallback).onFling(VelocityValue.y(available))
        return VelocityValue(VelocityPacker.pack(0f, (consumed as Number).toFloat()))
    }

    /**
     * Kind 3 lists buckets from front to back as {key:count} and drops the final ", ", for example
     * "GroupedLinkedMap( {a:2}, {b:0} )"; an empty ring prints "GroupedLinkedMap(  )".
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var previous = false
                var entry = (primary as GroupEntry).next
                while (!entry.equals(primary as GroupEntry)) {
                    sb.append('{')
                    sb.append(entry.key)
                    sb.append(':')
                    sb.append(
                        if (entry.values != null) entry.values!!.size else 0
                    )
                    sb.append("}, ")
                    entry = entry.next
                    previous = true
                }

                if (previous) {
                    sb.delete(sb.length - 2, sb.length)
                }

                return sb.append(" )").toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Both a missing preference and a parse result that is not a Map give an empty map; a parse
     * error from the JsonReader is not caught here.
     */
    fun getPluginEntryPointMap(): Map<*, *> =
        (primary as PluginPreferences).prefs.getString("pluginEntryPointUrl", null)
            ?.let { pluginEntryPointsJsonString ->
                val pluginEntryPoints = ((secondary as Lazy<*>).value as JsonReader).parse(pluginEntryPointsJsonString)
                pluginEntryPoints as? Map<*, *>
            } ?: emptyMap<Any?, Any?>()

    fun getInputMethodManager(): InputMethodManager = (secondary as Lazy<*>).value as InputMethodManager

    fun getSettingsStore(): LayoutMeasure = (secondary as DropdownMenuItems).value as LayoutMeasure

    /**
     * Returns the cached string for key if there is one; otherwise it feeds the key into a pooled
     * digest, converts each byte to two hex characters in a shared buffer, and caches the result.
     * Both cache accesses lock the cache, but the computing step runs unlocked, so two threads can
     * compute the same key.
     */
    fun computeHashKey(key: CacheKey): String {
        var hash: String? = null
        synchronized(primary as LruStore) {
            hash = (primary as LruStore).get(key) as String?
        }

        if (hash == null) {
            val container = (secondary as ObjectPool).acquire() as DigestHolder
            try {
                key.updateDigest(container.digest)
                val bytes = container.digest.digest()
                val chars = HexChars.BUFFER
                // The hex buffer is shared, so it is locked while written and copied; byte 0x3F
                // fills digits[3] and then digits[15] at positions 2i and 2i+1.
                synchronized(chars) {
                    for (index in bytes.indices) {
                        val b = bytes[index]
                        val offset = index * 2
                        val digits = HexChars.HEX_DIGITS
                        chars[offset] = digits[(b.toInt() and 0xff) ushr 4]
                        chars[offset + 1] = digits[b.toInt() and 0xf]
                    }
                    hash = String(chars)
                }
            } finally {
                (secondary as ObjectPool).release(container)
            }
        }

        synchronized(primary as LruStore) {
            (primary as LruStore).put(key, hash)
            return hash as String
        }
    }

    /**
     * Does nothing if a channel is already held. Otherwise it creates the parent directories,
     * opens the file and blocks in lock() until it gets the lock; opening the stream truncates the
     * file.
     */
    @Throws(IOException::class)
    fun openLockFile() {
        val path = primary as String
        if (secondary != null) {
            return
        }

        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val channel = FileOutputStream(file).channel
            // The channel is stored before locking so that the catch can close it if lock()
            // throws; any failure resets secondary to null and is rethrown as
            // IllegalStateException with the path.
            secondary = channel
            channel.lock()
        } catch (t: Throwable) {
            (secondary as FileChannel?)?.close()
            secondary = null
            throw IllegalStateException("Unable to lock file: '$path'.", t)
        }
    }

    /**
     * Notifies the wrapped callback first, then drops any pending popup show, fades the
     * action-mode view to 0 alpha in place of any running fade, and finally clears the mode and
     * refreshes insets and the back callback.
     */
    fun destroyActionMode(mode: ActionModeCompat) {
        val wrapper = primary as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
        val delegate = secondary as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }

        if (delegate.actionModeView != null) {
            delegate.fadeAnim?.cancel()
            val animator: ViewAnimator = ViewCompatTags.animate(delegate.actionModeView)
            animator.alpha(0f)
            delegate.fadeAnim = animator
            animator.setListener(
                ActionModeFadeListener(
                    this,
                    2
                )
            )
        }

        // Clearing actionMode before requesting insets and updating the back callback lets both
        // see that no action mode is active.
        delegate.actionMode = null
        InsetsHelper.requestApplyInsets(delegate.subDecor)
        delegate.updateBackCallback()
    }

    companion object {
        /**
         * Builds the ReporterApi from the service store in secondary and the endpoint base URL
         * from primary's settings; a missing base URL throws NullPointerException.
         */
        @JvmStatic
        fun findRepositoryEntity(p: SyncHolder): ReporterApi {
            val services = p.secondary as PreferencesStore
            val baseUrl = (p.primary as PreferencesStore).settings().endpoint.baseUrl
            return services.createService(ReporterApi::class.java, baseUrl!!) as ReporterApi
        }

        /**
         * Opens "generatefid.lock" in the app's files directory and blocks until it gets an
         * exclusive lock, returning a kind 23 holder for releaseLock. On an IOException, Error or
         * OverlappingFileLockException it releases and closes whatever was opened and returns
         * null.
         */
        @JvmStatic
        fun tryAcquireFileLock(app: Context): SyncHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                channel = RandomAccessFile(
                    File(app.filesDir, "generatefid.lock"), "rw"
                ).channel
                lock = channel.lock()
                return SyncHolder(23, channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }

            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }
}
