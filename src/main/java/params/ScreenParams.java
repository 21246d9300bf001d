package params;

import app.channels.ChannelContext;

import java.util.Map;

/**
 * The agenda feed screen's destination params with the channel they were given for, as FeedViewModel keeps them
 * (new ScreenParams(channel, params); the params are the navigation's parsed map, which may be null).
 * GUESS: nothing in this version reads them back, so this holds the two values and nothing more.
 */
public final class ScreenParams {
    public final ChannelContext channel;
    public final Map params;

    public ScreenParams(ChannelContext channel, Map params) {
        this.channel = channel;
        this.params = params;
    }
}
