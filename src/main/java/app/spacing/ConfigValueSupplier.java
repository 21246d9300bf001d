/*
 * Computes one channel-related value, chosen by kind. Kinds 0 to 8 resolve fixed localized
 * strings. Kind 9 returns an observable query for the channel. Kind 10 decides the channel's kind.
 * Kind 11 returns the layout params map. Any other kind builds a BehaviorConfig. Each invoke
 * computes its value anew from the stored ChannelContext.
 */
package app.spacing;

import app.article5.ChannelRepository;
import app.cache.channel.ChannelPlatformQuery;
import app.channels.ChannelContext;
import app.article.model.ChannelKind;
import app.channels.ChannelKindResolver;
import app.config2.ConfigCategory;
import app.config2.ConfigScope;
import app.config2.ConfigResolver;
import app.i18n.StringKey;
import app.media.MediaFrameProvider;
import channelconfig.BehaviorConfig;
import app.content.ContentType;
import com.renmetix.androidcore.engine.database.entity.Channel;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineRunner;
import kotlin.jvm.functions.Function0;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import java.util.Map;

public final class ConfigValueSupplier implements Function0 {
    public final int kind;
    public final ChannelContext source;

    public ConfigValueSupplier(ChannelContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null; case 11 returns it when the layout has no "params" property.
        Map map = null;
        ChannelContext source = this.source;
        switch (kind) {
            // Kinds 0 to 8 each resolve one fixed StringKey through the context's string resolver.
            // For example, kind 2 gives the empty-bookmarks title that RowsLayoutConfig uses.
            case 0:
                return source.getStringResolver().resolve(StringKey.EMPTY_SESSIONS_TITLE);
            case 1:
                return source.getStringResolver().resolve(StringKey.EMPTY_SESSIONS_MESSAGE);
            case 2:
                return source.getStringResolver().resolve(StringKey.EMPTY_BOOKMARKS_TITLE);
            case 3:
                return source.getStringResolver().resolve(StringKey.EMPTY_BOOKMARKS_MESSAGE);
            case 4:
                return source.getStringResolver().resolve(StringKey.SEARCH_BAR_DEFAULT_HINT);
            case 5:
                return source.getStringResolver().resolve(StringKey.EMPTY_SEARCH_TITLE_FILTERED);
            case 6:
                return source.getStringResolver().resolve(StringKey.EMPTY_SEARCH_MESSAGE_FILTERED);
            case 7:
                return source.getStringResolver().resolve(StringKey.EMPTY_CHANNEL_TITLE);
            case 8:
                return source.getStringResolver().resolve(StringKey.EMPTY_CHANNEL_MESSAGE);
            case 9:
                {
                    // The channel's id and category are read now and handed to
                    // ChannelPlatformQuery kind 11. source.channel must be non-null here and in
                    // kind 10, since both dereference it.
                    ChannelRepository repository = source.getDatabase().getChannelRepository();
                    Channel channel = source.channel;
                    long id = channel.getId();
                    String category = channel.getCategory();
                    // observable query over the channel tables
                    return repository.getDatabase().getInvalidationTracker().createLiveData(new String[]{"channel", "channelchannel"}, true, new ChannelPlatformQuery(11, id, category));
                }
            case 10:
                {
                    Channel channel = source.channel;
                    ChannelKind channelKind;
                    // The checks run in a fixed priority: link, then plugin link, then download
                    // URL, then the four content types. For example, a channel with both a link
                    // and a download URL becomes URL.
                    if (channel.getLink() != null) {
                        channelKind = ChannelKind.URL;
                    } else if (channel.getPluginLink() != null) {
                        channelKind = ChannelKind.PLUGIN;
                    } else if (channel.getDownloadUrl() != null) {
                        channelKind = ChannelKind.DOWNLOAD_URL;
                    } else if (channel.getContentType() == ContentType.PEOPLE_FINDER) {
                        channelKind = ChannelKind.OBVAVEX;
                    } else if (channel.getContentType() == ContentType.TICKET) {
                        channelKind = ChannelKind.TICKET;
                    } else if (channel.getContentType() == ContentType.SCANNER) {
                        channelKind = ChannelKind.SCANNER;
                    } else if (channel.getContentType() == ContentType.PROFILE_CARD) {
                        channelKind = ChannelKind.PROFILE_CARD;
                    } else {
                        // Reached only when no direct field decides. The layout's "type" string is
                        // matched by label, and an absent property, a non-string value or an
                        // unknown label all leave channelKind null.
                        ConfigResolver resolver = source.getConfigResolver();
                        ConfigScope scope = ConfigScope.RESOURCES;
                        InfoProperty property = resolver.lookupLayout(source, "type");
                        String value;
                        if (property != null && (value = (String) property.getAs(String.class, true)) != null) {
                            channelKind = ChannelKind.findFormatByLabel(value);
                        } else {
                            channelKind = null;
                        }
                        // The last resort runs ChannelKindResolver through
                        // CoroutineRunner.runBlocking with an empty context, and casts the result
                        // to ChannelKind.
                        if (channelKind == null) {
                            ChannelKindResolver kindResolver = new ChannelKindResolver(source, null);
                            channelKind = (ChannelKind) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, kindResolver);
                        }
                    }
                    return channelKind;
                }
            case 11:
                {
                    // Returns the layout's "params" entry as a map, or null when the layout has no
                    // such property.
                    ConfigResolver resolver = source.getConfigResolver();
                    ConfigScope scope = ConfigScope.RESOURCES;
                    InfoProperty property = resolver.lookupLayout(source, "params");
                    return property != null ? (Map) property.getAsMap(ConditionKeys.MAP_TYPE) : map;
                }
            default:
                {
                    // Any kind above 11, or a negative kind, lands here. A new BehaviorConfig over
                    // the BEHAVIOR category is built on every invoke.
                    ConfigResolver resolver = source.getConfigResolver();
                    ConfigCategory behavior = ConfigCategory.BEHAVIOR;
                    return new BehaviorConfig(resolver, source, behavior);
                }
        }
    }
}
