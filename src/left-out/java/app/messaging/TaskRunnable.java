/*
 * Runs one of several queued jobs over three captured values, chosen by kind. The jobs are:
 * handling a service intent, delivering an HTTP response or failure to a callback, and running a
 * block into a completer unless a cancel flag is set. The rest clean up and announce a finished
 * worker, enqueue a work request, end a view transition, or cancel unfinished work by name. Each
 * case casts the captured values to the types it expects, so the kind and the values given at
 * construction must match.
 */
package app.messaging;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import app.egl.DispatchContext;
import app.egl.WorkId;
import app.egl.WorkSpecDao;
import app.registry.ProfileCollectionTypeConverters;
import app.tasks.TaskCompletionSource;
import app.worker.WorkCanceller;
import app.worker.WorkRequest;
import app.worker.WorkerListener;
import app.worker.WorkerRecord;
import app.worker.WorkerRegistry;

import com.bumptech.glide.RoomQueries;

import dbutil.CursorUtil;

import fragment.Controller;
import fragment.Effect;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import futures.FutureHolder;

import http.Callback;
import http.CallbackCall;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import query.QueryConfig;
import query.QueryDatabase;

import zb.ContextScopes;

import work.TaskScope;

public final class TaskRunnable implements Runnable {

  /**
   * IntentHandlerService uses kind 0, and ActionDispatcher.resolve uses kind 4 through the second
   * constructor.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public TaskRunnable(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public TaskRunnable(AtomicBoolean first, Completer second, Function0 third) {
    this.kind = 4;
    this.first = first;
    this.second = second;
    this.third = (Lambda) third;
  }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IntentHandlerService intentHandlerService = (IntentHandlerService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // setResult runs in finally, so the completion listener, and with it finishIntent,
                // fires even when handleIntent throws; the exception still propagates on the
                // executor thread.
                try {
                    intentHandlerService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            }

            case 1: {
                DispatchContext dispatchContext = (DispatchContext) this.first;
                Callback callback = (Callback) this.second;
                Response response = (Response) this.third;
                CallbackCall cancelableCall = (CallbackCall) dispatchContext.call;
                // Cancellation is checked at delivery time. A call cancelled after its response
                // arrived therefore reports an IOException with the message Canceled instead of
                // the response.
                if (cancelableCall.canceler.isCanceled()) {
                    callback.onFailure(cancelableCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(cancelableCall, response);
                    return;
                }
            }

            case 2: {
                DispatchContext dispatchContext = (DispatchContext) this.first;
                Callback callback = (Callback) this.second;
                Throwable th = (Throwable) this.third;
                callback.onFailure((CallbackCall) dispatchContext.call, th);
                return;
            }

            case 3: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                Completer completer = (Completer) this.second;
                Function0 function0 = (Function0) this.third;
                // A flag already set when this runs skips the block and leaves the completer
                // unsettled; any throwable from the block goes to the completer instead of being
                // thrown.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable th) {
                        completer.setException(th);
                        return;
                    }
                }
                return;
            }

            case 4: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                Completer completer = (Completer) this.second;
                Lambda block = (Lambda) this.third;
                // Same behavior as kind 3, reached through the constructor that fixes kind 4.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(((Function0) block).invoke());
                        return;
                    } catch (Throwable th) {
                        completer.setException(th);
                        return;
                    }
                }
                return;
            }

            case 5: {
                WorkerRegistry workerRegistry = (WorkerRegistry) this.first;
                FutureHolder futureHolder = (FutureHolder) this.second;
                WorkerRecord workerEntry = (WorkerRecord) this.third;
                // An interrupted or failed get leaves succeeded at true.
                boolean succeeded = true;
                try {
                    succeeded = ((Boolean) futureHolder.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (workerRegistry.lock) {
                    WorkId workId = ContextScopes.toWorkId(workerEntry.id);
                    String value = workId.value;
                    // The identity check removes the entry only while it still holds this record,
                    // so a newer record under the same id survives.
                    if (workerRegistry.find(value) == workerEntry) {
                        workerRegistry.remove(value);
                    }
                    TaskScope.instance().getClass();
                    // Listeners receive the id and the outcome while the registry lock is held.
                    Iterator it = ((ArrayList) workerRegistry.listeners).iterator();
                    while (it.hasNext()) {
                        ((WorkerListener) it.next()).onWorkResult(workId, succeeded);
                    }
                }
                return;
            }

            case 6: {
                DispatchContext dispatchContext = (DispatchContext) this.first;
                WorkRequest spec = (WorkRequest) this.second;
                TaskScope taskScope = (TaskScope) this.third;
                WorkerRegistry workerRegistry = (WorkerRegistry) dispatchContext.registry;
                workerRegistry.enqueue(spec, taskScope);
                return;
            }

            case 7: {
              ViewGroup viewGroup = (ViewGroup) this.first;
              View view = (View) this.second;
              Effect effect = (Effect) this.third;
              Intrinsics.checkNotNullParameter(viewGroup, "$container");
              Intrinsics.checkNotNullParameter(effect, "this$0");
              // Ends the transition on the container before the controller is told that the effect
              // is complete.
              viewGroup.endViewTransition(view);
              ((Controller) effect.operation.controller).completeSpecialEffect(effect);
              return;
            }

            default: {
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String str = (String) this.second;
                WorkCanceller workCanceler = (WorkCanceller) this.third;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                workSpecDao.getClass();
                TreeMap treeMap = QueryConfig.queryCache;
                // Selects the ids of work specs attached to the given name whose state is not one
                // of the three listed values; the name is bound as the only parameter.
                QueryConfig acquire = RoomQueries.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                acquire.bindString(1, str);
                QueryDatabase database = workSpecDao.database;
                database.assertNotSuspendingTransaction();
                Cursor query = CursorUtil.query(database, acquire, false);
                ArrayList arrayList = null;
                // The finally block closes the cursor and releases the pooled query even if
                // reading fails. All ids are collected first, so nothing is cancelled while the
                // cursor is open.
                try {
                    ArrayList ids = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ids.add(query.getString(0));
                    }
                    arrayList = ids;
                } finally {
                    query.close();
                    acquire.release();
                }
                // Each collected id is cancelled in turn through the captured canceller.
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    ProfileCollectionTypeConverters.cancelWork(workCanceler, (String) iterator.next());
                }
            }
      }
    }
}
