package app.actions2;

import androidx.lifecycle.ViewModelProvider;

import T2.G_2;

import U2.s_2;

import X.O0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import app.cache.channel.ItemMapper;

import app.carousel.BaseCarousel;

import app.channellist.ChannelListDragCallback;

import app.channels.ArticleAuthorNode;
import app.channels.ChannelContext;
import app.channels.ContextNode;

import app.comments.latest.LatestCommentsLoader;

import app.config2.SectionKey;
import app.config2.ConfigResolver;

import app.egl.AppComponents;
import app.core.AppComponent;


import app.feature.ImageUploadConfig;

import app.grid.channel.BaseEntityItem;
import app.grid.channel.BoxStyle;
import app.grid.channel.ChannelIconThumbStyle;
import app.grid.channel.DescriptionItem;

import app.groupchat.ConversationValidationCallback;
import app.groupchat.GroupPropertiesViewModel;

import app.index.FunctionObserver;

import app.info.InfoKey;

import app.inserts.forms.QuizContent;

import app.content.item.ContentItem;

import app.magazine.paging.Mixin;
import app.magazine.paging.ViewModelSupplier;

import app.motion.ScrollProgress;

import app.quiz.QuestionType;
import O6.QuestionTypeLookup;
import app.runtime.ResourceHelper;

import app.reactions.LatestReactionsViewModel;

import extensions.FragmentExt;

import state.ContextState;

import app.stream.ArticleStream;

import app.style.StyleValues;

import app.survey.SurveyQuestion;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import app.timeline.ArticleMapper;

import app.ui.ClickTarget;
import app.ui.ConsentSettings;
import app.ui.IntroPage;

import app.ui.support.BaseItem;

import app.util.LazyFactory;
import app.util.LiveDataUtils;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import app.egl.t_2;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;
import com.renmetix.androidcore.content.plugin.PluginFragment;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import com.renmetix.androidcore.engine.wizard.WizardFragment;
import com.renmetix.androidcore.engine.wizard.WizardStepFragment;

import kotlin.Unit;

import eb.w_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import tb.Intrinsics;

import u2.C_2;

import ui.plugin.PluginTab;
import ui.plugin.PluginWebHolder;


public final class ComponentFactory implements Function0 {
    public final int variant;
    public final Object input;

    public ComponentFactory(Object input, int variant) {
        this.variant = variant;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        List items = w_2.l;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        boolean flag = false;
        Object input = this.input;
        switch (variant) {
            case 0:
                {
                    // The ViewModel is looked up in the fragment's own store, so repeated calls
                    // for the same fragment get the same instance.
                    WizardFragment fragment = (WizardFragment) input;
                    return new ViewModelProvider(fragment).get(WizardViewModel.class);
                }
            case 1:
                {
                    WizardStepFragment fragment = (WizardStepFragment) input;
                    return new ViewModelProvider(fragment).get(PendingStepViewModel.class);
                }
            case 2:
                return ((SurveyQuestion) input).buildComponent();
            case 3:
                {
                    // A consent step is only built when it is shown or required.
                    IntroPage page = (IntroPage) input;
                    Map params = page.getParams();
                    Boolean showConsent;
                    boolean booleanValue;
                    // A missing params map or a missing "showConsent" value counts as false.
                    if (params != null && (showConsent = ConditionKeys.find("showConsent", params, true).asBoolean()) != null) {
                        booleanValue = showConsent;
                    } else {
                        booleanValue = false;
                    }
                    if (!booleanValue) {
                        Map params1 = page.getParams();
                        if (params1 != null) {
                            Boolean consentRequired = (Boolean) ConditionKeys.find("consentRequired", params1, true).getValue(Boolean.class, true);
                            if (consentRequired != null) {
                                flag = consentRequired;
                            }
                        }
                        // With neither flag set the result stays null, so no consent settings are
                        // made.
                        if (!flag) {
                            return result;
                        }
                    }
                    result = new ConsentSettings(page);
                    return result;
                }
            case 4:
                {
                    ChannelListFragment fragment = (ChannelListFragment) input;
                    ChannelListDragCallback callback = new ChannelListDragCallback(fragment);
                    return new C_2(callback);
                }
            case 5:
                {
                    Map map = (Map) ((ViewModelSupplier) input).invoke();
                    ArrayList list = new ArrayList<>();
                    // Entries whose slot has no index are dropped, so the list can be shorter than
                    // the map.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        ContentItem key = (ContentItem) entry.getKey();
                        BaseItem value = (BaseItem) entry.getValue();
                        Integer integer = key.getIndex();
                        Mixin indexedItem;
                        if (integer != null) {
                            int intValue = integer;
                            indexedItem = new Mixin(intValue, value);
                        } else {
                            indexedItem = null;
                        }
                        if (indexedItem != null) {
                            list.add(indexedItem);
                        }
                    }
                    return list;
                }
            case 6:
                return ((BaseItem) input).createState();
            case 7:
                {
                    ImageUploadConfig config = (ImageUploadConfig) input;
                    ConfigResolver registry = config.context.getChannelData();
                    ContextNode context = config.context;
                    SectionKey feature = SectionKey.OBVAVEX;
                    // The feature constant above is not passed; the lookup goes by the "reporter"
                    // key only.
                    return registry.collectConfigs(context, "reporter");
                }
            case 8:
                {
                    MediaViewerFragment fragment = (MediaViewerFragment) input;
                    return LazyFactory.create(new LambdaGroup(fragment, 4));
                }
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
            case 10:
                {
                    ArticleAuthorNode node = (ArticleAuthorNode) input;
                    return new ImageUploadConfig(node);
                }
            case 11:
                return input;
            case 12:
                {
                    GroupPropertiesViewModel viewModel = (GroupPropertiesViewModel) input;
                    Boolean initial = Boolean.FALSE;
                    MediatorLiveData valid = new MediatorLiveData(initial);
                    MutableLiveData title = viewModel.title;
                    ConversationValidationCallback callback = new ConversationValidationCallback(valid, viewModel, 0);
                    // Both title and participants feed the same validity value, so a change to
                    // either runs its own check against the view model.
                    valid.addSource(title, new FunctionObserver(callback, 8));
                    MutableLiveData participants = viewModel.participants;
                    ConversationValidationCallback callback1 = new ConversationValidationCallback(valid, viewModel, 1);
                    valid.addSource(participants, new FunctionObserver(callback1, 8));
                    return valid;
                }
            case 13:
                {
                    BaseEntityItem item = (BaseEntityItem) input;
                    ContextNode node = item.channelContext;
                    CardStyleResolver style = item.getState();
                    return new ContextState(node, style);
                }
            case 14:
                {
                    InfoProperty infoProperty = ((DescriptionItem) input).channelContext.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : result;
                }
            case 15:
                {
                    InfoProperty infoProperty = ((ChannelIconThumbStyle) input).channelContext.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : result;
                }
            case 16:
                {
                    BoxStyle style = (BoxStyle) input;
                    MediatorLiveData mapped = g2.h0_2.l(style.state, new LambdaGroup(style, 19));
                    // The mapped value starts as the shared empty list, so observers get a list
                    // before the first mapping runs.
                    LiveDataUtils.setInitialValue(mapped, items);
                    return mapped;
                }
            case 17:
                // Reports true only when progress is strictly above 0.7.
                return ((O0) ((ScrollProgress) input).progress).a() > 0.7 ? true : flag;
            case 18:
                return g2.h0_2.l(((AppComponents) ((BaseCarousel) input).getContext().getScope().root.instance).updates, new ItemMapper(26));
            case 19:
                {
                    // Answerable when every question has an answer and every input is of a supported type.
                    QuizContent content = (QuizContent) input;
                    List answers = content.getItems(); // GUESS: the parsed question pages, so every question must parse
                    // The answer count must equal the question count; a null answer list means not
                    // answerable.
                    if (answers != null && content.getQuestions().size() == answers.size()) {
                        List inputs = content.getResults(); // GUESS: the results pages (text or results types, parsed below)
                        if (inputs != null) {
                            Iterable iterable = content.getResults();
                            if (iterable != null) {
                                ArrayList parsed = new ArrayList<>();
                                items = parsed;
                                for (Map map : (Iterable<Map>) iterable) {
                                    Double typeValue = ConditionKeys.find("type", map, true).asDouble();
                                    BaseItem quizItem;
                                    if (typeValue != null) {
                                        // The type is read as a double and cut to an int, so 2.9
                                        // looks up type 2.
                                        int i = (int) typeValue.doubleValue();
                                        QuestionType type = QuestionTypeLookup.findByNumber(i);
                                        if (type != null) {
                                            int ordinal = type.ordinal();
                                            // Only the item types at ordinal 0 and 3 are parsed;
                                            // every other type is left out of the parsed list.
                                            if (ordinal == 0 || ordinal == 3) {
                                                quizItem = ResourceHelper.parseDialogEntry(map, type, content.context, null, null);
                                            } else {
                                                quizItem = null;
                                            }
                                        } else {
                                            quizItem = null;
                                        }
                                    } else {
                                        quizItem = null;
                                    }
                                    if (quizItem != null) {
                                        parsed.add(quizItem);
                                    }
                                }
                            }
                            // Any input that was dropped makes the counts differ, so the quiz is
                            // only answerable when every input parsed.
                            if (items.size() == inputs.size()) {
                                flag = true;
                            }
                        }
                    }
                    return flag;
                }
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
            case 21:
                return ((StyleValues) input).getFieldColor(ThemeColorKey.SUBTITLE_FIELD);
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
            case 24:
                {
                    PluginFragment fragment = (PluginFragment) input;
                    // Does nothing unless that fragment field is set.
                    if (fragment.getView() != null) {
                        PluginTab viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            // A missing view model throws here instead of returning.
                            Intrinsics.n("viewModel");
                            throw null;
                        }
                        WebView view = viewModel.getHolder().webView;
                        // Goes back inside the web view while it has history; otherwise the
                        // handler is cleared first so the activity's back press does not come back
                        // here.
                        if (view != null && view.canGoBack()) {
                            view.goBack();
                        } else {
                            CoreActivity activity = FragmentExt.requireCoreActivity(fragment);
                            activity.callback = null;
                            activity.onBackPressed();
                        }
                    }
                    return unit;
                }
            case 25:
                {
                    Context context = ((PluginTab) input).context.getRootContext().component.getValue().context;
                    return new PluginWebHolder(context);
                }
            case 26:
                {
                    ContextNode context = ((LatestReactionsViewModel) input).context;
                    Object contentStore = null; // GUESS: this version's services hold no such stores; LatestCommentsLoader reads none of them
                    Context appContext = context.getRootContext().component.getValue().context;
                    // The stores come from the components looked up by the app context, not from
                    // the channel scope.
                    app.core2.AppServices components = AppComponent.get(appContext);
                    CoreDatabase database = components.database;
                    Object commentStore = null;
                    Object profileStore = null;
                    Object settingsStore = null;
                    return new LatestCommentsLoader(contentStore, database, commentStore, profileStore, settingsStore, appContext);
                }
            case 27:
                {
                    Vc.c_2 serializer = (Vc.c_2) input;
                    // The descriptor is built with no type parameters.
                    Xc.e_2[] typeParameters = new Xc.e_2[0];
                    Vc.b_2 builder = new Vc.b_2(serializer, 0);
                    return com.bumptech.glide.d_2.i("com.appmattus.certificatetransparency.internal.loglist.model.v3.State",
                            Xc.b_2.b, typeParameters, builder);
                }
            case 28:
                {
                    ArticleStream stream = (ArticleStream) input;
                    return g2.h0_2.l(stream.articles, new ArticleMapper(stream, 1));
                }
            default:
                {
                    Xc.f_2 descriptor = (Xc.f_2) input;
                    return Zc.O_2.d(descriptor, descriptor.k_2);
                }
        }
    }
}
