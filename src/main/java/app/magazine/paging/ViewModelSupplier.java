/*
 * Zero-argument supplier bound to a MagazineViewModel, whose result depends on kind. Kinds 0 to 4
 * build, in order, the top bar, the auto-mark-as-read flag, a MagazineBoundaryCallback, an
 * ImageUploadConfig and an optional ArticleQuery. Any other kind builds a map from each indexed
 * content item to its created view item. Several branches read the view model's params and view
 * config on each call, so their results follow the current values.
 */
package app.magazine.paging;

import app.actions.ActionDispatcher;
import app.actions2.TopBarPage;
import app.channels.ArticleQuery;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.config2.ChannelFilter;
import app.config2.ConfigResolver;
import app.config2.ConfigRule;
import app.content.item.ContentItem;
import app.feature.ImageUploadConfig;
import app.sorting.OrderingComparator;
import app.spacing.MagazineViewConfig;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.support.BaseItem;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ViewModelSupplier implements Function0 {
    public final int kind;
    public final MagazineViewModel viewModel;

    public ViewModelSupplier(MagazineViewModel magazineViewModel, int i) {
        this.kind = i;
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MagazineViewModel magazineViewModel = this.viewModel;
                MagazineViewConfig viewConfig = magazineViewModel.getViewConfig();
                Map map = magazineViewModel.params;
                String title = null;
                if (map != null) {
                    // A title found in params is used; when params is null or the lookup gives
                    // null, the context title is used instead.
                    title = (String) ConditionKeys.get("title", map, true).getAs(String.class, true);
                }
                if (title == null) {
                    title = magazineViewModel.context.getTitle();
                }
                Boolean collapsibleNavBar = map != null ? ConditionKeys.get("collapsibleNavBar", map, true).getBoolean() : null;
                // collapsibleNavBar is true only when the value is present and true; null params
                // or a missing key mean false.
                return TopBarPage.createTopBar(viewConfig, title, collapsibleNavBar != null && collapsibleNavBar, null, false, 28);
            case 1:
                Map map2 = this.viewModel.params;
                // Defaults to true: notifications are marked as read unless params explicitly set
                // the flag to false.
                boolean z = true;
                if (map2 != null) {
                    Boolean autoMark = ConditionKeys.get("autoMarkNotificationsAsRead", map2, true).getBoolean();
                    if (autoMark != null) {
                        z = autoMark.booleanValue();
                    }
                }
                return z;
            case 2:
                MagazineViewModel viewModel = this.viewModel;
                // The callback counts articles through countDataSourceArticles on this view model
                // and launches its loads in viewModelScope, so they are cancelled when the view
                // model is cleared.
                return new MagazineBoundaryCallback(viewModel.context, new ActionDispatcher(1, viewModel, MagazineViewModel.class, "countDataSourceArticles", "countDataSourceArticles(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5), ViewModelKt.getViewModelScope(viewModel));
            case 3:
                return new ImageUploadConfig(this.viewModel.context);
            case 4:
                MagazineViewModel viewModel2 = this.viewModel;
                CardStyleResolver viewConfig2 = viewModel2.getViewConfig();
                viewConfig2.getClass();
                // With no filter key in the view config, the result is null.
                String filterKey = viewConfig2.getString(ThemeColorKey.FILTER);
                if (filterKey != null) {
                    ContextNode contextNode = viewModel2.context;
                    Intrinsics.checkNotNullParameter(contextNode, "parent");
                    Object obj = null;
                    ConfigResolver channelData = contextNode.getChannelData();
                    channelData.getClass();
                    // Takes the first entry whose id equals the filter key. With no match, or a
                    // match with no matches map, the result is null.
                    Iterator it = channelData.getSupportedLanguages().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((ChannelFilter) next).id, filterKey)) {
                            obj = next;
                            break;
                        }
                    }
                    ConfigRule configRule = (ConfigRule) obj;
                    if (configRule != null) {
                        Map map3 = configRule.matches;
                        return map3 != null ? new ArticleQuery(map3, contextNode) : null;
                    }
                }
                return null;
            default:
                MagazineViewModel magazineViewModel2 = this.viewModel;
                List items = magazineViewModel2.items;
                List inserts = magazineViewModel2.getViewConfig().getInserts();
                ArrayList arrayList = new ArrayList();
                // Items and inserts are merged, keeping only non-null entries that have an index;
                // entries whose createItem returns null are dropped next.
                for (Object obj2 : CollectionsKt.plus(items, inserts)) {
                    ContentItem contentItem = (ContentItem) obj2;
                    if ((contentItem != null ? contentItem.getIndex() : null) != null) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ContentItem contentItem2 = (ContentItem) it2.next();
                    Pair pair = null;
                    if (contentItem2 != null) {
                        BaseItem createItem = contentItem2.createItem();
                        if (createItem != null) {
                            pair = new Pair(contentItem2, createItem);
                        }
                    }
                    if (pair != null) {
                        arrayList2.add(pair);
                    }
                }
                // Pairs are sorted with OrderingComparator(8) before toMap, whose map keeps that
                // order; if two pairs share a ContentItem key, the later one wins.
                return MapsKt.toMap(CollectionsKt.sortedWith(arrayList2, new OrderingComparator(8)));
        }
    }
}
