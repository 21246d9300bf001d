package app.channels;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The coroutine ConfigValueSupplier runs blocking when a channel's kind follows neither from its links,
 * its content type nor its layout: it hands on to the suspend function ChannelKindResolver(context)
 * (ChannelKindResolver.kt: index when the channel has pages, else magazine).
 */
public final class ChannelKindResolver extends SuspendCallBlock {
    public final ChannelContext context;

    public ChannelKindResolver(ChannelContext context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new ChannelKindResolver(context, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return ChannelKindResolverKt.ChannelKindResolver(context, continuation);
    }
}
