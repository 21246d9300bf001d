/*
 * Coroutine body that, without suspending, configures an ArticleDetailFragment's screen from its
 * ArticleModel. It reads the model's style map to decide whether to build a navigation bar,
 * resolves the bar's title and flags, and may add a bookmarks button wired to
 * ArticleDetailCallback kind 3. It then emits the bar into the model's stateCell, matches the
 * renderer to the cell's active flag, and starts background work when the cell has no work UUID.
 * Last, it observes the cell's liveData.
 */
package app.detail;

import app.actions2.TopBarPage;
import app.article.model.ChannelKind;
import app.article3.CursorCallback;
import app.article4.ArticleMetaProvider;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.events.DispatchOnceLiveData;
import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;
import app.notifications.center.DelegatingWrapper;
import app.style.IconType;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.conditions.ConditionKeys;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import eb.o_2;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.util.FlowUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sets up the article detail fragment's navigation bar, including the bookmarks button,
 * and starts observing the article's updates.
 */
public final class ArticleDetailSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArticleDetailFragment fragment;

    public ArticleDetailSetupJob(ArticleDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArticleDetailSetupJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineContext, Object continuation) {
        // Entry point for the coroutine machinery: it builds a fresh job for the same fragment,
        // ignoring the scope, and runs the body at once with Unit.
        return ((ArticleDetailSetupJob) create((CoroutineScope) coroutineContext, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);

        // Configure navigation bar
        ArticleModel model = fragment.viewModel;
        // The view model must be set before this job runs; otherwise the job fails here and
        // nothing is configured.
        if (model == null) {
            tb.k.n("viewModel");
            throw null;
        }

        MutableLiveData stateCell = model.stateCell;
        ArticleCell articleCell = model.host;

        Map<String, Object> map = model.styleMap;
        // With no style map the bar is always set up; otherwise the hideNavBar entry decides.
        boolean setUpNavBar = true;
        if (map != null) {
            Object hideNavBarValue = ConditionKeys.find("hideNavBar", map, true).getValue();
            setUpNavBar = !tb.k.b(hideNavBarValue, Boolean.TRUE);
        }

        if (setUpNavBar) {
            String title;
            // The title falls back in order: the style map's title string, the parent
            // ChannelContext's getTitle3, the cell's getTitle3, then its getTitleText. For
            // example, with no map and a parent that is not a ChannelContext, only the cell's own
            // titles are tried.
            if (map == null || (title = (String) ConditionKeys.find("title", map, true).getTyped(String.class, true)) == null) {
                ContextNode context = articleCell.parent;
                ChannelContext channelContext = context instanceof ChannelContext ? (ChannelContext) context : null;
                title = channelContext != null ? channelContext.getTitle3() : null;
                if (title == null) {
                    title = articleCell.getTitle3();
                    if (title == null) {
                        title = articleCell.getTitleText();
                    }
                }
            }

            ArticleMetaProvider provider = model.styleConfig;
            // Both flags default to false and stay false when the map or the entry is missing; a
            // present entry is cast to Boolean, so a non-Boolean value throws ClassCastException.
            boolean collapsible = false;
            if (map != null) {
                Object value = ConditionKeys.find("collapsibleNavBar", map, true).getValue();
                collapsible = value != null ? (Boolean) value : collapsible;
            }

            boolean inMasterDetailView = false;
            if (map != null) {
                Object value = ConditionKeys.find("inMasterDetailView", map, true).getValue();
                inMasterDetailView = value != null ? (Boolean) value : inMasterDetailView;
            }

            NavigationBarConfig navigationBarConfig = TopBarPage.createTopBar(
                    provider, title, collapsible, null, inMasterDetailView, 12
            );

            ContextNode context = articleCell.parent;
            ChannelContext channelContext = context instanceof ChannelContext ? (ChannelContext) context : null;

            Channel channel;
            String category = channelContext != null && (channel = channelContext.channel) != null ? channel.getCategory() : null;
            ChannelKind channelKind = ChannelKind.BOOKMARKS;

            boolean showBookmarks = false;
            // The button is considered only when the category check passes and the cell's feature
            // flag is enabled. It then defaults to shown, and a showBookmarksButton entry in the
            // flag's config map overrides that, so false hides it while a missing map keeps it.
            if (!tb.k.b(category, "bookmarks_channel") && articleCell.getFeatureFlag().isEnabled()) {
                Map<String, Object> params = articleCell.getFeatureFlag().getConfigMap();
                showBookmarks = true;
                if (params != null) {
                    Object value = ConditionKeys.find("showBookmarksButton", params, true).getTyped(Boolean.class, true);
                    showBookmarks = value != null ? (Boolean) value : showBookmarks;
                }
            }

            if (showBookmarks) {
                // Its callback is ArticleDetailCallback kind 3, whose default branch launches
                // navigation from the clicked view.
                List updatedButtons = o_2.I0(
                        navigationBarConfig.buttons,
                        new HeaderItem(
                                IconType.BOOKMARKS,
                                null,
                                "bookmarks",
                                null,
                                null,
                                new ArticleDetailCallback(model, 3),
                                122
                        )
                );
                navigationBarConfig = NavigationBarConfig.copy(navigationBarConfig, null, null, updatedButtons, false, 2031);
            }

            // Only a configured bar is emitted; when the bar is hidden, this job leaves stateCell
            // untouched.
            FlowUtils.emit(stateCell, navigationBarConfig);
        }

        if (articleCell.active) {
            articleCell.getRenderer().resume();
        } else {
            articleCell.getRenderer().pause();
        }

        // Cells without a work UUID get an ArticleDetailBackgroundJob handed to Lc.B_2.z with a
        // context built from the model, and publishedAt is stamped with the current time right
        // after.
        if (!articleCell.hasWorkUuid()) {
            j2.a_2 scope = h0_2.j(model);
            hb.h_2 context = h0_2.j(model).l;

            Sc.e_2 contexts = Lc.L_2.a;
            Lc.B_2.z(scope, context.m(Sc.d_2.n), null, new ArticleDetailBackgroundJob(model, null), 2);
            model.publishedAt = new Date();
        }

        // Observe data updates
        ArticleModel updatedModel = fragment.viewModel;
        if (updatedModel == null) {
            tb.k.n("viewModel");
            throw null;
        }

        // The observer wraps a CursorCallback for the fragment and is registered with the owner
        // returned by fragment.o().
        DispatchOnceLiveData dispatchOnceData = updatedModel.host.liveData;
        LifecycleOwner lifecycleOwner = fragment.o();
        CursorCallback observerCallback = new CursorCallback(fragment, 16);
        dispatchOnceData.observe(lifecycleOwner, new DelegatingWrapper(observerCallback, 10));

        return Unit.INSTANCE;
    }
}
