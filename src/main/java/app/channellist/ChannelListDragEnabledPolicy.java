/*
 * Channel grid configuration that reports paging as always enabled; everything else comes from
 * ChannelsGridConfig.
 */
package app.channellist;

import app.channels.ContextNode;
import app.spacing.ChannelsGridConfig;

import java.util.Map;

public final class ChannelListDragEnabledPolicy extends ChannelsGridConfig {
    public final boolean enabled = true;

    public ChannelListDragEnabledPolicy(ContextNode channelsGridViewModel, Map map) {
        super(channelsGridViewModel, map);
    }

    @Override
    public final boolean isPagingEnabled() {
        return this.enabled;
    }
}
