package query;

import androidx.appcompat.widget.SearchView;

/**
 * Hands a SearchView's query text events on to a SearchQueryState. Returns false from both, so the
 * SearchView keeps its default handling (as with a listener that does not consume the event).
 */
public final class QueryStateListener implements SearchView.OnQueryTextListener {
    private final SearchQueryState state;

    public QueryStateListener(SearchQueryState state) {
        this.state = state;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        state.onQueryTextChange(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        state.onQueryTextSubmit(query);
        return false;
    }
}
