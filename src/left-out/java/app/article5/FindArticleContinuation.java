/*
 * Resume frame for suspending ChannelRepository.findArticle. invokeSuspend keeps the resumed value
 * in result, sets the top bit of flags, and calls findArticle again with the owner and this frame.
 */
package app.article5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindArticleContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final ChannelRepository owner;

    public FindArticleContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ChannelRepository.findArticle(this.owner, this);
    }
}
