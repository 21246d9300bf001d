package articledetail;

import app.channels.ArticleCell;

import app.conditions.ConditionKeys;

import app.events.TrackedViewModel;

import app.article4.ArticleMetaProvider;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public final class ArticleViewModel extends TrackedViewModel {

    public final ArticleCell article;
    public MutableLiveData channelState;
    public ArticleCell currentArticle;
    public final Map styleMap;
    public final ArticleMetaProvider styleSettings;

    /**
     * A null map gives a null styleMap, and the style settings are then built without a style map.
     * Otherwise they use the map's "style" entry.
     */
    public ArticleViewModel(Map map, ArticleCell articleCell) {
        super(articleCell);
        this.article = articleCell;
        this.styleMap = map;
        this.styleSettings = new ArticleMetaProvider(map != null ? (Map) ConditionKeys.lookup("style", (Map) map, true).castTo(Map.class, true) : null, articleCell);
    }

    /** The article on view, under the name the magazine fragment stores it by (selectedArticle). */
    public final ArticleCell getSelectedArticle() {
        return this.currentArticle;
    }

    public final void setSelectedArticle(ArticleCell article) {
        this.currentArticle = article;
    }

    /** The article the pager starts from, under the name the magazine setup reads it by (rootNode). */
    public final ArticleCell getRootNode() {
        return this.article;
    }

    /** The article on view, under the name the magazine setup reads it by (currentNode). */
    public final ArticleCell getCurrentNode() {
        return this.currentArticle;
    }
}
