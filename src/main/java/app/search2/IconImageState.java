package app.search2;

import app.channels.ChannelContext;
import app.i18n.Localizer;
import app.i18n.StringKey;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.jvm.functions.Function1;

import query.SearchQuery;

/**
 * The subtitles of the search filter menu's fixed rows (FilterMenu's search-filter form): the current value of
 * the row's filter, as the row shows it. Kind 0 maps the selected channel (SearchViewModel.selectedChannel, a
 * ChannelContext or null) to its title, kind 1 the time filter (selectedQuery, a SearchQuery or null) to its
 * label. The engine's own filter rows get theirs from SwitchLambda's default kind.
 */
public final class IconImageState implements Function1 {
    public final int kind;
    public final FilterMenu menu;

    public IconImageState(FilterMenu menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object value) {
        Localizer localizer = this.menu.context.getSessionState();
        switch (this.kind) {
            case 0: {
                // No channel, or a channel without a localized title, reads as the "all channels" label, as the
                // search screen's status text names it (SearchViewModel.updateStatusText).
                ChannelContext channelContext = (ChannelContext) value;
                Channel channel;
                String title;
                if (channelContext == null || (channel = channelContext.channel) == null || (title = channel.localizedTitle(localizer)) == null) {
                    title = localizer.getString(StringKey.SEARCH_CHANNEL_FILTER_ALL);
                }
                return title;
            }
            default: {
                // No time filter selected reads as ANY, the option the date filter screen shows for it.
                SearchQuery range = value != null ? (SearchQuery) value : SearchQuery.ANY;
                return range.labelFor(localizer);
            }
        }
    }
}
