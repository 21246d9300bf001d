/*
 * Owns the coroutine that runs one login action. The constructor stores the ActionRunner and uses
 * IoScheduler as the whole coroutine context. It sets pending to true and then launches a
 * FlagResetContinuation around that runner, keeping the returned Job. pending reads true from
 * construction until the action returns or throws, at which point FlagResetContinuation sets it to
 * false.
 */
package auth.login;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;
import app.conversation.ActionRunner;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoScheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginScope implements CoroutineScope {
    public final ActionRunner action;
    public final CoroutineContext coroutineContext;
    public final AtomicBoolean pending;
    public Job job;

    public LoginScope(ActionRunner actionRunner) {
        DefaultScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
        CoroutineDispatcher ioScheduler = IoScheduler.INSTANCE;
        this.action = actionRunner;
        this.coroutineContext = ioScheduler;
        // pending is set before the launch. Set afterwards, it could overwrite with true a false
        // that the coroutine had already written.
        this.pending = new AtomicBoolean(true);
        CoroutineStart start = CoroutineStart.DEFAULT;
        // this is passed while construction is still under way, so every field the coroutine reads
        // has been assigned above this call.
        this.job = CoroutineRunner.launch(this, null, start, new FlagResetContinuation(actionRunner, this, null), 1);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
