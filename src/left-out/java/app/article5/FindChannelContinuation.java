/*
 * Resume frame for suspending ChannelRepository.findChannel. invokeSuspend keeps the resumed value
 * in result, sets the top bit of flags, and calls findChannel again with this frame. Nothing here
 * sets the channel and dao fields.
 */
package app.article5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import messaging.EventHub;

public final class FindChannelContinuation extends ContinuationImpl {
    public EventHub channel;
    public ChannelRepository dao;
    public int flags;
    public Object result;
    public final ChannelRepository owner;

    public FindChannelContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ChannelRepository.findChannel(this.owner, null, this);
    }
}
