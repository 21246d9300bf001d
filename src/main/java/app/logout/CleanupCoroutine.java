/*
 * Empties all tables of a Room database as a one-argument suspend lambda, with target and kind
 * choosing which database. Kind 0 reads it from an AppStartup, and other kinds read it from a
 * DebugSettingsScreen's context. invoke builds a fresh instance for the same target, runs its body
 * at once and returns Unit.
 */
package app.logout;

import app.debug.DebugSettingsScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CleanupCoroutine extends SuspendLambda implements Function1<Object, Object> {
  public final Object target;
  // 0 clears the AppStartup database, any other value works on the DebugSettingsScreen target
  public final int kind;

  public CleanupCoroutine(Object target, Continuation continuation, int kind) {
    super(1, continuation);
    this.kind = kind;
    this.target = target;
  }

  /**
   * The target must match the kind or the cast throws ClassCastException; any nonzero kind is
   * rebuilt as kind 1.
   */
  @Override
  public final Object invoke(Object completion) {
    Continuation continuation = (Continuation) completion;
    switch (this.kind) {
      case 0:
        {
          CleanupCoroutine coroutine =
              new CleanupCoroutine((AppStartup) this.target, continuation, 0);
          Unit unit = Unit.INSTANCE;
          coroutine.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          CleanupCoroutine coroutine =
              new CleanupCoroutine((DebugSettingsScreen) this.target, continuation, 1);
          Unit unit = Unit.INSTANCE;
          coroutine.invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Unit unit = Unit.INSTANCE;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        com.bumptech.glide.e_2.I(result);
        ((AppStartup) obj).database.clearAllTables();
        return unit;
      default:
        com.bumptech.glide.e_2.I(result);
        // The debug "Wipe database" button: every table of the screen's database is emptied, as
        // kind 0 does, inside the transaction ClearDatabaseCoroutine runs it in.
        ((DebugSettingsScreen) obj).context.getDatabase().clearAllTables();
        return unit;
    }
  }
}
