package query;

/**
 * What a search screen's view model hands its SearchView binding: told of each change of the query
 * text and of a submitted query (app.obvavex.QueryTextListener serves the screens, by kind).
 */
public interface SearchQueryState {
    void onQueryTextChange(String query);

    void onQueryTextSubmit(String query);
}
