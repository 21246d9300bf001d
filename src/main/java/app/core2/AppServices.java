package app.core2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import analytics.SyncTask;
import customtabs.AuthSettings;
import app.ui.binding.AppLockManager;
import binding.FileStore;
import io.pebbletemplates.pebble.PebbleEngine;
import app.chat.TableSectionProvider;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import app.config.ApiClientFactory;
import app.config.RetrofitServiceFactory;
import app.config2.ConfigResolver;
import app.core.AppController;
import app.egl.AppComponents;
import egl.ConfigStore;
import app.egl.DatabaseHolder;
import app.egl.EglWindowSurface;
import app.egl.RoomDatabase;
import app.events.DataSourceHolder;
import app.i18n.Localizer;
import imageload.DownloadQueue;
import app.imageload.LoginUrlBuilder;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.messaging3.QueueLogger;
import messaging.ServiceMonitor;
import preferences.PreferenceStore;
import app.profiles.ProfileRepository;
import app.runtime2.ComponentRegistry;
import app.repository.InsertScheduleReader;
import store.DataStore;
import taxonomy.TaxonomyRepository;
import app.timeline.ArticleRepository;

/**
 * Holds the application-wide services handed in at construction; every field is final and assigned
 * once, so the object can be shared across threads after construction.
 */
public final class AppServices {
    public final Context context;
    public final CoreDatabase database;
    public final PreferenceStore preferences;
    public final RetrofitServiceFactory platformServices;
    public final AppComponents remoteClient;
    /** remoteClient, under the name the activity request senders (MediaUtils, AttachmentDialogClickListener) read it by. */
    public final AppComponents appComponents;
    public final UiEventSender sessionStore;
    public final UiEventSender uiEventSender;
    public final AppLockManager accountManager;
    public final DatabaseHolder syncQueue;
    public final PebbleEngine eventBus;
    public final QueueLogger imageLoader;
    public final ServiceMonitor networkMonitor;
    public final RoomDatabase cacheStore;
    public final AppController appScope;
    public final ServiceMonitor wakeUpScheduler;
    public final FileStore fileCache;
    public final ComponentRegistry userSettings;
    public final ApiClientFactory deviceInfo;
    public final DownloadQueue downloadQueue;
    public final AppLockManager auxHandler;
    public final LoginUrlBuilder tracker;
    public final EglWindowSurface retryPolicy;
    public final app.store.ConfigStore sessionHolder;
    public final ArticleRepository timelineClient;
    public final AppViewModel appViewModel;
    public final ConfigStore configStore;
    /** The navigation state the content screen's intent observer reads (ContentHandler's intent case); one per app. */
    public final services.NavigationState navigationState = new services.NavigationState();
    public final androidx.lifecycle.MutableLiveData workScheduler;
    public final PackageManager packageManager;
    public final UiEventSender authStore;
    public final DataSourceHolder prefsStore;
    public final SyncTask analytics;
    public final TaxonomyRepository taxonomyRepository;
    public final AuthSettings featureFlags;
    public final ProfileRepository scheduleStore;
    public final InsertScheduleReader scheduleRepository;
    public final DataStore dataStore;
    public final Lazy lazyDelegate;
    /** Which image/colour variant (dark or not) the config lookups pick. */
    public final app.style.ImageVariantSettings imageSettings;
    /** The application context (context), as UrlPolicy reads it for the share link's query parameters. */
    public final Context appContext;
    /** The configuration repository of the app view model (the current ConfigResolver), as UrlPolicy reads the share URL. */
    public final app.egl.EglWindowSurface configRepository;
    /** The preferences controller (appScope, kind 18) under the name StartupLauncher reads it by to count app starts. */
    public final AppController getController() {
        return this.appScope;
    }

    /**
     * The font registry's holder (accountManager: CoreApplication's AppLockManager over its
     * FontRegistry, kind 21), under the name LoginFragment reads it by to load the login fonts
     * (TypefaceProvider).
     */
    public final AppLockManager getRequestQueue() {
        return this.accountManager;
    }

    /** The token store (cacheStore), as UrlPolicy reads the session token it adds to share links. */
    public final app.egl.AccessTokenRepository session;

    /**
     * Only applicationBackgroundScope, taxonomyRepository and schedule are null-checked; every
     * other argument is stored as given. lockBinding, applicationBackgroundScope, controller and
     * resolver are accepted but not kept in any field.
     */
    public AppServices(Context context, CoreDatabase database, PreferenceStore preferences, FileStore lockBinding, kotlinx.coroutines.CoroutineScope applicationBackgroundScope, RetrofitServiceFactory platformServices, AppComponents remoteClient, UiEventSender sessionStore, AppController controller, AppLockManager accountManager, DatabaseHolder syncQueue, PebbleEngine eventBus, QueueLogger imageLoader, ServiceMonitor networkMonitor, RoomDatabase cacheStore, AppController appScope, ServiceMonitor wakeUpScheduler, FileStore fileCache, ComponentRegistry userSettings, ApiClientFactory deviceInfo, DownloadQueue downloadQueue, AppLockManager auxHandler, LoginUrlBuilder tracker, EglWindowSurface retryPolicy, app.store.ConfigStore sessionHolder, ArticleRepository timelineClient, AppViewModel appViewModel, ConfigStore configStore, androidx.lifecycle.MutableLiveData workScheduler, ContentResolver resolver, PackageManager manager, UiEventSender authStore, DataSourceHolder prefsStore, SyncTask analytics, TaxonomyRepository taxonomyRepository, AuthSettings featureFlags, ProfileRepository scheduleStore, InsertScheduleReader schedule, DataStore dataStore) {
        Intrinsics.checkNotNullParameter(applicationBackgroundScope, "applicationBackgroundScope");
        Intrinsics.checkNotNullParameter(taxonomyRepository, "taxonomyRepository");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.context = context;
        this.database = database;
        this.preferences = preferences;
        this.platformServices = platformServices;
        this.remoteClient = remoteClient;
        this.appComponents = remoteClient;
        this.sessionStore = sessionStore;
        // The UI event sender most callers name; both senders post to the same AppComponents.
        this.uiEventSender = sessionStore;
        this.accountManager = accountManager;
        this.syncQueue = syncQueue;
        this.eventBus = eventBus;
        this.imageLoader = imageLoader;
        this.networkMonitor = networkMonitor;
        this.cacheStore = cacheStore;
        this.appScope = appScope;
        this.wakeUpScheduler = wakeUpScheduler;
        this.fileCache = fileCache;
        this.userSettings = userSettings;
        this.deviceInfo = deviceInfo;
        this.downloadQueue = downloadQueue;
        this.auxHandler = auxHandler;
        this.tracker = tracker;
        this.retryPolicy = retryPolicy;
        this.sessionHolder = sessionHolder;
        this.timelineClient = timelineClient;
        this.appViewModel = appViewModel;
        this.configStore = configStore;
        this.workScheduler = workScheduler;
        // The field takes the value of the parameter named manager, not of a parameter with the
        // field's own name.
        this.packageManager = manager;
        this.authStore = authStore;
        this.prefsStore = prefsStore;
        this.analytics = analytics;
        this.taxonomyRepository = taxonomyRepository;
        this.featureFlags = featureFlags;
        this.scheduleStore = scheduleStore;
        // The field is filled from the parameter named schedule, which is the one checked for null
        // above.
        this.scheduleRepository = schedule;
        this.dataStore = dataStore;
        // The delegate captures this before the constructor returns, so its factory must not run
        // while fields are still being assigned; it only runs on first getValue.
        this.lazyDelegate = com.bumptech.glide.d_2.F(new TableSectionProvider(this, 7));
        this.imageSettings = new app.style.ImageVariantSettings(context);
        this.appContext = context;
        this.configRepository = appViewModel.getConfigRepository();
        this.session = cacheStore;
    }

    /**
     * Prefers settings built from the current session config; the lazily built fallback is created
     * once and reused whenever no config is present.
     */
    public final Localizer getComponent() {
        // current is read once into a local so the null check and the call use the same value even
        // if the holder changes meanwhile.
        ConfigResolver config = (ConfigResolver) this.sessionHolder.i;
        if (config != null) {
            return config.createSettings();
        }
        return (Localizer) this.lazyDelegate.getValue();
    }

    /**
     * getComponent under the name MediaUtils.openFile calls before it shows its error dialog; the
     * localizer is built (or taken from the session config) and the result is not used there.
     */
    public final Localizer prepare() {
        return getComponent();
    }

    /** The application's services (Context.components): what app.di.AppServices.from(context) callers read. */
    public static AppServices from(Context context) {
        return ContextExtensionsKt.getComponents(context);
    }

    /**
     * The published configuration (sessionHolder.h, the LiveData CoreApplication posts the parsed ConfigResolver to);
     * ViewUtils reads its value for the localizer.
     */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Object> getPlatformState() {
        return (androidx.lifecycle.LiveData<Object>) this.sessionHolder.h;
    }

    /**
     * uiEventSender, under the name the setups (app.reactions, agenda2, editgroup, telvivex) read it: the loader
     * whose awaitComponents delivers the root node.
     */
    public final UiEventSender getComponentsLoader() {
        return this.uiEventSender;
    }

    /** uiEventSender, under the name the profile screens' setup reads it. */
    public final UiEventSender getUiEvents() {
        return this.uiEventSender;
    }

    /*
     * The chat's ConversationRepository: one repository, the app view model's lazy (ServiceFactory kind 3), read
     * here under the names its callers use.
     */

    /** The chat repository (BackgroundTaskRunner, MessageSender, the profile screen's "open conversation"). */
    public final app.chat.ConversationRepository getConversationRepository() {
        return this.appViewModel.getConversationRepository();
    }

    /** The same chat repository (the group screens, through ContextNode.dataManager()). */
    public final app.chat.ConversationRepository conversationRepository() {
        return getConversationRepository();
    }

    /** The same chat repository, whose service() the edit-group screen calls (through ContextNode.network). */
    public final app.chat.ConversationRepository conversationApi() {
        return getConversationRepository();
    }

    /** The messenger's holder (the app view model, which holds the chat repository), as the edit-group screen reads it. */
    public final AppViewModel messaging() {
        return this.appViewModel;
    }
}
