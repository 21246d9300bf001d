package app.ui.support;

import actions.ActionLambda;
import app.chat.TableSectionProvider;
import app.conversation.ConversationLambda;
import conversation.ConversationViewModel;
import app.debug.DebugComposables;
import app.events.DispatchOnceLiveData;
import motion.MotionIcon;
import observers.ObserverAdapter;
import runtime.ComposerCompanion;
import runtime.EmptyValue;
import androidx.compose.runtime.State;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import foundation.DarkTheme;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import platform.CompositionLocals;
import material.Buttons;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import theme.Themes;

/**
 * Kinds of ComposeContentLambda that nothing in this version constructs (only 3 and 7, from app.index.ItemBinder, and 8,
 * from kind 7, are built): the conversation screen's focus/observer content (1), a profile name text (2), a MotionIcon
 * animation (4) and a debug icon button (5). They name classes that exist nowhere (conversation.ConversationViewModel,
 * motion.MotionIcon, material.Buttons, theme.Themes, ...) and Compose internals (TypographyKt.LocalTypography). Moved here
 * verbatim, one method per kind; kept out of the build, never compiled.
 */
final class ComposeContentLambdaOtherVersionKinds {
    private ComposeContentLambdaOtherVersionKinds() {
    }

    private static Object kind1(Object target, int kind, Object o, Object o1) {
        switch (kind) {  // the case as it stood in ComposeContentLambda.invoke, so it parses
            case 1: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                ConversationFragment fragment = (ConversationFragment) this.target;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.LocalFocusManager);
                    composer.startReplaceableGroup(1581714774);
                    Object remembered = composer.rememberedValue();
                    EmptyValue empty = ComposerCompanion.Empty;
                    // The focus requester is created once per composition slot and reused on
                    // recomposition, so focus requests keep reaching the same node.
                    if (remembered == empty) {
                        remembered = new FocusRequester();
                        composer.updateRememberedValue(remembered);
                    }
                    FocusRequester focusRequester = (FocusRequester) remembered;
                    composer.end(false);
                    ConversationViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        // The fragment's view model must be initialized before this content
                        // composes; otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DispatchOnceLiveData navigationEvents = viewModel.navigationEvents;
                    LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    composer.startReplaceableGroup(1581718256);
                    Object navigationObserver = composer.rememberedValue();
                    // The observer is remembered so repeated compositions pass the same instance
                    // to observe rather than a new one each time.
                    if (navigationObserver == empty) {
                        ActionLambda action = new ActionLambda(focusRequester, 10);
                        ObserverAdapter adapter = new ObserverAdapter(action, 5);
                        composer.updateRememberedValue(adapter);
                        navigationObserver = adapter;
                    }
                    Observer observer = (Observer) navigationObserver;
                    composer.end(false);
                    navigationEvents.observe(owner, observer);
                    ConversationViewModel viewModel1 = fragment.viewModel;
                    if (viewModel1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DispatchOnceLiveData uiEvents = viewModel1.uiEvents;
                    LifecycleOwner owner1 = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    composer.startReplaceableGroup(1581722544);
                    boolean focusChanged = composer.changed(focusManager);
                    Object uiObserver = composer.rememberedValue();
                    // The UI observer is rebuilt when the focus manager changes, because it
                    // captures that manager.
                    if (focusChanged || uiObserver == empty) {
                        ActionLambda action = new ActionLambda(focusManager, 11);
                        uiObserver = new ObserverAdapter(action, 5);
                        composer.updateRememberedValue(uiObserver);
                    }
                    Observer observer1 = (Observer) uiObserver;
                    composer.end(false);
                    uiEvents.observe(owner1, observer1);
                    ConversationViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // 384 marks the content lambda argument as stable to the composer.
                    Themes.ThemedTextStyles(viewModel2.conversationStyle, DarkTheme.isSystemInDarkTheme(composer),
                            ComposableLambdas.rememberComposableLambda(-247911007, new ConversationLambda(fragment, focusRequester, 1), composer),
                            composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    private static Object kind2(Object target, int kind, Object o, Object o1) {
        switch (kind) {  // the case as it stood in ComposeContentLambda.invoke, so it parses
            case 2: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                Profile profile = (Profile) this.target;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String fullName = profile.getFullName();
                    // When the profile has no full name, its uid is shown instead.
                    TextKt.Text(fullName == null ? profile.getUid() : fullName, null,
                            ((Typography) composer.consume(TypographyKt.LocalTypography)).getTextStyle(), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    private static Object kind4(Object target, int kind, Object o, Object o1) {
        switch (kind) {  // the case as it stood in ComposeContentLambda.invoke, so it parses
            case 4: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MotionIcon.INSTANCE.animate((Boolean) ((State) this.target).getValue(), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    private static Object kind5(Object target, int kind, Object o, Object o1) {
        switch (kind) {  // the case as it stood in ComposeContentLambda.invoke, so it parses
            case 5: {
                Composer composer = (Composer) o;
                int changed = ((Number) o1).intValue();
                View view = (View) this.target;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-100147853);
                    boolean invalid = composer.changed(view);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt only when the view instance changes.
                    if (invalid || remembered == ComposerCompanion.Empty) {
                        remembered = new TableSectionProvider(view, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Buttons.IconButton(onClick, null, false, DebugComposables.iconContent, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

}
