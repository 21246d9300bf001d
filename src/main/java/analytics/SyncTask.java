/*
 * Sends one event through UpdateOnlineStatusContinuation, together with this task and the
 * forceOffline flag. It does so by handing that coroutine, Sc.d_2.n and the caller's continuation
 * to B_2.K.
 */
package analytics;

import Lc.B_2;
import Lc.L_2;

import android.content.Context;

import app.core2.AppViewModel;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncTask {

  public final CoreDatabase database;
  public final AppViewModel store;
  public final Context context;

  public SyncTask(CoreDatabase database, AppViewModel store, Context context) {
    this.database = database;
    this.store = store;
    this.context = context;
  }

  public final Object runSync(
      AnalyticsEventData eventData, boolean forceOffline, Continuation $completion) {
    kotlinx.coroutines.CoroutineDispatcher scheduler = L_2.a;
    Object result =
        B_2.K(
            Sc.d_2.n,
            new UpdateOnlineStatusContinuation(eventData, this, forceOffline, null),
            $completion);
    // Under the Kotlin suspend convention, returning the suspended marker makes the caller suspend
    // until it is resumed; otherwise the work has finished and Unit is the result.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
