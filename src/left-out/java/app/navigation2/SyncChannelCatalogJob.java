package app.navigation2;

import app.config2.ConfigResolver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block ViewModelActionHandler launches on a changed refresh result: fetches the tab
 * content for the configuration (SyncChannelCatalogJobKt.syncChannelCatalogJob).
 */
public final class SyncChannelCatalogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationViewModel viewModel;
    public final ConfigResolver config;
    public int label;

    public SyncChannelCatalogJob(NavigationViewModel viewModel, ConfigResolver config, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SyncChannelCatalogJob(this.viewModel, this.config, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                com.bumptech.glide.e_2.I(result);
                this.label = 1;
                Object value = SyncChannelCatalogJobKt.syncChannelCatalogJob(this.viewModel, this.config, this);
                if (value == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                com.bumptech.glide.e_2.I(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((SyncChannelCatalogJob) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
