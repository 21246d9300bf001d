/*
 * View model for an article list that supplies cells, style, toolbar and list type on top of
 * MagazineViewModel. The constructor decides once whether the layout is split and only then
 * creates a click handler; every cell built in buildArticleSourceTags receives that handler, or
 * null. The toolbar is produced lazily by TaskRunner, and articleListModel is derived from the
 * inherited listData through CellBindingLambda.
 */
package app.articles;

import com.renmetix.androidcore.R;
import app.actions.MessageActions;
import app.magazine.paging.MagazineViewModel;
import app.spacing.CompactRowsConfig;
import app.spacing.MagazineViewConfig;
import app.navigation.NavigationBarConfig;
import app.core2.AppServices;
import app.channels.ArticleCell;
import app.channels.ComponentType;
import app.channels.ChannelContext;
import app.article.ArticleItem;
import app.article.model.ArticleAuthorDetails;
import app.quiz.TaskRunner;
import app.cache.channel.CellBindingLambda;
import app.article.ui.ContentConverter;
import analytics.PageType;
import kotlin.Lazy;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ArticleListController extends MagazineViewModel {
    public final boolean isSplitLayout;
    public final MutableLiveData articleState;
    public final MutableLiveData articleStateRef;
    public final MessageActions clickListener;
    public final CompactRowsConfig style;
    public final Lazy toolbarHolder;
    public final androidx.lifecycle.LiveData articleListModel;
    public final PageType listType;

    public ArticleListController(ChannelContext channelContext, Map<String, ? extends Object> map) {
        super(channelContext, map);
        boolean splitLayout = false;
        // Split layout needs the tablet resource flag and a componentType other than the
        // article-list one; a null map counts as not being that type, so a tablet with no map gets
        // a split layout.
        if (((AppServices) channelContext.getRootContext().servicesHolder.m).context.getResources().getBoolean(R.bool.tablet) && (map == null || !ComponentType.ARTICLES_LIST.l.equals(map.get("componentType")))) {
            splitLayout = true;
        }
        this.isSplitLayout = splitLayout;
        MutableLiveData liveData = new MutableLiveData(null);
        this.articleState = liveData;
        // Both fields refer to the same LiveData instance, which starts out holding null.
        this.articleStateRef = liveData;
        MessageActions messageActions = null;
        if (splitLayout) {
            // The handler wraps this controller's onClick(View, Context); without a split layout
            // clickListener stays null.
            messageActions = new MessageActions(2, this, ArticleListController.class, "onClick", "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 1);
        }
        this.clickListener = messageActions;
        this.style = new CompactRowsConfig(channelContext, map);
        // Held as a kotlin Lazy, so TaskRunner's toolbar is resolved only when getToolbar first
        // asks for it.
        this.toolbarHolder = com.bumptech.glide.d_2.F(new TaskRunner(this, map, channelContext, 2));
        this.articleListModel = h0_2.l(this.listData, new CellBindingLambda(this));
        this.listType = PageType.ARTICLE_LIST;
    }

    @Override // app.magazine.paging.MagazineViewModel
    public final ArticleItem buildArticleSourceTags(ArticleAuthorDetails articleAuthorDetails, MagazineViewConfig magazineViewStyle) {
        Intrinsics.checkNotNullParameter(articleAuthorDetails, "articleSourceTagsProfile");
        Intrinsics.checkNotNullParameter(magazineViewStyle, "style");
        ArticleCell.Companion companion = ArticleCell.Companion;
        // Builds the cell from the author details through ContentConverter, passing null as the
        // second argument and the split-layout click handler, or null.
        return ContentConverter.create(articleAuthorDetails, this.channelContext).build(magazineViewStyle, null, this.clickListener);
    }

    @Override // app.magazine.paging.MagazineViewModel
    public final MagazineViewConfig getStyle() {
        return this.style;
    }

    @Override // app.magazine.paging.MagazineViewModel
    public final NavigationBarConfig getToolbar() {
        return (NavigationBarConfig) this.toolbarHolder.getValue();
    }

    @Override // app.magazine.paging.MagazineViewModel
    public final PageType getListType() {
        return this.listType;
    }
}
