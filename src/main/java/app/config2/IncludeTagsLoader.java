/*
 * A suspend lambda written out as a coroutine state machine: create makes a fresh copy for each
 * run, and invokeSuspend starts the tag query at label 0 and, if Room suspends, receives its
 * result at label 1.
 */
package app.config2;

import androidx.room.util.DBUtil;

import app.cache.channel.ChannelPlatformQuery;
import app.channels.ChannelContext;
import app.channels.ContextNode;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ChannelRuleFilter runs blocking to test the include tag list: it loads the context channel's tags
 * (SELECT tag FROM channeltag WHERE channelId=? AND channelCategory=?, ChannelPlatformQuery kind 15).
 */
public class IncludeTagsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextNode context;
    public int label;

    public IncludeTagsLoader(ContextNode context, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair invoke receives.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A new instance per run keeps label at 0, so one object is never resumed twice.
        return new IncludeTagsLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IncludeTagsLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The context must be a ChannelContext; any other node fails with a
            // ClassCastException.
            Channel channel = ((ChannelContext) this.context).channel;
            // Set before the call so that a resumed run enters the label 1 branch instead of
            // querying again.
            this.label = 1;
            // Runs the query read-only and outside a transaction.
            result = DBUtil.performSuspending(this.context.getDatabase(), true, false,
                    new ChannelPlatformQuery(15, channel.getId(), channel.getCategory()), this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return result;
        }
        if (this.label == 1) {
            // On resume the argument is the query's result, or its failure, which is rethrown
            // here.
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
