/*
 * Builds a database query for the debug channels list in a one-step suspend body, and the shape of
 * the query depends on whether a channel context was given. create copies the fragment and filter
 * into a new instance bound to a fresh continuation. invoke chains create with invokeSuspend, so
 * each call runs on its own copy.
 */
package app.debug;

import app.article5.ChannelRepository;
import app.cache.channel.ChannelPlatformQuery;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.feed.ui.FeedQueryCallable;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;

public final class ChannelQueryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppDebugChannelsListFragment fragment;
    /**
     * A null value here selects the plain single-table query in invokeSuspend.
     */
    public final ChannelContext channelFilter;

    public ChannelQueryCoroutine(AppDebugChannelsListFragment appDebugChannelsListFragment, ChannelContext channelContext, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = appDebugChannelsListFragment;
        this.channelFilter = channelContext;
    }

    @Override // jb.j
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChannelQueryCoroutine(this.fragment, this.channelFilter, continuation);
    }

    @Override // jb.j
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ContextNode contextNode = this.fragment.viewModel.context;
        ChannelContext channelContext = this.channelFilter;
        if (channelContext != null) {
            Channel channel = channelContext.channel;
            ChannelRepository channelRepository = contextNode.getDatabase().getChannelRepository();
            long id = channel.getId();
            String category = channel.getCategory();
            return channelRepository.database.k().b(new String[]{"channel", "channelchannel"}, true, new ChannelPlatformQuery(12, id, category));
        }
        return contextNode.getDatabase().getChannelRepository().database.k().b(new String[]{"channel"}, false, new FeedQueryCallable(26));
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelQueryCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
