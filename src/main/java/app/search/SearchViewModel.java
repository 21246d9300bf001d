/*
 * Backs a search screen. The constructor picks the search engines: the one default engine when a
 * non-empty "tag" argument is given, else every configured engine. It wraps each engine in a node,
 * then seeds the selected engine, the default channel and that channel's filter. Observable fields
 * hold the query, selected engine, channel, per-engine filters and time filter, and
 * SearchViewModelCallback cases registered on the two MediatorLiveData fields turn their changes
 * into a "filter set" flag and a status line. The tag path starts a search at once through
 * SearchPerformSuspend; later searches start from callback case 7, which compares against
 * lastQuery.
 */
package app.search;

import app.feature.SearchFeature;
import app.feature.SearchMode;

import app.db.query.StringReplacer;
import app.db.query.StringsKt;

import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.CollectionsKt;

import app.spacing.PreferencesConfig;

import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration;
import com.renmetix.androidcore.engine.search.json.SearchRequestBody;

import app.events.DispatchOnceLiveData;
import app.events.TrackedViewModel;

import collections.JsonObjects;
import collections.MapUtils;

import app.observable.BooleanObservable;
import androidx.lifecycle.MediatorLiveData;
import livedata.FlowKt;

import analytics.PageType;

import app.conversation2.ConversationMapper;

import app.settings.DateConverter;

import app.i18n.StringKey;

import query.SearchQuery;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;

import scheduling.CoroutineContexts;
import scheduling.CoroutineDispatchers;

import app.util.FlowUtils;

import app.conditions.ConditionKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.SearchEngineNode;
import app.channels.SearchRepository;

/**
 * Several fields are one object under two names (isLoadingState and isLoading3,
 * selectedChannelData and selectedChannel, channelFilterData and channelFilterMap,
 * selectedQueryData and selectedQuery), so a write through one name is read back through the
 * other.
 */
public final class SearchViewModel extends TrackedViewModel {
    public final ContextNode context;
    public final Map arguments;
    public final PreferencesConfig themeStyle;
    public final BooleanObservable isLoadingState;
    public final BooleanObservable isLoading3;
    public final BooleanObservable searchQuery;
    public final SearchFeature engineRepository;
    public final DispatchOnceLiveData requestTracker;
    public final BooleanObservable selectedEngine;
    public SearchRequestBody requestBody;
    public LinkedHashMap legacyFilters;
    public final Lazy themeColor;
    public final Lazy defaultChannel;
    public final MediatorLiveData resultsMediator;
    public final BooleanObservable selectedChannelData;
    public final BooleanObservable selectedChannel;
    public final BooleanObservable channelFilterData;
    public final BooleanObservable channelFilterMap;
    public LinkedHashMap channelFilters;
    public final MediatorLiveData statusText;
    public final BooleanObservable selectedQueryData;
    public final BooleanObservable selectedQuery;
    public final BooleanObservable selectedResultData;
    public final Lazy textBackgroundColor;
    public final Lazy textColor;
    public final Lazy sectionTitleColor;
    public final Lazy sectionSubtitleColor;
    public final Lazy dividerColor;
    public final androidx.lifecycle.LiveData themeColorLive;
    public final androidx.lifecycle.LiveData textColorLive;
    /**
     * One node per engine, in the order the configuration lists them; in tag mode it holds exactly
     * one node.
     */
    public final List results;
    /**
     * Time filter of the last search that ran; callback case 7 compares the newly chosen filter
     * with it by identity to decide whether to search again.
     */
    public SearchQuery lastQuery;
    /**
     * Non-null only when the non-tag path finds exactly one engine; it is mapped from
     * selectedEngine and supplies the count updateStatusText shows, so with several engines or in
     * tag mode the count stays 0.
     */
    public final androidx.lifecycle.LiveData singleEngineData;
    /**
     * True only when the non-tag path finds the feature in ADVANCED mode; the tag path forces
     * false.
     */
    public final boolean isAdvanced;
    /**
     * The non-empty "tag" argument, or null when the screen opened without one.
     */
    public final String tag;
    public String currentTag;
    public final PageType fetchState;
    // The screens read some of these under other names (see SearchViewModelInitializer):
    /** themeStyle, as the channel filter binding reads it (SectionSearchBinding). */
    public final PreferencesConfig preferences;
    /** The search field's query listener (kind 0), as SearchBindingImpl reads it. */
    public final Lazy queryState;
    /** The channel filter table (kind 2), as SectionSearchBinding reads it. */
    public final Lazy sections;
    /** The channel filter's nav bar holder (kind 4), as SectionSearchBinding reads it. */
    public final Lazy navBarConfig;
    // SearchBindingImpl reads the search screen's observed fields under these names:
    /** The filter button's fill: the theme colour while a filter is set, else the text background (themeColorLive, case 0). */
    public final androidx.lifecycle.LiveData filterCount;
    /** The filter icon's tint, the inverse of the fill (textColorLive, case 3). */
    public final androidx.lifecycle.LiveData filterIconTint;
    /**
     * Whether a channel or time filter is set (resultsMediator): with the advanced mode it shows the reset
     * button. GUESS: the binding's name says "results", but the one Boolean flow it fits is the filter flag.
     */
    public final androidx.lifecycle.LiveData hasResults;
    /** The screen's nav bar: TrackedViewModel's top bar LiveData, as the other screens' bindings read it. */
    public final androidx.lifecycle.LiveData navConfigData;
    /**
     * The search's loading flag (isLoadingState), as SearchBindingImpl and SearchPerformSuspend read it; it
     * hides TrackedViewModel's boolean isLoading, which getLoading/setLoading reach through super.
     */
    public final BooleanObservable isLoading;

    /** TrackedViewModel's loading guard under the name the search screen clears on pause (SearchFragment). */
    public final boolean getLoading() {
        return super.isLoading;
    }

    public final void setLoading(boolean loading) {
        super.isLoading = loading;
    }

    public SearchViewModel(ContextNode contextNode, Map map) {
        super(contextNode);
        SearchEngineNode firstResult = null;
        this.context = contextNode;
        this.arguments = map;
        // The style map comes from the "style" argument; with no arguments PreferencesConfig
        // receives null.
        this.themeStyle = new PreferencesConfig(contextNode, map != null ? (Map) ConditionKeys.lookup("style", map, true).getAs(Map.class, true) : null);
        this.isLoadingState = new BooleanObservable(Boolean.FALSE);
        this.isLoading3 = isLoadingState;
        this.searchQuery = new BooleanObservable();
        SearchFeature searchFeature = new SearchFeature(contextNode.getChannelData(), contextNode);
        this.engineRepository = searchFeature;
        this.requestTracker = new DispatchOnceLiveData();
        this.selectedEngine = new BooleanObservable();
        this.legacyFilters = new LinkedHashMap();
        // Lazy values are built on first read, not here, so their initializers can rely on fields
        // assigned later in this constructor.
        this.themeColor = LazyKt.lazy(new SearchViewModelInitializer(this, 0));
        FlowKt.map(searchQuery, new SearchViewModelCallback(this, 10));
        FlowKt.map(searchQuery, new SearchViewModelCallback(this, 11));
        this.defaultChannel = LazyKt.lazy(new SearchViewModelInitializer(this, 1));
        this.resultsMediator = new MediatorLiveData();
        this.selectedChannelData = new BooleanObservable(null);
        this.selectedChannel = selectedChannelData;
        this.channelFilterData = new BooleanObservable();
        this.channelFilterMap = channelFilterData;
        this.channelFilters = new LinkedHashMap();
        this.statusText = new MediatorLiveData();
        this.selectedQueryData = new BooleanObservable(null);
        this.selectedQuery = selectedQueryData;
        this.selectedResultData = new BooleanObservable();
        this.textBackgroundColor = LazyKt.lazy(new SearchViewModelInitializer(this, 2));
        this.textColor = LazyKt.lazy(new SearchViewModelInitializer(this, 3));
        this.sectionTitleColor = LazyKt.lazy(new SearchViewModelInitializer(this, 4));
        this.sectionSubtitleColor = LazyKt.lazy(new SearchViewModelInitializer(this, 5));
        this.dividerColor = LazyKt.lazy(new SearchViewModelInitializer(this, 6));
        this.preferences = this.themeStyle;
        this.queryState = this.themeColor;
        this.sections = this.textBackgroundColor;
        this.navBarConfig = this.sectionTitleColor;
        // Both colour flows follow the filter flag: case 0 gives the theme colour when a filter is
        // set and the text background otherwise, and case 3 gives the reverse, so fill and icon
        // tint swap together.
        this.themeColorLive = FlowKt.map(resultsMediator, new SearchViewModelCallback(this, 0));
        this.textColorLive = FlowKt.map(resultsMediator, new SearchViewModelCallback(this, 3));
        this.filterCount = this.themeColorLive;
        this.filterIconTint = this.textColorLive;
        this.hasResults = this.resultsMediator;
        this.navConfigData = this.liveState;
        this.isLoading = this.isLoadingState;
        this.fetchState = PageType.SEARCH;
        String tagArgument;
        if (map != null) {
            tagArgument = (String) ConditionKeys.lookup("tag", map, true).getAs(String.class, true);
        } else {
            tagArgument = null;
        }
        // An empty "tag" string counts as no tag and falls through to the configured engines.
        if (tagArgument != null && tagArgument.length() != 0) {
            SearchEngine searchEngine = SearchFeature.defaultEngine;
            Object engineNode;
            // Article-type engines get a SearchRepository node and every other type a plain
            // SearchEngineNode; the loop below applies the same rule to each configured engine.
            if (searchEngine.type == SearchEngineResultsType.platformArticles) {
                engineNode = new SearchRepository(searchEngine, contextNode);
            } else {
                engineNode = new SearchEngineNode(searchEngine, contextNode);
            }
            this.results = CollectionsKt.listOf(engineNode);
            this.isAdvanced = false;
            this.singleEngineData = null;
            this.tag = tagArgument;
            // The query field shows the tag, and the search starts at once with the tag passed as
            // the second argument rather than as query text (case 7 passes query text first).
            FlowUtils.set(searchQuery, tagArgument);
            CoroutineRunner.launch(FlowKt.viewModelScope(this), null, null, new SearchPerformSuspend(null, tagArgument, this, null), 3);
        } else {
            SearchEnginesConfiguration configuration = SearchFeature.configuration;
            Iterable iterable;
            if (configuration != null) {
                iterable = configuration.engines;
            } else {
                // Without a configuration the list falls back to the single default engine.
                iterable = CollectionsKt.listOf(SearchFeature.defaultEngine);
            }
            // Presizes the list to the iterable's size when it is a collection, else to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                ContextNode contextNode2 = this.context;
                SearchEngine searchEngine2 = (SearchEngine) obj;
                Object engineNode;
                if (searchEngine2.type == SearchEngineResultsType.platformArticles) {
                    engineNode = new SearchRepository(searchEngine2, contextNode2);
                } else {
                    engineNode = new SearchEngineNode(searchEngine2, contextNode2);
                }
                arrayList.add(engineNode);
            }
            this.results = arrayList;
            // The result count is tracked only with exactly one engine; with several, statusText
            // never gets a count source.
            if (arrayList.size() == 1) {
                this.singleEngineData = FlowKt.map(selectedEngine, new ConversationMapper(8));
            } else {
                this.singleEngineData = null;
            }
            this.isAdvanced = searchFeature.searchMode == SearchMode.ADVANCED;
            // The query starts null, so case 7 cannot search until text is entered.
            FlowUtils.set(searchQuery, null);
            this.tag = null;
        }
        // Each change to the channel filters, the selected engine or the time filter runs case 5,
        // 6 or 7, which write the "filter set" flag into resultsMediator; case 7 may also start a
        // new search.
        resultsMediator.addSource(channelFilterMap, new DateConverter(new SearchViewModelCallback(this, 5), 15));
        resultsMediator.addSource(selectedResultData, new DateConverter(new SearchViewModelCallback(this, 6), 15));
        resultsMediator.addSource(selectedQuery, new DateConverter(new SearchViewModelCallback(this, 7), 15));
        // The status line is rebuilt on a channel change (case 8) and, with one engine, on a count
        // change (case 9).
        statusText.addSource(selectedChannel, new DateConverter(new SearchViewModelCallback(this, 8), 15));
        androidx.lifecycle.LiveData flow = this.singleEngineData;
        if (flow != null) {
            statusText.addSource(flow, new DateConverter(new SearchViewModelCallback(this, 9), 15));
        }
        // Any throw here, such as get(0) on an empty engine list, leaves firstResult null, so no
        // engine is preselected and the channel filter below is skipped.
        try {
            firstResult = (SearchEngineNode) this.results.get(0);
        } catch (Throwable ignored) {
        }
        if (firstResult != null) {
            FlowUtils.set(this.selectedResultData, firstResult);
        }
        // Reading the lazy default channel builds it; null means all channels and leaves the
        // filter map untouched.
        FlowUtils.set(this.selectedChannelData, (ChannelContext) this.defaultChannel.getValue());
        ChannelContext channelContext = (ChannelContext) this.defaultChannel.getValue();
        if (channelContext != null) {
            SearchEngineNode searchEngineNode2 = (SearchEngineNode) this.selectedResultData.getValue();
            if (searchEngineNode2 != null) {
                BooleanObservable booleanObservable = this.channelFilterData;
                Map map2 = (Map) booleanObservable.getValue();
                // Copies the current filter map instead of editing it, then sets the copy so
                // observers get a new value. For engine key "news" and channel id 42 the entry
                // becomes news → {channels: ["42"]}, the same shape callback case 1 writes.
                Map filters = map2 != null ? JsonObjects.toMutableMap(map2) : new LinkedHashMap();
                filters.put(searchEngineNode2.engine.key, MapUtils.mapOf(new Pair("channels", CollectionsKt.listOf(String.valueOf(channelContext.channel.getId())))));
                FlowUtils.set(booleanObservable, filters);
            }
        }
    }

    @Override
    public final void onCleared() {
        kotlinx.coroutines.CoroutineDispatcher defaultContext = DispatcherHolder.DEFAULT;
        // The cleanup runs on GlobalScope with the IO dispatcher, so it is not bound to this view
        // model's own lifetime.
        CoroutineRunner.launch(GlobalScope.INSTANCE, CoroutineDispatchers.IO, null, new ItemIterationSuspend(this, null), 2);
    }

    @Override
    public final PageType getCurrentPage() {
        return this.fetchState;
    }

    /**
     * Fills one of two text templates and publishes it to statusText. The title falls back to the
     * "all channels" string when there is no channel or it has no localized title. With a non-zero
     * count and a non-blank query, "%d" takes the count and "%@" the title: template "%d results
     * in %@", count 3, channel "News" gives "3 results in News". Otherwise the idle template gets
     * only the title, so a count of 0 always shows idle text.
     */
    public final void updateStatusText(ChannelContext channelContext, int count) {
        ContextNode contextNode = this.context;
        Channel channel;
        String title;
        if (channelContext == null || (channel = channelContext.channel) == null || (title = channel.localizedTitle(contextNode.getSessionState())) == null) {
            title = contextNode.getSessionState().getString(StringKey.SEARCH_CHANNEL_FILTER_ALL);
        }
        CharSequence query;
        String text;
        if (count != 0 && (query = (CharSequence) searchQuery.getValue()) != null && !StringsKt.isBlank(query)) {
            text = StringReplacer.replace(StringReplacer.replace(contextNode.getSessionState().getString(StringKey.SEARCH_STATUS_TEXT), "%d", String.valueOf(count)), "%@", title == null ? "" : title);
        } else {
            text = StringReplacer.replace(contextNode.getSessionState().getString(StringKey.SEARCH_IDLE_TEXT), "%@", title == null ? "" : title);
        }
        FlowUtils.set(statusText, text);
    }

    // SearchPerformSuspend and ItemIterationSuspend read these under other names.

    /** One node per search engine. */
    public final List<SearchEngineNode> getEngines() {
        // In tag mode this is a one-element list.
        return this.results;
    }

    /** The filters per engine key (the channel filter among them). */
    public final BooleanObservable<Map<String, Map<String, List<String>>>> getConfigMap() {
        return this.channelFilterMap;
    }

    /** The selected time filter. */
    public final BooleanObservable<SearchQuery> getSearchMode() {
        return this.selectedQuery;
    }

    /** The time filter of the last search that went through. */
    public final SearchQuery getSelectedResult() {
        return this.lastQuery;
    }

    public final void setSelectedResult(SearchQuery query) {
        this.lastQuery = query;
    }

    /** The channel filter table (kind 2, sections), as the channel filter dialog's setup reads it. */
    public final app.search2.SearchFilterTable getFilterState() {
        // Reading it builds the table through initializer kind 2 on first call.
        return (app.search2.SearchFilterTable) this.sections.getValue();
    }
}
