/*
 * Holds the small functions the search view model hands to LiveData maps, mediator sources and the
 * screen, with caseIndex, fixed at construction, choosing the behaviour. Cases 0 and 3 turn the
 * "filter set" flag into a fill or tint colour. Case 1 records a channel choice and case 4 a time
 * filter choice. Case 2 pops back to the search screen. Cases 5 to 7 recompute the flag into
 * resultsMediator, and 7 also decides whether to re-run the search. Cases 8 and 9 rebuild the
 * status text. Case 10 and any higher index give an empty-state or header string, depending on
 * whether the query is null. Mapping cases return their value and the rest return Unit.
 */
package app.search;

import com.renmetix.androidcore.R;
import app.db.query.StringsKt;

import coroutines.CoroutineRunner;

import kotlin.collections.CollectionsKt;

import app.spacing.PreferencesConfig;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.feature.SearchEngine;

import kotlin.Pair;
import kotlin.Unit;

import collections.JsonObjects;
import collections.ListUtils;
import collections.MapUtils;

import app.observable.BooleanObservable;
import livedata.FlowKt;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import androidx.navigation.Navigation;

import query.SearchQuery;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.SearchEngineNode;

import app.util.FlowUtils;

import zb.ContextScopes;

public final class SearchViewModelCallback implements Function1 {
    /**
     * Each instance is registered for one purpose only, for example 5 as the source callback for
     * channel-filter changes.
     */
    public final int caseIndex;
    public final SearchViewModel viewModel;

    public SearchViewModelCallback(SearchViewModel searchViewModel, int index) {
        caseIndex = index;
        viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean hasFilter;
        SearchQuery previousQuery;
        int color;
        switch (caseIndex) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SearchViewModel searchViewModel = viewModel;
                // A set filter (true) yields the theme colour; false yields the text background
                // colour.
                if (booleanValue) {
                    CardStyleResolver cardStyleResolver = searchViewModel.themeStyle;
                    color = cardStyleResolver.getColor(ThemeColorKey.THEME_COLOR);
                } else {
                    CardStyleResolver cardStyleResolver2 = searchViewModel.themeStyle;
                    color = cardStyleResolver2.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                }
                return Integer.valueOf(color);
            }
            case 1: {
                ChannelContext channelContext = (ChannelContext) obj;
                SearchViewModel searchViewModel2 = viewModel;
                // The channel is stored first; statusText's case-8 source watches this field.
                FlowUtils.set(searchViewModel2.selectedChannelData, channelContext);
                SearchEngineNode searchEngineNode = (SearchEngineNode) searchViewModel2.selectedResultData.getValue();
                // With no selected engine the channel is kept but no filter entry is written.
                if (searchEngineNode != null) {
                    SearchEngine searchEngine = searchEngineNode.engine;
                    BooleanObservable booleanObservable = searchViewModel2.channelFilterData;
                    Map map = (Map) booleanObservable.getValue();
                    Map filters = map != null ? JsonObjects.toMutableMap(map) : new LinkedHashMap();
                    String engineKey = searchEngine.key;
                    // Choosing a channel replaces the engine's whole entry with a one-channel
                    // list, for example id 7 gives {channels: ["7"]}; null (any channel) removes
                    // the engine's entry, dropping every other filter key it held.
                    if (channelContext != null) {
                        filters.put(engineKey, MapUtils.mapOf(new Pair("channels", CollectionsKt.listOf(String.valueOf(channelContext.channel.getId())))));
                    } else {
                        filters.remove(engineKey);
                    }
                    FlowUtils.set(booleanObservable, filters);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                SearchViewModel searchViewModel3 = viewModel;
                ContextNode contextNode = searchViewModel3.context;
                Map map2 = searchViewModel3.arguments;
                new Bundle().putParcelable("navDestinationVariables", new NavDestinationVariables(contextNode.getShareData(), map2 != null ? ContextScopes.fromMap(map2) : null));
                try {
                    // Returns to the search fragment while keeping it on the stack; a view with no
                    // navigation controller throws, and the catch turns that into no action.
                    Navigation.findNavController(view).popBackStack(R.id.searchFragment, false);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SearchViewModel searchViewModel4 = viewModel;
                // The reverse of case 0, so the icon tint swaps with the button fill.
                if (booleanValue2) {
                    CardStyleResolver cardStyleResolver3 = searchViewModel4.themeStyle;
                    color = cardStyleResolver3.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                } else {
                    CardStyleResolver cardStyleResolver4 = searchViewModel4.themeStyle;
                    color = cardStyleResolver4.getColor(ThemeColorKey.THEME_COLOR);
                }
                return Integer.valueOf(color);
            }
            case 4:
                // resultsMediator's case-7 source watches this field.
                FlowUtils.set(viewModel.selectedQueryData, (SearchQuery) obj);
                break;
            case 5: {
                Map map3 = (Map) obj;
                SearchViewModel searchViewModel5 = viewModel;
                SearchEngineNode searchEngineNode2 = (SearchEngineNode) searchViewModel5.selectedResultData.getValue();
                if (searchEngineNode2 == null) {
                    // Without a selected engine the first engine's filters are checked.
                    searchEngineNode2 = (SearchEngineNode) ListUtils.first(searchViewModel5.results);
                }
                String engineKey = searchEngineNode2.engine.key;
                MediatorLiveData observableField = searchViewModel5.resultsMediator;
                // A filter is active when any channel list of the engine is non-empty
                hasFilter = false;
                // An entry whose lists are all empty counts as no filter: {news: {channels: []}}
                // gives false unless a time filter is set.
                if (map3 != null) {
                    Map engineFilters = (Map) map3.get(engineKey);
                    if (engineFilters != null && !engineFilters.isEmpty()) {
                        for (Object entry : engineFilters.entrySet()) {
                            if (!((Collection) ((Map.Entry) entry).getValue()).isEmpty()) {
                                hasFilter = true;
                                break;
                            }
                        }
                    }
                }
                // The flag is also true whenever a time filter is selected, even with no channel
                // filter.
                observableField.setValue(hasFilter || searchViewModel5.selectedQuery.getValue() != null);
                break;
            }
            case 6: {
                SearchEngineNode searchEngineNode3 = (SearchEngineNode) obj;
                SearchViewModel searchViewModel6 = viewModel;
                MediatorLiveData observableField = searchViewModel6.resultsMediator;
                // Case 6 receives the newly selected engine itself, so the flag reflects that
                // engine's filters, not the previous one's.
                Map map4 = (Map) searchViewModel6.channelFilterMap.getValue();
                hasFilter = false;
                if (map4 != null) {
                    Map engineFilters = (Map) map4.get(searchEngineNode3.engine.key);
                    if (engineFilters != null && !engineFilters.isEmpty()) {
                        for (Object entry : engineFilters.entrySet()) {
                            if (!((Collection) ((Map.Entry) entry).getValue()).isEmpty()) {
                                hasFilter = true;
                                break;
                            }
                        }
                    }
                }
                observableField.setValue(hasFilter || searchViewModel6.selectedQuery.getValue() != null);
                break;
            }
            case 7: {
                SearchQuery selection = (SearchQuery) obj;
                SearchViewModel searchViewModel7 = viewModel;
                BooleanObservable queryField = searchViewModel7.searchQuery;
                CharSequence query = (CharSequence) queryField.getValue();
                // Searches again when the selection differs from the last searched one
                if (query != null && !StringsKt.isBlank(query) && ((selection != null && searchViewModel7.lastQuery == null) || ((previousQuery = searchViewModel7.lastQuery) != null && (selection == null || previousQuery != selection)))) {
                    String queryText = (String) queryField.getValue();
                    // Unlike the tag search, the query text goes in the first argument.
                    CoroutineRunner.launch(FlowKt.viewModelScope(searchViewModel7), null, null, new SearchPerformSuspend(queryText, null, searchViewModel7, null), 3);
                }
                SearchEngineNode searchEngineNode4 = (SearchEngineNode) searchViewModel7.selectedResultData.getValue();
                if (searchEngineNode4 == null) {
                    searchEngineNode4 = (SearchEngineNode) ListUtils.first(searchViewModel7.results);
                }
                String engineKey = searchEngineNode4.engine.key;
                MediatorLiveData observableField = searchViewModel7.resultsMediator;
                // Uses the new selection rather than reading selectedQuery; a chosen time filter
                // sets the flag to true without looking at channels.
                if (selection != null) {
                    hasFilter = true;
                } else {
                    Map map5 = (Map) searchViewModel7.channelFilterMap.getValue();
                    hasFilter = false;
                    if (map5 != null) {
                        Map engineFilters = (Map) map5.get(engineKey);
                        if (engineFilters != null && !engineFilters.isEmpty()) {
                            for (Object entry : engineFilters.entrySet()) {
                                if (!((Collection) ((Map.Entry) entry).getValue()).isEmpty()) {
                                    hasFilter = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                observableField.setValue(hasFilter);
                break;
            }
            case 8: {
                ChannelContext channelContext2 = (ChannelContext) obj;
                SearchViewModel searchViewModel8 = viewModel;
                androidx.lifecycle.LiveData observableField = searchViewModel8.singleEngineData;
                Integer count;
                int intValue;
                // The count comes from the single-engine flow; without it (several engines or tag
                // mode) 0 is passed, which selects the idle text.
                if (observableField != null && (count = (Integer) observableField.getValue()) != null) {
                    intValue = count;
                } else {
                    intValue = 0;
                }
                searchViewModel8.updateStatusText(channelContext2, intValue);
                break;
            }
            case 9: {
                Integer count = (Integer) obj;
                SearchViewModel searchViewModel9 = viewModel;
                // Pairs the new count with the current channel, which may be null for all
                // channels.
                ChannelContext channelContext3 = (ChannelContext) searchViewModel9.selectedChannel.getValue();
                searchViewModel9.updateStatusText(channelContext3, count);
                break;
            }
            case 10: {
                PreferencesConfig preferencesConfig = viewModel.themeStyle;
                // A null query gives the empty-state title and any other value the header title.
                return (String) obj == null ? preferencesConfig.getEmptyTitle() : (String) preferencesConfig.headerTitle.getValue();
            }
            default: {
                PreferencesConfig preferencesConfig2 = viewModel.themeStyle;
                // Same rule as case 10, but for the message instead of the title.
                return (String) obj == null ? preferencesConfig2.getEmptyMessage() : (String) preferencesConfig2.headerMessage.getValue();
            }
        }
        return Unit.INSTANCE;
    }

    /** Case 1 (a channel chosen in the search filter table, null for "any") under the name SearchFilterTable calls. */
    public final void onChannelSelected(ChannelContext channelContext) {
        invoke(channelContext);
    }
}
