/*
 * Resume frame for suspending ChannelRepository.clearArticles. invokeSuspend keeps the resumed
 * value in result, sets the top bit of flags, and calls clearArticles again with this frame and
 * null for its other arguments.
 */
package app.article5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearArticlesContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final ChannelRepository owner;

    public ClearArticlesContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ChannelRepository.clearArticles(this.owner, null, null, this);
    }
}
