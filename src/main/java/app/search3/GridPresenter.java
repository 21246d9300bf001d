package app.search3;

import Lc.B_2;

import app.channels.SearchEngineNode;
import app.conditions.ConditionKeys;
import app.events.TrackedViewModel;
import app.search.SearchViewModel;
import app.spacing.PreferencesConfig;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.search.json.SearchRequestBody;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;
import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for a search engine's result grid and its filters
 */
public final class GridPresenter extends TrackedViewModel {
    public final PreferencesConfig styleSettings;
    public final SearchViewModel rootViewModel;
    public final SearchEngineNode searchParams;
    public final MutableLiveData filterState;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loading;
    public ProfileCollection profileCollection;
    public final LiveData filters;
    public final LiveData searchResults;
    public final LiveData suggestions;
    public final LiveData loadJob;
    public final LinkedHashSet authorUids;
    public final LinkedHashSet knownUids;

    public GridPresenter(SearchViewModel rootSearchViewModel, SearchEngineNode searchParams, Map styleMap) {
        super(searchParams);
        MutableLiveData query = rootSearchViewModel.searchQuery;
        this.rootViewModel = rootSearchViewModel;
        this.searchParams = searchParams;
        // Style settings come from the "style" entry of the given map
        this.styleSettings = new PreferencesConfig(searchParams, styleMap != null ? (Map) ConditionKeys.lookup("style", styleMap, true).as(Map.class, true) : null);
        this.filterState = rootSearchViewModel.isLoading3;
        Boolean shown = Boolean.FALSE;
        this.loadingFlag = new MutableLiveData(shown);
        // Both fields share one holder, which starts at false.
        this.loading = this.loadingFlag;
        // Title and message both follow the root search query; the filters follow the channel
        // filter map.
        this.searchResults = h0_2.l(query,
                new SearchStateMapper(this, 0));
        this.suggestions = h0_2.l(query,
                new SearchStateMapper(this, 1));
        this.filters = h0_2.l(h0_2.e(this.rootViewModel.channelFilterMap),
                new SearchStateMapper(this, 2));
        // Starts empty; ProfileTrackingMapper fills it with the authors of the first list.
        this.knownUids = new LinkedHashSet();
        this.authorUids = new LinkedHashSet();
        // Starts loading as soon as the presenter is built.
        this.loadJob = h0_2.k(Sc.d_2.n,
                new PollType(this, null),
                2);
        this.title = this.searchResults;
        this.subtitle = this.suggestions;
        this.style = this.styleSettings;
        this.cells = this.loadJob;
        this.hidden = this.filterState;
        this.showEmpty = this.loading;
    }

    public final void applyStyle(Map values) {
        SearchViewModel viewModel = this.rootViewModel;
        LinkedHashMap legacyFilters = viewModel.legacyFilters;
        SearchEngineNode searchParams = this.searchParams;
        // Checks whether filtering changes have occurred
        boolean changed = !Intrinsics.areEqual(values, legacyFilters.get(searchParams.engine.key));
        // Only a differing value replaces the engine's stored filters.
        if (changed) {
            viewModel.legacyFilters.put(searchParams.engine.key, values);
        }
        // Compared by reference: a request launches only when the selected query is the same
        // instance as lastQuery.
        if (viewModel.selectedQuery.getValue() == viewModel.lastQuery) {
            SearchRequestBody body = viewModel.requestBody;
            // Without a request body nothing launches, although changed filters have already been
            // stored.
            if (body != null) {
                // Launches even when the filters are unchanged; the changed flag is passed along
                // to StyleUpdater.
                B_2.z(h0_2.j(this),
                    h0_2.j(this).getCoroutineContext().plus(Sc.d_2.n), null, new StyleUpdater(changed, this,

                    body, values, null), 2);
            }
        }
    }

    // The presenter as its fragment (PagedGridFragment) drives it: the two uid sets it empties with the view (the
    // profiles already loaded, the authors seen in the grid's entries) and the refresh it asks for once started.

    public final LinkedHashSet getProfiles() {
        return this.knownUids;
    }

    public final LinkedHashSet getGridEntries() {
        return this.authorUids;
    }

    /** GUESS: re-requests this engine's results for the current query with its current filters (applyStyle). */
    public final void refresh() {
        Map values = (Map) this.filters.getValue();
        // Unobserved filters hold no value yet; fall back to the engine's stored filters.
        if (values == null) {
            values = (Map) this.rootViewModel.legacyFilters.get(this.searchParams.engine.key);
        }
        applyStyle(values);
    }

    // The presenter as the search result grid bindings (ImageTextRowBinding, SearchResultsBinding2)
    // read it: title and subtitle are the header title and message (SearchStateMapper kinds 0 and
    // 1), style the style settings, cells the loaded result list.
    public final LiveData title;
    public final LiveData subtitle;
    public final PreferencesConfig style;
    public final LiveData cells;

    // The two Boolean flags the same bindings observe: hidden (ImageTextRowBinding, the empty
    // view, which stays shown while it is true) and showEmpty (SearchResultsBinding2, the header
    // layout's visibility). The presenter holds two Boolean holders: the root search's flag
    // (filterState) and its own (loading, which starts false).
    // GUESS: which holder feeds which binding field is not shown by the code; hidden follows the
    // root search's flag and showEmpty the presenter's own.
    public final LiveData hidden;
    public final LiveData showEmpty;
}
