/*
 * A two-argument coroutine body that LoginScope launches. create builds a fresh copy bound to the
 * given continuation. invoke casts its first argument to a CoroutineScope, creates such a copy and
 * runs its invokeSuspend. invokeSuspend calls the Function0 action once and returns the action's
 * value as the coroutine's result.
 */
package auth.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Runs the action, then clears the scope's pending flag.
public final class FlagResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function0 action;
        public final LoginScope scope;

        public FlagResetContinuation(Function0 function0, LoginScope loginScope, Continuation continuation) {
            // The arity 2 passed to SuspendLambda matches the Function2 signature that invoke
            // implements.
            super(2, continuation);
            this.action = function0;
            this.scope = loginScope;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            // Each copy keeps the same action and the same LoginScope. Whichever copy runs
            // therefore clears the pending flag of the scope that launched it.
            return new FlagResetContinuation(this.action, this.scope, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            FlagResetContinuation continuation = (FlagResetContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
            return continuation.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.bumptech.glide.e_2.I(obj);
            // The pending flag is cleared after the action returns or throws.
            Object result;
            try {
                result = this.action.invoke();
            } finally {
                this.scope.pending.set(false);
            }
            // The action's return value, or the exception it threw, passes straight through after
            // pending has been set to false.
            return result;
        }
    }
