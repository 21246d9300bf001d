/*
 * Resume frame for suspending ChannelRepository.findArticleById. invokeSuspend keeps the resumed
 * value in result, sets the top bit of flags, and calls findArticleById again with this frame, 0
 * for the id and null for the other argument.
 */
package app.article5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindArticleByIdContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final ChannelRepository owner;

    public FindArticleByIdContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ChannelRepository.findArticleById(this.owner, 0L, null, this);
    }
}
