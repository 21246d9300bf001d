/*
 * Builds the app's whole object graph once, at process start, and keeps it in `component` for the
 * rest of the app to use. The constructor makes a coroutine scope, and `onCreate` then wires
 * everything in dependency order: shared preferences, device info, the database, an HTTP client
 * and API clients, a remote-config store, and several lazily made repositories. These feed a
 * `ServiceLocator` and then the `AppComponent`. After that, any cached remote configuration is
 * applied, fonts are loaded, Time4A is initialized and pending Crashlytics reports are sent.
 */
package com.renmetix.androidcore


import messaging.ServiceMonitor
import A6.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.quiz.TaskRunner as RepositoryProvider

import E0.c_2.L as updateValue

import Lc.B_2
import Lc.w_2

import M6.openPreferenceStore

import store.DataStore as PrefsWatcher

import O6.parseRemoteConfig

import app.runtime2.ComponentRegistry

import androidx.work.Configuration.Provider as NotificationType

import app.chat.TableSectionProvider as DerivedProvider

import android.app.Application
import android.provider.Settings

import b1.CoroutineErrorHandler

import app.egl.DatabaseHolder
import app.egl.AuthSettings
import app.egl.EglWindowSurface
import app.egl.AppComponents
import app.egl.CornerRadius
import egl.ConfigStore

import app.core.AppSettings

import com.renmetix.androidcore.engine.database.CoreDatabase

import app.core2.ActivityLifecycleTracker as ActivityTracker
import app.core2.AppComponent
import app.core2.ApplicationCacheFactory as LazyProvider
import app.core2.RegistryObserver
import app.core2.ServiceLocator
import app.core2.resourcesDir

import app.events.DataSourceHolder

import io.pebbletemplates.pebble.PebbleEngine
import io.pebbletemplates.pebble.loader.StringLoader

import f6.ContentService

import app.ui.binding.AppLockManager
import binding.FileStore

import androidx.lifecycle.MutableLiveData

import app.imageload.RequestInterceptor
import app.imageload.ServiceBundle
import app.imageload.LoginUrlBuilder

import app.config.ApiClientFactory

import app.alerts.InAppAlertManager as DocumentRepository

import app.logout.AppStartup as ContentStore

import analytics.SyncTask

import outbox.OutboxCache as MediaService

import java.io.File
import java.util.Locale
import java.util.function.Function
import java.util.regex.Pattern
import java.util.stream.Stream

import customtabs.AuthSettings as ApplicationHolder

import app.profiles.ProfileRepository

import n9.RemoteConfigFile

import net.time4j.android.ApplicationStarter

import app.resources.FontRegistry as FileAccess

import schedule.ScheduleRepository as SearchIndex
import app.repository.InsertScheduleReader as SearchService

import com.squareup.moshi.JsonAdapter as s_2

import app.config2.ConfigMaps
import app.config2.ConfigResolver

import app.messaging3.ContentAccess
import app.messaging3.MessengerHelper.Companion.createApiClient as createClient

import taxonomy.TaxonomyRepository as StorageManager

import app.database2.DatabaseFactory

import app.timeline.ArticleRepository

import zb.F_2

class CoreApplication : Application(), NotificationType {
    /**
     * Assigned only near the end of `onCreate`; any read before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var component: AppComponent
    var enabled: Boolean = true
    @JvmField var inBackground: Boolean = true
    /**
     * Reads `component` on every access, so it throws the same way before `onCreate` has assigned
     * it.
     */
    val _components get() = component
    /**
     * Has no initializer because the `init` block below always assigns it, and a `val` must be
     * assigned exactly once before construction ends.
     */
    val appScope: kotlinx.coroutines.CoroutineScope

    /**
     * Runs at construction, before `onCreate`. `F_2.u` joins the dispatcher and job into one
     * context, `plus` adds the error handler to it, and `B_2.b` turns the result into the scope.
     */
    init {
        val errorHandler = CoroutineErrorHandler(w_2.l, 1)
        val dispatcher = Sc.d_2.n
        val job = B_2.d()
        appScope = B_2.b(F_2.u(dispatcher, job).plus(errorHandler))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * WorkManager reads its configuration from the application (Configuration.Provider); the
     * shrunk build kept no body for it, so this is the builder's defaults.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().build()

    /** Called at app start */
    override fun onCreate() {
        // The framework requires the superclass call before any other work in `onCreate`.
        super.onCreate()
        // Registered first so that callbacks for the earliest activities are already seen.
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        // This one preference store is shared by the settings objects, the database factory and
        // several services below.
        val authPrefs = openPreferenceStore(applicationContext, true)
        val contextProvider = FileStore(applicationContext)
        val authSettings = AuthSettings(authPrefs)
        val appSettings = AppSettings(authPrefs)
        // The server addresses (sign-in, token, API) come from the bundled configuration.
        appSettings.environmentConfig = app.config2.EnvironmentConfig.from(CornerRadius(assets).loadJson("core_remote.json"))
        val settingsProvider = FileStore(authPrefs, 3)
        val advancedSettings = ServiceMonitor(authPrefs)
        val settingsHelper = AppLockManager(authPrefs, 13)
        val screenLayout = resources.configuration.screenLayout
        // `getString` can return null here, and startup then fails with this exception instead of
        // going on without an id.
        val deviceId = Settings.Secure.getString(contentResolver, "android_id")
            ?: throw IllegalStateException("Unable to determine device id")
        // Screen size class "large" (3) and above
        val deviceInfo = ComponentRegistry(appSettings, deviceId, (screenLayout and 0xf) >= 3)
        val applicationHolder = ApplicationHolder(this)
        val registry = AppComponents()
        val registryObserver = RegistryObserver(registry)
        // A separate `LoginUrlBuilder` with the same arguments is made again below for
        // `ContentService`. This instance goes to `ApiClient`, `ServiceLocator` and
        // `AppComponent`.
        val sessionManager = LoginUrlBuilder(registry, applicationHolder, deviceInfo)
        // Double-checked locking: the first check skips the lock when a database already exists.
        // The check inside the lock makes sure two racing threads open only one database and both
        // get the same instance.
        val database = CoreDatabase.instance ?: synchronized(CoreDatabase.lock) {
            CoreDatabase.instance ?: DatabaseFactory.openDatabase(this, authPrefs).also { CoreDatabase.instance = it }
        }
        val storedSettings = ServiceMonitor(authPrefs, database)
        val prefsWatcher = PrefsWatcher(authPrefs)
        val resourceAccess = ResourceAccess(applicationContext, 14)
        val contentStore = ContentStore(
            applicationContext,
            database,
            cacheDir,
            storedSettings,
            settingsProvider,
            appSettings,
            prefsWatcher,
            advancedSettings,
            resourceAccess,
            settingsHelper,
            contextProvider,
        )
        val httpBuilder = com.bumptech.glide.e_2.B(applicationContext)
        val requestInterceptor = RequestInterceptor(deviceInfo, 0)
        // The interceptor must be added before `build()`, so that every request sent by the built
        // client passes through it.
        httpBuilder.addInterceptor(requestInterceptor)
        val httpClient = httpBuilder.build()
        val apiRegistry = com.bumptech.glide.e_2.D(app.json.JsonCodec.instance())
        // Both `ApiClient` and `ContentService` receive this registry, so they share the one
        // intercepted HTTP client.
        apiRegistry.client(httpClient)
        val apiClient = ApiClient(sessionManager, authSettings, appSettings, apiRegistry)
        val contentSessionManager = LoginUrlBuilder(registry, applicationHolder, deviceInfo)
        val contentService = ContentService(apiRegistry, contentSessionManager, authSettings, appSettings, contentStore)
        val serviceBundle = ServiceBundle(apiClient, contentService)
        val deviceRegistration = ApiClientFactory(deviceInfo)
        val client = createClient(applicationContext, authSettings, serviceBundle, deviceRegistration)
        val fileAccess = FileAccess()
        val resourcesRoot = resourcesDir
        val fontsDir = File(resourcesRoot, "fonts")
        // `fontsDir` lies under `resourcesDir`. This loader is also passed into `resourceLoader`,
        // but it loads no fonts until `loadFontsFromAssets()` near the end of `onCreate`.
        val fontLoader = AppSettings(fileAccess, fontsDir, assets)
        val loaderResourcesRoot = resourcesDir
        val resourceLoader = AppSettings(loaderResourcesRoot, assets, fontLoader, client, appSettings)
        // The cache lives in `cacheDir`, which the system may clear. A start can therefore find no
        // cached config, and the null check below handles that case.
        val remoteConfigCache = File(cacheDir, "remote-config.json")
        val remoteConfigFile = RemoteConfigFile(applicationContext, remoteConfigCache)
        val defaultConfigSource = CornerRadius(assets)
        val remoteConfig = app.store.ConfigStore()
        // Fields `a`, `b`, `d`, `e`, `f` and `h` are read back further down through casts. Each
        // must hold the type set here, or startup fails with a `ClassCastException`.
        remoteConfig.a = remoteConfigFile
        remoteConfig.b = defaultConfigSource
        remoteConfig.c = resourceLoader
        remoteConfig.d = appSettings
        remoteConfig.e = storedSettings
        remoteConfig.f = app.json.JsonCodec.instance().adapter<Any>(Y9.d_2.a)
        remoteConfig.g = AppSettings(client)
        remoteConfig.h = MutableLiveData<Any?>()
        val configRepository = EglWindowSurface()
        configRepository.appSettings = appSettings
        configRepository.database = database
        configRepository.remoteConfig = remoteConfig
        configRepository.clientSettings = AppSettings(client)
        val syncManager = ArticleRepository(appSettings, client, database, remoteConfig, configRepository, storedSettings)
        val state = MutableLiveData<Any?>()
        val stateHolder = ConfigStore()
        stateHolder.state = state
        val authClientSettings = AuthSettings(appSettings, client)
        // A Kotlin `lazy` computes its value once, on the first `.value` read. Both reads of this
        // one, here and again for `componentStorage`, return the same instance.
        val androidWebReportIssueState = lazy(LazyProvider(this, 0))
        val contentAccess = ContentAccess()
        contentAccess.appSettings = appSettings
        contentAccess.storedSettings = storedSettings
        contentAccess.clientSettings = AppSettings(client)

        // Template engine setup: templates come as strings, and output is not auto-escaped.
        val templateEngine = PebbleEngine.Builder().loader(StringLoader()).autoEscaping(false).build()

        val assetImageLoader = ProfileRepository(appSettings, client, database)
        val gifImageLoader = lazy(LazyProvider(this, 1))
        // Depends on `gifImageLoader` and is forced only when `searchService` is read, after
        // `component`'s other inputs exist.
        val searchLoader = lazy(DerivedProvider(gifImageLoader, 8))
        val mediaLoader = lazy(LazyProvider(this, 2))
        val documentLoader = lazy(RepositoryProvider(storedSettings, registry, mediaLoader, 7))
        // These reads force the lazies at once, so their objects are built now rather than
        // deferred.
        val storage = androidWebReportIssueState.value as StorageManager
        val searchIndex = gifImageLoader.value as SearchIndex
        val mediaService = mediaLoader.value as MediaService
        val documentRepository = documentLoader.value as DocumentRepository
        val services = ServiceLocator(
            this,
            configRepository,
            syncManager,
            authClientSettings,
            storage,
            client,
            contentAccess,
            storedSettings,
            searchIndex,
            assetImageLoader,
            database,
            appSettings,
            serviceBundle,
            registryObserver,
            remoteConfig,
            state,
            settingsProvider,
            contentStore,
            mediaService,
            documentRepository,
            resourceAccess,
            settingsHelper,
            sessionManager,
        )
        // Needs `services`, so it can only be made after the `ServiceLocator`.
        val messageHandler = SyncTask(database, services, applicationContext)
        val componentContext = applicationContext
        val scope = appScope
        val fileHelper = AppLockManager(fileAccess, 21)
        val assetReader = DatabaseHolder(assets, applicationContext)
        val appContentResolver = contentResolver
        val appPackageManager = packageManager
        val componentRegistryObserver = RegistryObserver(registry)
        val registryListener = DataSourceHolder(registry)
        val componentStorage = androidWebReportIssueState.value as StorageManager
        val searchService = searchLoader.value as SearchService
        // From this assignment on, `component` and `_components` are safe to read.
        component = AppComponent(
            componentContext,
            database,
            authPrefs,
            contextProvider,
            scope,
            client,
            registry,
            registryObserver,
            resourceLoader,
            fileHelper,
            assetReader,
            templateEngine,
            contentAccess,
            storedSettings,
            authSettings,
            appSettings,
            advancedSettings,
            settingsProvider,
            deviceInfo,
            deviceRegistration,
            serviceBundle,
            settingsHelper,
            sessionManager,
            configRepository,
            remoteConfig,
            syncManager,
            services,
            stateHolder,
            state,
            appContentResolver,
            appPackageManager,
            componentRegistryObserver,
            registryListener,
            messageHandler,
            componentStorage,
            applicationHolder,
            assetImageLoader,
            searchService,
            prefsWatcher,
        )

        // Apply the cached remote configuration, if there is one
        val cachedJson = (remoteConfig.a as RemoteConfigFile).read()
        // With no cached JSON, `remoteConfig.i` stays unset and the LiveData in `h` receives no
        // value during startup.
        if (cachedJson != null) {
            var map: Map<*, *>? = null
            try {
                // The cast sits inside the `try`. Malformed JSON, a JSON `null`, or a top-level
                // value that is not an object all leave `map` null, so nothing is applied.
                map = (remoteConfig.f as s_2<*>).fromJson(cachedJson) as Map<*, *>?
            } catch (e: Throwable) {
                // A cached configuration that cannot be parsed is ignored
            }
            if (map != null) {
                // The cached map is combined with four JSON files bundled in assets, all loaded
                // through the `CornerRadius` stored in `remoteConfig.b`.
                val parsed = parseRemoteConfig(
                    map,
                    (remoteConfig.b as CornerRadius).let { ConfigMaps(it.loadJson("core_remote.json"), it.loadJson("core_selectors.json"), it.loadJson("core_i18n.json"), it.loadJson("project_i18n.json")) },
                    remoteConfig.d as AppSettings,
                    remoteConfig.e as ServiceMonitor,
                )
                // The parsed result is kept in `i` and then cast to `ConfigResolver`. That cast is
                // outside the `try`, so a mismatch escapes `onCreate`.
                remoteConfig.i = parsed
                val config = parsed as ConfigResolver
                // Publishes the resolved config through `updateValue` to the LiveData in `h`,
                // where observers of that LiveData receive it.
                updateValue(remoteConfig.h as MutableLiveData<Any?>, config)
            }
        }

        // Runs only after the component is built, so font loading cannot delay the wiring above.
        fontLoader.loadFontsFromAssets()

        // Initializes the Time4A library with this application. The second argument is `true`.
        ApplicationStarter.initialize(this, true)
        // Crashlytics' call inlined from the library (its core's worker running task kind 7 on the core alone): the public call.
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }
}
