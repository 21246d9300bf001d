package app.core2

import com.renmetix.androidcore.R
import app.channels.ScreenLoader
import analytics.SyncTask
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alerts.AlertParams
import app.alerts.AlertRequest
import app.alerts.InAppAlertManager
import app.timeline.ArticleRepository
import app.auth.AuthManager
import app.auth.SettingsLoader
import app.content.ContentType
import app.collections.ProfileKey
import app.profiles.ProfileRepository
import app.config.ConfigEvaluator
import app.config.RetrofitServiceFactory
import app.config.UrlPolicy as TextHashes
import app.config.WebLoginData
import app.content.ContentSync
import app.core.AppController
import app.inbox.InboxSync
import app.layout.ProfileLayout
import app.i18n.StringKey
import app.ui.binding.AppLockManager
import app.lock.SessionObserver
import app.messaging3.QueueLogger
import app.model.ProfileState
import app.model.SectionType
import app.channels.RootNode
import app.chat.ConversationRepository
import app.notifications.NotificationRepository
import app.repository.ScheduleFileSync
import app.widgets.WidgetSyncer
import auth.login.LoginTask
import outbox.OutboxSync
import taxonomy.TaxonomySync
import outbox.OutboxCache
import app.prefs.AppPreferences
import messaging.ServiceMonitor as LoginStateProvider
import app.repository.ScheduleFileSync as ScheduleRefresher
import app.schedule.ScheduleRepository
import app.session.ApiClient
import app.session.AppState
import app.egl.ConfigRepository
import app.sync.refreshConfig
import app.profile.ProfileStore
import app.sync.ProfileSyncer
import taxonomy.TaxonomyRepository
import app.unlock.UnlockController
import app.livedata.update as setOrPost
import app.values.ValueLookup
import app.values.ValueWrapper
import app.wizard.Wizard
import app.wizard.WizardSession
import app.actions2.WizardStep
import app.wizard.steps.ChoiceStep
import app.wizard.steps.ConsentStep
import app.wizard.steps.InputStep
import app.wizard.steps.IntroStep
import app.wizard.steps.PermissionStep
import app.wizard.steps.StepType
import app.wizard.steps.SummaryStep
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.engine.analytics.InboxUpdate
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppViewModel(
	application: CoreApplication,
	val configRepository: ConfigRepository,
	private val articleRepository: ArticleRepository,
	private val apiClient: ApiClient,
	@JvmField val taxonomyRepository: TaxonomyRepository,
	private val appConfig: RetrofitServiceFactory,
	private val queueLogger: QueueLogger,
	private val loginStateProvider: LoginStateProvider,
	@JvmField val scheduleRepository: ScheduleRepository,
	private val profileRepository: ProfileRepository,
	@JvmField val database: CoreDatabase,
	private val appController: AppController,
	@JvmField val authManager: AuthManager,
	private val navigator: Navigator,
	private val appPrefs: AppPreferences,
	val profileCache: MutableLiveData<Any?>,
	private val sessionObserver: SessionObserver,
	@JvmField val contentStore: InboxSync,
	@JvmField val outboxCache: OutboxCache,
	private val inAppAlerts: InAppAlertManager,
	private val appState: AppState,
	private val appLockManager: AppLockManager,
	@JvmField val loginUrlBuilder: SettingsLoader,
) : AndroidViewModel(application) {

	var lastRequestId: Long? = null
	lateinit var appLockJob: CompletableJob
	var isLocked = false
	var isRefreshing = false
	var logoutPending = false
	var lockListener: ((Boolean) -> Unit)? = null
	var refreshActive = false
	var nextFetchDate: Date? = null
	var lastFetchDate: Date? = null
	var currentCollection: ProfileCollection? = null
	var lockRequested = false
	var pendingIntent: Intent? = null
	var pendingLogoutCheck = false
	lateinit var refreshJob: CompletableJob
	var isReady = false
	/** The screens' loader (ContextNode.getScreen()): one per app, so every node sees the same tab bar and refresh state. */
	val screenLoader by lazy { ScreenLoader(this) }
	@JvmField var lockHandle: ResultCompleter? = null
	val toaster get() = navigator
	val linkHandler get() = appLockManager
	val pushManager get() = inboxSync

	private val profileSyncer = ProfileSyncer(database, this, applicationContext())

	val loading = ObservableBoolean(false)
	val loadingState get() = loading
	val logoutSignal = MutableLiveData<Boolean>()
	val webLogin = MutableLiveData<WebLoginData?>()
	val lockListeners = ArrayList<(Boolean) -> Unit>()
	val loginRequired = MutableLiveData<Boolean>(false)

	private val scheduleRefresherLazy: Lazy<ScheduleRefresher> get() = scheduleTask
	private val unlockControllerLazy = lazy { UnlockController(database) }
	private val contentSyncLazy = lazy { ContentSync(database) }

	@JvmField val webViewUrls = app.observable.BooleanObservable<Map<String, String>>()
	/**
	 * Parameters waiting for a plugin tab, by the plugin's uniqueIdentifier: each plugin's bridge (PluginBridge,
	 * PageEventListener kind 1) loads its page with them and takes its entry out. Starts unset, so the bridges'
	 * observers wait for the first map. Nothing in this version posts to it yet.
	 */
	@JvmField val pushEvents = app.observable.BooleanObservable<Map<String, Map<String, String>>>()
	val profileMissing = MutableLiveData<Any?>()
	val pendingPush = MutableLiveData<Any?>(null)

	// Held while a content refresh is running
	val refreshMutex = Mutex(false)
	val loginMutex = Mutex(false)

	/** Held while the chat token refresh runs (refreshTokenJob skips a refresh while it is held): the login mutex. */
	val appLockState: Mutex get() = loginMutex

	suspend fun onLoginFinished() {
		if (!authManager.isLoggedIn()) return
		navigator.uiEvents.events.setOrPost(AppEvent(true))
		navigator.navigate(R.id.contentFragment)
		if (!refreshMutex.isLocked) return
		refreshMutex.unlock()
		val job = refreshJob
		runCatching { refreshData() }
		job.cancelAndJoin()
	}

	suspend fun refreshArticles() {
		val channels = database.channelDao().getAll()
		articleRepository.refreshChannels(channels)
	}

	suspend fun awaitUnlock() {
		val config = currentProfile()
		if (config == null || !config.lockSettings().isEnabled()) return
		unlockController().prepare()
		unlockController().awaitUnlocked()
	}

	suspend fun syncProfileCollections() {
		if (!authManager.isLoggedIn()) return
		val config = currentProfile() ?: return
		val features = config.features()
		val channels = database.channelDao().getAll()
		val collections = ArrayList<Pair<Channel, ProfileCollection>>()
		for (channel in channels.filter { it.contentType == ContentType.PEOPLE_FINDER }) {
			val collection = features.findCollection(database, channel)
			if (collection != null) {
				collections.add(Pair(channel, collection))
			}
		}
		if (collections.isNotEmpty()) {
			for ((channel, collection) in collections) {
				profileRepository.syncCollection(collection.id, channel)
			}
		}
		if (features.collectionsEnabled() && features.layout() == ProfileLayout.CLASSIC) {
			if (currentCollection == null) {
				currentCollection = database.collectionDao().getDefault()
			}
			val collection = currentCollection
			if (collection != null) {
				profileRepository.syncCollection(collection.id, null)
			}
		}
		if (!features.rootCollectionEnabled()) return
		val root = database.collectionDao().getRoot()
		val currentConfig = currentProfile()
		val filters = if (currentConfig != null) {
			val currentFeatures = currentConfig.features()
			if (currentConfig.attributes != null) {
				currentFeatures.buildFilters(
					currentConfig,
					ConfigEvaluator(currentConfig, authManager::isLoggedIn, loginStateProvider),
					null
				)
			} else {
				null
			}
		} else {
			null
		}
		profileRepository.applyRoot(root, filters)
	}

	fun requestNotificationPermission() {
		if (Build.VERSION.SDK_INT >= 33) {
			if (ContextCompat.checkSelfPermission(applicationContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
				registerPushToken()
				return
			}
			if (!appController.preferences().notificationPermissionAsked) {
				val alertNavigator = appGraph(applicationContext()).navigator
				val localizer = appGraph(applicationContext()).localizer()
				val params = AlertParams(
					localizer.get(StringKey.NOTIFICATION_CENTER_TITLE),
					localizer.get(StringKey.NOTIFICATION_REQUEST_PERMISSION_RATIONALE),
					localizer.get(StringKey.OK),
					localizer.get(StringKey.CANCEL)
				)
				val request = AlertRequest(params, { appController.requestNotificationPermission() }, true)
				alertNavigator.uiEvents.events.setOrPost(request)
			}
			return
		}
		registerPushToken()
	}

	suspend fun syncLanguage() {
		val store = settingsProfile() ?: return
		val config = currentProfile() ?: return
		val language = config.language()
		if (language != store.getProfileString(ProfileKey.LANGUAGE)) {
			store.setPreferenceAndPrepareSync(profileSyncer, ProfileKey.LANGUAGE.key(), language, true)
			loginStateProvider.requestSync()
		}
	}

	fun updateWebLogin() {
		val config = appPrefs.config as ProfileState?
		if (config?.loginUrl != null) {
			val loginUrl = config.loginUrl
			val evaluator = ConfigEvaluator(config, authManager::isLoggedIn, loginStateProvider)
			val attributes = config.attributes
			var values: Map<String, Boolean?>? = null
			if (attributes != null) {
				values = attributes.toSortedMap()
					.map { (key, value) -> Pair(key, evaluator.evaluate(ValueWrapper(value))) }
					.toMap()
			}
			val filterHash = TextHashes.hash(values.toString())
			val language = (appPrefs.config as ProfileState?)?.language() ?: Locale.getDefault().language
			val loginData = WebLoginData(loginUrl, filterHash, language)
			loading.set(false)
			webLogin.setOrPost(loginData)
			loginRequired.setOrPost(false)
			return
		}
		webLogin.setOrPost(null)
		loginRequired.setOrPost(true)
	}

	suspend fun refreshSchedule() {
		val settings = currentProfile()?.settings()
		if (settings != null) {
			val enabled = settings.properties()?.let { ValueLookup.find("enableSchedule", it, true) as Boolean? } ?: true
			if (!enabled) return
		}
		try {
			scheduleRefresherLazy.value.refresh()
		} catch (throwable: Throwable) {
			Log.e("CoreAppModel", "refreshSchedule Error", throwable)
		}
	}

	fun publishLoginState() {
		logoutSignal.setOrPost(logoutPending)
	}

	suspend fun sendInboxUpdate() {
		val events = database.inboxEventDao().getAll()
		if (events.isEmpty()) return
		val profileStore = loginStateProvider.currentProfileStore()
		val version = "Android " + Build.VERSION.RELEASE
		val model = Build.MODEL
		val checksum = profileStore?.getProfileChecksum() ?: ""
		val payload = ("\n  {\n    \"cdate\": " + System.currentTimeMillis() + ",\n    \"tz\": "
				+ TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1
				+ ",\n    \"msgs\": ["
				+ events.joinToString(",\n") { it.payload }.prependIndent("    ").trim()
				+ "]\n  }\n  ").trimIndent()
		val update = InboxUpdate(version, model, checksum, payload)
		try {
			apiClient.sendInboxUpdate(update)
			database.inboxEventDao().delete(events)
			sendInboxUpdate()
		} catch (_: Throwable) {
		}
	}

	override fun onCleared() {
		if (::refreshJob.isInitialized) {
			refreshJob.cancel()
		}
		if (::appLockJob.isInitialized) {
			appLockJob.cancel()
		}
	}

	suspend fun startAppLock(enabled: Boolean) {
		if (::appLockJob.isInitialized) {
			appLockJob.cancel()
			lockListener = null
		}
		appLockJob = Job()
		withContext(viewModelScope.coroutineContext + appLockJob) {
			appLockManager.lock(enabled)
		}
	}

	suspend fun awaitLogin() {
		if (authManager.isLoggedIn()) return
		val loggedIn = suspendCoroutine<Boolean> { continuation ->
			lockListeners.add { result -> continuation.resume(result) }
		}
		if (loggedIn) {
			navigator.navigate(R.id.action_login_to_content)
		}
	}

	/** The platform services (the Retrofit service factory) ServiceFactory builds the syncers and repositories on. */
	@JvmField val settingsLoader: RetrofitServiceFactory = appConfig

	/** The article repository ServiceFactory hands to the notification repository as its timeline client. */
	@JvmField val inboxSync: ArticleRepository = articleRepository

	/** The user repository (ServiceMonitor: the signed-in profile) the chat's ConversationRepository reads. */
	@JvmField val appSettings: LoginStateProvider = loginStateProvider

	/** The app's preferences controller (ConversationRepository's appPreferencesRepository). */
	@JvmField val appPreferencesRepository: AppController = appController

	/** The auth client (token refresh, sign-in state) the login task runs on. */
	@JvmField val userSession = authManager.apiClient

	/** The configuration in force (ConfigResolver), null until one is loaded. */
	fun getCurrentProfile(): ProfileState? = currentProfile()

	/**
	 * Asks for the notification permission (request code 7): the activity's permission listener becomes
	 * PermissionResultCallback (push token on grant, "asked" saved either way), then the activity requests it.
	 */
	private fun AppController.requestNotificationPermission() {
		val requests = navigator.components
		requests.permissionResult.setOrPost(PermissionResultCallback(this@AppViewModel))
		requests.activityAction.setOrPost(object : app.events.ResultCallback {
			override fun onResult(activity: androidx.appcompat.app.AppCompatActivity) {
				androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 7)
			}
		})
	}

	/**
	 * The app lock as startAppLock runs it: LocalAuthRoutine (the PIN/biometric screen when a PIN is stored or the
	 * lock is forced, waiting for its result), marked running on the unlock gate meanwhile (awaitUnlock waits on it).
	 */
	private suspend fun AppLockManager.lock(force: Boolean) {
		unlockController().begin()
		try {
			LocalAuthRoutine(this@AppViewModel, force)()
		} finally {
			unlockController().end()
		}
	}

	/** A tapped notification-centre push's notification is marked read in the notification centre's table. */
	private suspend fun InAppAlertManager.markAsRead(notificationId: Long) =
		database.contentNotificationDao().markAsRead(notificationId)

	/** An opened push message is reported to analytics ("push_clicked"). */
	private suspend fun InAppAlertManager.onPushOpened(message: RemoteMessage) = PushClickRoutine(this@AppViewModel, message)()

	/** Set by ServiceFactory (kind 3) before it builds the chat's ConversationRepository. */
	@JvmField var chatInitialized = false

	/*
	 * The syncers and repositories ServiceFactory builds, one lazy each (built on first use, then kept):
	 * kind 0 the schedule file syncer, 1 the taxonomy syncer, 2 the outbox syncer, 3 the chat's
	 * ConversationRepository, 4 the notification repository, 5 the widget syncer, 6 the download work
	 * query, any other kind the login task.
	 */
	@Suppress("UNCHECKED_CAST")
	val scheduleTask: Lazy<ScheduleFileSync> = lazy(ServiceFactory(this, 0)) as Lazy<ScheduleFileSync>

	/** The schedule syncer under the name the poll vote reads (SubmitPollCoroutine): the same lazy. */
	val currentScheduleRoot: Lazy<ScheduleFileSync> get() = scheduleTask

	@Suppress("UNCHECKED_CAST")
	val taxonomySync: Lazy<TaxonomySync> = lazy(ServiceFactory(this, 1)) as Lazy<TaxonomySync>

	@Suppress("UNCHECKED_CAST")
	val outboxSync: Lazy<OutboxSync> = lazy(ServiceFactory(this, 2)) as Lazy<OutboxSync>

	/** The people finder's profile collections reloaded (the start-up task's name for syncProfileCollections). */
	suspend fun reloadProfiles() = syncProfileCollections()

	/** The app language saved to the profile when it changed (syncLanguage, as its continuation names it). */
	suspend fun syncLanguagePreference() = syncLanguage()

	/** The outbox syncer under the name the start-up task runs it by (the in-app alerts, "enableInAppAlerts"). */
	val channelTask: Lazy<OutboxSync> get() = outboxSync

	/** The one chat repository of the app; every other door to it hands on to this lazy. */
	@Suppress("UNCHECKED_CAST")
	val chatRepository: Lazy<ConversationRepository> = lazy(ServiceFactory(this, 3)) as Lazy<ConversationRepository>

	/** The chat repository itself (the value of [chatRepository]); Java reads it as getConversationRepository(). */
	val conversationRepository: ConversationRepository get() = chatRepository.value

	/** The same repository, as AppServices.messaging() hands it on (ContinuationAction's group update). */
	fun conversationRepository(): ConversationRepository = chatRepository.value

	/** The same chat repository, whose notifications socket ContentFragment.onResume takes down during a refresh. */
	val contentRepository: ConversationRepository get() = chatRepository.value

	/**
	 * The current configuration as DestinationStartFragment reads a module's start arguments from it
	 * (preferencesStore.config(moduleKey, fallbackKey)); throws while none has been applied, as getConfig() does.
	 */
	val preferencesStore: app.config2.ConfigResolver get() = configRepository.getConfig()

	/**
	 * The PIN screen's callback (PinViewModelFactory): once the PIN is accepted the screen stops loading
	 * (setLoading(false), AuthSucceedHandler), which resumes the local authentication waiting in lockHandle
	 * (LocalAuthRoutine) with success. clear() resumes it with failure (a guess: nothing in the tree calls it
	 * on this callback).
	 */
	@JvmField val unlockCallback: app.theme2.ThemeListener = object : app.theme2.ThemeListener {
		override fun setLoading(loading: Boolean) {
			if (!loading) lockHandle?.complete(true)
		}

		override fun clear() {
			lockHandle?.complete(false)
		}
	}

	/**
	 * The login screen's callback (ThemeViewModel.callback, built by NavViewModelFactory kind 1): ConversationSyncJob
	 * invokes it once a sign-in's token exchange went through, the login bindings once when the user skips (then
	 * navigate up). Whoever waits in lockListeners (awaitLogin, after a logout) resumes with the sign-in state; with
	 * nobody waiting (the start's login screen) onLoginFinished moves on to the content, which it does only when signed in.
	 */
	@JvmField val lockCallback: () -> Unit = {
		val listeners = ArrayList(lockListeners)
		lockListeners.clear()
		if (listeners.isEmpty()) viewModelScope.launch { onLoginFinished() }
		listeners.forEach { it(authManager.isLoggedIn()) }
	}

	@Suppress("UNCHECKED_CAST")
	val notificationRepository: Lazy<NotificationRepository> = lazy(ServiceFactory(this, 4)) as Lazy<NotificationRepository>

	@Suppress("UNCHECKED_CAST")
	val widgetSyncer: Lazy<WidgetSyncer> = lazy(ServiceFactory(this, 5)) as Lazy<WidgetSyncer>

	/** The work infos of the downloads (work tagged WORK_DOWNLOADS). */
	@Suppress("UNCHECKED_CAST")
	val downloadWorkInfos: Lazy<androidx.lifecycle.LiveData<List<androidx.work.WorkInfo>>> =
		lazy(ServiceFactory(this, 6)) as Lazy<androidx.lifecycle.LiveData<List<androidx.work.WorkInfo>>>

	@Suppress("UNCHECKED_CAST")
	val loginTask: Lazy<LoginTask> = lazy(ServiceFactory(this, 7)) as Lazy<LoginTask>

	/** Updates one channel's sources while the busy flag is set (MagazineViewModel's filtered channels); body in RefreshChannelJob. */
	suspend fun refreshChannel(channel: Channel) = refreshChannelJob(channel)

	/** ActionDispatcher's "start wizard" action: the wizard id from the action's parameters or the configured default. */
	fun startWizard(wizardId: String?) = loadOnboardingWizard(wizardId)

	fun applicationContext(): Context = getApplication<CoreApplication>().applicationContext
	fun getApplicationContext(): Context = applicationContext()

	/** The analytics event runner (SyncTask) the application's services hold; it is built after this model. */
	val cacheManager: SyncTask
		get() = applicationContext().components.analytics
	val analytics: SyncTask
		get() = cacheManager

	fun unlockController(): UnlockController = unlockControllerLazy.value

	fun contentSync(): ContentSync = contentSyncLazy.value

	fun registerPushToken() {
		try {
			FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
				if (task.isSuccessful) {
					inboxSync.registerToken(task.result)
				}
			}
		} catch (_: Throwable) {
		}
	}

	fun currentProfile(): ProfileState? = appPrefs.configLiveData.value as ProfileState?

	fun settingsProfile(): ProfileStore? = loginStateProvider.profileStoreLiveData().value

	fun handleIntent(intent: Intent) {
		// The app lock on each handled intent (handleIntentJob: awaitUnlock, then startAppLock(false)): the PIN screen
		// when a PIN is stored. GUESS: nothing in the tree launches handleIntentJob; this is its lock step.
		viewModelScope.launch { awaitUnlock(); startAppLock(false) }
		if (intent.hasExtra("pushNotificationTag")) {
			val message = intent.getParcelableExtra<RemoteMessage>("pushNotificationPayload")
			if (message != null) {
				viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
					inAppAlerts.onPushOpened(message)
				}
			}
			val tag = intent.getStringExtra("pushNotificationTag")
			if (tag != null) {
				when (tag) {
					"default" -> {
						val payload = intent.getParcelableExtra<RemoteMessage>("pushNotificationPayload")
						val url = payload?.data?.get("url")
						if (url != null) {
							openUrl(url)
							return
						}
					}

					"chat" -> {
						val conversationId = intent.getStringExtra("CONVERSATION_ID")
						if (conversationId != null) {
							viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO + Job()) {
								navigator.openConversation(conversationId)
							}
							return
						}
					}

					"notificationcenter" -> {
						val contentUrl = intent.getStringExtra("contentNotificationUrl")
						val externalId = intent.getLongExtra("externalNotificationId", -1L)
						if (externalId > -1L) {
							viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
								inAppAlerts.markAsRead(externalId)
							}
						}
						if (contentUrl != null) {
							openUrl(contentUrl)
							return
						}
						viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO + Job()) {
							navigator.openNotificationCenter()
						}
						return
					}
				}
			}
		} else {
			if (intent.scheme != null) {
				val appScheme = appSchemes[0]!!
				val scheme = intent.scheme!!
				if (appScheme.startsWith(scheme)) {
					val dataString = intent.dataString ?: return
					val uri = Uri.parse(dataString) ?: return
					val url = uri.getQueryParameter("url") ?: return
					val httpUrl = url.toHttpUrlOrNull() ?: return
					val webviewId = uri.getQueryParameter("webview_id") ?: return
					val existing = webViewUrls.value
					val updated: MutableMap<String, String> = existing?.toMutableMap() ?: LinkedHashMap()
					updated[webviewId] = httpUrl.toString()
					webViewUrls.setOrPost(updated)
					return
				}
			}
			if (intent.action == "android.intent.action.VIEW" && intent.scheme == "https") {
				val webUrl = intent.dataString
				if (webUrl != null) {
					openUrl(webUrl)
					return
				}
				intent.data.toString()
			}
		}
	}

	fun openUrl(url: String) {
		viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO + Job()) {
			navigator.openLink(url)
		}
	}

	fun clearLogoutSignal() {
		logoutSignal.setOrPost(false)
	}

	suspend fun refreshData() {
		refreshJob = Job()
		// While it runs, a content screen that starts runs the start-up's feature tasks (ContentFragment.onStart).
		isRefreshing = true
		try {
			withContext(viewModelScope.coroutineContext + Dispatchers.IO + refreshJob) {
				configRepository.refreshConfig(appGraph(applicationContext()).configStore)
				// Queued changes (the user's profile edits) go out first, so the profile fetched next holds them.
				sendInboxUpdate()
				// The signed-in user's own profile (GET profile), which the contexts read as their current profile.
				queueLogger.fetchAndDispatch()
				refreshArticles()
			}
		} finally {
			isRefreshing = false
		}
		// Forced local authentication (the config's general "forceLocalAuthentication", as refreshAppState reads it):
		// without a stored PIN the lock asks for a new one; without the flag a stored PIN is cleared.
		val forceLocalAuthentication = currentProfile()?.settings()?.properties()
			?.let { ValueLookup.find("forceLocalAuthentication", it, true) as Boolean? } ?: false
		if (forceLocalAuthentication) {
			if (!linkHandler.hasPin()) startAppLock(true)
		} else if (linkHandler.hasPin()) {
			linkHandler.clearPin()
		}
	}

	suspend fun cancelAndRefresh() {
		if (refreshMutex.isLocked) {
			refreshJob.cancel()
		}
		val requiresLogoutRequest = currentProfile()?.settings()?.properties()
			?.let { ValueLookup.find("requiresLogoutRequest", it, true) as Boolean? } ?: true
		authManager.logout(requiresLogoutRequest)
		if (!requiresLogoutRequest) {
			currentCollection = null
		}
		if (authManager.isLoggedIn()) {
			navigator.navigate(R.id.action_reload_home)
		} else {
			delay(200L)
			navigator.navigate(R.id.action_logout_to_login)
			appPrefs.config = null
			appPrefs.configLiveData.value = null
		}
		if (requiresLogoutRequest) {
			currentCollection = null
		}
		awaitLogin()
		loading.set(true)
		runCatching { refreshData() }
		loading.set(false)
	}

	fun loadOnboardingWizard(wizardId: String?) {
		val config = currentProfile()
		var wizard: Wizard? = null
		if (config != null) {
			val graph = appGraph(applicationContext())
			val evaluator = ConfigEvaluator(config, graph.authManager::isLoggedIn, graph.loginStateProvider)
			val root = RootNode(AppController(graph, config, evaluator))
			if (wizardId != null) {
				val wizards = root.config().section(SectionType.WIZARDS)
				val wizardData = if (wizards != null) {
					ValueLookup.wrap(wizardId, wizards, true).cast(Map::class.java, true) as Map<*, *>?
				} else {
					null
				}
				if (wizardData != null && !wizardId.isBlank()) {
					val stepsData = ValueLookup.wrap("steps", wizardData, true).cast(List::class.java, true) as List<*>?
					if (stepsData != null) {
						val steps = ArrayList<WizardStep>()
						@Suppress("UNCHECKED_CAST")
						for (stepData in stepsData as List<Map<*, *>>) {
							val type = ValueLookup.wrap("type", stepData, true).cast(String::class.java, true) as String?
							val stepType = type?.let { StepType.fromKey(it) }
							val step: WizardStep? = if (stepType == null) {
								null
							} else {
								when (stepType.ordinal) {
									0 -> IntroStep(stepData, root)
									1 -> ChoiceStep(stepData, root)
									2 -> InputStep(stepData, root)
									3 -> ConsentStep(stepData, root)
									4 -> PermissionStep(stepData, root)
									5 -> SummaryStep(stepData, root)
									else -> throw NoWhenBranchMatchedException()
								}
							}
							if (step != null) {
								steps.add(step)
							}
						}
						if (steps.isNotEmpty() && steps.any { it.isAvailable() }) {
							val created = Wizard(wizardId, steps, @Suppress("UNCHECKED_CAST") (wizardData as Map<String, Any>), root)
							for (step in steps) {
								step.wizard = created
							}
							wizard = created
						}
					}
				}
			}
		}
		if (wizard != null && wizard.root.conditions().evaluate(ValueLookup.wrap("condition", wizard.data, true))) {
			val steps = wizard.steps
			if (steps.isNotEmpty() && steps.any { it.isAvailable() }) {
				WizardSession.current = wizard
				navigator.navigate(R.id.wizardFragment)
			}
		}
	}

	suspend fun refreshProfile(source: String? = null, force: Boolean = false) {
		if (authManager.isLoggedIn()) return
		if (!force) {
			authManager.loginService.restore(source)
		} else {
			val result = loginUrlBuilder.requestLogin(force)
			authManager.loginService.complete(result)
		}
		if (!authManager.isLoggedIn()) return
		navigator.uiEvents.events.setOrPost(AppEvent(true))
		navigator.navigate(R.id.contentFragment)
		sessionObserver.onLogin(null)
		if (refreshMutex.isLocked) {
			refreshJob.cancel()
		}
		runCatching { refreshData() }
	}
}
