package app.actions;

// Kinds of ActionDispatcher that nothing in this version constructs -- another version's code or library internals --
// kept out of the build; this file is never compiled. Each method holds one branch of ActionDispatcher.invoke, moved
// here line for line (the switch's default covers these kinds now). This version builds ActionDispatcher only with
// kinds 3 (SurveyContent), 5 (ViewModelSupplier), 6-8 (ConversationFragment, ComposeContentLambda), 9
// (NewGroupConversationPropertiesFragment), 16-18 (EditPostViewModel, ReporterContent), 19 (ListItemData), 20
// (ProfileEditViewModel), 22/23 (MessageBridge), 24 (agenda2.ArticleViewModel), 26 (ConfigMapSupplier), 27
// (OfflineModeSettings) and 28/29 (SettingsWizardPage); kind 25's one builder, app.debug.DebugScreenFactory, is
// itself constructed nowhere. Evidence: every `new ActionDispatcher(` / Kotlin `ActionDispatcher(` in src/ and stubs/
// passes one of those literal kinds. The kinds here name classes that exist nowhere (IconImageState, FlatSet,
// FlowItem, FailureHandler, the keyinput/editing/focus text-input and focus internals of Compose, Overscroll,
// UserProfileViewModel's destinationKey, the AC Link debug state LinkState/KeyValueRow/IntentCommand).

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import com.renmetix.androidcore.android.NavDestinationVariables;
import app.debug.ArticleListViewModel;
import aclink.LinkState;
import bindings.ObservableHolder;
import collectionutils.IndexChecks;
import composeview.FocusRoot;
import conversions.Conversions;
import coroutines.FailureHandler;
import kotlin.Lazy;
import editing.CompositionState;
import editing.EditContext;
import events.EventBus;
import flatcollections.Callbacks;
import flatcollections.FlatSet;
import flow.FlowItem;
import flowutil.KeyInput;
import focus.FocusInterop;
import focus.KeyEventInfo;
import functionrefs.BoolRef;
import functions.NullaryFunction;
import geometry.Bounds;
import graphicsinterop.RectConversions;
import intents.IntentCommand;
import keyactions.KeyAction;
import keyinput.CommitController;
import keyinput.DeadKeyState;
import keyinput.Holder;
import keyinput.KeyBinding;
import navactions.NavigationActions;
import navlookup.ViewNavigation;
import overscroll.Overscroll;
import app.dispatch.UserProfileViewModel;
import app.settings.table.TableSection;
import state.ScrollValue;
import tablerows.KeyValueRow;
import textinput.CommitText;
import textmodel.StyledText;
import app.ui.binding.StringBuilderHelper;
import uicommands.SimpleCommand;

final class ActionDispatcherOtherVersionKinds {

    private static Object kind0(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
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
        }
        return null;
    }

    private static Object kind10(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
            case 10:
                {
                    Throwable throwable = (Throwable) o1;
                    ((FailureHandler) receiver).handleFailure(throwable);
                    return unit;
                }
        }
        return null;
    }

    private static Object kind11(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

    private static Object kind12(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

    private static Object kind13(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

    private static Object kind15(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

    private static Object kind21(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

    private static Object kind25(int classId, Object receiver, Object o1, kotlin.Unit unit, int i, kotlinx.coroutines.GlobalScope globalScope) {
        switch (classId) {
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
        }
        return null;
    }

}
