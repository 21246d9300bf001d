package app.debug;

import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;

import app.channels.ChannelContext;

/**
 * Restart lambda for the channel details content; the last constructor argument is not stored.
 */
public final class ChannelDetailsLambda implements kotlin.jvm.functions.Function2 {
    public final AppDebugChannelDetailsFragment this$0;
    public final ChannelContext $channelContext;
    public final int $channelId;
    public final int $$changed;
    public final int $$default;

    public ChannelDetailsLambda(AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext, int i, int i2, int i3, int i4) {
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
        this.$channelId = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        a0.m_2 composer = (a0.m_2) rawComposer;
        int changed = a0.b_2.q(1);
        // The stored changed and default values are passed on as ordinary arguments, and a fixed 1
        // is passed as the changed flags.
        this.this$0.ChannelDetailsContent(this.$channelContext, this.$channelId, this.$$changed, this.$$default, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
