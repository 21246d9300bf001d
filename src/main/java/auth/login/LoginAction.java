package auth.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The body of LoginTask.perform() (ActionRunner kind 8), run blocking: refreshes the session with the task's sign-in
 * client and returns whether that succeeded (the Boolean perform returns).
 * Guess: the task's enabled flag is the refresh's fallbackToLogin argument (ServiceFactory builds the task with true,
 * so a failed refresh opens the login page again) -- it is AuthRepository.refreshSession's only flag.
 */
public final class LoginAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginTask task;
    public int label;

    public LoginAction(LoginTask task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginAction(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = this.task.client.refreshSession(this.task.enabled, this);
                return result == suspended ? suspended : result;
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
