/*
 * Each instance is a bound one-argument function whose behaviour is picked by classId: invoke
 * casts its single argument and the stored receiver to the types that classId expects, then calls
 * into or starts work on that receiver. Most branches are UI callbacks that take a View,
 * MediaItem, text value, string or web-view parameter map, and return Unit. Branches 4, 5 and 24
 * take a Continuation and return the receiver's suspending result as is. The mention-editing
 * branch (16) keeps its state in the shared ProfileSearchViewModel between calls, so each call
 * relies on search.current holding the value that the previous call posted.
 */
package app.actions;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ObservableBoolean;

import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.core2.AppViewModel;
import app.offline.ContextScopes;
import app.article4.ArticleMediaInjector;
import app.article4.LoadArticleHtmlContinuation;
import app.agenda2.ArticleViewModel;
import collectionutils.CollectionOps;
import kotlin.collections.CollectionsKt;
import collectionutils.EmptyLists;
import app.conditions.ConditionKeys;
import app.config2.ConfigResolver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.conversation.ConversationViewModel;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;
import app.article5.ArticleDao;
import kotlin.Unit;
import app.util.FlowUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.groupchat.CreateConversationAction;
import app.groupchat.GroupPropertiesViewModel;
import app.i18n.StringKey;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.section.SectionHeaderItem;
import app.magazine.paging.MagazineViewModel;
import mainloop.MainDispatcher;
import app.forms.view.ImageMediaItem;
import app.forms.view.MediaItemTypeParser;
import mentions.Mention;
import app.messenger.comments.NotificationMenuClickListener;
import app.notifications.center.NotificationCenterViewModel;
import app.notifications.center.NotificationCallback;
import app.actions2.OnboardingWizard;
import onboarding.WizardNextCoroutine;
import app.dispatch.ProfileEditViewModel;
import profile.SaveProfileCoroutine;
import app.mentions.ProfileSearchViewModel;
import app.reporter.edit.EditPostViewModel;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.tags.ListItemData;
import app.settings.table.OfflineModeSettings;
import app.settings.table.SettingsTable;
import settingstable.ShowWizardCoroutine;
import app.settings.table.TableItem;
import strings.StringOps;
import kotlin.text.StringsKt;
import app.survey.SubmitSurveyJob;
import app.survey.SurveyContent;
import textcommands.TextCommands;
import textinput.TextValue;
import textmodel.TextSpan;

/**
 * Extends FunctionReferenceImpl and implements Function1, so one class serves many bound
 * references; a wrong pairing of classId and receiver type only shows up as a ClassCastException
 * inside invoke.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the switch branch in invoke; any value with no case of its own falls into the default
     * branch, which treats the receiver as a SettingsTable.
     */
    public final int classId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which holds the receiver that
     * invoke reads back; classId is kept only for dispatch.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object o1) {
        // Copied to a local before the switch; a given instance always takes the same branch.
        int classId = this.classId;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Scan index for the common-prefix loop in branch 16; it must start at 0 there, and no
        // other branch uses it.
        int i = 0;
        // Shared return value for every branch that returns no result of its own.
        Unit unit = Unit.INSTANCE;
        // Bound object of this reference; each branch casts it to its own type.
        Object receiver = this.receiver;
        switch (classId) {
            // Onboarding next button: the wizard step runs as a coroutine on the main dispatcher
            // in the global scope, so it is not cancelled with any view model.
            case 1:
                {
                    View view = (View) o1;
                    OnboardingWizard onboardingWizard = (OnboardingWizard) receiver;
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    // The final argument is a flags mask passed unchanged to the launcher; the
                    // null is the coroutine start option.
                    CoroutineRunner.launch(globalScope, MainDispatcher.INSTANCE, null,
                            new WizardNextCoroutine(onboardingWizard, view, null), 2);
                    return unit;
                }
            // Onboarding back button: a direct synchronous call on the wizard, with no coroutine.
            case 2:
                {
                    View view = (View) o1;
                    ((OnboardingWizard) receiver).goBack(view);
                    return unit;
                }
            // Survey submit: first posts an activity-level command through the remote client's
            // event stream, then submits in the survey's own scope, so closing that scope cancels
            // the submission.
            case 3:
                {
                    View view = (View) o1;
                    SurveyContent surveyContent = (SurveyContent) receiver;
                    app.egl.AppComponents eventBus = surveyContent.context.getAppServices().remoteClient;
                    app.conversations.ActivityActionHandler command = new app.conversations.ActivityActionHandler(7); // kind 7 hides the keyboard
                    // Posted before the launch, so the command is queued even if the submission
                    // fails at once.
                    FlowUtils.postValue((MutableLiveData) eventBus.activityAction, command);
                    CoroutineScope scope = surveyContent.scope;
                    CoroutineContext context = scope.getCoroutineContext();
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    // The IO dispatcher is added to the scope's context, so the job keeps the
                    // scope's other context elements and runs off the main thread.
                    CoroutineRunner.launch(scope, context.plus(IoDispatcher.INSTANCE), null,
                            new SubmitSurveyJob(surveyContent, view, null), 2);
                    return unit;
                }
            // Returns whatever the suspending call returns, which may be Kotlin's suspended
            // marker; the caller's continuation receives the final count.
            case 4:
                {
                    Continuation continuation = (Continuation) o1;
                    return ((MagazineViewModel) receiver).countDataSourceArticles(continuation);
                }
            // Same body as case 4: two reference ids lead to the same counting call.
            case 5:
                {
                    Continuation continuation = (Continuation) o1;
                    return ((MagazineViewModel) receiver).countDataSourceArticles(continuation);
                }
            // Removes a media item from the conversation's uploads; cases 6 and 7 behave the same.
            case 6:
                {
                    MediaItem item = (MediaItem) o1;
                    ((ConversationViewModel) receiver).removeUploadedMedia(item);
                    return unit;
                }
            case 7:
                {
                    MediaItem item = (MediaItem) o1;
                    ((ConversationViewModel) receiver).removeUploadedMedia(item);
                    return unit;
                }
            // Each edit of the message field is posted to draftMessage as the whole text-field
            // value, text and selection together.
            case 8:
                {
                    androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) o1;
                    ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                    FlowUtils.postValue(conversationViewModel.draftMessage, textValue);
                    return unit;
                }
            // Creates a group conversation from the current participants; a null or empty
            // participant list does nothing.
            case 9:
                {
                    View view = (View) o1;
                    GroupPropertiesViewModel viewModel = (GroupPropertiesViewModel) receiver;
                    Object participants = viewModel.participants.getValue();
                    Collection collection = (List) participants;
                    // Turns an empty collection into null, so the single null check below covers
                    // both missing and empty lists.
                    List list = (List) (collection == null || collection.isEmpty() ? null : participants);
                    if (list != null) {
                        // The creating flag is posted true before the job starts; nothing in this
                        // branch sets it back.
                        FlowUtils.postValue(viewModel.creating, Boolean.TRUE);
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineContext context = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                        DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                        // Runs in the view model's scope on the IO dispatcher, so the job is
                        // cancelled when the view model is cleared.
                        CoroutineRunner.launch(scope, context.plus(IoDispatcher.INSTANCE), null,
                                new CreateConversationAction(viewModel, list, view, null), 2);
                    }
                    return unit;
                }
            // Shows a popup menu anchored to the tapped view, with settings and clear-all entries,
            // both with item id 0 and told apart by their order.
            case 14:
                {
                    View view = (View) o1;
                    NotificationCenterViewModel viewModel = (NotificationCenterViewModel) receiver;
                    PopupMenu menu = new PopupMenu(view.getContext(), view);
                    Menu menu1 = menu.getMenu();
                    ContextNode context = viewModel.host;
                    menu1.add(0, 0, 0, context.translations().get(StringKey.NOTIFICATION_PROMPT_SETTINGS));
                    menu.getMenu().add(0, 0, 1, context.translations().get(StringKey.NOTIFICATION_PROMPT_CLEAR_ALL));
                    // Reads the current notification list through three nested LiveData values;
                    // only the inner collection's emptiness is tested.
                    Collection collection = (Collection) ((androidx.lifecycle.LiveData) ((NotificationCallback) viewModel.settingsHolder.getValue()).notificationsData.getValue()).getValue();
                    if (collection == null || collection.isEmpty()) {
                        // Index 1 is the clear-all entry, added with order 1; it is disabled when
                        // there is nothing to clear.
                        menu.getMenu().getItem(1).setEnabled(false);
                    }
                    // The listener gets the anchor view and the view model so it can act on the
                    // chosen entry.
                    menu.setOnMenuItemClickListener(new NotificationMenuClickListener(1, view, viewModel));
                    menu.show();
                    return unit;
                }
            // Mention-aware editing of the post text: it finds and follows an "@" query, moves or
            // drops recorded mentions as the text changes, keeps the cursor out of a mention's
            // inside, then copies text and mention spans into the draft.
            case 16:
                {
                    androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) o1;
                    EditPostViewModel editPostViewModel = (EditPostViewModel) receiver;
                    ProfileSearchViewModel search = editPostViewModel.profileSearch;
                    MutableLiveData textLive = search.textValue;
                    // Packs both selection ends in one long: the high 32 bits are read as the
                    // start and the low 32 bits as the end (the cursor).
                    long selection = TextValue.selection(textValue);
                    String text = textValue.getText();
                    // A length change means the text itself was edited; equal length is treated as
                    // a pure selection move and handled in the else branch at the end.
                    if (text.length() != search.current.getText().length()) {
                        // Text without "@" clears the search state, since no mention can be in
                        // progress.
                        if (StringOps.contains(text, "@", false)) {
                            String previousText = search.current.getText();
                            if (!search.tracking) {
                                // a single new word starting with "@" starts a mention search
                                Set set = CollectionOps.subtract(StringOps.split(text, new String[]{" "}),
                                        StringOps.split(previousText, new String[]{" "}));
                                // Exactly one new word must appear; pasting several words or
                                // editing inside a word does not start a search.
                                if (set.size() == 1) {
                                    String word = (String) CollectionOps.firstOrNull(set);
                                    if (word != null && StringsKt.startsWith(word, "@", false)) {
                                        // start and i move together: the loop counts how many
                                        // leading characters text shares with previousText. For
                                        // previous "hi there" and text "hi there @a", the loop
                                        // stops at index 8, where previousText has no character,
                                        // so start is 8.
                                        int start = 0;
                                        while (true) {
                                            if (i >= text.length()) {
                                                // Reached only when every character of text matches,
                                                // that is when text is a prefix of previousText; -1
                                                // then blocks tracking.
                                                start = -1;
                                                break;
                                            }
                                            char charAt = text.charAt(i);
                                            int next = start + 1;
                                            Character character;
                                            if (start >= 0 && start < previousText.length()) {
                                                character = previousText.charAt(start);
                                            } else {
                                                character = null;
                                            }
                                            if (character == null || charAt != character.charValue()) {
                                                break;
                                            }
                                            i++;
                                            start = next;
                                        }
                                        search.mentionStart = start;
                                        if (start > -1) {
                                            search.tracking = true;
                                            String tail = text.substring(start);
                                            // The words from the change point onward become the
                                            // baseline; later query words are those not in it.
                                            search.baseWords = StringOps.split(tail, new String[]{" "});
                                        }
                                    }
                                }
                            }
                            // The bound check keeps substring from failing after the text was cut
                            // back before the mention start.
                            if (search.tracking && search.mentionStart < text.length()) {
                                String tail = text.substring(search.mentionStart);
                                Collection collection = CollectionOps.subtract(StringOps.split(tail, new String[]{" "}), search.baseWords);
                                // More than four words past the baseline ends the search, treating
                                // the user as no longer typing a name.
                                if (collection.size() > 4) {
                                    search.reset();
                                } else {
                                    // Joins the new words with spaces and drops a leading "@", so
                                    // a query typed as "@ann" is posted as "ann".
                                    String query = StringOps.removePrefix(CollectionOps.joinToString(collection, " ", null, null, null, 62), "@");
                                    FlowUtils.postValue(search.query, query);
                                }
                            }
                        } else {
                            search.reset();
                        }
                        if (!search.mentions.isEmpty()) {
                            int none = TextSpan.NONE;
                            // The low 32 bits of selection, the caret end.
                            int cursor = (int) (selection & 0xffffffffL);
                            // When the edit was not at the very end of the text, recorded mentions
                            // are shifted by the length change, measured from the previous caret.
                            // Going from 10 to 12 characters shifts them by 2.
                            if (cursor < text.length() - 1) {
                                search.shiftMentions((int) (TextValue.selection(search.current) & 0xffffffffL),
                                        text.length() - search.current.getText().length());
                            }
                            List mentions = search.mentions;
                            ArrayList list = new ArrayList<>();
                            // keep only mentions whose text is still intact
                            for (Mention mention : (ArrayList<Mention>) mentions) {
                                // Half-open range from the first to the last position, so its last
                                // value is one before the stored last position. Positions 3 and 8
                                // give 3..7.
                                kotlin.ranges.IntRange span = kotlin.ranges.RangesKt.until(((Number) CollectionOps.first(mention.span.positions)).intValue(),
                                        ((Number) CollectionOps.last(mention.span.positions)).intValue());
                                int spanNone = TextSpan.NONE;
                                int end = span.getLast();
                                // A mention whose last character sits at the caret is kept without
                                // a check; any other must still spell its label in the text.
                                if (cursor != end) {
                                    if (end < text.length()) {
                                        // For positions 3 and 8 this compares text.substring(3, 8)
                                        // with the label; any difference drops the mention.
                                        String current = text.substring(span.getFirst(), span.getLast() + 1);
                                        if (!current.equals(mention.label)) {
                                            mention = null;
                                        }
                                    } else {
                                        mention = null;
                                    }
                                }
                                if (mention != null) {
                                    list.add(mention);
                                }
                            }
                            // Replaces the list with only the surviving mentions, in their old
                            // order.
                            search.mentions = CollectionOps.toMutableList(list);
                        }
                        int none = TextSpan.NONE;
                        int cursor = (int) (selection & 0xffffffffL);
                        // Only a collapsed selection, start equal to end, can trigger the repair
                        // below.
                        if ((int) (selection >> 32) == cursor) {
                            Iterator iterator = search.mentions.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (cursor != ((Number) CollectionOps.last(((Mention) found).span.positions)).intValue() - 1);
                            Mention mention = (Mention) found;
                            if (mention != null) {
                                String label = mention.label;
                                List positions = mention.span.positions;
                                // If the mention now reaches past the end of the text, the label's
                                // last character is appended again; otherwise the span from its
                                // first position to the caret is overwritten with the whole label.
                                if (((Number) CollectionOps.last(positions)).intValue() > text.length()) {
                                    char lastChar = StringOps.lastChar(label);
                                    text = "" + text + lastChar;
                                } else {
                                    text = StringOps.replaceRange(text, ((Number) CollectionOps.first(positions)).intValue(), cursor, label).toString();
                                }
                                // The selection is then set to the mention's full range, from
                                // first to last position.
                                selection = TextCommands.packRange(((Number) CollectionOps.first(positions)).intValue(),
                                        ((Number) CollectionOps.last(positions)).intValue());
                            }
                        }
                        // search.current is assigned before posting, so the next call's length and
                        // prefix comparisons see this value; styled applies the mention styling to
                        // the final text.
                        FlowUtils.postValue(textLive, search.current = TextValue.copy(textValue, search.styled(text), selection, 4));
                    } else {
                        // text unchanged: keep the selection from landing inside a mention
                        int none = TextSpan.NONE;
                        int end = (int) (selection & 0xffffffffL);
                        int start = (int) (selection >> 32);
                        TextSpan span;
                        // A caret inside a mention, past its first character and up to its last
                        // position, is moved to the mention's end. With positions 3 and 8, a caret
                        // at 5 moves to 8.
                        if (end == start) {
                            Iterator iterator = search.mentions.iterator();
                            Object found;
                            Mention candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (Mention) found;
                            } while (!new kotlin.ranges.IntRange(((Number) CollectionOps.first(candidate.span.positions)).intValue() + 1,
                                    ((Number) CollectionOps.last(candidate.span.positions)).intValue()).contains(end));
                            Mention mention = (Mention) found;
                            if (mention != null) {
                                int intValue = ((Number) CollectionOps.last(mention.span.positions)).intValue();
                                long packed = TextCommands.packRange(intValue, intValue);
                                span = new TextSpan(packed);
                            } else {
                                span = null;
                            }
                        } else {
                            // For a range, a start strictly inside a mention (after its first
                            // position, before its last) moves back to the first position.
                            Iterator iterator = search.mentions.iterator();
                            Object found;
                            Mention candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (Mention) found;
                            } while (!kotlin.ranges.RangesKt.until(((Number) CollectionOps.first(candidate.span.positions)).intValue() + 1,
                                    ((Number) CollectionOps.last(candidate.span.positions)).intValue()).contains(start));
                            Mention startMention = (Mention) found;
                            if (startMention != null) {
                                List positions = startMention.span.positions;
                                if (positions != null) {
                                    start = ((Number) CollectionOps.first(positions)).intValue();
                                }
                            }
                            // An end anywhere from a mention's first to its last position, both
                            // ends included, moves forward to the last, so a range always covers
                            // whole mentions.
                            Iterator iterator1 = search.mentions.iterator();
                            Object found1;
                            Mention candidate1;
                            do {
                                if (!iterator1.hasNext()) {
                                    found1 = null;
                                    break;
                                }
                                found1 = iterator1.next();
                                candidate1 = (Mention) found1;
                            } while (!new kotlin.ranges.IntRange(((Number) CollectionOps.first(candidate1.span.positions)).intValue(),
                                    ((Number) CollectionOps.last(candidate1.span.positions)).intValue()).contains(end));
                            Mention endMention = (Mention) found1;
                            if (endMention != null) {
                                List positions = endMention.span.positions;
                                if (positions != null) {
                                    end = ((Number) CollectionOps.last(positions)).intValue();
                                }
                            }
                            long packed = TextCommands.packRange(start, end);
                            span = new TextSpan(packed);
                        }
                        // With no mention hit the user's selection passes through unchanged.
                        long newSelection = span != null ? span.packed : selection;
                        FlowUtils.postValue(textLive, search.current = TextValue.copy(textValue, search.styled(text), newSelection, 4));
                    }
                    // Copies the updated text and each mention's span into the draft; a null draft
                    // stays null and null is posted again.
                    MutableLiveData draftLive = editPostViewModel.draftStateFlow;
                    ReporterLocalDraft draft = (ReporterLocalDraft) draftLive.getValue();
                    ReporterLocalDraft updatedDraft;
                    if (draft != null) {
                        String currentText = search.current.getText();
                        List mentions = search.mentions;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mentions, 10));
                        for (Mention mention : (ArrayList<Mention>) mentions) {
                            list.add(mention.span);
                        }
                        // The final number is a mask passed to copyWith, and the nulls leave other
                        // fields to it.
                        updatedDraft = ReporterDrafts.copyWith(draft, null, currentText, null, list, null, 221);
                    } else {
                        updatedDraft = null;
                    }
                    FlowUtils.postValue(draftLive, updatedDraft);
                    return unit;
                }
            // Posts a copy of the draft with this string in copyWith's first field slot; with no
            // draft, null is posted.
            case 17:
                {
                    String s = (String) o1;
                    MutableLiveData draftLive = ((EditPostViewModel) receiver).draftStateFlow;
                    ReporterLocalDraft draft = (ReporterLocalDraft) draftLive.getValue();
                    FlowUtils.postValue(draftLive,
                            draft != null
                            ? ReporterDrafts.copyWith(draft, s, null, null, null, null, 254) : null);
                    return unit;
                }
            // Removes a media item from the draft: it reads the list from shownDraft but writes to
            // draftStateFlow, starting from the current draft or, if that is null, from
            // emptyDraft.
            case 18:
                {
                    MediaItem item = (MediaItem) o1;
                    EditPostViewModel editPostViewModel = (EditPostViewModel) receiver;
                    ReporterLocalDraft draft = (ReporterLocalDraft) editPostViewModel.shownDraft.getValue();
                    if (draft != null) {
                        List media = draft.getMedia();
                        if (media != null) {
                            List list = CollectionOps.toMutableList(media);
                            // List.remove(Object) removes only the first equal item; a missing
                            // item leaves the list as it was.
                            list.remove(item);
                            MutableLiveData draftLive = editPostViewModel.draftStateFlow;
                            ReporterLocalDraft localDraft = (ReporterLocalDraft) draftLive.getValue();
                            FlowUtils.postValue(draftLive,
                                    ReporterDrafts.copyWith(localDraft == null ? editPostViewModel.emptyDraft : localDraft, null, null,
                                    list, null, null, 239));
                        }
                    }
                    return unit;
                }
            // Ignores its argument: it gathers the titles of the selected tags and of every
            // suggestion and publishes them.
            case 19:
                {
                    ListItemData listItemData = (ListItemData) receiver;
                    Iterable iterable = (List) listItemData.tags.getValue();
                    List empty = EmptyLists.EMPTY;
                    List list;
                    if (iterable != null) {
                        ArrayList selected = new ArrayList<>();
                        list = selected;
                        for (Object item : iterable) {
                            // Only a selected value equal to TRUE counts; false and null both
                            // leave the tag out.
                            if (Intrinsics.areEqual(((SectionHeaderItem) item).selected.getValue(), Boolean.TRUE)) {
                                selected.add(item);
                            }
                        }
                    } else {
                        list = empty;
                    }
                    List extraItems = (List) listItemData.suggestions.getValue();
                    // Selected tags come first, then all suggestions, selected or not; a null
                    // suggestions list counts as empty.
                    ArrayList combined = CollectionOps.plus(list, extraItems != null ? extraItems : empty);
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combined, 10));
                    for (SectionHeaderItem item : (ArrayList<SectionHeaderItem>) combined) {
                        ids.add(item.title);
                    }
                    // Repeated titles, such as a selected tag that is also a suggestion, are
                    // collapsed by CollectionOps.distinct before the update.
                    FlowUtils.update(listItemData.errorEvent, CollectionOps.distinct(ids)); // errorEvent is the saved-tags event: TagsLoadCoroutine hands it to CursorCallback kind 2 (fragment result "requestTags")
                    return unit;
                }
            // Saves the profile in the view model's scope; the null context argument leaves the
            // scope's own dispatcher in place.
            case 20:
                {
                    View view = (View) o1;
                    ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) receiver;
                    CoroutineRunner.launch(ViewModelKt.getViewModelScope(profileEditViewModel), null, null,
                            new SaveProfileCoroutine(profileEditViewModel, view, null), 3);
                    return unit;
                }
            // Handles a media tap reported by the article web view: linked images are left to the
            // web view, and any other tap injects media through a main-thread coroutine. Without
            // an article cell nothing happens.
            case 22:
                {
                    Map map = (Map) o1;
                    ArticleWebView articleWebView = (ArticleWebView) receiver;
                    ArticleCell articleCell = articleWebView.articleCell;
                    if (articleCell != null) {
                        // An id that is absent or not an integer skips the id check and goes on to
                        // the type check.
                        String s = (String) ConditionKeys.lookup("mediaItemId", map, true).valueAs(String.class, true);
                        if (s != null) {
                            Number number = StringsKt.toIntOrNull(s);
                            if (number != null) {
                                int intValue = number.intValue();
                                Iterator<MediaItem> iterator = articleCell.getArticleData().getArticle().getMediaItems().iterator();
                                Object found;
                                Integer integer;
                                // Finds the first media item whose non-null id equals the
                                // requested id; items with no id never match.
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    integer = ((MediaItem) found).getId();
                                } while (integer == null || integer.intValue() != intValue);
                                MediaItem item = (MediaItem) found;
                                // An image that carries a link is not opened here (guess: isOpenedInline = isLinked, the web view follows the link).
                                if (item != null && item instanceof ImageMediaItem && ((ImageMediaItem) item).isLinked()) {
                                    return unit;
                                }
                            }
                        }
                        // This check runs whenever the id check did not return, including when an
                        // item was found but was not a linked image.
                        String typeName = (String) ConditionKeys.lookup("mediaItemType", map, true).valueAs(String.class, true);
                        if (typeName != null) {
                            MediaItemType type = MediaItemTypeParser.findByValue(typeName);
                            // Without an id match, the primary media item of the requested image
                            // type decides whether the image is linked.
                            if (type != null && type == MediaItemType.IMAGE) {
                                Iterator<MediaItem> iterator = articleCell.getArticleData().getArticle().getMediaItems().iterator();
                                Object found;
                                MediaItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    item = (MediaItem) found;
                                } while (item.getType() != type || !item.isPrimary());
                                MediaItem firstImage = (MediaItem) found;
                                if (firstImage != null && firstImage instanceof ImageMediaItem && ((ImageMediaItem) firstImage).isLinked()) {
                                    return unit;
                                }
                            }
                        }
                        DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                        // Runs in the global scope on the main dispatcher, so injection goes on
                        // even if the caller's lifecycle ends.
                        CoroutineRunner.launch(globalScope, MainDispatcher.INSTANCE, null,
                                new ArticleMediaInjector(articleCell, map, articleWebView, null), 2);
                    }
                    return unit;
                }
            // Web-view action: it loads article HTML only when the map carries an actionId and the
            // view has an article cell.
            case 23:
                {
                    Map map = (Map) o1;
                    ArticleWebView articleWebView = (ArticleWebView) receiver;
                    ArticleCell articleCell = articleWebView.articleCell;
                    if (articleCell != null) {
                        String actionId = (String) ConditionKeys.lookup("actionId", map, true).valueAs(String.class, true);
                        if (actionId != null) {
                            // A null context and the flags value 3 are passed unchanged to the
                            // launcher, unlike the value 2 used with an explicit dispatcher
                            // elsewhere.
                            CoroutineRunner.launch(globalScope, null, null,
                                    new LoadArticleHtmlContinuation(articleCell, map, articleWebView, actionId, null), 3);
                        }
                    }
                    return unit;
                }
            // Builds a channel query from the data source's channel id and category and hands it,
            // with the database and the continuation, to the call below, returning its result
            // unchanged.
            case 24:
                {
                    Continuation continuation = (Continuation) o1;
                    ChannelContext channelContext = ((ArticleViewModel) receiver).dataSource;
                    // This DAO is fetched but not passed on; the call below gets the database
                    // itself.
                    ArticleDao articleDao = channelContext.database().articleDao();
                    Channel channel = channelContext.channel;
                    return C2.p_2.r(continuation, new app.cache.channel.ChannelPlatformQuery(4, channel.getId(), channel.getCategory()), channelContext.database(), true, false); // kind 4: the DAO's COUNT(*), as MagazineViewModel.countArticles
                }
            // Returns the resolver's selector for the given string, null or otherwise, unchanged.
            case 26:
                {
                    String s = (String) o1;
                    return ((ConfigResolver) receiver).findSelector(s);
                }
            // Ignores its argument and reaches the app context through the settings' source.
            case 27:
                ContextScopes.schedule(2, ((app.core2.AppServices) ((OfflineModeSettings) receiver).context.source.primary).context, true); // the offline images download now, on any network, with progress (saveSettings schedules it the same way)
                return unit;
            // Starts a wizard from the settings table: a "wizard" entry in the table's parameters
            // wins, and the configured initial wizard is used otherwise. With the parameter wizard
            // set to "x", startWizard gets "x".
            case 28:
                {
                    SettingsTable settingsTable = (SettingsTable) receiver;
                    ContextNode context = settingsTable.context;
                    AppViewModel appViewModel = context.appViewModel();
                    Map parameters = settingsTable.parameters;
                    String wizard;
                    // A null parameter map and a map with no string "wizard" value both lead to
                    // the fallback.
                    if (parameters == null || (wizard = (String) ConditionKeys.lookup("wizard", parameters, true).valueAs(String.class, false)) == null) {
                        wizard = context.getConfigResolver().getInitialWizard(); // the configured initial wizard, as SettingsWizardPage enables this button by
                    }
                    appViewModel.startWizard(wizard);
                    return unit;
                }
            // Every classId not listed above ends here, including 10 to 13, 15, 21 and 25, and the
            // receiver must then be a SettingsTable.
            default:
                {
                    SettingsTable settingsTable = (SettingsTable) receiver;
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    // The wizard is shown from an IO-dispatcher coroutine in the global scope;
                    // this branch does not wait for it.
                    CoroutineRunner.launch(globalScope, IoDispatcher.INSTANCE, null, new ShowWizardCoroutine(settingsTable, null), 2);
                    TableItem activeItem = ((app.settings.table.SettingsWizardPage) settingsTable).getResetButton(); // the only table built with this kind
                    if (activeItem != null) {
                        ObservableBoolean loading = activeItem.loading;
                        if (loading != null) {
                            // The reset button's loading flag is cleared right after the launch
                            // call returns, not when the coroutine finishes; a missing button or
                            // flag is skipped.
                            loading.set(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
