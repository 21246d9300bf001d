/*
 * Re-runs the fragment's ChannelDetailsContent with the stored context and totals. It ignores the
 * changed value it is invoked with and uses the stored flags instead.
 */
package app.debug;

import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;

import app.channels.ChannelContext;

/**
 * Restart lambda for the channel details content: the three totals and the call's changed flags.
 */
public final class ChannelDetailsLambda implements kotlin.jvm.functions.Function2 {
    public final AppDebugChannelDetailsFragment this$0;
    public final ChannelContext $channelContext;
    public final int $totalSources;
    public final int $totalUnreadArticles;
    public final int $totalArchivedArticles;
    /**
     * Flags from the earlier call; with 1 ORed in, 4 becomes 5 and 5 stays 5 before a0.b_2.q.
     */
    public final int $$changed;

    public ChannelDetailsLambda(AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext, int i, int i2, int i3, int i4) {
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
        this.$totalSources = i;
        this.$totalUnreadArticles = i2;
        this.$totalArchivedArticles = i3;
        this.$$changed = i4;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        a0.m_2 composer = (a0.m_2) rawComposer;
        // The stored changed flags go on with the force bit set.
        int changed = a0.b_2.q(this.$$changed | 1);
        // The totals are passed in the order sources, unread, archived, matching constructor
        // arguments i, i2 and i3.
        this.this$0.ChannelDetailsContent(this.$channelContext, this.$totalSources, this.$totalUnreadArticles, this.$totalArchivedArticles, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
