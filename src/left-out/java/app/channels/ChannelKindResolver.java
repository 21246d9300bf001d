package app.channels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ConfigValueSupplier runs blocking when a channel's kind follows neither from its links,
 * its content type nor its layout: it hands on to the suspend function ChannelKindResolver(context)
 * (ChannelKindResolver.kt: index when the channel has pages, else magazine).
 */
public final class ChannelKindResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelContext context;
    public int label;

    public ChannelKindResolver(ChannelContext context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ChannelKindResolver(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelKindResolver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = ChannelKindResolverKt.ChannelKindResolver(this.context, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return result;
        }
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
