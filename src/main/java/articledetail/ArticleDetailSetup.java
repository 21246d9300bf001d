/*
 * Sets up the magazine detail screen in one coroutine body. It builds the top bar from the view
 * model's style settings and a resolved title, adds a bookmarks button when allowed, publishes the
 * bar to the view model's events, refreshes the article's screen and starts observing channel
 * state. The fragment's viewModel must be set before this runs, otherwise it throws an
 * uninitialized-property error. invoke creates a new instance on each call and runs it straight
 * through without suspending.
 */
package articledetail;

import app.actions2.TopBarPage;

import app.article3.CursorCallback;

import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;

import collections.ListUtils;

import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.conditions.ConditionKeys;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.util.FlowUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.article4.ArticleMetaProvider;

import app.article.model.ChannelKind;

import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;

import app.observable.BooleanObservable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

import app.style.IconType;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.notifications.center.DelegatingWrapper;

import java.util.Map;

public final class ArticleDetailSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArticleDetailMagazineFragment fragment;

    public ArticleDetailSetup(ArticleDetailMagazineFragment articleDetailMagazineFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = articleDetailMagazineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArticleDetailSetup(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String title;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


        com.bumptech.glide.e_2.I(obj);
        ArticleViewModel viewModel = this.fragment.viewModel;
        // The bookmarks button defaults to shown when the settings map or its entry is missing.
        boolean z = true;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData events = viewModel.liveEvents;
            ArticleCell article = viewModel.article;
            ArticleMetaProvider articleColors = viewModel.styleSettings;
            Map map = viewModel.styleMap;
            // Title: style setting first, then the channel's title, then the article's own
            if (map == null || (title = (String) ConditionKeys.lookup("title", (Map) map, true).castTo(String.class, true)) == null) {
                // Reached when there is no style map, or when its title entry is absent or not a
                // String.
                ContextNode context = article.parent;
                ChannelContext channelContext = null;
                if (context instanceof ChannelContext) {
                    channelContext = (ChannelContext) context;
                }
                if (channelContext != null) {
                    title = channelContext.getTitle3();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = article.getTitle3();
                    if (title == null) {
                        title = article.getTitleText();
                    }
                }
            }
            // The buttons on this bar are kept, and the bookmarks variant below appends to them.
            NavigationBarConfig createTopBar = TopBarPage.createTopBar(articleColors, title, false, null, false, 30);
            ContextNode node = article.parent;
            // The article's parent is looked up again, here to read the channel's category.
            ChannelContext channelContext = node instanceof ChannelContext ? (ChannelContext) node : null;
            String category = null;
            if (channelContext != null) {
                Channel channel = channelContext.channel;
                if (channel != null) {
                    category = channel.getCategory();
                }

            }
            ChannelKind kind = ChannelKind.BOOKMARKS;
            // Articles in the bookmarks channel, and articles whose feature flag is off, get the
            // plain bar. For example, category bookmarks_channel skips the button even when the
            // flag is on.
            if (!Intrinsics.areEqual(category, "bookmarks_channel") && article.getFeatureFlag().isEnabled()) {

                Map settingsMap = article.getFeatureFlag().getConfigMap();
                if (settingsMap != null) {
                    // A showBookmarksButton entry that is absent or not a Boolean leaves z true.
                    Boolean bool = (Boolean) ConditionKeys.lookup("showBookmarksButton", settingsMap, true).castTo(Boolean.class, true);
                    if (bool != null) {
                        z = bool.booleanValue();
                    }
                }

                if (z) {
                    // Publishes a copy of the bar with a bookmarks header item appended, whose
                    // click goes through a callback built on the view model.
                    FlowUtils.update(events, NavigationBarConfig.copy(
                            createTopBar,
                            null,
                            null,
                            ListUtils.plus(
                                    createTopBar.buttons,
                                    new HeaderItem(IconType.BOOKMARKS, null, "bookmarks", null, null, new CursorCallback(viewModel, 18), 122)
                            ),
                            false,
                            2031
                    )
                    );
                } else {

                    FlowUtils.update(events, createTopBar);

                }
            } else {

                FlowUtils.update(events, createTopBar);

            }

            // The screen is refreshed only after the top bar has been published.
            article.getScreen().refresh();
            // viewModel is read again because observing needs it, and a null here throws just like
            // the first check.
            ArticleViewModel viewModel3 = this.fragment.viewModel;
            if (viewModel3 != null) {
                LiveData state = viewModel3.channelState;
                // When channelState is null, nothing is observed.
                if (state != null) {
                    LifecycleOwner owner = this.fragment.o();
                    CursorCallback callback = new CursorCallback(this.fragment, 17);
                    DelegatingWrapper proxy = new DelegatingWrapper(callback, 11);
                    // LiveData delivers updates to the wrapped callback only while this owner's
                    // lifecycle is active.
                    state.observe(owner, proxy);

                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call builds a new instance bound to the same fragment.
        ArticleDetailSetup setup = (ArticleDetailSetup) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly; it never suspends, so Unit is always the result.
        setup.invokeSuspend(unit);
        return unit;
    }
}
