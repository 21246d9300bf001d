/*
 * Turns one configured navigation entry (a code, an optional type string and optional params) into
 * the FormItem the bar shows. create finds the NavigationItemType whose code matches, checks an
 * optional "condition" from params against the context's download state, then switches on the
 * type's ordinal to build a HeaderItem, TitledHeaderItem, ArticleItem, ConversationStatusItem or
 * WelcomeBar, wiring in that entry's click handler. It returns null for an unknown code, a failed
 * condition, or an entry that needs a context type the caller did not pass.
 */
package app.navigation;

import androidx.lifecycle.MediatorLiveData;
import app.observable.BooleanObservable;
import app.flow.FlowKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.channels.ConversationItem;
import app.channels.ChannelContext;
import app.conversations.ConversationFlowHolder;
import app.channels.NotificationsContext;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.style.IconType;
import app.style.LocalImageResource;
import app.icons.IconLookup;
import app.actions2.TopBarPage;
import app.conversation2.ConversationMapper;
import app.dispatch.PollType;
import app.core2.AppServices;
import app.i18n.StringKey;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import Ic.StringsKt;
import kotlin.collections.MapsKt;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

public final class NavigationItemSpec {
    public final String code;
    public final String type;
    public final Map params;

    public final FormItem create(ContextNode contextNode) {
        Intrinsics.checkNotNullParameter(contextNode, "context");
        NavigationItemType.Companion.getClass();
        String string = this.code;
        Intrinsics.checkNotNullParameter(string, "code");
        NavigationItemType itemType = null;
        NavigationItemType[] itemTypes = NavigationItemType.values();
        int n2 = itemTypes.length;
        int n3 = 0;
        // Linear search over every type; the match is exact and case-sensitive, and the first type
        // with that code wins.
        while (n3 < n2) {
            NavigationItemType candidate = itemTypes[n3];
            if (candidate.code.equals(string)) {
                itemType = candidate;
                break;
            }
            ++n3;
        }
        // Unknown codes produce no item rather than an error, so callers must expect null.
        if (itemType == null) return null;
        Map params = this.params;
        InfoProperty condition;
        // Without params there is nothing to parse, so the entry is shown unconditionally.
        if (params != null) {
            condition = ConditionKeys.parse("condition", params, true);
        } else {
            condition = null;
        }
        // A condition that evaluates false hides the entry; an absent condition never does.
        if (condition != null && !contextNode.getDownloadState().evaluate(condition)) {
            return null;
        }
        // Cases cover ordinals 0 through 20; a type with a higher ordinal reaches default and
        // throws NoWhenBranchMatchedException.
        switch (itemType.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 20: {
                return new HeaderItem(IconType.PROFILE_CARD, null, contextNode.getSessionState().translate(StringKey.CONTENT_DESCRIPTION_PROFILE_CARD), null, null, new ViewClickHandler(3, contextNode), 122);
            }
            case 19: {
                IconType iconType = null;
                // type is first tried as a built-in icon name; only a non-blank type with no such
                // icon is looked up as a channel image in the current locale.
                if (this.type != null) {
                    IconType.Companion.getClass();
                    iconType = IconLookup.find(this.type);
                }
                LocalImageResource image = null;
                if (this.type != null && !StringsKt.isBlank(this.type) && iconType == null) {
                    image = contextNode.getChannelData().findImage(this.type, contextNode.getLocaleSettings().locale);
                }
                // A known icon wins, then a found image (with the icon left null), and with
                // neither PLUGIN is the fallback. Example: a null type finds no icon and skips the
                // image lookup, so PLUGIN is shown.
                return new HeaderItem(iconType == null ? image == null ? IconType.PLUGIN : null : iconType, image, "plugin", null, null, new NavigationHandler(params, contextNode, 4), 120);
            }
            case 18: {
                // The ACCOUNTS icon appears only when style.showIcon parses to exactly
                // Boolean.TRUE; missing params or any other value leave the item without an icon.
                IconType iconType = (params != null ? Intrinsics.areEqual(ConditionKeys.parse("style.showIcon", params, true).getValue(), Boolean.TRUE) : false) ? IconType.ACCOUNTS : null;
                String title = contextNode.getSessionState().translate(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
                TopBarPage topBarPage = new TopBarPage(contextNode, params, 3);
                // The item's flow is derived from the cached access token observable through
                // ConversationMapper kind 13.
                MediatorLiveData flow = (MediatorLiveData) FlowKt.map((BooleanObservable)contextNode.getRootContext().getAppServices().cacheStore.accessToken, new ConversationMapper(13));
                return new TitledHeaderItem(iconType, title, new ViewClickHandler(10, contextNode), flow, contextNode, topBarPage, new ViewClickHandler(2, contextNode));
            }
            case 17: {
                IconType iconType = null;
                if (this.type != null) {
                    IconType.Companion.getClass();
                    iconType = IconLookup.find(this.type);
                }
                LocalImageResource image = null;
                if (this.type != null && !StringsKt.isBlank(this.type) && iconType == null) {
                    image = contextNode.getChannelData().findImage(this.type, contextNode.getLocaleSettings().locale);
                }
                // Same icon rule as the plugin entry, with MENU as the fallback.
                return new HeaderItem(iconType == null ? image == null ? IconType.MENU : null : iconType, null, contextNode.getSessionState().translate(StringKey.CHANNEL_ORDER_TITLE), null, null, new NavigationHandler(contextNode, params, 5), 122);
            }
            case 16: {
                IconType iconType = null;
                if (this.type != null) {
                    IconType.Companion.getClass();
                    iconType = IconLookup.find(this.type);
                }
                LocalImageResource image = null;
                if (this.type != null && !StringsKt.isBlank(this.type) && iconType == null) {
                    image = contextNode.getChannelData().findImage(this.type, contextNode.getLocaleSettings().locale);
                }
                Map map;
                // toMutableMap copies params, so the two flags below change only this item's map
                // and never the spec's own params.
                if (params != null) {
                    map = MapsKt.toMutableMap(params);
                } else {
                    map = new LinkedHashMap<>();
                }
                Boolean enabled = Boolean.TRUE;
                // Both flags are forced to true, overriding any configured values for these keys.
                map.put("editModeEnabled", enabled);
                map.put("forceEditMode", enabled);
                // REORDER is the fallback icon when type yields neither an icon nor an image.
                return new HeaderItem(iconType == null ? image == null ? IconType.REORDER : null : iconType, null, contextNode.getSessionState().translate(StringKey.CHANNEL_ORDER_TITLE), null, null, new PollType(2, contextNode, map), 122);
            }
            case 15: {
                // Only an article context can back this item; anywhere else the entry is dropped.
                if (contextNode instanceof ArticleCell) {
                    return new ArticleItem((ArticleCell)contextNode);
                }
                return null;
            }
            case 14: {
                IconType iconType = null;
                if (this.type != null) {
                    IconType.Companion.getClass();
                    iconType = IconLookup.find(this.type);
                }
                LocalImageResource image = null;
                if (this.type != null && !StringsKt.isBlank(this.type) && iconType == null) {
                    image = contextNode.getChannelData().findImage(this.type, contextNode.getLocaleSettings().locale);
                }
                // Unlike the plugin and menu entries there is no fallback icon, so with neither a
                // known icon nor a found image both stay null.
                return new HeaderItem(iconType, image, "channel", null, null, new NavigationHandler(params, contextNode, 3), 56);
            }
            case 13: {
                IconType iconType = null;
                if (this.type != null) {
                    IconType.Companion.getClass();
                    iconType = IconLookup.find(this.type);
                }
                LocalImageResource image = null;
                if (this.type != null && !StringsKt.isBlank(this.type) && iconType == null) {
                    image = contextNode.getChannelData().findImage(this.type, contextNode.getLocaleSettings().locale);
                }
                return new HeaderItem(iconType, image, "article", null, null, new NavigationHandler(params, contextNode, 2), 120);
            }
            case 12: {
                // Conversation-only entry; any other context drops it.
                if (contextNode instanceof ConversationItem) {
                    return new ConversationStatusItem((ConversationItem)contextNode);
                }
                return null;
            }
            case 11: {
                // These two conversation entries differ only in icon and the ConversationActions
                // kind (1 here, 0 below); both return null outside a conversation.
                ConversationItem conversationContext = contextNode instanceof ConversationItem ? (ConversationItem)contextNode : null;
                if (conversationContext == null) {
                    return null;
                }
                return new HeaderItem(IconType.MORE_VERTICAL, null, "conversation settings", null, null, new ConversationActions(conversationContext, 1), 122);
            }
            case 10: {
                ConversationItem conversationContext = contextNode instanceof ConversationItem ? (ConversationItem)contextNode : null;
                if (conversationContext == null) {
                    return null;
                }
                return new HeaderItem(IconType.SETTINGS, null, "conversation settings", null, null, new ConversationActions(conversationContext, 0), 122);
            }
            case 9: {
                return new HeaderItem(IconType.ADD_TO_CONTACTS, null, contextNode.getSessionState().translate(StringKey.CONTACTS_ADD_CONTACT_TITLE), null, null, new ViewClickHandler(5, contextNode), 122);
            }
            case 8: {
                // Outside a channel context the filter is always shown; inside one it needs the
                // platform_channel category and a count above 1.
                ChannelContext channelContext = contextNode instanceof ChannelContext ? (ChannelContext)contextNode : null;
                if (channelContext != null) {
                    if (!Intrinsics.areEqual(channelContext.channel.getCategory(), "platform_channel")) {
                        return null;
                    }
                    LoadChannelIdCoroutine coroutine = new LoadChannelIdCoroutine(channelContext, null);
                    // The coroutine's result is read synchronously, so create waits for it before
                    // returning. Example: a result of 1 drops the filter, 2 shows it.
                    if (((Number)coroutines.CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine)).intValue() <= 1) {
                        return null;
                    }
                }
                return new HeaderItem(IconType.FILTER, null, contextNode.getSessionState().translate(StringKey.SOURCE_FILTER_TITLE), null, null, new ViewClickHandler(9, contextNode), 122);
            }
            case 7: {
                // This and the notifications entry also get an object built from the context
                // (ConversationFlowHolder, NotificationsContext) in the slot the other header
                // items leave null.
                return new HeaderItem(IconType.MESSENGER, null, contextNode.getSessionState().translate(StringKey.CONVERSATIONS), null, new ConversationFlowHolder(contextNode), new ViewClickHandler(0, contextNode), 26);
            }
            case 6: {
                return new HeaderItem(IconType.NEW_POST, null, contextNode.getSessionState().translate(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE), null, null, new NavigationHandler(contextNode, params, 1), 122);
            }
            case 5: {
                return new HeaderItem(IconType.NOTIFICATIONS, null, contextNode.getSessionState().translate(StringKey.NOTIFICATION_CENTER_TITLE), null, new NotificationsContext(contextNode), new ViewClickHandler(8, contextNode), 26);
            }
            case 4: {
                // This entry builds the whole welcome bar rather than a header icon.
                return new WelcomeBar(contextNode);
            }
            case 3: {
                return new HeaderItem(IconType.BOOKMARKS, null, contextNode.getSessionState().translate(StringKey.BOOKMARKS_TITLE), null, null, new ViewClickHandler(7, contextNode), 122);
            }
            case 2: {
                return new HeaderItem(IconType.SEARCH, null, contextNode.getSessionState().translate(StringKey.SEARCH), null, null, new ViewClickHandler(6, contextNode), 122);
            }
            case 1: {
                return new HeaderItem(IconType.OBVAVEX, null, contextNode.getSessionState().translate(StringKey.OBVAVEX_TITLE), null, null, new ViewClickHandler(contextNode, params, 4), 122);
            }
            case 0: {
                // The only entry given a handler in the fourth slot as well as the click handler
                // in the sixth, both built from params.
                return new HeaderItem(IconType.SETTINGS, null, contextNode.getSessionState().translate(StringKey.SETTINGS_TITLE), new ViewClickHandler(contextNode, params, 1), null, new NavigationHandler(contextNode, params, 0), 114);
            }
        }
    }

    public NavigationItemSpec(String string, String string2, Map map) {
        this.code = string;
        this.type = string2;
        this.params = map;
    }
}
