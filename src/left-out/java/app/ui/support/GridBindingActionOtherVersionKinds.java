package app.ui.support;

import actions.ActionLambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.MutexImpl;
import sync.OwnedContinuation;
import kotlinx.coroutines.sync.SemaphoreImpl;
import kotlin.Unit;

/**
 * What nothing in this version constructs of GridBindingAction: the (MutexImpl, OwnedContinuation) constructor and
 * kinds 3 (an ActionLambda error callback), 4 (kotlinx.coroutines' MutexImpl release: its private ownerUpdater) and 5
 * (SemaphoreImpl, not public). Only kinds 0 (PagedGridView), 1 (DispatchLambda, StandardGridView), 2 (DispatchLambda,
 * MediaViewerFragment) and 6 (QuizObserverCoroutine) are built; actions.ActionLambda and sync.OwnedContinuation exist
 * nowhere. Moved here verbatim; kept out of the build, never compiled.
 */
final class GridBindingActionOtherVersionKinds {
    static final class GridBindingAction {  // under the class they were moved from, so the file parses
        int kind;
        Object target;

        /**
         * The continuation argument is not stored; this constructor always selects the mutex-release
         * branch.
         */
        public GridBindingAction(MutexImpl target, OwnedContinuation continuation) {
            this.kind = 4;
            this.target = target;
        }


        Object kinds(int kind, Object target, Object a, Object b, Object c) {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
            case 3: {
                ActionLambda action = (ActionLambda) target;
                Throwable error = (Throwable) a;
                CoroutineContext context = (CoroutineContext) c;
                action.invoke(error);
                return unit;
            }
            case 4: {
                MutexImpl mutex = (MutexImpl) target;
                Throwable error = (Throwable) a;
                Unit value = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;
                // Clear the lock owner before releasing the lock.
                MutexImpl.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 5: {
                SemaphoreImpl semaphore = (SemaphoreImpl) target;
                Throwable error = (Throwable) a;
                Unit value = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;
                // The permit is released whether the continuation failed or succeeded.
                semaphore.release();
                return unit;
            }
            }
            return null;
        }
    }
}
