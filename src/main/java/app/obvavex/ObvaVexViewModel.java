/*
 * Drives a screen listing the profiles of a ProfileCollectionNode. The constructor reads the
 * collection type to set the modes, wires the submitted query in listState through
 * ObvaVexSearchAction into filterSummary, filterState and sortState, and starts one initial load
 * coroutine on the IO scheduler. load() then builds the top bar and starts a refresh, guarded by
 * the inherited isLoading flag that reset, deactivate and release clear. loadProfiles syncs the
 * filter collection through the repository, using filters and a limit from the channel's finder
 * config.
 */
package app.obvavex;

import com.renmetix.androidcore.R;
import app.actions.MessageActions;
import app.feature.ProfileFinderConfig;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.ProfileCollectionNode;
import app.channels.ProfileNode;
import app.mapping.ProfileCollectionType;
import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;
import app.conversation2.ConversationMapper;
import app.egl.AppComponents;
import app.conversations.ActivityActionHandler;
import app.core2.AppServices;
import app.profiles.ProfileRepository;
import app.actions2.TopBarPage;
import app.events.TrackedViewModel;

import analytics.ContentType;
import analytics.PageType;
import analytics.PageViewEventData;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;

import kotlin.coroutines.Continuation;

import converters.MapConverter;

import coroutines.CoroutineRunner;
import kotlinx.coroutines.Job;

import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.profilecell.ProfileCell;

import app.observable.BooleanObservable;
import kotlinx.coroutines.flow.Flow;
import lifecycle.FlowKt;
import androidx.lifecycle.LiveData;

import app.util.FlowUtils;

import androidx.paging.PagingConfig;

import I4.ConversationTypeConverter;

import scheduling.IoScheduler;

import mention.MentionConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ObvaVexViewModel extends TrackedViewModel {
    public final ProfileCollectionNode context;
    /**
     * Optional route parameters; null is allowed and makes load() and createStyle fall back to
     * defaults.
     */
    public final Map params;
    /**
     * For channel-based collections this is loadingState itself; otherwise it maps the screen
     * state. getLoadingState returns it either way.
     */
    public final LiveData contentState;
    public final BooleanObservable queryText;
    /**
     * The submitted query: QueryTextListener kind 0 writes it on submit, and the three search
     * streams derive from it.
     */
    public final BooleanObservable listState;
    /**
     * Lazily made by ObvaVexFactory: a QueryTextListener here, a FocusChangeHandler in
     * filtersFlow.
     */
    public final Lazy profilesFlow;
    public final Lazy filtersFlow;
    /**
     * The same observable as selectedProfile, starting at null.
     */
    public final BooleanObservable selectedProfileState;
    public final LiveData sortState;
    public final PageType sourceType;
    public final PageViewEventData sourceKey;
    public final boolean isTablet;
    /**
     * Replaced on each query text change by QueryTextListener, which cancels the previous job
     * first.
     */
    public Job loadJob;
    public final MessageActions clickHandler;
    public final PagingConfig pagingConfig;
    /**
     * Non-null only for PEOPLE_FINDER_2 and MESSENGER collections; loadProfiles does nothing while
     * it is null.
     */
    public final ProfileCollection filterCollection;
    public final BooleanObservable loadingState;
    public final BooleanObservable refreshing;
    /**
     * True only for PEOPLE_FINDER_2; also read through isObvaVex and profileSource.
     */
    public final boolean obvaVexMode;
    public final BooleanObservable selectedProfile;
    public final LiveData filterSummary;
    /**
     * Parent job of the search LiveData. ObvaVexSearchAction kind 1 cancels and replaces it, and
     * the loader kind reuses whichever job is current.
     */
    public Job searchJob;
    public final LiveData filterState;
    /**
     * When set, load() builds the birthday top bar from it directly instead of launching
     * LoadBirthdaysCoroutine.
     */
    public HeaderItem cachedCollection;
    /**
     * refreshProfiles does nothing while this is null.
     */
    public ProfileCollection profileCollection;
    /** The text over the people list (ObvaVexBinding's title view, shown with two or more sections). */
    public final BooleanObservable title = new BooleanObservable("");
    /** The names the list is indexed by (ObvaVexBinding's fast scroller): the name query sortState. */
    public final LiveData sections;
    /** Whether profiles are still being loaded (ObvaVexBinding's spinner on an empty result): refreshing. */
    public final BooleanObservable searching;

    public ObvaVexViewModel(ProfileCollectionNode profileCollectionNode, Map map) {
        super(profileCollectionNode);
        Intrinsics.checkNotNullParameter(profileCollectionNode, "context");
        this.context = profileCollectionNode;
        this.params = map;
        // The tablet resource decides whether profile clicks get a handler: clickHandler is null
        // on phones.
        this.isTablet = profileCollectionNode.getRootContext().getAppServices().context.getResources().getBoolean(R.bool.tablet);
        BooleanObservable loading = new BooleanObservable(Boolean.FALSE);
        this.loadingState = loading;
        ProfileCollection collection = profileCollectionNode.collection;
        this.contentState = collection.getType() != ProfileCollectionType.CHANNEL_BASED ? FlowKt.map(profileCollectionNode.getScreen().state, new ConversationMapper(27)) : loading;
        this.refreshing = new BooleanObservable(Boolean.FALSE);
        this.searching = this.refreshing;
        this.obvaVexMode = collection.getType() == ProfileCollectionType.PEOPLE_FINDER_2;
        this.filterCollection = (collection.getType() == ProfileCollectionType.PEOPLE_FINDER_2 || collection.getType() == ProfileCollectionType.MESSENGER) ? collection : null;
        BooleanObservable mutableStateFlow = new BooleanObservable();
        this.listState = mutableStateFlow;
        this.searchJob = CoroutineRunner.newJob();
        this.queryText = new BooleanObservable("");
        this.profilesFlow = com.bumptech.glide.d_2.F(new ObvaVexFactory(this, 0));
        this.filtersFlow = com.bumptech.glide.d_2.F(new ObvaVexFactory(this, 1));
        BooleanObservable mutableStateFlow2 = new BooleanObservable(null);
        this.selectedProfile = mutableStateFlow2;
        this.selectedProfileState = mutableStateFlow2;
        this.clickHandler = this.isTablet ? new MessageActions(2, this, ObvaVexViewModel.class, "onProfileClick", "onProfileClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 7) : null;
        this.pagingConfig = ConversationTypeConverter.create(50, 0, true, 0, 0, 26);
        this.filterSummary = FlowKt.map(mutableStateFlow, new ObvaVexSearchAction(this, 0));
        // distinctUntilChanged keeps a repeated submit of the same query from restarting the
        // search streams.
        this.filterState = FlowKt.switchMap(FlowKt.distinctUntilChanged(mutableStateFlow), new ObvaVexSearchAction(this, 1));
        this.sortState = FlowKt.switchMap(FlowKt.distinctUntilChanged(mutableStateFlow), new ObvaVexSearchAction(this, 2));
        this.sections = this.sortState;
        this.sourceType = PageType.PEOPLE_FINDER;
        ContextNode parent = profileCollectionNode.parent;
        ChannelContext channelContext = parent instanceof ChannelContext ? (ChannelContext) parent : null;
        // Only a channel-based collection under a ChannelContext gets page-view content, keyed by
        // the channel id as text; otherwise getCurrentContent returns null.
        this.sourceKey = (channelContext != null && collection.getType() == ProfileCollectionType.CHANNEL_BASED) ? new PageViewEventData(ContentType.CHANNEL, String.valueOf(channelContext.channel.getId())) : null;
        // Exactly one initial coroutine runs: LoadChannelCoroutine for channel-based collections,
        // else SetLoadingCoroutine when enableProfilesInitialLoad is on, else
        // LoadProfileCollectionCoroutine.
        if (collection.getType() == ProfileCollectionType.CHANNEL_BASED) {
            CoroutineRunner.launch(FlowKt.viewModelScope(this), FlowKt.viewModelScope(this).getCoroutineContext().plus(IoScheduler.INSTANCE), null, new LoadChannelCoroutine(this, null), 2);
        } else if (isProfilesInitialLoadEnabled()) {
            CoroutineRunner.launch(FlowKt.viewModelScope(this), FlowKt.viewModelScope(this).getCoroutineContext().plus(IoScheduler.INSTANCE), null, new SetLoadingCoroutine(this, null), 2);
        } else {
            CoroutineRunner.launch(FlowKt.viewModelScope(this), FlowKt.viewModelScope(this).getCoroutineContext().plus(IoScheduler.INSTANCE), null, new LoadProfileCollectionCoroutine(this, null), 2);
        }
        // Runs after all three derived streams are attached to listState; null is the no-query
        // value, which kind 0 reports as false.
        FlowUtils.update(mutableStateFlow, null);
    }

    /**
     * Launched in a scope built from the IO scheduler rather than viewModelScope, and only once a
     * search-results collection exists.
     */
    public void refreshProfiles() {
        ProfileCollection profileCollection = this.profileCollection;
        if (profileCollection != null) {
            CoroutineRunner.launch(CoroutineRunner.scopeOf(IoScheduler.INSTANCE), null, null, new ClearSearchResultsCoroutine(this, null), 3);
        }
    }

    /**
     * Returns the job so callers such as startProfileLoad can track or cancel the reload.
     */
    public Job reload() {
        return CoroutineRunner.launch(FlowKt.viewModelScope(this), null, null, new LoadChannelCoroutine2(this, null), 3);
    }

    @Override
    public final PageViewEventData getCurrentContent() {
        return this.sourceKey;
    }

    @Override
    public final PageType getCurrentPage() {
        return this.sourceType;
    }

    /**
     * Runs once per start: isLoading blocks repeats until reset, deactivate or release clears it.
     * The screen's activation follows node.active, and the title comes from the "title" param when
     * present, else from getTitle3. With birthdays on, a cached header is applied at once;
     * otherwise LoadBirthdaysCoroutine is launched with the bar. The refresh coroutine always
     * follows.
     */
    public void load() {
        if (!this.isLoading) {
            this.isLoading = true;
            ProfileCollectionNode node = this.context;
            if (node.active) {
                node.getScreen().activate();
            } else {
                node.getScreen().deactivate();
            }
            MentionConfig style = createStyle();
            Map paramMap = this.params;
            String s;
            if (paramMap == null || (s = (String) ConditionKeys.lookup("title", paramMap, true).asType(String.class, true)) == null) {
                s = node.getTitle3();
            }
            NavigationBarConfig topBar = TopBarPage.createTopBar(style, s, true, null, false, 28);
            if (getConfig().isBirthdaysEnabled()) {
                HeaderItem mentionConfig = this.cachedCollection;
                if (mentionConfig == null) {
                    CoroutineRunner.launch(FlowKt.viewModelScope(this), null, null, new LoadBirthdaysCoroutine(this, topBar, null), 3);
                } else {
                    FlowUtils.update(this.liveEvents, NavigationBarConfig.copy(topBar, null, null, MapConverter.convert(mentionConfig), false, 2031));
                }
            } else {
                FlowUtils.update(this.liveEvents, topBar);
            }
            CoroutineRunner.launch(FlowKt.viewModelScope(this), FlowKt.viewModelScope(this).getCoroutineContext().plus(IoScheduler.INSTANCE), null, new RefreshCoroutine(this, null), 2);
        }
    }

    /**
     * Wraps the profile in a ProfileNode under this context, with the current style and click
     * handler, which is null on phones.
     */
    public ProfileCell createProfileItem(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        return ProfileNode.create(new ProfileNode(profile, this.context), createStyle(), null, getClickHandler(), 6);
    }

    /**
     * Posts an ActivityActionHandler built with 7 to the app's activityAction, then clears the
     * load guard so load() can run again.
     */
    public void reset() {
        AppComponents components = this.context.getRootContext().getAppServices().remoteClient;
        ActivityActionHandler actionHandler = new ActivityActionHandler(7);
        FlowUtils.update(components.activityAction, actionHandler);

        this.isLoading = false;
    }

    /**
     * Called by the fragments when they pause: clears the load guard, as the other screens' onPause
     * clears theirs (NotificationCenterFragment/ProfileDetailFragment 'viewModel.active = false'), so the
     * next start runs load() again.
     */
    public void deactivate() {
        this.isLoading = false;
    }

    /** Called by the fragments when their view goes: lets the next view's setup load again (load() is guarded by isLoading). */
    public void release() {
        this.isLoading = false;
    }

    public boolean isObvaVex() {
        return this.obvaVexMode;
    }

    public LiveData getFilterState() {
        return this.filterState;
    }

    /**
     * A null lookup result counts as false.
     */
    public boolean isProfilesInitialLoadEnabled() {
        Map map = this.getConfig().data;
        Boolean bool = ConditionKeys.lookup("enableProfilesInitialLoad", map, true).asBoolean();
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Always false here; the class and method are open, so subclasses can show the filter.
     */
    public boolean isFilterVisible() {
        return false;
    }

    public Function2 getClickHandler() {
        return this.clickHandler;
    }

    public PagingConfig getPagingConfig() {
        return this.pagingConfig;
    }

    public final ProfileFinderConfig getConfig() {
        return this.context.getChannelData().getObvaVexConfig();
    }

    /**
     * May return null when the config has no "searchFilters" list; loadProfiles treats null and
     * empty alike.
     */
    public List getSearchFilters() {
        return (List) ConditionKeys.lookup("searchFilters", getConfig().data, true).asType(List.class, false);
    }

    /**
     * Falls back to 100 when "profilesLoadLimit" yields no integer; a configured 25 gives 25.
     */
    public int getProfilesLoadLimit() {
        Map map = this.getConfig().data;
        Integer configValue = ConditionKeys.lookup("profilesLoadLimit", map, true).asInteger();
        return configValue != null ? configValue.intValue() : 100;
    }

    public final boolean hasAdvancedSearch() {
        return getConfig().isSortOnFirstName();
    }

    /**
     * The "style" map from params goes to MentionConfig with the node, or null does when there are
     * no params or no such entry.
     */
    public MentionConfig createStyle() {
        Map mapValueOrNull = this.params;
        Map configMap = mapValueOrNull != null ? (Map) ConditionKeys.lookup("style", mapValueOrNull, true).asType(Map.class, true) : null;
        return new MentionConfig(this.context, configMap);
    }

    /** Sends the page view event of this screen through the sync task (RefreshCoroutine's sync). */
    public final Object sync(analytics.SyncTask syncTask, Continuation continuation) {
        return trackPageView(syncTask, continuation);
    }

    /**
     * Without a filter collection it returns Unit at once. An empty or missing filter list sends
     * null filters; otherwise only the listed filters are built. If the repository suspends,
     * COROUTINE_SUSPENDED is passed up so the caller resumes later; any other result is dropped
     * and Unit is returned.
     */
    public final Object loadProfiles(Continuation continuation) {
        ProfileCollection collection = this.filterCollection;
        if (collection != null) {
            ContextNode node = this.context;
            ProfileRepository repository = node.getRootContext().getAppServices().scheduleStore;
            List list = getSearchFilters();
            LinkedHashMap map = null;
            if (list == null || list.isEmpty()) {
                list = null;
            }
            // only filters that the configuration lists are sent along
            LinkedHashMap filters = list != null ? getConfig().buildSearchFilters(node.getChannelData(), node.getDownloadState(), list) : map;

            int limit = getProfilesLoadLimit();
            Object result = repository.syncCollection(null, filters, collection, Integer.valueOf(limit), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public LiveData getLoadingState() {
        return this.contentState;
    }

    // The Kotlin search coroutines read these under other names.

    /** The node the view model was built for. */
    public final ProfileCollectionNode getHolder() {
        return this.context;
    }

    /** The collection searched first: the filter collection. */
    public final ProfileCollection getCollection() {
        return this.filterCollection;
    }

    /** The collection remote search results are stored in, created on the first search. */
    public final ProfileCollection getSearchResultsCollection() {
        return this.profileCollection;
    }

    public final void setSearchResultsCollection(ProfileCollection collection) {
        this.profileCollection = collection;
    }

    /** In people-finder mode the user's own profile is left out of the results. */
    public final boolean profileSource() {
        return isObvaVex();
    }

    /**
     * Reads the same config flag as hasAdvancedSearch.
     */
    public final boolean sortByFirstName() {
        return getConfig().isSortOnFirstName();
    }

    public final int profilesLoadLimit() {
        return getProfilesLoadLimit();
    }

    /** Pull-to-refresh (the list bindings' onRefresh): the reload, which subclasses override. */
    public Job startProfileLoad() {
        return reload();
    }

    public final boolean shouldLoadProfiles() {

        return isProfilesInitialLoadEnabled();
    }

    /**
     * ProfileSearchLoader clears this at each name query. Guess: it is the title slot the binding
     * shows over the list, as nothing else in the tree writes a status text.
     */
    public final BooleanObservable getStatusText() {
        return this.title;
    }
}
