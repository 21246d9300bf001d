package app.actions2;

// Kinds of ComponentFactory that nothing in this version constructs -- another version's code or library internals --
// kept out of the build; this file is never compiled. Each method holds one branch of ComponentFactory.invoke, moved
// here line for line (the switch's default, now returning null, covers these kinds). This version builds
// ComponentFactory only with kinds 2 (SurveyQuestion), 3 (IntroPage), 4 (ChannelListFragment's drag helper), 5 (MagazineDataSourceFactory), 6 (BaseItem),
// 7 (ImageUploadConfig), 10 (FlexReporterPostCell), 12 (GroupPropertiesViewModel, as StateInitializer), 13
// (BaseEntityItem, ArticleBoxStyle), 14 (DescriptionItem), 15 (ChannelIconThumbStyle), 18 (BaseCarousel), 19
// (QuizContent), 24 (PluginFragment, as PluginCallback), 25 (PluginTab) and 26 (LatestReactionsViewModel). Evidence:
// every `new ComponentFactory(` and Kotlin `ComponentFactory(` / import-alias call in src/ and stubs/ passes one of
// those literal kinds. The kinds here name classes that exist nowhere (WizardViewModel, LambdaGroup, BoxStyle.state,
// ScrollProgress, ClickTarget, StyleValues, ArticleStream) or library internals (WorkManager's continuation enqueue
// and job-scheduler reset, kotlinx-serialization descriptors).

import T2.G_2;
import U2.s_2;
import X.O0;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import androidx.work.impl.WorkDatabase;
import app.grid.channel.BoxStyle;
import app.motion.ScrollProgress;
import app.stream.ArticleStream;
import app.style.StyleValues;
import app.style.ThemeColorKey;
import app.timeline.ArticleMapper;
import app.ui.ClickTarget;
import app.util.LazyFactory;
import app.util.LiveDataUtils;
import app.egl.t_2;
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;
import com.renmetix.androidcore.engine.wizard.WizardFragment;
import androidx.lifecycle.LiveData;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

final class ComponentFactoryOtherVersionKinds {

    private static Object kind0(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 0:
                {
                    // The ViewModel is looked up in the fragment's own store, so repeated calls
                    // for the same fragment get the same instance.
                    WizardFragment fragment = (WizardFragment) input;
                    return new ViewModelProvider(fragment).get(WizardViewModel.class);
                }
        }
        return null;
    }

    private static Object kind8(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 8:
                {
                    MediaViewerFragment fragment = (MediaViewerFragment) input;
                    return LazyFactory.create(new LambdaGroup(fragment, 4));
                }
        }
        return null;
    }

    private static Object kind9(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 9:
                {
                    H2.h_2 openHelper = (H2.h_2) input;
                    String name = openHelper.m;
                    SQLiteOpenHelper helper;
                    // A named database with the no-backup option is placed in the no-backup files
                    // directory by absolute path; otherwise the bare name is used, and a null name
                    // is passed through.
                    if (name != null && openHelper.o) {
                        Context context = openHelper.l;
                        Intrinsics.g(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        File file = new File(noBackupFilesDir, name);
                        Context helperContext = openHelper.l;
                        String absolutePath = file.getAbsolutePath();
                        A5.e_2 holder = new A5.e_2(15);
                        G2.b_2 callback = openHelper.n;
                        boolean allowDataLoss = openHelper.p;
                        helper = new H2.g_2(helperContext, absolutePath, holder, callback, allowDataLoss);
                    } else {
                        Context context = openHelper.l;
                        String helperName = openHelper.m;
                        A5.e_2 holder = new A5.e_2(15);
                        G2.b_2 callback = openHelper.n;
                        boolean allowDataLoss = openHelper.p;
                        helper = new H2.g_2(context, helperName, holder, callback, allowDataLoss);
                    }
                    // Write-ahead logging is set on both paths from the same flag.
                    helper.setWriteAheadLoggingEnabled(openHelper.r);
                    return helper;
                }
        }
        return null;
    }

    private static Object kind16(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 16:
                {
                    BoxStyle style = (BoxStyle) input;
                    MediatorLiveData mapped = g2.h0_2.l(style.state, new LambdaGroup(style, 19));
                    // The mapped value starts as the shared empty list, so observers get a list
                    // before the first mapping runs.
                    LiveDataUtils.setInitialValue(mapped, items);
                    return mapped;
                }
        }
        return null;
    }

    private static Object kind17(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 17:
                // Reports true only when progress is strictly above 0.7.
                return ((O0) ((ScrollProgress) input).progress).a() > 0.7 ? true : flag;
        }
        return null;
    }

    private static Object kind20(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 20:
                {
                    Function0 enabled = ((ClickTarget) input).enabled;
                    LiveData liveData;
                    if (enabled != null) {
                        // A null from the enabled function falls back to a new false state, the
                        // same as having no function.
                        liveData = (LiveData) enabled.invoke();
                        if (liveData != null) {
                            return liveData;
                        }
                    }
                    Boolean initial = Boolean.FALSE;
                    liveData = new MutableLiveData(initial);
                    return liveData;
                }
        }
        return null;
    }

    private static Object kind21(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 21:
                return ((StyleValues) input).getFieldColor(ThemeColorKey.SUBTITLE_FIELD);
        }
        return null;
    }

    private static Object kind22(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 22:
                {
                    U2.p_2 continuation = (U2.p_2) input;
                    int flags = d3.a_2.a;
                    s_2 workManager = continuation.c;
                    HashSet set = new HashSet<>();
                    set.addAll(continuation.g);
                    HashSet prerequisites = U2.p_2.J0(continuation);
                    Iterator iterator = set.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Only reached when no name from this continuation is among its
                            // prerequisites; a match means a cycle.
                            set.removeAll(continuation.g);
                            break;
                        }
                        if (prerequisites.contains((String) iterator.next())) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        String message = "WorkContinuation has cycles (" + continuation + ")";
                        throw new IllegalStateException(message);
                    }
                    WorkDatabase database = workManager.d;
                    T2.b_2 configuration = workManager.c;
                    // Enqueuing and the scheduling check share one transaction; the finally block
                    // ends it even if either throws.
                    database.c();
                    boolean needsScheduling;
                    try {
                        G_2.e(database, configuration, continuation);
                        needsScheduling = d3.a_2.a(continuation);
                        database.x();
                    } finally {
                        database.s();
                    }
                    // The scheduler only runs after the transaction has ended.
                    if (needsScheduling) {
                        U2.j.b(configuration, workManager.d, workManager.f);
                    }
                    return unit;
                }
        }
        return null;
    }

    private static Object kind23(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 23:
                {
                    // Cancels all scheduled jobs and resets the scheduled state of all work.
                    s_2 workManager = (s_2) input;
                    WorkDatabase database = workManager.d;
                    int sdk = Build.VERSION.SDK_INT;
                    Context context = workManager.b;
                    int reservedId = X2.d_2.q;
                    // On SDK 34 and above all jobs are cancelled through that call first; the
                    // scheduler's own jobs are then cancelled one by one on every version.
                    if (sdk >= 34) {
                        X2.a_2.a(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList jobs = X2.d_2.b(context, jobScheduler);
                    // A null or empty job list skips the cancel loop.
                    if (jobs != null && !jobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                            X2.d_2.a(jobScheduler, info.getId());
                        }
                    }
                    t_2 workSpecDao = database.E();
                    v2.C_2 roomDatabase = workSpecDao.a;
                    roomDatabase.b();
                    F8.h_2 sharedStatement = workSpecDao.m;
                    G2.h_2 statement = sharedStatement.a();
                    try {
                        // The reset statement runs in its own transaction; the shared statement is
                        // released in the outer finally even when the transaction fails.
                        roomDatabase.c();
                        try {
                            statement.r();
                            roomDatabase.x();
                        } finally {
                            roomDatabase.s();
                        }
                    } finally {
                        sharedStatement.l(statement);
                    }
                    // Scheduling runs again after the reset so that work still pending is
                    // scheduled afresh.
                    U2.j.b(workManager.c, database, workManager.f);
                    return unit;
                }
        }
        return null;
    }

    private static Object kind27(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 27:
                {
                    Vc.c_2 serializer = (Vc.c_2) input;
                    // The descriptor is built with no type parameters.
                    Xc.e_2[] typeParameters = new Xc.e_2[0];
                    Vc.b_2 builder = new Vc.b_2(serializer, 0);
                    return com.bumptech.glide.d_2.i("com.appmattus.certificatetransparency.internal.loglist.model.v3.State",
                            Xc.b_2.b, typeParameters, builder);
                }
        }
        return null;
    }

    private static Object kind28(int variant, Object input, java.util.List items, kotlin.Unit unit, Object result, boolean flag) {
        switch (variant) {
            case 28:
                {
                    ArticleStream stream = (ArticleStream) input;
                    return g2.h0_2.l(stream.articles, new ArticleMapper(stream, 1));
                }
        }
        return null;
    }

    private static Object kindDefault(Object input) {
                    Xc.f_2 descriptor = (Xc.f_2) input;
                    return Zc.O_2.d(descriptor, descriptor.k_2);
    }

}
