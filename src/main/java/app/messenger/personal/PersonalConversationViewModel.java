package app.messenger.personal;

import app.actions2.TopBarPage;

import app.channels.ProfileCollectionNode;

import app.i18n.StringKey;

import app.util.FlowUtils;

import app.obvavex.ObvaVexViewModel;

import app.profile.detail.ProfileClickHandler;

import app.conditions.ConditionKeys;

import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;

import mention.MentionConfig;

import eb.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * View model for picking recipients of a new personal conversation; configuration values come from
 * the channel properties.
 */
public final class PersonalConversationViewModel extends ObvaVexViewModel {
    public final boolean isMessagingEnabled;
    /**
     * Field initialisers run after the superclass constructor, so context is already set when
     * these are evaluated.
     */
    public final String createGroupLabel = context.getSessionState().translate(StringKey.MESSAGING_CREATE_GROUP_CONVERSATION);
    public final LocalImageResource chatType = IconType.GROUP_CHAT.toImageResource();
    public final boolean canCreateGroup = true;
    public final TextStyle textStyle = createStyle().resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.THEME_COLOR);
    /**
     * Built once at construction; getSearchFilters returns this cached list, so later
     * configuration changes are not picked up.
     */
    public final List contacts = createSearchFilters();
    public final RecipientClickHandler recipientsProvider = new RecipientClickHandler(this, context);

    public PersonalConversationViewModel(ProfileCollectionNode profileCollectionNode, Map map) {
        super(profileCollectionNode, map);
        this.isMessagingEnabled = true;
    }

    @Override
    public MentionConfig createStyle() {
        Map map = this.params;
        // Without params, or without a "style" entry, the style is built from a null map.
        Map styleMap = map != null ? (Map) ConditionKeys.lookup("style", map, true).asType(Map.class, true) : null;
        return new MentionConfig(this.context, styleMap);
    }

    // Channel-level filters come first; the inherited filters are appended when present.
    private final List createSearchFilters() {
        List list = (List) this.context.getChannelData().getConfiguration().filters.getValue();
        if (list != null) {
            // Calls the superclass version directly, because the overridden getSearchFilters
            // returns the cached field, which is still null here.
            List searchFilters = super.getSearchFilters();
            return CollectionsKt.H0(list, searchFilters == null ? EmptyList.INSTANCE : searchFilters);
        }
        return super.getSearchFilters();
    }

    @Override
    public boolean isFilterVisible() {
        return this.isMessagingEnabled;
    }

    @Override
    public int getProfilesLoadLimit() {
        Integer limit = ConditionKeys.lookup("profilesLoadLimit", this.context.getChannelData().getConfiguration().properties, true).asInt();
        if (limit != null) {
            return limit.intValue();
        }
        // Falls back to 100 profiles per load when the property is missing or not an integer.
        return 100;
    }

    @Override
    public boolean isProfilesInitialLoadEnabled() {
        Boolean enabled = ConditionKeys.lookup("enableProfilesInitialLoad", this.context.getChannelData().getConfiguration().properties, true).asBoolean();
        if (enabled != null) {
            return enabled.booleanValue();
        }
        // Initial profile loading is off unless the channel enables it.
        return false;
    }

    @Override
    public Function2 getClickHandler() {
        return this.recipientsProvider;
    }

    @Override
    public List getSearchFilters() {
        return this.contacts;
    }

    @Override
    public void load() {
        // Sets the top bar title and refreshes locale settings; profile loading itself is not
        // started here.
        FlowUtils.update(this.topBar, TopBarPage.createTopBar(createStyle(), this.context.getSessionState().translate(StringKey.MESSAGING_NEW_CONVERSATION), false, null, false, 30));
        this.context.getScreen().refresh();
    }

    @Override
    public boolean isObvaVex() {
        return this.canCreateGroup;
    }

    // The create-group row as the new-conversation binding (ConversationBinding) reads it: its icon
    // is the group-chat icon, its text style the body font in the theme colour (both above).
    public final LocalImageResource createGroupIcon = this.chatType;
    public final TextStyle createGroupTextStyle = this.textStyle;

    // The count text over the list and the list's sections as the new-conversation binding
    // (ConversationBinding) reads them: the same values ObvaVexBinding reads as title and sections
    // (the text shown, with the fast scroller, only when there are two or more sections).
    public final LiveData countState = this.title;
    public final LiveData members = this.sections;
    /** The top bar load() publishes: the base view model's liveEvents, where ObvaVexViewModel.load puts its top bar. */
    public final MutableLiveData topBar = this.liveEvents;
}
