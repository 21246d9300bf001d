/*
 * Coroutine body that wires an EditPostTagsFragment to its ListItemData. It builds a top bar from
 * the model's style config, retitles it with the translated tags title and appends the save
 * button, then publishes it through liveEvents. It finishes by observing the error and navigation
 * events with the fragment's view lifecycle owner. It never suspends, so one invokeSuspend pass
 * does all the work and returns Unit. The fragment's viewModel must already be set; every read
 * checks it and throws the uninitialized-property exception otherwise.
 */
package app.tags;

import app.actions2.TopBarPage;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.NavigationBarConfig;

import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import app.events.DispatchOnceLiveData;

import kotlin.collections.CollectionsKt;

import app.ui.binding.SearchGridBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.index.FunctionObserver;

import app.article3.CursorCallback;

import app.util.FlowUtils;

import app.i18n.StringKey;

public final class TagsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPostTagsFragment fragment;
    public final SearchGridBinding tagsAdapter;

    public TagsLoadCoroutine(EditPostTagsFragment editPostTagsFragment, SearchGridBinding searchGridBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = editPostTagsFragment;
        this.tagsAdapter = searchGridBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment and adapter, with the new
        // continuation.
        return new TagsLoadCoroutine(this.fragment, this.tagsAdapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        EditPostTagsFragment editPostTagsFragment = this.fragment;
        ListItemData listItemData = editPostTagsFragment.viewModel;
        if (listItemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        NavigationBarConfig createTopBar = TopBarPage.createTopBar(listItemData.styleConfig, null, false, null, false, 30);
        NavigationBarConfig navigationBarConfig = createTopBar;
        // Keeps the default bar's buttons and appends saveButton, so the save action sits last.
        // The title is replaced with the translated tags title.
        NavigationBarConfig copy = NavigationBarConfig.copy(navigationBarConfig, listItemData.host.getSessionState().translate(StringKey.SOCIAL_WALL_TAGS_TITLE), null, CollectionsKt.plus(navigationBarConfig.buttons, listItemData.saveButton), false, 2030);
        FlowUtils.update(listItemData.liveEvents, copy);
        ListItemData listItemData2 = editPostTagsFragment.viewModel;
        if (listItemData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        DispatchOnceLiveData dispatchOnceLiveData = listItemData2.errorEvent;
        // Both observers use the view lifecycle owner, not the fragment itself, so their lifetime
        // is tied to the fragment's view.
        LifecycleOwner owner = editPostTagsFragment.getViewLifecycleOwner();
        // Error events go to CursorCallback kind 2 holding the fragment; navigation events go to
        // kind 3 holding tagsAdapter.
        CursorCallback cursorCallback = new CursorCallback(editPostTagsFragment, 2);
        dispatchOnceLiveData.observe(owner, new FunctionObserver(cursorCallback, 13));
        ListItemData listItemData3 = editPostTagsFragment.viewModel;
        if (listItemData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        DispatchOnceLiveData dispatchOnceLiveData2 = listItemData3.navigationEvent;
        LifecycleOwner owner2 = editPostTagsFragment.getViewLifecycleOwner();
        CursorCallback cursorCallback2 = new CursorCallback(this.tagsAdapter, 3);
        dispatchOnceLiveData2.observe(owner2, new FunctionObserver(cursorCallback2, 13));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creating and running at once means each invoke starts with a fresh instance.
        return ((TagsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
