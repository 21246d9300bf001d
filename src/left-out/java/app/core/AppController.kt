package app.core

import A6.B_2
import A6.D_2
import C9.h_2
import Ic.n_2
import Q4.q_2
import T2.G_2
import a0.G0_2
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import com.google.firebase.encoders.EncodingException
import com.renmetix.androidcore.engine.preferences.AppPreferences
import com.renmetix.androidcore.engine.preferences.MagazineConfiguration
import ed.t_2
import app.ui.binding.Y2_2
import app.resources.FontRegistry
import g2.J_2
import g2.K_2
import g2.i0_2
import androidx.lifecycle.ViewModel as n0_2
import androidx.lifecycle.ViewModelProvider.Factory as q0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore as t0_2
import g2.z_2
import app.config.RetrofitServiceFactory as j
import i.E_2
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import java.util.zip.ZipInputStream
import javax.net.ssl.HttpsURLConnection
import notifications.NotificationData
import o.N_2
import preferences.PreferenceStore
import com.squareup.moshi.JsonAdapter as s_2
import s.u_2
import androidx.core.app.NotificationCompat

class AppController : i4.b_2, Q4.c_2 {
    @JvmField
    var kind: Int = 0

    @JvmField
    var extra: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    // A root context's services (kind 10; also in primary), under each name RootNode's callers read them by.
    lateinit var services: app.core2.AppServices
    lateinit var appServices: app.core2.AppServices
    lateinit var appScope: app.core2.AppServices
    lateinit var m: app.core2.AppServices

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        extra = third
    }

    /**
     * The cached preferences in extra start empty and are filled lazily by getStoredPreferences.
     */
    constructor(store: PreferenceStore) {
        kind = 18
        primary = store
        secondary = com.bumptech.glide.d_2.F(ad.m_2(14))
        val current = getPreferencesOrDefault().magazineConfiguration
        val configuration = MagazineConfiguration()
        // Only reset the stored configuration when one of the default values differs.
        val identifier = configuration.identifier
        if (identifier == null || identifier == current?.identifier) {
            val title = configuration.title
            if (title == null || title == current?.title) {
                val apiBaseUrl = configuration.apiBaseUrl
                if (apiBaseUrl == null || apiBaseUrl == current?.apiBaseUrl) {
                    val imageBaseUrl = configuration.imageBaseUrl
                    if (imageBaseUrl == null || imageBaseUrl == current?.imageBaseUrl) {
                        val shareBaseUrl = configuration.shareBaseUrl
                        if (shareBaseUrl == null || shareBaseUrl == current?.shareBaseUrl) {
                            val primaryColor = configuration.primaryColor
                            if (primaryColor == null || primaryColor == current?.primaryColor) {
                                val secondaryColor = configuration.secondaryColor
                                if (secondaryColor == null || secondaryColor == current?.secondaryColor) {
                                    val extras = configuration.extras
                                    if (extras == null || extras == current?.extras) {
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the magazine configuration is replaced; every other stored preference is kept
        // through copy.
        savePreferences(getPreferencesOrDefault().copy(magazineConfiguration = configuration))
    }

    constructor(registry: FontRegistry, directory: File, assets: AssetManager) {
        kind = 22
        primary = registry
        extra = directory
        secondary = assets
    }

    constructor(directory: File, manager: AssetManager, fontController: AppController, platformServices: j, parent: AppController) {
        kind = 23
        extra = directory
        primary = fontController
        secondary = platformServices
    }

    constructor(context: Context) {
        kind = 12
        primary = context
        val channelId = context.getString(2131886227)
        secondary = channelId
        extra = com.bumptech.glide.d_2.F(Z8.b_2(this, 14))
    }

    constructor(owner: K_2) {
        kind = 7
        primary = J_2(owner)
        secondary = Handler()
    }

    constructor(app: app.core2.AppServices, remoteConfig: app.config2.ConfigResolver, settings: app.config.RemoteConditionEvaluator) {
        kind = 10
        services = app; appServices = app; appScope = app; m = app
        primary = app
        secondary = remoteConfig
        extra = settings
    }

    constructor(store: t0_2, factory: q0_2, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        kind = 15
        primary = store
        secondary = factory
        extra = extras
    }

    constructor(url: String, params: HashMap<*, *>) {
        kind = 3
        primary = url
        secondary = params
        extra = HashMap<Any?, Any?>()
    }

    constructor(platformServices: j) {
        kind = 11
        primary = platformServices
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                val boundary = UUID.randomUUID().toString()
                primary = L6.a_2.i(boundary)
                extra = t_2.e
                secondary = ArrayList<Any?>()
            }
            6 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                extra = WeakHashMap<Any?, Any?>()
            }
            14 -> {
                primary = AtomicReference<Any?>(i0.d_2.b)
                secondary = Any()
            }
            16 -> {
                secondary = ArrayList<Any?>()
                primary = null
                extra = M2.j(this, 4)
            }
            else -> extra = O6.a_2(12)
        }
    }

    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 19)

    constructor(modifier: w0.b_2) {
        kind = 29
        extra = modifier
        primary = Y2_2(this, 27)
    }

    constructor(context: Context, attributes: TypedArray) {
        kind = 21
        primary = context
        secondary = attributes
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 13
        extra = E_2()
        primary = context
        secondary = locationManager
    }

    constructor(container: r1.e_2) {
        kind = 27
        secondary = ArrayList<Any?>()
        primary = s1.b_2()
        extra = container
    }

    constructor(target: u_2) {
        kind = 26
        extra = target
    }

    constructor(node: b1.u_2, next: AppController?) {
        kind = 5
        primary = node
        secondary = next
        extra = node.l
    }

    /**
     * Resets user and onboarding flags and the magazine configuration while recording the current
     * system language.
     */
    fun saveLanguagePreferences() {
        val preferences = getPreferencesOrDefault()
        val language = Locale.getDefault().getLanguage()
        savePreferences(
            preferences.copy(
                userId = null,
                introShown = false,
                permissionAsked = false,
                language = language,
                magazineConfiguration = MagazineConfiguration(),
                ratingShown = false
            )
        )
    }

    /**
     * One thread id is stored directly in extra without locking; every other thread goes through
     * the shared map under the lock held on secondary.
     */
    fun setThreadLocalValue(value: Any?) {
        val threadId = i0.d_2.b()
        if (threadId == i0.j.a) {
            extra = value
            return
        }
        synchronized(secondary!!) {
            val values = (primary as AtomicReference<*>).get() as i0.i_2
            val index = values.a(threadId)
            if (index >= 0) {
                values.c[index] = value
                return
            }
            (primary as AtomicReference<Any?>).set(values.b(threadId, value))
        }
    }

    fun savePreferences(preferences: AppPreferences) {
        val json = ((secondary as Lazy<*>).value as s_2<AppPreferences>).toJson(preferences)
        val editor = (primary as PreferenceStore).sharedPreferences.edit()
        editor.putString("appPreferences", json)
        editor.apply()
        // Clearing the cache makes the next read parse the value just written instead of returning
        // the old object.
        extra = null
    }

    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    fun setCallback(callback: u0.n_2?) {
        (extra as w0.b_2).l.c = callback
    }

    fun setFirstListener(listener: k1.c_2?) {
        (extra as w0.b_2).l.a = listener
    }

    fun setSecondListener(listener: k1.m_2?) {
        (extra as w0.b_2).l.b = listener
    }

    fun setRotation(angle: Int) {
        when (angle) {
            0 -> primary = a7.b_2.j
            90 -> primary = a7.b_2.k
            180 -> primary = a7.b_2.l
            270 -> primary = a7.b_2.m
        }
    }

    fun setDuration(duration: Long) {
        (extra as w0.b_2).l.d = duration
    }

    fun showNotification(data: NotificationData) {
        val notification = buildNotification(data)
        val id = data.id
        // Without an id a random one is used, so each such notification is posted separately
        // rather than replacing an earlier one.
        val notificationId = id ?: UUID.randomUUID().hashCode()
        ((extra as Lazy<*>).value as NotificationManager).notify(notificationId, notification)
    }

    fun layoutConstraintWidget(container: r1.e_2, level: Int, width: Int, height: Int) {
        val minWidth = container.b0
        val minHeight = container.c0
        // Minimum sizes are zeroed while the new size is applied, then restored and clamped to
        // zero or above.
        container.b0 = 0
        container.c0 = 0
        container.O(width)
        container.L(height)
        container.b0 = if (minWidth < 0) 0 else minWidth
        container.c0 = if (minHeight < 0) 0 else minHeight
        val root = extra as r1.e_2
        root.t0 = level
        root.U()
    }

    fun removeListener() {
        val listeners = primary as w.K_2<Any?, Any?>
        val key = secondary as String
        val list = listeners.j(key) as MutableList<Any?>?
        list?.remove(extra as i0_2)
        // The list is written back only when entries remain; an emptied list is left as it is.
        if (list != null && !list.isEmpty()) {
            listeners.l(key, list)
        }
    }

    fun collectBarriers(container: r1.e_2) {
        val widgets = secondary as ArrayList<Any?>
        widgets.clear()
        val size = container.q0.size
        for (index in 0 until size) {
            val widget = container.q0.get(index) as r1.d_2
            val behaviours = widget.p0
            // Only widgets with a match-constraint dimension on either axis are collected.
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                widgets.add(widget)
            }
        }
        container.s0.b = true
    }

    fun addAnimationListener(stateSpec: IntArray, animator: ValueAnimator) {
        val state = P6.a_2()
        animator.addListener(extra as M2.j)
        (secondary as ArrayList<Any?>).add(state)
    }

    fun buildRequest(): g4.i_2 {
        // All missing required fields are gathered so one exception names each of them, for
        // example " backendName priority".
        var str = if (primary as String? == null) " backendName" else ""
        if (extra as d4.d_2? == null) {
            str += " priority"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return g4.i_2(primary as String, secondary as ByteArray?, extra as d4.d_2)
    }

    fun loadDefaultPreferences() {
        val stored = getStoredPreferences()
        // Only the launch count and magazine configuration survive; every other field is reset to
        // its defaults.
        val launchCount = stored?.launchCount ?: 0
        val previous = getStoredPreferences()
        val configuration = previous?.magazineConfiguration ?: MagazineConfiguration()
        savePreferences(AppPreferences(null, launchCount, false, false, false, magazineConfiguration = configuration))
    }

    @Throws(IOException::class)
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<*, *>
        val writer = p6.f_2(stream, encoders, secondary as HashMap<*, *>, extra as m6.c_2<Any?>)
        val encoder = encoders.get(value.javaClass) as m6.c_2<Any?>?
        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass)
        }
        encoder.a(value, writer)
    }

    override fun g(task: q_2) {
        val scheduler = primary as s4.a_2
        val key = secondary as String
        val future = extra as ScheduledFuture<*>
        // The key is removed from the scheduler's map under its lock before the future is
        // cancelled; false lets a run already in progress finish.
        synchronized(scheduler.a) {
            scheduler.a.remove(key)
        }
        future.cancel(false)
    }

    override fun get(): Any? {
        when (kind) {
            9 -> {
                val clock = L6.a_2(15)
                val uploader = I4.s_2()
                val scheduler = (primary as D_2<*>).get() as l4.b_2
                val store = (secondary as f6.c_2<*>).get() as m4.i_2
                val guard = (extra as B_2<*>).get() as m4.j
                return g4.p_2(clock, uploader, scheduler, store, guard)
            }
            14 -> {
                // Mirrors setThreadLocalValue: the special thread id reads extra, and an unknown
                // thread gets null.
                val threadId = i0.d_2.b()
                if (threadId == i0.j.a) {
                    return extra
                }
                val values = (primary as AtomicReference<*>).get() as i0.i_2
                val index = values.a(threadId)
                return if (index >= 0) values.c[index] else null
            }
            else -> {
                val context = (primary as cb.a_2<*>).get() as Context
                val store = (secondary as cb.a_2<*>).get() as n4.d_2
                val config = (extra as L6.a_2).get() as m4.b_2
                return m4.d_2(context, store, config)
            }
        }
    }

    fun getPreferencesOrDefault(): AppPreferences {
        return getStoredPreferences() ?: AppPreferences(launchCount = 0, introShown = false, tutorialShown = false)
    }

    @Throws(IOException::class)
    fun fetchHttpResponse(): h_2 {
        a6.d_2.b()
        var connection: HttpsURLConnection? = null
        var stream: InputStream? = null
        var body: String? = null
        try {
            val url = appendQueryParams(primary as String, secondary as HashMap<*, *>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            connection = URL(url).openConnection() as HttpsURLConnection
            // Connect and read timeouts are each 10 seconds.
            connection.setReadTimeout(10000)
            connection.setConnectTimeout(10000)
            connection.setRequestMethod("GET")
            for (entry in (extra as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String, entry.value as String)
            }
            connection.connect()
            val responseCode = connection.getResponseCode()
            // A non-success status typically makes getInputStream throw, so the body is read only
            // for successful responses and the stream and connection are still released in
            // finally.
            stream = connection.getInputStream()
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return h_2(responseCode, body)
        } finally {
            stream?.close()
            connection?.disconnect()
        }
    }

    fun getCachedService(serviceClass: Class<*>, url: String): Any {
        // The service is rebuilt only when the URL changes; repeated calls with the same URL
        // return the cached instance whatever class is passed.
        if (url != secondary as String?) {
            secondary = url
            extra = (primary as j).createService(serviceClass, url)!!
        }
        return extra ?: throw UninitializedPropertyAccessException("lateinit property cachedService has not been initialized")
    }

    fun getStoredPreferences(): AppPreferences? {
        // A cached object short-circuits the shared-preferences read; savePreferences clears it so
        // reads stay in step with writes.
        val cached = extra as AppPreferences?
        if (cached != null) {
            return cached
        }
        val sharedPreferences = (primary as PreferenceStore).sharedPreferences
        var preferences: AppPreferences? = null
        val json = sharedPreferences.getString("appPreferences", null)
        if (json != null) {
            preferences = ((secondary as Lazy<*>).value as s_2<AppPreferences>).fromJson(json) as AppPreferences?
        }
        // A missing key is cached as null, which still leaves the next call to read storage again.
        extra = preferences
        return preferences
    }

    fun getStoredColor(): u0.n_2? {
        return (extra as w0.b_2).l.c
    }

    fun getColorStateListAttr(index: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            // A resource id is resolved through the context first; when that yields nothing, the
            // attribute's own value is used.
            if (resourceId != 0) {
                val value = z1.a_2.c(primary as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getDrawableAttr(index: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return Q5.b_2.F(primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    fun getCachedDrawableAttr(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = o.q_2.a()
                val context = primary as Context
                synchronized(manager) {
                    return manager.a.c(resourceId, context, true)
                }
            }
        }
        // Unlike getDrawableAttr, an inline attribute value is never used here; only resource ids
        // are resolved.
        return null
    }

    fun getFontAttr(index: Int, style: Int, callback: N_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused across font lookups.
            if (extra == null) {
                extra = TypedValue()
            }
            val context = primary as Context
            val value = extra as TypedValue
            // A restricted context cannot load resources, so null is returned.
            if (!context.isRestricted()) {
                return A1.n_2.b(context, resourceId, value, style, callback, true, false)
            }
        }
        return null
    }

    fun buildNotification(data: NotificationData): Notification {
        val channelId = secondary as String
        // Creating a channel that already exists is harmless, so the channel is created on every
        // build; importance 2 is low importance.
        val channel = NotificationChannel(channelId, "App notifications", 2)
        channel.setShowBadge(false)
        ((extra as Lazy<*>).value as NotificationManager).createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(primary as Context, channelId)
        builder.setPriority(-1)
        builder.setSmallIcon(2131230988)
        builder.setContentTitle(data.title)
        val text = data.text
        builder.setContentText(text)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(text)
        builder.setStyle(style)
        builder.setAutoCancel(true)
        val contentIntent = data.contentIntent
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        if (data.showProgress) {
            val progress = data.progress
            // Progress is expressed out of a maximum of 100.
            builder.setProgress(100, progress, false)
        }
        val notification: Notification? = builder.build()
        // Throws if the builder yields no notification.
        return notification!!
    }

    fun getStoredDuration(): Long {
        return (extra as w0.b_2).l.d
    }

    // ViewModelProvider's keyed get: the stored model when it has the class, else the factory's.
    fun <T : n0_2> getOrCreateViewModel(modelClass: kotlin.reflect.KClass<T>, key: String): T =
        ViewModelProvider.create(primary as t0_2, secondary as q0_2, extra as androidx.lifecycle.viewmodel.CreationExtras)[key, modelClass]

    inline fun <reified T : n0_2> getOrCreateViewModel(): T = get(T::class)

    operator fun <T : n0_2> get(modelClass: kotlin.reflect.KClass<T>): T =
        ViewModelProvider.create(primary as t0_2, secondary as q0_2, extra as androidx.lifecycle.viewmodel.CreationExtras)[modelClass]

    fun putHeader(name: String, value: String) {
        (extra as HashMap<Any?, Any?>).put(name, value)
    }

    override fun toString(): String {
        when (kind) {
            19 -> {
                val mimeType = extra as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    val isFinishedChain: Boolean
        get() {
            // A node whose holder still has the unchanged value counts as finished only when a
            // next node exists and is itself finished; nodes whose value changed count as
            // finished.
            if ((primary as G0_2<*>).value === extra) {
                val next = secondary as AppController?
                if (next == null || !next.isFinishedChain) {
                    return false
                }
            }
            return true
        }

    fun loadFontsFromAssets() {
        val typefaces = (primary as FontRegistry).typefaces
        typefaces.clear()
        val assets = secondary as AssetManager
        val fontNames = assets.list("build_assets/fonts")
        if (fontNames != null) {
            val loaded = ArrayList<Pair<*, *>>()
            for (fontName in fontNames) {
                val typeface: Typeface? = try {
                    val created = Typeface.createFromAsset(assets, "build_assets/fonts/$fontName")
                    // A font that falls back to the default typeface is treated as failed to load.
                    if (created == Typeface.DEFAULT) null else created
                } catch (e: Throwable) {
                    null
                }
                val entry: Pair<*, *>? = if (typeface != null) {
                    // The key is the file name up to the last dot, so "Serif.ttf" is stored as
                    // "Serif".
                    Pair(fontName.substring(0, fontName.lastIndexOf(".")), typeface)
                } else {
                    null
                }
                if (entry != null) {
                    loaded.add(entry)
                }
            }
            for (entry in loaded) {
                // Fonts from the folder are added after assets, so a folder font with the same
                // name replaces the asset font.
                typefaces.put(entry.first as String, entry.second as Typeface)
            }
        }
        val fontFiles = (extra as File).listFiles()
        if (fontFiles != null) {
            val loaded = ArrayList<Pair<*, *>>()
            for (fontFile in fontFiles) {
                val typeface: Typeface? = try {
                    val created = Typeface.createFromFile(fontFile)
                    if (created == Typeface.DEFAULT) null else created
                } catch (e: Throwable) {
                    null
                }
                val entry: Pair<*, *>? = if (typeface != null) {
                    val name = fontFile.getName()
                    Pair(name.substringBeforeLast(".", name), typeface)
                } else {
                    null
                }
                if (entry != null) {
                    loaded.add(entry)
                }
            }
            for (entry in loaded) {
                typefaces.put(entry.first as String, entry.second as Typeface)
            }
        }
    }

    fun measureWidget(strategy: Int, widget: r1.d_2, measurer: u1.f_2): Boolean {
        val measure = primary as s1.b_2
        val behaviours = widget.p0
        val matchConstraints = widget.t
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.q()
        measure.d = widget.k()
        measure.i = false
        measure.j = strategy
        val horizontalMatch = measure.a == 3
        val verticalMatch = measure.b == 3
        val horizontalRatio = horizontalMatch && widget.W > 0f
        val verticalRatio = verticalMatch && widget.W > 0f
        // A match-constraint dimension sized by the aspect ratio is measured as wrap content here.
        if (horizontalRatio && matchConstraints[0] == 4) {
            measure.a = 1
        }
        if (verticalRatio && matchConstraints[1] == 4) {
            measure.b = 1
        }
        measurer.b(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.I(measure.g)
        // The strategy is reset after measuring so the shared measure object does not carry it
        // into the next call.
        measure.j = 0
        return measure.i
    }

    fun postFrameCallback(event: z_2) {
        // Runs the previously pending dispatch before scheduling the new one.
        val pending = extra as V4.b_2?
        pending?.run()
        val dispatch = V4.b_2(primary as J_2, event)
        extra = dispatch
        (secondary as Handler).postAtFrontOfQueue(dispatch)
    }

    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    companion object {
        @JvmField
        var instance: AppController? = null

        // Extracts archive entries into folders; for images only the highest scale variant is kept.
        @JvmStatic
        @Throws(IOException::class)
        fun unpackArchive(controller: AppController, stream: InputStream) {
            // Group 1 is the top-level folder name and group 2 the file name with an extension;
            // entries nested deeper or without an extension do not match and are skipped.
            val pattern = Pattern.compile("([a-zA-Z]+)/([\\w-_@\\s*]+\\.\\w+)")
            ZipInputStream(stream).use { zip ->
                val scales = LinkedHashMap<String, Int>()
                while (true) {
                    val entry = zip.getNextEntry() ?: break
                    val name = entry.getName()
                    val matcher = pattern.matcher(name)
                    if (!matcher.find(0)) continue
                    val folder = matcher.group(1)
                    val fileName = matcher.group(2)
                    val directory = File(controller.extra as File, folder)
                    directory.mkdirs()
                    if (folder != "images") {
                        FileOutputStream(File(directory, fileName)).use { output ->
                            zip.copyTo(output)
                        }
                        continue
                    }
                    // Files with no "@2x" or "@3x" suffix count as scale 1, so any suffixed
                    // variant replaces them.
                    var scale = 1
                    if (n_2.a1(fileName, "@3x", false)) {
                        scale = 3
                    } else if (n_2.a1(fileName, "@2x", false)) {
                        scale = 2
                    }
                    val baseName = Pattern.compile("@\\dx").matcher(fileName).replaceAll("")
                    val current = scales.get(baseName) ?: 0
                    // Entries arrive in archive order, so a lower scale seen after a higher one is
                    // dropped, while a higher scale seen later overwrites the file already written
                    // under the base name.
                    if (scale > current) {
                        FileOutputStream(File(directory, baseName)).use { output ->
                            zip.copyTo(output)
                        }
                        scales.put(baseName, scale)
                    }
                }
            }
            (controller.primary as AppController).loadFontsFromAssets()
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            // The iterator is advanced without a hasNext check, so an empty map throws
            // NoSuchElementException before the empty-query return below is reached.
            val first = iterator.next()
            builder.append(first.key as String)
            builder.append("=")
            // A null value is written as an empty value, giving "key=" rather than dropping the
            // key.
            builder.append(if (first.value != null) URLEncoder.encode(first.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append("&")
                builder.append(entry.key as String)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // A URL that already has a query gets the new pairs joined with "&", unless it already
            // ends in "&"; for example "a?x=1" plus "y=2" gives "a?x=1&y=2".
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&" + query else query)
            }
            return url + "?" + query
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AppController {
            return AppController(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
