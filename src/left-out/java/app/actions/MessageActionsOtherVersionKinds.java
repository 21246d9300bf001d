package app.actions;

// Kinds of MessageActions that nothing in this version constructs -- another version's code or library internals --
// kept out of the build; this file is never compiled. Each method holds one branch of MessageActions.invoke, moved
// here line for line (the switch's default covers these kinds now). This version builds MessageActions only with
// kinds 1 (ArticleListController), 3 (SwitchLambda: ProfileSearchViewModel.onProfileItemClick), 4
// (ConversationListViewModel), 5 (MessageListMapper: a message row's reply), 7 (ObvaVexViewModel), 8-11 (ProfileDetailFactory), 13 (agenda2.ArticleViewModel) and
// 14 (FeedViewModel, the default); kind 2's one builder is app/messaging/ActionDispatcher.java, out of the build for
// good. Evidence: every `new MessageActions(` in src/ and stubs/ passes one of those literal kinds. The kinds here
// name classes and members that exist nowhere (SessionController and Compose focus/pinning internals, ComposeHelper,
// Flags/FlagState, MentionSearchModel.searchVisible/mentionSelected).

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeHelper;
import app.events.DispatchOnceLiveData;
import app.flow2.InteractionRelease;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import app.mentions.MentionSearchModel;
import geometry.Inputs;
import parsing.FlagState;
import schema.Flags;
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.engine.database.entity.Profile;

final class MessageActionsOtherVersionKinds {

    private static Object kind0(int branch, Object target, Object param, Object receiver, kotlin.Unit unit, boolean result2, java.util.Map map, Object condition, app.channels.ProfileNode contextNode) {
        switch (branch) {
            case 0: {
                focus.State lastState = (focus.State) target;
                focus.State newState = (focus.State) param;
                SessionController controller = (SessionController) receiver;
                // Focus changes that arrive after the controller detaches are ignored.
                if (!controller.attached) return unit;
                boolean isFocused = ((focus.BoolState) newState).isFocused();
                // Only a real change of focus does anything; a repeated state is a no-op.
                if (isFocused != ((focus.BoolState) lastState).isFocused()) {
                    functions.Function1 onFocusChange = controller.onFocusChange;
                    if (onFocusChange != null) {
                        onFocusChange.invoke(isFocused);
                    }
                    if (isFocused) {
                        CoroutineRunner.launch(controller.getCoroutineScope(), null, null, new SessionCoroutine(controller, null), 3);
                        // observe fills result1.element with the subscription. It is acquired
                        // before being stored, which keeps the release on focus loss balanced.
                        runtime.CommentRef result1 = new runtime.CommentRef(0);
                        nodes.Observers.observe(controller, new DispatchLambda(1, result1, controller));
                        pinning.Subscription subscription = (pinning.Subscription) result1.element;
                        if (subscription != null) subscription.acquire();
                        controller.subscription = subscription;
                        nodes.ViewNode viewNode = controller.viewNode;
                        // The view node is handed to the click handler only while that node is
                        // attached.
                        if (viewNode != null && viewNode.getNode().attached) {
                            ClickHandler dragHandler = controller.findClickHandler();
                            if (dragHandler != null) dragHandler.setViewNode(controller.viewNode);
                        }
                    } else {
                        // Focus loss releases the subscription and detaches the click handler from
                        // the view node.
                        pinning.Subscription swipeHandler = controller.subscription;
                        if (swipeHandler != null) swipeHandler.release();
                        controller.subscription = null;
                        ClickHandler dragHandler = controller.findClickHandler();
                        if (dragHandler != null) dragHandler.setViewNode(null);
                    }
                    // Invalidated once after either path so observers see the new subscription
                    // state.
                    nodes.Observers.invalidate(controller);
                    InteractionSource interactionSource = controller.interactionSource;
                    if (interactionSource != null) {
                        if (isFocused) {
                            // Any earlier press is released before the new one is emitted, so the
                            // source never holds two open presses.
                            PressInteraction pressInteraction = controller.pressInteraction;
                            if (pressInteraction != null) {
                                controller.emitInteraction(interactionSource, new InteractionRelease(pressInteraction));
                                controller.pressInteraction = null;
                            }
                            PressInteraction newPressInteraction = new PressInteraction();
                            controller.emitInteraction(interactionSource, newPressInteraction);
                            controller.pressInteraction = newPressInteraction;
                        } else {
                            // On focus loss the open press, if any, is released and forgotten.
                            PressInteraction pressInteraction = controller.pressInteraction;
                            if (pressInteraction != null) {
                                controller.emitInteraction(interactionSource, new InteractionRelease(pressInteraction));
                                controller.pressInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
        }
        return null;
    }

    private static Object kind2(int branch, Object target, Object param, Object receiver, kotlin.Unit unit, boolean result2, java.util.Map map, Object condition, app.channels.ProfileNode contextNode) {
        switch (branch) {
            case 2: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                MentionSearchModel model = (MentionSearchModel) receiver;
                // Search is hidden even when the profile has no full name, in which case no
                // mention is emitted.
                FlowUtils.setValue(model.searchVisible, Boolean.FALSE);
                Profile profile = ((ProfileNode) node).profile;
                String fullName = profile.getFullName();
                if (fullName != null) {
                    DispatchOnceLiveData liveData = model.mentionSelected;
                    String uid = profile.getUid();
                    FlowUtils.setValue(liveData, new ProfileMentionable(uid, fullName));
                }
                return unit;
            }
        }
        return null;
    }

    private static Object kind6(int branch, Object target, Object param, Object receiver, kotlin.Unit unit, boolean result2, java.util.Map map, Object condition, app.channels.ProfileNode contextNode) {
        switch (branch) {
            case 6: {
                focus.Coords coords = (focus.Coords) target;
                Inputs inputs = (Inputs) param;
                return ComposeHelper.dispatch((ComposeHelper) receiver, coords, inputs);
            }
        }
        return null;
    }

    private static Object kind12(int branch, Object target, Object param, Object receiver, kotlin.Unit unit, boolean result2, java.util.Map map, Object condition, app.channels.ProfileNode contextNode) {
        switch (branch) {
            case 12: {
                Flags flags = (Flags) target;
                int flagId = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter(flags, "p0");
                FlagState flagState = (FlagState) receiver;
                flagState.getClass();
                // True only when the flag is not already set and its entry is enabled. The result
                // is also stored in lastResult.
                if (!flags.isSet(flagId) && flags.entryAt(flagId).isEnabled()) {
                    result2 = true;
                }
                flagState.lastResult = result2;
                return result2;
            }
        }
        return null;
    }

}
