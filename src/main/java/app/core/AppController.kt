/*
 * Holds one of several unrelated roles, and the constructor that is called decides which role and
 * sets kind to match. The three untyped slots primary, secondary and extra mean something
 * different in each role. For example, kind 18 keeps app preferences as JSON in a PreferenceStore
 * with a parsed copy cached in extra, and kind 12 posts notifications. Kind 22 loads typefaces,
 * kind 11 caches one service per URL, and kind 19 describes a deep link request. Each method casts
 * the slots to what its own constructor stored, so calling it on a controller of another kind
 * fails with a ClassCastException or a null cast.
 */
package app.core

import com.renmetix.androidcore.R
import Ic.n_2
import T2.G_2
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
import app.resources.FontRegistry
import androidx.lifecycle.ViewModel as n0_2
import androidx.lifecycle.ViewModelProvider.Factory as q0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore as t0_2
import app.config.RetrofitServiceFactory as j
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
import notifications.NotificationInfo as NotificationData
import preferences.PreferenceStore
import com.squareup.moshi.JsonAdapter as s_2
import androidx.core.app.NotificationCompat
// The class's own property "app" hides the app package in expressions, so these are imported.
import app.config2.EnvironmentConfig
import app.json.JsonCodec

/**
 * The three slots below hold role-specific values, so a new role needs its own constructor and
 * kind number, and each method must only be called on controllers built by the matching
 * constructor.
 */
class AppController {
    /**
     * Set by every constructor: 3, 10, 11, 12, 15, 18, 21, 22 or 23, 19 for the Intent
     * constructor, or whatever the caller passes; toString only treats 19 specially.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Per kind: the cached AppPreferences (18, null means re-read), a lazy NotificationManager
     * (12), a directory (22, 23), the header map (3), the cached service (11) or the MIME type
     * (19).
     */
    @JvmField
    var extra: Any? = null

    /**
     * Per kind: the lazy JSON adapter (18), the channel id (12), the AssetManager (22), the
     * service factory (23), the last requested URL (11), the action (19), the TypedArray (21) or
     * the view model factory (15).
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Per kind: the PreferenceStore (18), the Context (12, 21), the FontRegistry (22), the font
     * controller (23), the service factory (11) or the Uri (19).
     */
    @JvmField
    var primary: Any? = null

    // A root context's services (kind 10; also in primary), under each name RootNode's callers read them by.
    lateinit var services: app.core2.AppServices

    /** The value the controller was built around (primary): a root context's AppServices for kind 10. */
    val app: Any?
        get() = primary
    /**
     * These three names and services refer to the same object; only the kind 10 constructor
     * assigns them, so reading any of them on another kind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appServices: app.core2.AppServices
    lateinit var appScope: app.core2.AppServices
    lateinit var m: app.core2.AppServices

    /** The server addresses: CoreApplication sets the bundled configuration's on the app settings (kind 18). */
    @JvmField
    var environmentConfig: app.config2.EnvironmentConfig? = null

    /** The server addresses: the ones set above, else those of a root context's remote configuration (kind 10: the ConfigResolver's map). */
    val config: app.config2.EnvironmentConfig
        get() = environmentConfig ?: EnvironmentConfig.from((secondary as? app.config2.ConfigResolver)?.configs)

    /** The same server addresses under the name MediaUploadClient reads them by (platform.uploadUrl, api.baseUrl). */
    fun currentConfig(): app.config2.EnvironmentConfig = config

    /** The same server addresses under the name LoginUrlBuilder reads them by (auth.loginUrl). */
    fun getSettings(): app.config2.EnvironmentConfig = config

    /** The environment configuration under the name the article info repository reads (ArticleInfoRepository: appConfig.endpoints). */
    val appConfig: app.config2.EnvironmentConfig
        get() = config

    /**
     * Only kind is set here; primary, secondary and extra all stay null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the arguments in order: first to primary, second to secondary, third to extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        extra = third
    }

    /**
     * Builds a preferences controller, then brings the stored MagazineConfiguration in line with a
     * freshly built default one. The nested checks return early only when every non-null default
     * field equals the stored one, and a null default field counts as matching. For example, a
     * default title that differs from the stored title falls through to the save.
     */
    constructor(store: PreferenceStore) {
        kind = 18
        primary = store
        // Lazy, so the JSON adapter is only built on the first read or write of the preferences.
        secondary = lazy { JsonCodec.instance().adapter(AppPreferences::class.java) }
        // This must come after primary and secondary are assigned, because getStoredPreferences
        // casts both; the call also fills the cache in extra.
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
        // Replaces only magazineConfiguration and keeps the other stored fields; savePreferences
        // then clears the cache.
        savePreferences(getPreferencesOrDefault().copy(magazineConfiguration = configuration))
    }

    /**
     * These slots are exactly what loadFontsFromAssets reads: primary for the registry, secondary
     * for the assets and extra for the directory.
     */
    constructor(registry: FontRegistry, directory: File, assets: AssetManager) {
        kind = 22
        primary = registry
        extra = directory
        secondary = assets
    }

    /**
     * Sets up unpackArchive: extra is the directory entries are written into, and primary is the
     * kind 22 controller whose fonts are reloaded afterwards.
     */
    constructor(directory: File, manager: AssetManager, fontController: AppController, platformServices: j, parent: AppController) {
        kind = 23
        extra = directory
        primary = fontController
        secondary = platformServices
    }

    /**
     * The channel id comes from a string resource, and the NotificationManager is looked up lazily
     * on first use.
     */
    constructor(context: Context) {
        kind = 12
        primary = context
        val channelId = context.getString(R.string.worker_notification_channel_id)
        secondary = channelId
        extra = lazy { context.getSystemService(NotificationManager::class.java) }
    }

    /**
     * A root context: the services are stored under every alias, with the remote configuration and
     * condition evaluator in the other slots.
     */
    constructor(app: app.core2.AppServices, remoteConfig: app.config2.ConfigResolver, settings: app.config.RemoteConditionEvaluator) {
        kind = 10
        services = app; appServices = app; appScope = app; m = app
        primary = app
        secondary = remoteConfig
        extra = settings
    }

    /**
     * Keeps the three arguments that get and getOrCreateViewModel pass to ViewModelProvider.create
     * on every call.
     */
    constructor(store: t0_2, factory: q0_2, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        kind = 15
        primary = store
        secondary = factory
        extra = extras
    }

    /**
     * extra starts as an empty header map that putHeader fills; primary and secondary keep the URL
     * and its query parameters.
     */
    constructor(url: String, params: HashMap<*, *>) {
        kind = 3
        primary = url
        secondary = params
        extra = HashMap<Any?, Any?>()
    }

    /**
     * secondary starts null, so the first getCachedService call always creates a service.
     */
    constructor(platformServices: j) {
        kind = 11
        primary = platformServices
    }

    /**
     * The intent's data Uri, action and MIME type land in primary, secondary and extra, which
     * toString reads back.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 19)

    /**
     * The TypedArray stays in secondary until recycleAttributes is called.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 21
        primary = context
        secondary = attributes
    }

    /**
     * Clears the user id, the intro, permission and rating flags and the magazine configuration,
     * and records the current default locale's language. Fields not named in copy, such as
     * launchCount, keep their stored values.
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
     * Writes the JSON under the key "appPreferences" with apply and sets extra to null, so the
     * next getStoredPreferences parses the saved value again instead of returning a stale cache.
     */
    fun savePreferences(preferences: AppPreferences) {
        val json = ((secondary as Lazy<*>).value as s_2<AppPreferences>).toJson(preferences)
        val editor = (primary as PreferenceStore).sharedPreferences.edit()
        editor.putString("appPreferences", json)
        editor.apply()
        extra = null
    }

    /**
     * A null name throws before primary is touched, so the previous value stays in place.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    /**
     * A notification without an id gets a random one, so it never replaces an earlier one; a
     * repeated id replaces the notification already shown under it.
     */
    fun showNotification(data: NotificationData) {
        val notification = buildNotification(data)
        val id = data.id
        val notificationId = id ?: UUID.randomUUID().hashCode()
        ((extra as Lazy<*>).value as NotificationManager).notify(notificationId, notification)
    }

    /**
     * Only launchCount (0 when nothing is stored) and the stored magazine configuration (or a
     * default one) are carried over; every other field is rebuilt with null or false.
     */
    fun loadDefaultPreferences() {
        val stored = getStoredPreferences()
        val launchCount = stored?.launchCount ?: 0
        val previous = getStoredPreferences()
        val configuration = previous?.magazineConfiguration ?: MagazineConfiguration()
        savePreferences(AppPreferences(null, launchCount, false, false, false, magazineConfiguration = configuration))
    }

    /**
     * The fallback is only returned, not saved, so nothing is written until savePreferences runs.
     */
    fun getPreferencesOrDefault(): AppPreferences {
        return getStoredPreferences() ?: AppPreferences(launchCount = 0, introShown = false, tutorialShown = false)
    }

    /**
     * The cache key is the URL alone, and serviceClass is not compared. Requesting A, then B, then
     * A creates three services, while repeating A returns the same instance. The !! throws when
     * createService gives null.
     */
    fun <T> getCachedService(serviceClass: Class<T>, url: String): T {
        if (url != secondary as String?) {
            secondary = url
            extra = (primary as j).createService(serviceClass, url)!!
        }
        @Suppress("UNCHECKED_CAST") return (extra ?: throw UninitializedPropertyAccessException("lateinit property cachedService has not been initialized")) as T
    }

    /**
     * A parsed value is cached in extra. When nothing is stored, extra stays null, so every call
     * reads the SharedPreferences again.
     */
    fun getStoredPreferences(): AppPreferences? {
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
        extra = preferences
        return preferences
    }

    /**
     * The channel is created on every build, with the number 2 passed as its importance and badges
     * turned off; the builder uses the same channel id.
     */
    fun buildNotification(data: NotificationData): Notification {
        val channelId = secondary as String
        val channel = NotificationChannel(channelId, "App notifications", 2)
        channel.setShowBadge(false)
        ((extra as Lazy<*>).value as NotificationManager).createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(primary as Context, channelId)
        builder.setPriority(-1)
        builder.setSmallIcon(R.drawable.ic_stat_app_notification)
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
        // The progress is determinate against a maximum of 100, so data.progress is expected in
        // the range 0 to 100.
        if (data.showProgress) {
            val progress = data.progress
            builder.setProgress(100, progress, false)
        }
        val notification: Notification? = builder.build()
        return notification!!
    }

    // ViewModelProvider's keyed get: the stored model when it has the class, else the factory's.
    fun <T : n0_2> getOrCreateViewModel(modelClass: kotlin.reflect.KClass<T>, key: String): T =
        ViewModelProvider.create(primary as t0_2, secondary as q0_2, extra as androidx.lifecycle.viewmodel.CreationExtras)[key, modelClass]

    /**
     * Uses the reified type to pick the class and delegates to get, which applies the provider's
     * default key.
     */
    inline fun <reified T : n0_2> getOrCreateViewModel(): T = get(T::class)

    /**
     * A new provider is made on each call, but it reads the same store, so repeated calls for one
     * class return the model already kept there.
     */
    operator fun <T : n0_2> get(modelClass: kotlin.reflect.KClass<T>): T =
        ViewModelProvider.create(primary as t0_2, secondary as q0_2, extra as androidx.lifecycle.viewmodel.CreationExtras)[modelClass]

    /**
     * Only valid for kind 3; putting a header name that is already present replaces its earlier
     * value.
     */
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

    /**
     * Clears the registry, then loads bundled fonts from build_assets/fonts, then font files from
     * the directory in extra. Directory fonts are put last, so they replace bundled fonts with the
     * same name.
     */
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
                    // A typeface equal to Typeface.DEFAULT is treated like a thrown error, and the
                    // font is skipped.
                    if (created == Typeface.DEFAULT) null else created
                } catch (e: Throwable) {
                    null
                }
                val entry: Pair<*, *>? = if (typeface != null) {
                    // The key is the file name without its last extension, so "Serif-Bold.ttf"
                    // becomes "Serif-Bold".
                    Pair(fontName.substring(0, fontName.lastIndexOf(".")), typeface)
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
        // listFiles returns null when the directory does not exist or is not a directory, and then
        // only the asset fonts remain.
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
                    // With no dot in the name, substringBeforeLast returns the whole name as the
                    // key.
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

    /**
     * After this call the TypedArray must not be read again, so it is called once per controller.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    companion object {
        /**
         * A single shared slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: AppController? = null

        // Extracts archive entries into folders; for images only the highest scale variant is kept.
        @JvmStatic
        @Throws(IOException::class)
        fun unpackArchive(controller: AppController, stream: InputStream) {
            val pattern = Pattern.compile("([a-zA-Z]+)/([\\w-_@\\s*]+\\.\\w+)")
            // Zip entries that the pattern does not match are skipped. In folders other than
            // images, every matching entry is written out, so a later entry overwrites an earlier
            // one with the same path.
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
                    // The scale starts at 1 and becomes 3 or 2 through the n_2.a1 checks on "@3x"
                    // and "@2x", with "@3x" tested first.
                    var scale = 1
                    if (n_2.a1(fileName, "@3x", false)) {
                        scale = 3
                    } else if (n_2.a1(fileName, "@2x", false)) {
                        scale = 2
                    }
                    val baseName = Pattern.compile("@\\dx").matcher(fileName).replaceAll("")
                    val current = scales.get(baseName) ?: 0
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

        /**
         * Keys are appended as they are and values are URL-encoded as UTF-8, with a null value
         * giving "key=". The pairs follow the map's iteration order, and every key and value must
         * be a String or the cast fails.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            // An empty map leaves the url unchanged.
            if (!iterator.hasNext()) return url
            val first = iterator.next()
            builder.append(first.key as String)
            builder.append("=")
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
            // Joins with "&" when the URL already has a query. For example, "/feed?page=1" with
            // {q: "a b"} gives "/feed?page=1&q=a+b", "/feed" gives "/feed?q=a+b", and a trailing
            // "&" is reused.
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&" + query else query)
            }
            return url + "?" + query
        }

        /**
         * Resolves the attributes with defStyleRes 0 and returns a kind 21 controller; the caller
         * must call recycleAttributes when finished with it.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AppController {
            return AppController(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
