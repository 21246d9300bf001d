/*
 * A Function0 that builds one of three file-backed caches under the application cache directory,
 * picked by variant: 0 gives a TaxonomyRepository over taxonomy.json, 1 a ScheduleRepository over
 * schedule.json and anything else an OutboxCache over outbox.json. Each call creates a new object.
 */
package app.core2;

import android.content.Context;

import binding.FileStore;
import com.renmetix.androidcore.CoreApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import outbox.OutboxCache;
import schedule.ScheduleRepository;
import app.settings2.SettingsFile;
import taxonomy.TaxonomyRepository;

import java.io.File;

public final class ApplicationCacheFactory implements Function0 {
    public final int variant;
    public final CoreApplication application;

    public ApplicationCacheFactory(CoreApplication coreApplication, int i) {
        this.variant = i;
        this.application = coreApplication;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CoreApplication coreApplication = this.application;
        switch (i) {
            case 0:
                int taxonomyMode = CoreApplication.DEFAULT_MODE;
                // Reading ADAPTER forces TaxonomyRepository's class initialization before the
                // repository is built.
                Object lock = TaxonomyRepository.ADAPTER;
                File cacheDir = coreApplication.getCacheDir();
                // ServiceFactory's TaxonomySync opens the same file with the same FileStore
                // arguments, so renaming it here alone would split the repository from the sync.
                return new TaxonomyRepository(new FileStore(new File(cacheDir, "taxonomy.json"), 29));
            case 1:
                int scheduleMode = CoreApplication.DEFAULT_MODE;
                File scheduleCacheDir = coreApplication.getCacheDir();
                // This is the same schedule.json path that ServiceFactory's ScheduleFileSync uses.
                return new ScheduleRepository(new SettingsFile(new File(scheduleCacheDir, "schedule.json")));
            default:
                int outboxMode = CoreApplication.DEFAULT_MODE;
                Context applicationContext = coreApplication.getApplicationContext();
                // The outbox path comes from the application context's cache directory, and a null
                // context fails here before any file is named.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                File outboxCacheDir = applicationContext.getCacheDir();
                return new OutboxCache(applicationContext, new File(outboxCacheDir, "outbox.json"));
        }
    }
}
