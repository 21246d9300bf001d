/*
 * Wires the comments fragment to its view model as a coroutine body that runs straight through
 * without suspending. It first calls load(), then attaches CommentsObserver instances of kinds 0
 * to 4 and a CursorCallback to the view model's LiveData streams, all bound to the fragment's view
 * lifecycle. It also stores a weak reference to the mentions input and installs the profile's text
 * watcher. Each step reads fragment.viewModel again and throws if it is uninitialized.
 */
package comments;

import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import kotlinx.coroutines.CoroutineScope;
import app.events.DispatchOnceLiveData;
import app.index.FunctionObserver;
import app.article3.CursorCallback;
import app.ui.binding.MentionsFeedBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/** Coroutine that wires CommentsViewModel observers. */
public final class CommentsObserverSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MentionsFeedBinding binding;
    public final CommentsFragment fragment;

    /**
     * The arity of 2 matches the (scope, continuation) call shape used by invoke.
     */
    public CommentsObserverSetup(CommentsFragment commentsFragment, MentionsFeedBinding mentionsFeedBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = commentsFragment;
        this.binding = mentionsFeedBinding;
    }

    /** Creates a fresh copy of this coroutine for the given continuation. */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance that shares the same fragment and binding.
        return new CommentsObserverSetup(fragment, binding, continuation);
    }

    /**
     * The view lifecycle owner is used for every subscription, so the observers are removed when
     * the fragment's view is destroyed; reading it before the view exists throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        MentionsFeedBinding mentionsFeedBinding = this.binding;
        MentionsEditText mentionsEditText = mentionsFeedBinding.mentionsInput;
        CommentsFragment fragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);

        try {
            CommentsViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // load() is called before any observer is attached.
            viewModel.load();
            // observe viewModel.commentsObserver
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData observableField = viewModel.commentsObserver;
            // The scroll-position stream may be absent, and then no position tracking is wired.
            if (observableField != null) {
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                FunctionObserver observerFieldWrapper = new FunctionObserver(new CommentsObserver(fragment, mentionsFeedBinding, 0), 20);
                observableField.observe(owner, observerFieldWrapper);
            }

            // observe viewModel.navigationEvents
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            DispatchOnceLiveData navigationEvents = viewModel.navigationEvents;
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            FunctionObserver observerFieldWrapper = new FunctionObserver(new CursorCallback(fragment, 29), 20);
            navigationEvents.observe(owner, observerFieldWrapper);


            // observe viewModel.replyText
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData replyText = viewModel.replyText;
            LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
            FunctionObserver observerFieldWrapper2 = new FunctionObserver(new CommentsObserver(mentionsFeedBinding, fragment, 1), 20);
            replyText.observe(owner2, observerFieldWrapper2);

            // observe viewModel.messages
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The focus stream is observed only when commenting is enabled, so a one-item first
            // list focuses the input only in that case.
            if (viewModel.commentingEnabled) {
                DispatchOnceLiveData listFlowState = viewModel.messages;
                LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
                FunctionObserver observerFieldWrapper3 = new FunctionObserver(new CommentsObserver(mentionsFeedBinding, fragment, 2), 20);
                listFlowState.observe(owner3, observerFieldWrapper3);
            }

            // keep a weak reference to the mentions input
            fragment.mentionsInputWeakRef = new WeakReference(mentionsEditText);


            // addTextChangedListener
            CommentsViewModel commentsViewModel = fragment.viewModel;
            if (commentsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The watcher comes from the profile's lazy value, so it is created on first use here
            // and later calls reuse that same instance.
            mentionsEditText.addTextChangedListener((TextWatcher) commentsViewModel.getProfile().textWatcher.getValue());

            // observe the selected mention
            commentsViewModel = fragment.viewModel;
            if (commentsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            DispatchOnceLiveData selectedMention = commentsViewModel.getProfile().selectedMention;
            LifecycleOwner owner4 = fragment.getViewLifecycleOwner();
            FunctionObserver observerFieldWrapper4 = new FunctionObserver(new CommentsObserver(mentionsFeedBinding, fragment, 3), 20);
            selectedMention.observe(owner4, observerFieldWrapper4);


            // observe viewModel.commentsFeed
            commentsViewModel = fragment.viewModel;
            if (commentsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData commentsFeed = commentsViewModel.commentsFeed;
            // Without a feed stream, the delayed first-page action in CommentsObserver never runs.
            if (commentsFeed != null) {
                LifecycleOwner owner5 = fragment.getViewLifecycleOwner();
                FunctionObserver observerFieldWrapper5 = new FunctionObserver(new CommentsObserver(fragment, mentionsFeedBinding, 4), 20);
                commentsFeed.observe(owner5, observerFieldWrapper5);
            }
        } catch (Throwable t) {
            throw t;
        }

        return Unit.INSTANCE;
    }

    // invoke
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs synchronously on the caller's thread and always returns Unit, because
        // invokeSuspend never suspends.
        CommentsObserverSetup commentsObserverSetup = (CommentsObserverSetup) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        commentsObserverSetup.invokeSuspend(unit);
        return unit;
    }
}
