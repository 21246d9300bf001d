/*
 * View model for an index screen of channels. Its constructor picks a channel stream from the
 * style settings: either a plain channel list or sectioned channels flattened by IndexStateHandler
 * kind 0. It wires that stream and the player state into one MediatorLiveData. Section emissions
 * rebuild the display list at once via buildItems. Player-state emissions launch
 * SectionsRefresher, which reloads the content items and rebuilds only when their hash of item
 * data has changed.
 */
package app.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.events.TrackedViewModel;

import app.spacing.ChannelsGridConfig;

import app.config.UrlPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import app.channels.ChannelListMapper;
import app.channels.ChannelListQueriesKt;
import app.channels.ChannelSource;
import app.channels.ContextNode;
import app.channels.ChannelContext;

import app.config2.ConfigResolver;
import app.config2.ConfigRule;

import app.conditions.ConditionKeys;

import app.conversation2.ConversationMapper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.grid.channel.BaseEntityItem;
import app.grid.channel.ChannelItemKind;

import app.ui.support.BaseItem;

import app.content.item.ContentItem;

import app.sorting.OrderingComparator;

import analytics.ContentType;
import analytics.PageType;
import analytics.PageViewEventData;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IndexViewModel extends TrackedViewModel {
    /**
     * Section-heading channels set by IndexStateHandler kind 0. This stays null when sections are
     * disabled, so no channel is then shown as a header.
     */
    public ArrayList channels;
    public final ContextNode source;
    public final Map options;
    public final ChannelsGridConfig settings;
    public final LiveData channelLiveData;
    /**
     * Content items loaded from the player manager. SectionsRefresher replaces these together with
     * lastHash.
     */
    public ArrayList items;
    /**
     * Hash of the items' data, compared by SectionsRefresher to skip rebuilds when nothing
     * changed.
     */
    public String lastHash;
    public final MediatorLiveData mediator;
    public final MediatorLiveData mediatorView;
    public final PageType pageType;
    public final PageViewEventData pageViewData;
    public final LiveData sectionsSource;

    public IndexViewModel(ContextNode source, Map options) {
        super(source);
        this.source = source;
        this.options = options;
        Map selectorMatches = null;
        // The "style" option, when present and a Map, customizes the grid settings. With no
        // options, null is passed.
        this.settings = new ChannelsGridConfig(source, options != null ? (Map) ConditionKeys.lookup("style", options, true).valueAs(Map.class, true) : null);
        // Channel data is derived from the screen's refresh state (ScreenLoader.state): the swipe-refresh flag.
        this.channelLiveData = g2.h0_2.l(source.getScreen().state, new ConversationMapper(27));
        ArrayList loaded = IndexLoadCallsKt.loadItems(source.getPlayerManager(), source);
        this.items = loaded;
        ArrayList configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loaded, 10));
        // Each item's data is copied into a sorted map so key order cannot change the hash. Null
        // items or null data contribute null entries.
        for (ContentItem item : (ArrayList<ContentItem>) loaded) {
            Map connection;
            SortedMap conf;
            if (item != null && (connection = item.data) != null) {
                conf = MapsKt.toSortedMap(connection);
            } else {
                conf = null;
            }
            configs.add(conf);
        }
        this.lastHash = UrlPolicy.hash(configs.toString());
        ConfigResolver configResolver = this.source.getChannelData();
        this.mediator = new MediatorLiveData();
        // Both names refer to the same MediatorLiveData, so sources added through mediatorView
        // feed mediator.
        this.mediatorView = this.mediator;
        this.pageType = PageType.INDEX;
        ContextNode context = this.source;
        ChannelContext channelContext;
        if (context instanceof ChannelContext) {
            channelContext = (ChannelContext) context;
        } else {
            channelContext = null;
        }
        // Page-view data exists only when the source is a ChannelContext, keyed by its channel id.
        // Otherwise getCurrentContent returns null.
        this.pageViewData = channelContext != null ? new PageViewEventData(ContentType.CHANNEL, String.valueOf(channelContext.channel.getId())) : null;
        CardStyleResolver style = this.settings;
        // A FILTER style names a selector in the channel config. When that selector is found, its
        // matches restrict the ChannelSource; otherwise an empty map is used.
        String filterName = style.getString(ThemeColorKey.FILTER);
        if (filterName != null) {
            ConfigRule rule = configResolver.findSelector(filterName);
            if (rule != null) {
                selectorMatches = rule.matches;
            }
        }
        ChannelSource channelSource = new ChannelSource(selectorMatches == null ? MapsKt.emptyMap() : selectorMatches, this.source);
        CardStyleResolver sectionStyle = this.settings;
        Boolean useSections = sectionStyle.getBoolean(ThemeColorKey.USE_SECTIONS);
        LiveData sections;
        // USE_SECTIONS that is missing or false gives the plain channel stream. Only an explicit
        // true builds the query, maps its rows with ChannelListMapper, and flattens the result
        // with handler kind 0.
        if (useSections != null ? !useSections.booleanValue() : true) {
            sections = channelSource.observeChannels();
        } else {
            SimpleSQLiteQuery query = channelSource.buildChannelQuery().build();
            sections = g2.h0_2.l(g2.h0_2.p(ChannelListQueriesKt.observeChannels(channelSource.getDataSource(), query), new ChannelListMapper(channelSource, 1)), new IndexStateHandler(this, 0));
        }
        this.sectionsSource = sections;
        IndexStateHandler sectionsHandler = new IndexStateHandler(this, 1);
        // Every sections emission rebuilds the display list right away.
        this.mediatorView.addSource(this.sectionsSource, new FunctionObserver(sectionsHandler, 0));
        LiveData playerState = this.source.getPlayerManager().state;
        IndexStateHandler playerHandler = new IndexStateHandler(this, 2);
        // Player-state changes do not rebuild directly; handler kind 2 launches SectionsRefresher,
        // which rebuilds only on a changed hash.
        this.mediatorView.addSource(playerState, new FunctionObserver(playerHandler, 0));
        ContextNode model = this.source;
        if (model.active) {
            model.getScreen().onActive();
            return;
        }
        model.getScreen().onInactive();
    }

    @Override
    public final PageViewEventData getCurrentContent() {
        return this.pageViewData;
    }

    @Override
    public final PageType getCurrentPage() {
        return this.pageType;
    }

    /**
     * Merges channel displays with the loaded items and the configured inserts. Only candidates
     * with a non-null index that also create a non-null item take part. These are sorted with
     * OrderingComparator(8), and their keys then index into the channel list.
     */
    public final ArrayList buildItems(List sections) {
        ArrayList m = this.items;
        ChannelsGridConfig cs = this.settings;
        List candidates = CollectionsKt.plus(m, cs.getInserts());
        ArrayList indexed = new ArrayList<>();
        for (Object element : candidates) {
            ContentItem contentItem = (ContentItem) element;
            Integer index = null;
            if (contentItem != null) {
                index = contentItem.getIndex();
            }
            if (index != null) {
                indexed.add(element);
            }
        }
        ArrayList itemPairs = new ArrayList<>();
        for (ContentItem contentItem : (ArrayList<ContentItem>) indexed) {
            BaseItem item;
            Pair pair;
            if (contentItem != null && (item = contentItem.createItem()) != null) {
                pair = new Pair(contentItem, item);
            } else {
                pair = null;
            }
            if (pair != null) {
                itemPairs.add(pair);
            }
        }
        // Kotlin's toMap keeps the sorted order, which decides the insertion sequence below. A
        // repeated ContentItem key keeps only its last item.
        Map inserts = MapsKt.toMap(CollectionsKt.sortedWith(itemPairs, new OrderingComparator(8)));
        ArrayList displays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (ChannelContext channelContext : (List<ChannelContext>) sections) {
            // Channels that head a section are shown as section headers.
            boolean isSection = false;
            ArrayList sectionChannels = this.channels;
            if (sectionChannels != null && !sectionChannels.isEmpty()) {
                for (ChannelContext sectionChannel : (ArrayList<ChannelContext>) sectionChannels) {
                    if (Intrinsics.areEqual(sectionChannel.channel, channelContext.channel)) {
                        isSection = true;
                        break;
                    }
                }
            }
            BaseEntityItem display;
            if (isSection) {
                display = channelContext.createDisplay(ChannelItemKind.SECTION_HEADER, null);
            } else {
                // A non-header channel uses the kind whose label matches CHANNEL_THUMB_TYPE. An
                // unknown or missing label falls back to NORMAL.
                String thumbType = cs.getString(ThemeColorKey.CHANNEL_THUMB_TYPE);
                ChannelItemKind kind;
                if (thumbType != null) {
                    kind = ChannelItemKind.Companion.findTrackKindByLabel(thumbType);
                    if (kind == null) {
                        kind = ChannelItemKind.NORMAL;
                    }
                } else {
                    kind = ChannelItemKind.NORMAL;
                }
                display = channelContext.createDisplay(kind, null);
            }
            displays.add(display);
        }
        int n2 = displays.size();
        ArrayList content = new ArrayList<>(inserts.size() + n2);
        content.addAll(displays);
        // Inserts go to their configured position, or to the end when it is past the list.
        for (Map.Entry e : (Set<Map.Entry>) inserts.entrySet()) {
            ContentItem builderItem = (ContentItem) e.getKey();
            BaseItem baseItem = (BaseItem) e.getValue();
            Integer index = builderItem.getIndex();
            Intrinsics.checkNotNull(index);
            int n3 = index;
            int n4 = content.size();
            if (n3 > n4) {
                n3 = n4;
            }
            // Inserts are placed one after another, so earlier ones shift later positions.
            // Example: displays [A,B,C] with inserts at 1 and 5 give [A,X,B,C] and then, since 5
            // is past size 4, [A,X,B,C,Y]. A negative index makes ArrayList.add throw
            // IndexOutOfBoundsException.
            content.add(n3, baseItem);
        }
        return content;
    }
}
