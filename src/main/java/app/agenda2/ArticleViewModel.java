package app.agenda2;

import app.actions.ActionDispatcher;
import app.actions.MessageActions;

import app.agenda.AgendaStyle;

import app.channels.ChannelContext;

import app.article.model.ChannelKind;

import app.conversation2.ConversationMapper;

import app.events.TrackedViewModel;

import app.magazine.paging.MagazineBoundaryCallback;

import I4.ConversationTypeConverter;

import app.ui.util.FilterUtils;

import com.renmetix.androidcore.engine.database.entity.Channel;

import androidx.lifecycle.MediatorLiveData;
import g2.h0_2;
import androidx.lifecycle.LiveData;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import tb.k;

import java.util.Date;

/**
 * Paged article list for one channel, grouped into sections by the state's group-by setting.
 */
public final class ArticleViewModel extends TrackedViewModel {
    public final FeedSettings state;
    public final ChannelContext dataSource;
    public final AgendaStyle articleStyle;
    public final LiveData articles;

    public Date lastDate;
    public final MessageActions clickHandler;
    public final MediatorLiveData itemsFlow;
    public final MediatorLiveData sections;


    public ArticleViewModel(ChannelContext dataSource, FeedSettings state) {
        super(dataSource);
        this.dataSource = dataSource;
        this.state = state;
        this.itemsFlow = state.sections;
        this.articleStyle = state.style;

        PagedList.Config config = new PagedList.Config.Builder().setPageSize(30).setPrefetchDistance(10).setEnablePlaceholders(false).setMaxSize(90).build();

        Channel channel = dataSource.channel;

        ChannelKind bookmarksKind = ChannelKind.BOOKMARKS;

        // Bookmarks are not paged from the server, so they get no boundary callback.
        MagazineBoundaryCallback boundaryCallback = !k.b(channel.getCategory(), "bookmarks_channel") ?
            new MagazineBoundaryCallback(dataSource, new ActionDispatcher(1, this, ArticleViewModel.class, "countDataSourceArticles", "countDataSourceArticles(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24), h0_2.j(this)) : null;

        // The click handler exists only in the wide layout; otherwise it is null.
        this.clickHandler = state.isWide ? new MessageActions(2, this, ArticleViewModel.class, "onClick", "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 13) : null;

        // Each row goes through ArticleGrouper kind 0, then each list through kind 1, which also
        // updates this model's lastDate.
        DataSource.Factory channelFlow = dataSource.getDatabase().articleDao().pagedArticles(channel.getId(), channel.getCategory()).map(new ArticleGrouper(this, 0));

        DataSource.Factory flow = channelFlow.mapByPage(new ArticleGrouper(this, 1));


        this.articles = FilterUtils.buildPagedList(flow, config, boundaryCallback, 10);
        this.sections = (MediatorLiveData) h0_2.l(this.articles, new ConversationMapper(28));
        this.feedSettings = this.state;
        this.style = this.articleStyle;
        this.cells = this.articles;
        this.loading = this.itemsFlow;
        this.hidden = this.sections;
    }

    // The agenda as its bindings (AgendaBinding, ThumbnailBinding) read it: feedSettings is the
    // feed state, style the agenda style, cells the paged article list.
    public final FeedSettings feedSettings;
    public final AgendaStyle style;
    public final LiveData cells;

    // The two Boolean flags the bindings observe: loading (AgendaBinding's refresh indicator) is
    // the feed's load state (the state's sections, the feed items through ConversationMapper kind
    // 27, the mapping ObvaVexViewModel also takes for its loading state); hidden
    // (ThumbnailBinding hides its empty-state row while it is true) is the article list through
    // ConversationMapper kind 28 (sections).
    public final LiveData loading;
    public final LiveData hidden;
}
