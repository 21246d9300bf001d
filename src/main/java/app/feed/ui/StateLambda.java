/*
 * Lazy initializers for FeedViewModel's state, selected by classId. Case 0 looks up a localized
 * string, and case 1 builds the article LiveData. Case 2 and the default case map that same
 * LiveData into date groups.
 */
package app.feed.ui;

import app.article5.ArticleDao;
import app.article5.ArticleQueryCallable;
import app.channels.ChannelContext;
import app.i18n.StringKey;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import app.observable.Observables;

public final class StateLambda implements Function0 {
    public final int classId;
    public final FeedViewModel viewModel;

    public StateLambda(FeedViewModel feedViewModel, int i) {
        this.classId = i;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.viewModel.source.getStrings().get(StringKey.CALENDAR_PAST_EVENTS);
            case 1:
                FeedViewModel feedViewModel = this.viewModel;
                ChannelContext source = feedViewModel.source;
                ArticleDao articleDao = source.getDatabase().getArticleDao();
                long id = source.channel.getId();
                String category = source.channel.getCategory();
                // getClass() here only forces a null check on the DAO before it is used.
                articleDao.getClass();
                Intrinsics.checkNotNullParameter(category, "channelCategory");
                // The LiveData re-runs the channel's query whenever one of the four listed tables
                // changes. Each result passes through MapLambda case 1 to become a
                // current/non-current pair.
                return Observables.map(articleDao.database.getInvalidationTracker().createLiveData(new String[]{"Profile", "Tag", "Source", "article"}, true, new ArticleQueryCallable(1, id, category, articleDao)), new MapLambda(feedViewModel, 1));
            case 2:
                FeedViewModel feedViewModel2 = this.viewModel;
                // Reading articles through its Lazy creates the query LiveData only once, so both
                // grouping cases map one shared source.
                return Observables.map((LiveData) feedViewModel2.articles.getValue(), new MapLambda(feedViewModel2, 2));
            default:
                FeedViewModel feedViewModel3 = this.viewModel;
                return Observables.map((LiveData) feedViewModel3.articles.getValue(), new MapLambda(feedViewModel3, 0));
        }
    }
}
