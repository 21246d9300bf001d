/*
 * Coroutine body that prepares an index fragment once its view model exists. It derives the
 * top-bar title and collapsible flag from the view model's options, then publishes the resulting
 * navigation config on the view model's live events. It then reports the source's active state to
 * its screen and finally starts an IndexViewModelLoader for the same view model. The fragment's
 * viewModel must be set before this runs.
 */
package app.index;

import app.actions2.TopBarPage;

import app.navigation.NavigationBarConfig;

import com.renmetix.androidcore.content.index.IndexFragment;

import java.util.Map;

import app.channels.ContextNode;

import app.spacing.ChannelsGridConfig;

import app.conditions.ConditionKeys;

import app.util.FlowUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFragmentLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final IndexFragment fragment;

    public IndexFragmentLoader(IndexFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new IndexFragmentLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // synchronously with Unit as the resumed value.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        IndexFragmentLoader loader = (IndexFragmentLoader) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.I(obj);
        IndexViewModel viewModel = this.fragment.viewModel;
        // An unset viewModel raises the uninitialized-property error here, before any options are
        // read.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ContextNode model = viewModel.source;
        ChannelsGridConfig settings = viewModel.settings;
        Map options = viewModel.options;
        String title;
        // The "title" option wins when options exist and it yields a String. Otherwise, including
        // when options is null, the source model's own title is used.
        if (options == null || (title = (String) ConditionKeys.lookup("title", options, true).valueAs(String.class, true)) == null) {
            title = model.getTitle();
        }
        Boolean collapsibleOption;
        boolean collapsible;
        // Without options, or when "collapsibleNavBar" gives no Boolean, the bar is not
        // collapsible.
        if (options != null && (collapsibleOption = ConditionKeys.lookup("collapsibleNavBar", options, true).asBoolean()) != null) {
            collapsible = collapsibleOption;
        } else {
            collapsible = false;
        }
        NavigationBarConfig navConf = TopBarPage.createTopBar(settings, title, collapsible, null, false, 28);
        FlowUtils.setValue(viewModel.liveEvents, navConf);
        // The source's current active flag is mirrored to its screen's onActive or onInactive.
        if (model.active) {
            model.getScreen().onActive();
        } else {
            model.getScreen().onInactive();
        }
        kotlinx.coroutines.CoroutineScope scope = g2.h0_2.j(viewModel);
        CoroutineContext context = g2.h0_2.j(viewModel).getCoroutineContext();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Lc.L_2.a;
        // This step runs last, after the top bar is published, handing a new IndexViewModelLoader
        // for this view model to a call along with a scope and context derived from the view
        // model.
        Lc.B_2.z(scope, context.plus(Sc.d_2.n), null, new IndexViewModelLoader(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
