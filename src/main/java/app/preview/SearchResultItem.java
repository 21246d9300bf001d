/*
 * Wraps one search result as a list item bound to the search result layout, supplying its texts, a
 * SearchResultCell style and an image load started on bind. Item identity compares the whole
 * result objects, while content sameness compares only their URLs. Title and summary go through
 * the same helper calls with a limit of 500, while the URL is returned as stored.
 */
package app.preview;

import android.view.View;

import Lc.B_2;
import Lc.Z_2;

import app.channels.ContextNode;
import app.channels.SearchEngineNode;
import app.mapping.SearchResult2;
import app.style.CardStyleResolver;
import app.ui.support.BaseItem;
import com.renmetix.androidcore.R;

import tb.k;

public final class SearchResultItem extends BaseItem {
    public final SearchResult2 searchResult;
    public final SearchEngineNode context;
    public final int layoutId;

    public SearchResultItem(SearchResult2 searchResult2, SearchEngineNode context) {
        // The context goes to the base constructor and is also kept here typed as
        // SearchEngineNode, which createState and getAppContext need.
        super(context, null, 4);
        k.g(searchResult2, "searchResult");
        this.searchResult = searchResult2;
        this.context = context;
        // result holds the same object as searchResult, under the name the binding reads.
        this.result = searchResult2;
        this.layoutId = R.layout.search_result_fragment;
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        k.g(other, "other");
        // Any item of another class is never the same, so a list diff treats it as a different
        // entry.
        if (other instanceof SearchResultItem) {
            return k.b(((SearchResultItem) other)
                    .searchResult, this.searchResult);
        }
        return false;
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        k.g(other, "other");
        // Content counts as unchanged when the URLs match, so other fields of the result do not
        // enter this check.
        if (other instanceof SearchResultItem) {
            return k.b(((SearchResultItem) other)
                    .searchResult.getUrl(), this.searchResult
                    .getUrl());
        }
        return false;
    }

    @Override
    public CardStyleResolver createState() {
        // Each call builds a new cell with this item's SearchEngineNode, which the cell's
        // visibility flags require.
        return new SearchResultCell(context);
    }

    @Override
    public String getQuaternaryText() {
        String summary = this.searchResult.getSummary();
        return summary != null ? Ic.n_2.F1(
                Ic.n_2.E1(500, summary)).toString() : null;
    }

    @Override
    public final ContextNode getContext() {
        return this.context;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public String getPrimaryText() {
        String title = this.searchResult.getTitle();
        return title != null ? Ic.n_2.F1(
                Ic.n_2.E1(500, title)).toString() : null;
    }

    @Override
    public String getTertiaryText() {
        String url = this.searchResult.getUrl();
        return url;
    }

    @Override
    public void onBind(View view) {
        k.g(view, "view");
        // The image work is handed to ImageUrlLoader with this item and the view; onBind itself
        // returns once it is launched.
        B_2.z(
                Z_2.l, null, null,
                new ImageUrlLoader(this, view, null), 3
        );
    }

    // Members the search result binding (ItemPreviewBinding) reads: result is the search result,
    // the style the result cell style, and each text's visibility its has-check.
    public final SearchResult2 result;

    /** The search engine node under the name ImageUrlLoader reads it by (its navigator opens the result). */
    public final SearchEngineNode getAppContext() {
        return context;
    }

    public final SearchResultCell getStyle() {
        return (SearchResultCell) getState();
    }

    public final boolean isPrimaryTextVisible() {
        return hasPrimaryText();
    }

    public final boolean isSecondaryTextVisible() {
        return hasSecondaryText();
    }

    public final boolean isUrlVisible() {
        // URL visibility uses the tertiary-text check because getTertiaryText returns the URL.
        return hasTertiaryText();
    }
}
