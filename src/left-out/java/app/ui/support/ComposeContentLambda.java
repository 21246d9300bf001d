package app.ui.support;

import actions.ActionLambda;
import cards.CardItem;
import app.chat.TableSectionProvider;
import app.conversation.ConversationLambda;
import conversation.ConversationViewModel;
import app.debug.DebugComposables;
import app.events.DispatchOnceLiveData;
import motion.MotionIcon;
import app.gallery.tasks.NewsletterItem;
import observers.ObserverAdapter;
import theme.Themes;
import widgets.NewsletterContent;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyValue;
import androidx.compose.runtime.State;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import kotlin.Unit;

import foundation.DarkTheme;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import platform.CompositionLocals;

import material.Buttons;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import internal.Intrinsics;

/**
 * Composable content selected by kind; target must be of the type each branch casts it to, or
 * invoke throws ClassCastException.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // When the low two change bits equal 2, no parameter changed, and a skipping
                // composer can reuse the previous output.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((BaseItem) this.target).renderContent(composer);
                }
                return Unit.INSTANCE;
            }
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
            case 3: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((CardItem) this.target).renderContent(composer);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MotionIcon.INSTANCE.animate((Boolean) ((State) this.target).getValue(), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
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
            case 6: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableLambda) this.target).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The target must be a NewsletterContent, since the cast through
                    // NewsletterItem is checked at runtime.
                    NewsletterItem item = (NewsletterContent) (NewsletterItem) this.target;
                    item.getClass();
                    composer.startReplaceableGroup(-20193175);
                    // Kind 8 falls into the default branch, which renders this item's Content
                    // inside the themed styles.
                    Themes.ThemedTextStyles(item.styleSource.getStyle(), false,
                            ComposableLambdas.rememberComposableLambda(-1327027073, new ComposeContentLambda(item, 8), composer),
                            composer, 384, 2);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((NewsletterContent) this.target).Content(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
