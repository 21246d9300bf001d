package app.actions;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ObservableBoolean;

import com.renmetix.androidcore.android.NavDestinationVariables;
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

import app.debug.ArticleListViewModel;
import aclink.LinkState;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.core2.AppViewModel;
import appstate.LinkTarget;
import app.article4.ArticleMediaInjector;
import app.article4.LoadArticleHtmlContinuation;
import bindings.ObservableHolder;
import app.agenda2.ArticleViewModel;
import collectionutils.CollectionOps;
import collectionutils.CollectionUtils;
import collectionutils.EmptyLists;
import collectionutils.IndexChecks;
import composeview.FocusRoot;
import app.conditions.ConditionKeys;
import app.config2.ConfigResolver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.conversation.ConversationViewModel;
import conversions.Conversions;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;
import coroutines.FailureHandler;
import app.article5.ArticleDao;
import kotlin.Lazy;
import kotlin.Unit;
import editing.CompositionState;
import editing.EditContext;
import events.EventBus;
import flatcollections.Callbacks;
import flatcollections.FlatSet;
import flow.FlowItem;
import app.util.FlowUtils;
import flowutil.KeyInput;
import focus.FocusInterop;
import focus.KeyEventInfo;
import functionrefs.BoolRef;
import functionrefs.Checks;
import kotlin.jvm.internal.FunctionReferenceImpl;
import functions.NullaryFunction;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import graphicsinterop.RectConversions;
import app.groupchat.CreateConversationAction;
import app.groupchat.GroupPropertiesViewModel;
import app.i18n.StringKey;
import intents.IntentCommand;
import keyactions.KeyAction;
import keyinput.CommitController;
import keyinput.DeadKeyState;
import keyinput.Holder;
import keyinput.KeyBinding;
import androidx.lifecycle.MutableLiveData;
import lifecycle.ViewModelScopes;
import listitems.SelectableItem;
import app.magazine.paging.MagazineViewModel;
import mainloop.MainDispatcher;
import app.forms.view.ImageMediaItem;
import app.forms.view.MediaItemTypeParser;
import mentions.Mention;
import app.messenger.comments.NotificationMenuClickListener;
import navactions.NavigationActions;
import navlookup.ViewNavigation;
import app.notifications.center.NotificationCenterViewModel;
import app.notifications.center.NotificationCallback;
import app.actions2.OnboardingWizard;
import onboarding.WizardNextCoroutine;
import overscroll.Overscroll;
import app.dispatch.ProfileEditViewModel;
import profile.SaveProfileCoroutine;
import app.dispatch.UserProfileViewModel;
import app.mentions.ProfileSearchViewModel;
import app.reporter.edit.EditPostViewModel;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoDispatcher;
import kotlinx.coroutines.CoroutineScope;
import selection.ListItemData;
import app.settings.table.OfflineModeSettings;
import app.settings.table.SettingsTable;
import settingstable.ShowWizardCoroutine;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import state.ScrollValue;
import strings.StringOps;
import strings.StringParsing;
import app.survey.SubmitSurveyJob;
import app.survey.SurveyContent;
import tablerows.KeyValueRow;
import textcommands.TextCommands;
import textinput.CommitText;
import textinput.TextValue;
import textmodel.StyledText;
import textmodel.TextSpan;
import app.ui.binding.StringBuilderHelper;
import uicommands.SimpleCommand;

/**
 * Single function object whose behaviour is chosen by classId; each case casts the receiver and
 * the argument to the types that case expects, so a mismatched classId and receiver fails with a
 * ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    public final int classId;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object o1) {
        int classId = this.classId;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (classId) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o1;
                    IconImageState iconImageState = (IconImageState) receiver;
                    FlatSet jobs = iconImageState.jobs;
                    if (booleanValue) {
                        iconImageState.startAll();
                    } else {
                        if (iconImageState.job != null) {
                            // walk the occupied slots of the set and launch a coroutine for each item
                            Object[] elements = jobs.elements;
                            long[] metadata = jobs.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // A group is skipped only when this mask test shows none of
                                    // its eight slots holds an element; otherwise every slot is
                                    // checked one by one below.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The last group may be partial: slotCount is 8 for every
                                        // earlier group and 7 for the last one, since (group -
                                        // lastGroup) is negative before it and zero at it.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A metadata byte below 128 (high bit clear) marks an
                                            // occupied slot; the byte is read from the low end and
                                            // slots is shifted by 8 after each slot.
                                            if ((0xffL & slots) < 128L) {
                                                FlowItem flowItem = (FlowItem) elements[(group << 3) + slot];
                                                CoroutineRunner.launch(iconImageState.scope(), null, null,
                                                        new StopItemCoroutine(iconImageState, flowItem, null), 3);
                                            }
                                            slots >>= 8;
                                        }
                                        // Stopping after a short group ends the walk once the
                                        // last, partial group has been scanned.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // The set is cleared only after every occupied slot has launched its stop
                        // coroutine, so no item is lost between the walk and the clear.
                        jobs.clear();
                        iconImageState.finishAll();
                    }
                    return unit;
                }
            case 1:
                {
                    View view = (View) o1;
                    OnboardingWizard onboardingWizard = (OnboardingWizard) receiver;
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    CoroutineRunner.launch(globalScope, MainDispatcher.INSTANCE, null,
                            new WizardNextCoroutine(onboardingWizard, view, null), 2);
                    return unit;
                }
            case 2:
                {
                    View view = (View) o1;
                    ((OnboardingWizard) receiver).goBack(view);
                    return unit;
                }
            case 3:
                {
                    View view = (View) o1;
                    SurveyContent surveyContent = (SurveyContent) receiver;
                    app.egl.AppComponents eventBus = surveyContent.context.getAppServices().remoteClient;
                    app.conversations.ActivityActionHandler command = new app.conversations.ActivityActionHandler(7); // kind 7 hides the keyboard
                    FlowUtils.postValue((MutableLiveData) eventBus.activityAction, command);
                    CoroutineScope scope = surveyContent.scope;
                    CoroutineContext context = scope.getCoroutineContext();
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    CoroutineRunner.launch(scope, context.plus(IoDispatcher.INSTANCE), null,
                            new SubmitSurveyJob(surveyContent, view, null), 2);
                    return unit;
                }
            case 4:
                {
                    Continuation continuation = (Continuation) o1;
                    return ((MagazineViewModel) receiver).countDataSourceArticles(continuation);
                }
            case 5:
                {
                    Continuation continuation = (Continuation) o1;
                    return ((MagazineViewModel) receiver).countDataSourceArticles(continuation);
                }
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
            case 8:
                {
                    androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) o1;
                    ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                    FlowUtils.postValue(conversationViewModel.draftMessage, textValue);
                    return unit;
                }
            case 9:
                {
                    View view = (View) o1;
                    GroupPropertiesViewModel viewModel = (GroupPropertiesViewModel) receiver;
                    Object participants = viewModel.participants.getValue();
                    Collection collection = (List) participants;
                    List list = (List) (collection == null || collection.isEmpty() ? null : participants);
                    if (list != null) {
                        FlowUtils.postValue(viewModel.creating, Boolean.TRUE);
                        CoroutineScope scope = ViewModelScopes.of(viewModel);
                        CoroutineContext context = ViewModelScopes.of(viewModel).getCoroutineContext();
                        DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                        CoroutineRunner.launch(scope, context.plus(IoDispatcher.INSTANCE), null,
                                new CreateConversationAction(viewModel, list, view, null), 2);
                    }
                    return unit;
                }
            case 10:
                {
                    Throwable throwable = (Throwable) o1;
                    ((FailureHandler) receiver).handleFailure(throwable);
                    return unit;
                }
            case 11:
                {
                    KeyEvent event = ((KeyInput) o1).nativeEvent;
                    CommitController commitController = (CommitController) receiver;
                    CompositionState compositionState = commitController.composition;
                    boolean enabled = commitController.enabled;
                    CommitText commitText;
                    // Only key-down events (action 0) that produce a non-control character become
                    // committed text; everything else falls through to the key binding lookup.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyState deadKeyState = commitController.deadKey;
                        int unicodeChar = event.getUnicodeChar();
                        Integer integer;
                        // a set high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The high bit is stripped before storing, so pendingDeadKey holds the
                            // plain accent code point.
                            deadKeyState.pendingDeadKey = unicodeChar & 0x7fffffff;
                            integer = null;
                        } else {
                            Integer pendingDeadKey = deadKeyState.pendingDeadKey;
                            if (pendingDeadKey != null) {
                                deadKeyState.pendingDeadKey = null;
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                                integer = deadChar;
                                // getDeadChar returns 0 when the accent and the next character do
                                // not combine; the typed character is then used alone and the
                                // pending accent is dropped.
                                if (deadChar == 0) {
                                    integer = null;
                                }
                                if (integer == null) {
                                    integer = unicodeChar;
                                }
                            } else {
                                integer = unicodeChar;
                            }
                        }
                        if (integer != null) {
                            int intValue = integer;
                            String s = new StringBuilder().appendCodePoint(intValue).toString();
                            commitText = new CommitText(s, 1);
                        } else {
                            commitText = null;
                        }
                    } else {
                        commitText = null;
                    }
                    if (commitText != null) {
                        // When the controller is disabled, printable text is not committed and the
                        // event is reported as unhandled.
                        if (enabled) {
                            commitController.commit(TextCommands.listOf(commitText));
                            compositionState.composing = null;
                            i = 1;
                        }
                    } else if (FlowUtils.keyType(event) == 2) {
                        KeyBinding keyBinding = commitController.keyBindings.find(event);
                        // Repeatable bindings run only while enabled; other bindings run even when
                        // disabled.
                        if (keyBinding != null && (!keyBinding.repeatable || enabled)) {
                            BoolRef handled = new BoolRef();
                            handled.value = true;
                            KeyAction keyAction = new KeyAction(keyBinding, commitController, handled, 9);
                            TextValue current;
                            EditContext editContext = new EditContext(current = commitController.current, commitController.range,
                                    commitController.layoutState.getValue(), compositionState);
                            keyAction.invoke(editContext);
                            boolean sameSelection = TextSpan.equal(editContext.selection, current.selection);
                            StyledText text = editContext.text;
                            // Output is emitted only when the action changed the text or the
                            // selection, which avoids a redundant update for pure navigation keys.
                            if (!sameSelection || !Checks.areEqual(text, current.text)) {
                                commitController.output.invoke(TextValue.copy(current, text, editContext.selection, 4));
                            }
                            Holder holder = commitController.holder;
                            if (holder != null) {
                                holder.dirty = true;
                            }
                            // The key action may clear handled.value, in which case the event is
                            // reported as not consumed.
                            i = handled.value ? 1 : 0;
                        }
                    }
                    return i != 0;
                }
            case 12:
                {
                    NullaryFunction callback = (NullaryFunction) o1;
                    Callbacks callbacks = ((FocusRoot) receiver).callbacks;
                    // Duplicate registrations are ignored, so each callback is held at most once.
                    if (callbacks.indexOf(callback) < 0) {
                        callbacks.add(callback);
                    }
                    return unit;
                }
            case 13:
                {
                    int direction = ((KeyEventInfo) o1).direction;
                    FocusRoot focusRoot = (FocusRoot) receiver;
                    // Directions 7 and 8 are not mapped to a view direction and are returned as
                    // unhandled without a search.
                    if (direction != 7 && direction != 8) {
                        Number number = FocusInterop.toViewDirection(direction);
                        if (number == null) {
                            // Any other direction with no view equivalent is treated as a
                            // programming error.
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue = number.intValue();
                        Bounds bounds = focusRoot.focusedBounds();
                        Rect rect;
                        if (bounds != null) {
                            rect = RectConversions.toRect(bounds);
                        } else {
                            rect = null;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View view;
                        // Without focused bounds the search starts from the currently focused
                        // view; with bounds it starts from that rectangle.
                        if (rect == null) {
                            view = instance.findNextFocus(focusRoot, focusRoot.findFocus(), intValue);
                        } else {
                            view = instance.findNextFocusFromRect(focusRoot, rect, intValue);
                        }
                        if (view != null) {
                            i = FocusInterop.requestFocus(view, intValue, rect) ? 1 : 0;
                        }
                    }
                    return i != 0;
                }
            case 14:
                {
                    View view = (View) o1;
                    NotificationCenterViewModel viewModel = (NotificationCenterViewModel) receiver;
                    PopupMenu menu = new PopupMenu(view.getContext(), view);
                    Menu menu1 = menu.getMenu();
                    ContextNode context = viewModel.host;
                    menu1.add(0, 0, 0, context.translations().get(StringKey.NOTIFICATION_PROMPT_SETTINGS));
                    menu.getMenu().add(0, 0, 1, context.translations().get(StringKey.NOTIFICATION_PROMPT_CLEAR_ALL));
                    Collection collection = (Collection) ((androidx.lifecycle.LiveData) ((NotificationCallback) viewModel.settingsHolder.getValue()).notificationsData.getValue()).getValue();
                    if (collection == null || collection.isEmpty()) {
                        // Item 1 (clear all) is disabled when there is nothing to clear, including
                        // when the list is still null.
                        menu.getMenu().getItem(1).setEnabled(false);
                    }
                    menu.setOnMenuItemClickListener(new NotificationMenuClickListener(1, view, viewModel));
                    menu.show();
                    return unit;
                }
            case 15:
                {
                    float floatValue = ((Number) o1).floatValue();
                    Overscroll overscroll = (Overscroll) receiver;
                    boolean inactive = overscroll.isInactive();
                    ScrollValue scrollValue = overscroll.scrollValue;
                    float consumed = 0.0F;
                    if (!inactive) {
                        float newValue = scrollValue.get() + floatValue;
                        // The accumulated scroll value is clamped at zero, so scrolling back past
                        // the origin never yields a negative offset.
                        if (newValue < 0.0F) {
                            newValue = 0.0F;
                        }
                        // delta is what this call actually consumed, which is less than floatValue
                        // when clamping applied; it becomes the return value.
                        float delta = newValue - scrollValue.get();
                        scrollValue.set(newValue);
                        float displayed;
                        if (overscroll.offset() <= overscroll.threshold()) {
                            displayed = overscroll.offset();
                        } else {
                            // dampen the part of the offset beyond the threshold
                            float excess = Math.abs(overscroll.offset() / overscroll.threshold()) - 1.0F;
                            if (!(excess < 0.0F)) {
                                consumed = excess;
                            }
                            if (consumed > 2.0F) {
                                consumed = 2.0F;
                            }
                            // damped = x - x^2/4 rises from 0 to 1 as x goes from 0 to 2. Example:
                            // threshold 100 and offset 300 give x 2, damped 1 and a displayed
                            // value of 200; offset 200 gives x 1, damped 0.75 and 175.
                            float damped = consumed - (float) Math.pow(consumed, 2) / 4;
                            displayed = overscroll.threshold() * damped + overscroll.threshold();
                        }
                        overscroll.displayedValue.set(displayed);
                        consumed = delta;
                    }
                    // Returns 0 while inactive, so the caller keeps the whole scroll delta.
                    return consumed;
                }
            case 16:
                {
                    androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) o1;
                    EditPostViewModel editPostViewModel = (EditPostViewModel) receiver;
                    ProfileSearchViewModel search = editPostViewModel.profileSearch;
                    MutableLiveData textLive = search.textValue;
                    long selection = TextValue.selection(textValue);
                    String text = textValue.getText();
                    // A length change is treated as an edit; equal length is treated as a cursor
                    // or selection move and handled in the else branch.
                    if (text.length() != search.current.getText().length()) {
                        if (StringOps.contains(text, "@", false)) {
                            String previousText = search.current.getText();
                            if (!search.tracking) {
                                // a single new word starting with "@" starts a mention search
                                Set set = CollectionOps.subtract(StringOps.split(text, new String[]{" "}),
                                        StringOps.split(previousText, new String[]{" "}));
                                if (set.size() == 1) {
                                    String word = (String) CollectionOps.firstOrNull(set);
                                    if (word != null && StringParsing.startsWith(word, "@", false)) {
                                        int start = 0;
                                        // Finds the first index where the new text differs from
                                        // the previous text, which is taken as where the mention
                                        // starts. start becomes -1 when the new text is a prefix
                                        // match through its whole length.
                                        while (true) {
                                            if (i >= text.length()) {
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
                                            search.baseWords = StringOps.split(tail, new String[]{" "});
                                        }
                                    }
                                }
                            }
                            if (search.tracking && search.mentionStart < text.length()) {
                                String tail = text.substring(search.mentionStart);
                                Collection collection = CollectionOps.subtract(StringOps.split(tail, new String[]{" "}), search.baseWords);
                                // More than four words typed after the mention start ends the
                                // search.
                                if (collection.size() > 4) {
                                    search.reset();
                                } else {
                                    // The query is the new words joined by spaces with the leading
                                    // "@" removed.
                                    String query = StringOps.removePrefix(CollectionOps.joinToString(collection, " ", null, null, null, 62), "@");
                                    FlowUtils.postValue(search.query, query);
                                }
                            }
                        } else {
                            search.reset();
                        }
                        if (!search.mentions.isEmpty()) {
                            int none = TextSpan.NONE;
                            int cursor = (int) (selection & 0xffffffffL);
                            // Edits before the end of the text move the stored mentions by the
                            // length difference; edits at the end need no shift.
                            if (cursor < text.length() - 1) {
                                search.shiftMentions((int) (TextValue.selection(search.current) & 0xffffffffL),
                                        text.length() - search.current.getText().length());
                            }
                            List mentions = search.mentions;
                            ArrayList list = new ArrayList<>();
                            // keep only mentions whose text is still intact
                            for (Mention mention : (ArrayList<Mention>) mentions) {
                                kotlin.ranges.IntRange span = kotlin.ranges.RangesKt.until(((Number) CollectionOps.first(mention.span.positions)).intValue(),
                                        ((Number) CollectionOps.last(mention.span.positions)).intValue());
                                int spanNone = TextSpan.NONE;
                                int end = span.getLast();
                                // A mention touching the cursor is kept without a check; any other
                                // mention is dropped when it now runs past the text or its
                                // characters no longer match its label.
                                if (cursor != end) {
                                    if (end <= text.length()) {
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
                            search.mentions = CollectionOps.toMutableList(list);
                        }
                        int none = TextSpan.NONE;
                        int cursor = (int) (selection & 0xffffffffL);
                        // With a collapsed selection at a mention's last position minus one, the
                        // edit is taken as a deletion inside it: the whole label is restored and
                        // the mention selected.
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
                                if (((Number) CollectionOps.last(positions)).intValue() > text.length()) {
                                    char lastChar = StringOps.lastChar(label);
                                    // When the mention ran past the end of the text, only its last
                                    // character is appended back.
                                    text = "" + text + lastChar;
                                } else {
                                    text = StringOps.replaceRange(text, ((Number) CollectionOps.first(positions)).intValue(), cursor, label).toString();
                                }
                                selection = TextCommands.packRange(((Number) CollectionOps.first(positions)).intValue(),
                                        ((Number) CollectionOps.last(positions)).intValue());
                            }
                        }
                        FlowUtils.postValue(textLive, search.current = TextValue.copy(textValue, search.styled(text), selection, 4));
                    } else {
                        // text unchanged: keep the selection from landing inside a mention
                        int none = TextSpan.NONE;
                        int end = (int) (selection & 0xffffffffL);
                        int start = (int) (selection >> 32);
                        TextSpan span;
                        // A caret strictly inside a mention is moved to the mention's end, so the
                        // caret cannot sit within a label.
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
                        long newSelection = span != null ? span.packed : selection;
                        FlowUtils.postValue(textLive, search.current = TextValue.copy(textValue, search.styled(text), newSelection, 4));
                    }
                    MutableLiveData draftLive = editPostViewModel.draftStateFlow;
                    ReporterLocalDraft draft = (ReporterLocalDraft) draftLive.getValue();
                    ReporterLocalDraft updatedDraft;
                    // The draft is updated only when one exists; otherwise null is posted back.
                    if (draft != null) {
                        String currentText = search.current.getText();
                        List mentions = search.mentions;
                        // The draft stores only the mention spans, in the same order as
                        // search.mentions.
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(mentions, 10));
                        for (Mention mention : (ArrayList<Mention>) mentions) {
                            list.add(mention.span);
                        }
                        updatedDraft = ReporterDrafts.copyWith(draft, null, currentText, null, list, null, 221);
                    } else {
                        updatedDraft = null;
                    }
                    FlowUtils.postValue(draftLive, updatedDraft);
                    return unit;
                }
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
            case 18:
                {
                    MediaItem item = (MediaItem) o1;
                    EditPostViewModel editPostViewModel = (EditPostViewModel) receiver;
                    ReporterLocalDraft draft = (ReporterLocalDraft) editPostViewModel.shownDraft.getValue();
                    if (draft != null) {
                        List media = draft.getMedia();
                        if (media != null) {
                            List list = CollectionOps.toMutableList(media);
                            // Removes only the first matching item.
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
            case 19:
                {
                    ListItemData listItemData = (ListItemData) receiver;
                    Iterable iterable = (List) listItemData.items.getValue();
                    List empty = EmptyLists.EMPTY;
                    List list;
                    if (iterable != null) {
                        // Items whose selected value is null count as unselected.
                        ArrayList selected = new ArrayList<>();
                        list = selected;
                        for (Object item : iterable) {
                            if (Checks.areEqual(((SelectableItem) item).selected.getValue(), Boolean.TRUE)) {
                                selected.add(item);
                            }
                        }
                    } else {
                        list = empty;
                    }
                    List extraItems = (List) listItemData.extraItems.getValue();
                    ArrayList combined = CollectionOps.plus(list, extraItems != null ? extraItems : empty);
                    ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(combined, 10));
                    for (SelectableItem item : (ArrayList<SelectableItem>) combined) {
                        ids.add(item.id);
                    }
                    // Extra items are appended after the selected ones and duplicate ids are
                    // removed before the update.
                    listItemData.selectedIds.update(CollectionOps.distinct(ids));
                    return unit;
                }
            case 20:
                {
                    View view = (View) o1;
                    ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) receiver;
                    CoroutineRunner.launch(ViewModelScopes.of(profileEditViewModel), null, null,
                            new SaveProfileCoroutine(profileEditViewModel, view, null), 3);
                    return unit;
                }
            case 21:
                {
                    View view = (View) o1;
                    UserProfileViewModel userProfileViewModel = (UserProfileViewModel) receiver;
                    ContextNode context = userProfileViewModel.context;
                    Map parameters = userProfileViewModel.parameters;
                    Map map;
                    if (parameters != null) {
                        // Only the "editable" entry of the parameters is passed on; navigation
                        // still happens when it is absent.
                        map = (Map) ConditionKeys.lookup("editable", parameters, true).valueAs(Map.class, true);
                    } else {
                        map = null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("navDestinationVariables",
                            new NavDestinationVariables(context.destinationKey(), map != null ? Conversions.toHashMap(map) : null));
                    bundle.putString("title", userProfileViewModel.title);
                    bundle.putBoolean("initiateFullRefreshIfNeeded", userProfileViewModel.initiateFullRefresh);
                    NavigationActions.navigate(ViewNavigation.findController(view), 2131296594, bundle, 12);
                    return unit;
                }
            case 22:
                {
                    Map map = (Map) o1;
                    ArticleWebView articleWebView = (ArticleWebView) receiver;
                    ArticleCell articleCell = articleWebView.articleCell;
                    if (articleCell != null) {
                        // A mediaItemId that is missing or not an integer skips this check rather
                        // than aborting.
                        String s = (String) ConditionKeys.lookup("mediaItemId", map, true).valueAs(String.class, true);
                        if (s != null) {
                            Number number = StringParsing.toIntOrNull(s);
                            if (number != null) {
                                int intValue = number.intValue();
                                Iterator<MediaItem> iterator = articleCell.articleData.getArticle().getMediaItems().iterator();
                                Object found;
                                Integer integer;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    integer = ((MediaItem) found).getId();
                                } while (integer == null || integer.intValue() != intValue);
                                MediaItem item = (MediaItem) found;
                                // An image already opened inline is not injected again.
                                if (item != null && item instanceof ImageMediaItem && ((ImageMediaItem) item).isOpenedInline()) {
                                    return unit;
                                }
                            }
                        }
                        String typeName = (String) ConditionKeys.lookup("mediaItemType", map, true).valueAs(String.class, true);
                        if (typeName != null) {
                            MediaItemType type = MediaItemTypeParser.findByValue(typeName);
                            // Without an id match, the primary media item of the requested image
                            // type decides whether the image is already inline.
                            if (type != null && type == MediaItemType.IMAGE) {
                                Iterator<MediaItem> iterator = articleCell.articleData.getArticle().getMediaItems().iterator();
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
                                if (firstImage != null && firstImage instanceof ImageMediaItem && ((ImageMediaItem) firstImage).isOpenedInline()) {
                                    return unit;
                                }
                            }
                        }
                        // Injection happens only when neither check found an inline image; a cell
                        // without articleCell does nothing.
                        DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                        CoroutineRunner.launch(globalScope, MainDispatcher.INSTANCE, null,
                                new ArticleMediaInjector(articleCell, map, articleWebView, null), 2);
                    }
                    return unit;
                }
            case 23:
                {
                    Map map = (Map) o1;
                    ArticleWebView articleWebView = (ArticleWebView) receiver;
                    ArticleCell articleCell = articleWebView.articleCell;
                    if (articleCell != null) {
                        String actionId = (String) ConditionKeys.lookup("actionId", map, true).valueAs(String.class, true);
                        // The load is launched only when an actionId is present.
                        if (actionId != null) {
                            CoroutineRunner.launch(globalScope, null, null,
                                    new LoadArticleHtmlContinuation(articleCell, map, articleWebView, actionId, null), 3);
                        }
                    }
                    return unit;
                }
            case 24:
                {
                    Continuation continuation = (Continuation) o1;
                    ChannelContext channelContext = ((ArticleViewModel) receiver).dataSource;
                    ArticleDao articleDao = channelContext.database().articleDao();
                    Channel channel = channelContext.channel;
                    return articleDao.load(channel.getId(), channel.getCategory(), continuation);
                }
            case 25:
                {
                    ArticleListViewModel viewModel = (ArticleListViewModel) receiver;
                    ArrayList htmlRows = new ArrayList<>();
                    ArrayList textLines = new ArrayList<>();
                    Lazy state = viewModel.state;
                    Iterable iterable = (List) ((LinkState) state.getValue()).sections.getValue();
                    if (iterable != null) {
                        for (Object section : iterable) {
                            int nextIndex = i + 1;
                            // An index below zero means the counter overflowed; this throws
                            // instead of continuing with a wrong index.
                            if (i < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            for (TableItem item : (List<TableItem>) ((TableSection) section).items) {
                                KeyValueRow row;
                                if (item instanceof KeyValueRow) {
                                    row = (KeyValueRow) item;
                                } else {
                                    row = null;
                                }
                                if (row != null) {
                                    ObservableHolder value = row.value;
                                    ObservableHolder label = row.label;
                                    Object labelText = label.value;
                                    // Rows missing either a label or a value are omitted from both
                                    // the HTML and the plain text.
                                    if (labelText != null) {
                                        Object valueText = value.value;
                                        if (valueText != null) {
                                            textLines.add(labelText + ": " + valueText);
                                            Object rowLabel = label.value;
                                            Object rowValue = value.value;
                                            htmlRows.add("<tr><td style=\"vertical-align: top;\" width=\"150\"><b>" + rowLabel
                                                    + "</b></td><td>" + rowValue + "</td></tr>");
                                        }
                                    }
                                }
                            }
                            // Separators go after each section from index 1 up to size - 3, so
                            // none follows section 0 or the last two sections.
                            if (i > 0) {
                                Object sections = ((LinkState) state.getValue()).sections.getValue();
                                Checks.checkNotNull(sections);
                                if (i < ((List) sections).size() - 2) {
                                    textLines.add("\n");
                                    htmlRows.add("<tr><td colspan=\"2\"><hr/></td></tr>");
                                }
                            }
                            i = nextIndex;
                        }
                    }
                    String html = TextJoin.concat("<html><body><h2>AC Link</h2><table>", CollectionOps.joinToString(htmlRows, "\n", null, null, null, 62),
                            "</table></body></html>");
                    String plainText = StringBuilderHelper.concat("AC Link \n\n ", CollectionOps.joinToString(textLines, "\n", null, null, null, 62));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "App Information: AC Link");
                    intent.putExtra("android.intent.extra.TEXT", plainText);
                    intent.putExtra("android.intent.extra.HTML_TEXT", html);
                    intent.setType("text/html");
                    EventBus eventBus = viewModel.host.events();
                    IntentCommand command = new IntentCommand(9, intent, viewModel);
                    FlowUtils.postValue((LiveValue) eventBus.liveData, command);
                    return unit;
                }
            case 26:
                {
                    String s = (String) o1;
                    return ((ConfigResolver) receiver).findSelector(s);
                }
            case 27:
                Conversions.open(2, ((LinkTarget) ((OfflineModeSettings) receiver).context.appState.value).url, true);
                return unit;
            case 28:
                {
                    SettingsTable settingsTable = (SettingsTable) receiver;
                    ContextNode context = settingsTable.context;
                    AppViewModel appViewModel = context.appViewModel();
                    Map parameters = settingsTable.parameters;
                    String wizard;
                    // A missing parameter map or missing "wizard" entry falls back to the
                    // configured default wizard.
                    if (parameters == null || (wizard = (String) ConditionKeys.lookup("wizard", parameters, true).valueAs(String.class, false)) == null) {
                        wizard = context.settings().defaultWizard();
                    }
                    appViewModel.startWizard(wizard);
                    return unit;
                }
            default:
                {
                    SettingsTable settingsTable = (SettingsTable) receiver;
                    DefaultScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                    CoroutineRunner.launch(globalScope, IoDispatcher.INSTANCE, null, new ShowWizardCoroutine(settingsTable, null), 2);
                    TableItem activeItem = settingsTable.activeItem;
                    // The active row's loading flag is cleared right after launching, not when the
                    // coroutine finishes.
                    if (activeItem != null) {
                        ObservableBoolean loading = activeItem.loading;
                        if (loading != null) {
                            loading.set(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
