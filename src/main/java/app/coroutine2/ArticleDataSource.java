package app.coroutine2;

import app.article.model.ArticleAuthorDetails;
import app.article.ui.ContentConverter;
import app.article5.ArticleDao;
import app.channels.ArticleCell;
import app.channels.ChannelContext;

import com.renmetix.androidcore.engine.database.entity.Channel;

import androidx.paging.PositionalDataSource;
import androidx.room.paging.LimitOffsetDataSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The article detail pager's source (MagazineDataSourceFactory kind 1): the channel's articles in
 * their channel order (ArticleDao.pagedArticles, the rows the magazine list pages), each made into
 * its cell as the magazine list makes it (ContentConverter.create), the first page starting at the
 * article the pager was opened on. Invalidation and callbacks are passed straight to the wrapped
 * source, as MixinDataSource does.
 */
public final class ArticleDataSource extends PositionalDataSource<ArticleCell> {
    public final ArticleCell article;
    public final ChannelContext channelContext;
    public final ArticleDao articleDao;
    public final LimitOffsetDataSource<ArticleAuthorDetails> source;

    @SuppressWarnings("unchecked")
    public ArticleDataSource(ArticleCell articleCell, ChannelContext channelContext, CoroutineScope coroutineScope) {
        super();
        Intrinsics.checkNotNullParameter(articleCell, "articleContext");
        this.article = articleCell;
        this.channelContext = channelContext;
        Channel channel = channelContext.channel;
        this.articleDao = channelContext.getDatabase().articleDao();
        this.source = (LimitOffsetDataSource<ArticleAuthorDetails>) this.articleDao.pagedArticles(channel.getId(), channel.getCategory()).create();
        // GUESS: the view model's scope bounds the source: once the view model is cleared (its scope
        // closed) the source is invalidated, so the pager loads nothing more for a gone screen.
        JobKt.getJob(coroutineScope.getCoroutineContext()).invokeOnCompletion(cause -> {
            invalidate();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.source.addInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.source.removeInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void invalidate() {
        this.source.invalidate();
    }

    @Override
    public final boolean isInvalid() {
        return this.source.isInvalid();
    }

    /**
     * The first page starts at the pager's article; an article the channel no longer lists
     * starts the pager where the paging library asks (the channel's start on a first load).
     */
    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback<ArticleCell> callback) {
        Channel channel = this.channelContext.channel;
        int position = this.articleDao.getArticlePosition(this.article.articleDetail.getArticle().getId(), channel.getId(), channel.getCategory());
        if (position < 0) {
            position = params.requestedStartPosition;
        }
        if (params.placeholdersEnabled) {
            // With placeholders the page must lie inside the total count.
            int totalCount = this.source.countItems();
            position = Math.max(0, Math.min(position, totalCount - 1));
            List<ArticleAuthorDetails> rows = totalCount == 0 ? new ArrayList<>() : this.source.loadRange(position, Math.min(params.requestedLoadSize, totalCount - position));
            callback.onResult(toCells(rows), position, totalCount);
            return;
        }
        callback.onResult(toCells(this.source.loadRange(position, params.requestedLoadSize)), position);
    }

    @Override
    public final void loadRange(LoadRangeParams params, LoadRangeCallback<ArticleCell> callback) {
        callback.onResult(toCells(this.source.loadRange(params.startPosition, params.loadSize)));
    }

    /** Each row's cell, made as the magazine list makes it (an agenda channel's rows give agenda cells). */
    private List<ArticleCell> toCells(List<ArticleAuthorDetails> rows) {
        ArrayList<ArticleCell> cells = new ArrayList<>(rows.size());
        for (ArticleAuthorDetails row : rows) {
            cells.add(ContentConverter.create(row, this.channelContext));
        }
        return cells;
    }
}
