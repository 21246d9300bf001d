package app.messaging;

import app.config2.ConfigResolver;
import messaging.ServiceMonitor;

/**
 * The services a channel's list screen is handed with its context (DestinationFactory builds it from
 * the channel context for FeedSettings, the agenda list, and for the thread view model): content
 * state, network state (the user repository), player manager and the channel configuration.
 */
public final class MessagingSession {
    public final Object contentState;
    public final ServiceMonitor networkState;
    public final Object playerManager;
    public final ConfigResolver channelData;

    public MessagingSession(Object contentState, ServiceMonitor networkState, Object playerManager, ConfigResolver channelData) {
        this.contentState = contentState;
        this.networkState = networkState;
        this.playerManager = playerManager;
        this.channelData = channelData;
    }
}
