/*
 * A lazy factory for objects the AppViewModel depends on, picked by variant: schedule, taxonomy
 * and outbox syncs, the chat ConversationRepository, the NotificationRepository, a WidgetSyncer, a
 * LiveData of download work and, for any other variant, a LoginTask. Each branch reads its inputs
 * from the view model's fields at call time and builds a new object, so a caller that wants one
 * instance has to keep the result. The sync branches also take the controller from the components
 * that the application context yields.
 */
package app.core2;

import android.content.Context;

import analytics.SyncTask;
import binding.FileStore;
import app.chat.ConversationRepository;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import app.config.RetrofitServiceFactory;
import app.core.AppController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import auth.login.LoginTask;
import app.notifications.NotificationRepository;
import outbox.OutboxCache;
import outbox.OutboxSync;
import app.repository.ScheduleFileSync;
import schedule.ScheduleRepository;
import scripts.ScriptCache;
import app.settings2.SettingsFile;
import taxonomy.TaxonomyRepository;
import taxonomy.TaxonomySync;
import app.timeline.ArticleRepository;
import app.widgets.WidgetSyncer;
import work.WorkType;

import java.io.File;

public final class ServiceFactory implements Function0 {
    public final int variant;
    public final AppViewModel viewModel;

    public ServiceFactory(AppViewModel appViewModel, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        final AppViewModel appViewModel = this.viewModel;
        switch (i) {
            case 0:
                Context scheduleContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(scheduleContext, "<get-applicationContext>(...)");
                RetrofitServiceFactory scheduleServices = appViewModel.settingsLoader;
                ScheduleRepository scheduleRepository = appViewModel.scheduleRepository;
                // These checks fail fast if settingsLoader or scheduleRepository is still null,
                // before any file is named.
                Intrinsics.checkNotNullParameter(scheduleServices, "platformServices");
                Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
                File cacheDir = scheduleContext.getCacheDir();
                // The SettingsFile points at the same schedule.json as ApplicationCacheFactory's
                // ScheduleRepository, so the sync and the repository share one cache file.
                return new ScheduleFileSync(ContextExtensionsKt.getComponents(scheduleContext).appScope, scheduleServices, new SettingsFile(new File(cacheDir, "schedule.json")), scheduleRepository);
            case 1:
                Context taxonomyContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(taxonomyContext, "<get-applicationContext>(...)");
                RetrofitServiceFactory taxonomyServices = appViewModel.settingsLoader;
                TaxonomyRepository taxonomyRepository = appViewModel.taxonomyRepository;
                Intrinsics.checkNotNullParameter(taxonomyServices, "platformServices");
                Intrinsics.checkNotNullParameter(taxonomyRepository, "taxonomyRepository");
                // Using taxonomy.json with the FileStore argument 29 matches
                // ApplicationCacheFactory's TaxonomyRepository, so both must change together.
                return new TaxonomySync(ContextExtensionsKt.getComponents(taxonomyContext).appScope, taxonomyServices, new FileStore(new File(taxonomyContext.getCacheDir(), "taxonomy.json"), 29), taxonomyRepository);
            case 2:
                Context outboxContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(outboxContext, "<get-applicationContext>(...)");
                RetrofitServiceFactory outboxServices = appViewModel.settingsLoader;
                OutboxCache outboxCache = appViewModel.outboxCache;
                Intrinsics.checkNotNullParameter(outboxServices, "platformServices");
                Intrinsics.checkNotNullParameter(outboxCache, "outboxCache");
                // Unlike the other syncs, the outbox sync gets no file of its own here: it works
                // through the view model's outboxCache and also takes userSettings from the
                // components.
                return new OutboxSync(ContextExtensionsKt.getComponents(outboxContext).appScope, outboxServices, outboxCache, ContextExtensionsKt.getComponents(outboxContext).userSettings);
            case 3:
                // The flag is raised before the repository is built, so it is true once this
                // branch has run, even if the constructor throws.
                appViewModel.chatInitialized = true;
                Context chatContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(chatContext, "<get-applicationContext>(...)");
                return new ConversationRepository(chatContext, appViewModel.appPreferencesRepository, appViewModel.settingsLoader, appViewModel.database, appViewModel.appSettings);
            case 4:
                RetrofitServiceFactory notificationServices = appViewModel.settingsLoader;
                CoreDatabase notificationDatabase = appViewModel.database;
                ArticleRepository timelineClient = appViewModel.inboxSync;
                // The cache manager's SyncTask is what NotificationRepository receives as its
                // analytics argument.
                SyncTask analyticsTask = appViewModel.getCacheManager();
                Context notificationContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(notificationContext, "<get-applicationContext>(...)");
                Intrinsics.checkNotNullParameter(notificationServices, "platformServices");
                Intrinsics.checkNotNullParameter(notificationDatabase, "database");
                Intrinsics.checkNotNullParameter(timelineClient, "timelineClient");
                Intrinsics.checkNotNullParameter(analyticsTask, "analytics");
                return new NotificationRepository(notificationServices, notificationDatabase, timelineClient, analyticsTask, notificationContext);
            case 5:
                Context widgetContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(widgetContext, "<get-applicationContext>(...)");
                RetrofitServiceFactory widgetServices = appViewModel.settingsLoader;
                Intrinsics.checkNotNullParameter(widgetServices, "platformServices");
                AppController widgetController = ContextExtensionsKt.getComponents(widgetContext).appScope;
                File widgetCacheDir = widgetContext.getCacheDir();
                // Widget scripts are cached in widgets.js under the cache directory through a
                // ScriptCache.
                return new WidgetSyncer(widgetController, widgetServices, new ScriptCache(widgetContext, new File(widgetCacheDir, "widgets.js")));
            case 6:
                Context workContext = appViewModel.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(workContext, "<get-applicationContext>(...)");
                androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(workContext);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                WorkType[] workTypes = WorkType.values();
                // This branch returns a LiveData of WorkInfo lists for work tagged WORK_DOWNLOADS,
                // not a service object, and it emits again whenever such work changes state.
                return workManager.getWorkInfosByTagLiveData("WORK_DOWNLOADS");
            // Any variant outside 0 to 6 lands here, for example 7 or -1, and gets a LoginTask
            // over the view model's userSession with the flag set to true.
            default:
                return new LoginTask(appViewModel.userSession, true);
        }
    }
}
