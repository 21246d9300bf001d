/*
 * Builds one object per call to invoke, picked by the variant fixed at construction and made from
 * the single input: view models, consent settings, a list drag helper, a validity live data,
 * thumbnail icon strings, a quiz-completeness check, back navigation for a plugin web view, a web
 * holder and a comments loader. Each case casts input to its own type, so the caller must pair
 * variant and input correctly or invoke throws ClassCastException. Variants with no case, and
 * cases that find nothing to build, return null.
 */
package app.actions2;

import androidx.lifecycle.ViewModelProvider;
import app.channellist.ChannelListDragCallback;
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;




import android.content.Context;
import android.webkit.WebView;


import app.carousel.BaseCarousel;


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


import app.quiz.QuestionType;
import O6.QuestionTypeLookup;
import app.runtime.ResourceHelper;

import app.reactions.LatestReactionsViewModel;

import extensions.FragmentExt;

import state.ContextState;



import app.survey.SurveyQuestion;

import app.style.CardStyleResolver;


import app.ui.ConsentSettings;
import app.ui.IntroPage;

import app.ui.support.BaseItem;


import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;


import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.content.plugin.PluginFragment;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import com.renmetix.androidcore.engine.wizard.WizardStepFragment;

import kotlin.Unit;

import eb.w_2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import ui.plugin.PluginTab;
import ui.plugin.PluginWebHolder;


public final class ComponentFactory implements Function0 {
    public final int variant;
    public final Object input;

    /**
     * Both fields are final, so every invoke of an instance runs the same case on the same input.
     */
    public ComponentFactory(Object input, int variant) {
        this.variant = variant;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Case 19 compares its result count with this list only if its second getResults call
        // returns null; otherwise the parsed list replaces it.
        List items = w_2.l;
        Unit unit = Unit.INSTANCE;
        // Stays null for any path that builds nothing: case 3 without consent, cases 14 and 15
        // without a thumb icon property, and the default.
        Object result = null;
        // Shared false default for the boolean answers of case 3 (consentRequired) and case 19
        // (answerable).
        boolean flag = false;
        Object input = this.input;
        switch (variant) {
            case 1:
                {
                    WizardStepFragment fragment = (WizardStepFragment) input;
                    // ViewModelProvider on the fragment returns the view model already stored for
                    // it, or creates one; creation runs the no-argument constructor, which takes
                    // PendingStepViewModel.pendingStep and throws if it was not set first.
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
                    // A missing params map, a missing key or a null boolean all count as not
                    // shown, and only then is consentRequired checked; e.g. {showConsent: false,
                    // consentRequired: true} still builds ConsentSettings, while {} returns null.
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
                    // ItemTouchHelper only holds the drag callback; it acts on a list once
                    // attached to a RecyclerView.
                    return new androidx.recyclerview.widget.ItemTouchHelper(callback);
                }
            case 5:
                {
                    // The supplier is invoked on each call, so the list reflects the map at that
                    // moment, in the map's own iteration order.
                    Map map = (Map) ((ViewModelSupplier) input).invoke();
                    ArrayList list = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        ContentItem key = (ContentItem) entry.getKey();
                        BaseItem value = (BaseItem) entry.getValue();
                        Integer integer = key.getIndex();
                        Mixin indexedItem;
                        // Entries whose ContentItem has no index are dropped: {a(index 2) -> x,
                        // b(no index) -> y} gives [Mixin(2, x)].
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
                    // The resolver comes from the context's channel data and is asked for the
                    // "reporter" configs of that same context.
                    return registry.collectConfigs(context, "reporter");
                }
            case 10:
                {
                    ArticleAuthorNode node = (ArticleAuthorNode) input;
                    return new ImageUploadConfig(node);
                }
            case 11:
                // Returns the input itself, so this variant just wraps an existing object as a
                // function.
                return input;
            case 12:
                {
                    GroupPropertiesViewModel viewModel = (GroupPropertiesViewModel) input;
                    Boolean initial = Boolean.FALSE;
                    // Starts at false, so an observer sees the form as invalid until either source
                    // emits.
                    MediatorLiveData valid = new MediatorLiveData(initial);
                    // The group name (kind 1 checks a name) and the participants (kind 0 checks a list).
                    MutableLiveData title = viewModel.groupName;
                    ConversationValidationCallback callback = new ConversationValidationCallback(valid, viewModel, 1);
                    // Each source change reruns its callback against valid and the view model;
                    // MediatorLiveData forwards source changes only while valid itself has an
                    // active observer.
                    valid.addSource(title, new FunctionObserver(callback, 8));
                    MutableLiveData participants = viewModel.participants;
                    ConversationValidationCallback callback1 = new ConversationValidationCallback(valid, viewModel, 0);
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
                    // Cases 14 and 15 read the same THUMB_ICON property from different item types;
                    // with no such property on the channel they return null.
                    InfoProperty infoProperty = ((DescriptionItem) input).channelContext.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : result;
                }
            case 15:
                {
                    InfoProperty infoProperty = ((ChannelIconThumbStyle) input).channelContext.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : result;
                }
            case 18:
                // GUESS: nothing in this version posts configuration changes; the carousel's landscape flag is read once from
                // the app's configuration (a rotation recreates the activity and so the carousel; 2 = ORIENTATION_LANDSCAPE).
                return new MutableLiveData(((BaseCarousel) input).getContext().getRootContext().component.getValue().context.getResources().getConfiguration().orientation == 2);
            case 19:
                {
                    // Answerable when every question has an answer and every input is of a supported type.
                    QuizContent content = (QuizContent) input;
                    List answers = content.getItems(); // GUESS: the parsed question pages, so every question must parse
                    // A null item list or a count mismatch, e.g. 3 questions but 2 items, returns
                    // false without looking at the results.
                    if (answers != null && content.getQuestions().size() == answers.size()) {
                        List inputs = content.getResults(); // GUESS: the results pages (text or results types, parsed below)
                        if (inputs != null) {
                            Iterable iterable = content.getResults();
                            if (iterable != null) {
                                ArrayList parsed = new ArrayList<>();
                                items = parsed;
                                for (Map map : (Iterable<Map>) iterable) {
                                    // A result map without a numeric "type" parses to nothing.
                                    Double typeValue = ConditionKeys.find("type", map, true).asDouble();
                                    app.quiz.BaseItem quizItem; // parseDialogEntry's quiz item, not the list cell
                                    if (typeValue != null) {
                                        // The number is truncated toward zero, so 3.9 looks up
                                        // type 3; a number the lookup does not find leaves
                                        // quizItem null.
                                        int i = (int) typeValue.doubleValue();
                                        QuestionType type = QuestionTypeLookup.findByNumber(i);
                                        if (type != null) {
                                            int ordinal = type.ordinal();
                                            // Only the types with ordinals 0 and 3 are parsed;
                                            // every other type leaves quizItem null, which later
                                            // makes the size check fail.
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
                            // Each unparsed result shortens the list, so 3 results with one of
                            // another type give 2 != 3 and false; an empty result list gives 0 ==
                            // 0 and true.
                            if (items.size() == inputs.size()) {
                                flag = true;
                            }
                        }
                    }
                    return flag;
                }
            case 24:
                {
                    PluginFragment fragment = (PluginFragment) input;
                    // Without a view the fragment ignores the back press and still returns Unit.
                    if (fragment.getView() != null) {
                        PluginTab viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            // viewModel is a late-initialised property: reading it unset throws
                            // UninitializedPropertyAccessException, and the throw null after it is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        WebView view = viewModel.getHolder().webView;
                        // Goes back in the web view's history when it has one; when the view is
                        // missing or has no history, the activity's callback is cleared and the
                        // press goes to the activity.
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
                    // The holder is built on the context of the root context's app component
                    // rather than on the tab.
                    return new PluginWebHolder(context);
                }
            case 26:
                {
                    ContextNode context = ((LatestReactionsViewModel) input).context;
                    Object contentStore = null; // GUESS: this version's services hold no such stores; LatestCommentsLoader reads none of them
                    Context appContext = context.getRootContext().component.getValue().context;
                    app.core2.AppServices components = AppComponent.get(appContext);
                    CoreDatabase database = components.database;
                    Object commentStore = null;
                    Object profileStore = null;
                    Object settingsStore = null;
                    // Only the database, taken from the app components of the root context, and
                    // the app context are passed; the four store arguments are null.
                    return new LatestCommentsLoader(contentStore, database, commentStore, profileStore, settingsStore, appContext);
                }
            default:
                {
                    return result; // the kinds nothing in this version builds: ComponentFactoryOtherVersionKinds
                }
        }
    }
}
