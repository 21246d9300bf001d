package app.magazine.paging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The refresh block launched for a magazine view model: runs profileCollectionCoroutine (ProfileCollectionCoroutine.kt).
 */
public final class ProfileCollectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineViewModel viewModel;
    private int label;

    public ProfileCollectionCoroutine(MagazineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileCollectionCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileCollectionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = ProfileCollectionCoroutineKt.profileCollectionCoroutine(viewModel, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
