/*
 * A two-argument suspend block that empties the MutablePreferences it receives. invoke creates a
 * fresh instance through create, which stores the preferences in store. It then runs the body
 * once; the body clears them and returns Unit without suspending.
 */
package app.preferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;

public final class DataStoreClearer extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object store;

	public DataStoreClearer(int arity, Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The arity of 2 matches Function2. Each call gets its own instance, so store is never
		// shared between invocations.
		DataStoreClearer continuation = new DataStoreClearer(2, completion);
		continuation.store = value;
		return continuation;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed result carries a failure, before the preferences are touched.
		ResultKt.throwOnFailure(result);
		MutablePreferences it = (MutablePreferences) this.store;
		// clear() checks the preferences are still mutable before emptying the map.
		it.clear();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object block) {
		MutablePreferences it = (MutablePreferences) value;
		DataStoreClearer continuation = (DataStoreClearer) this.create(it, (Continuation) block);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so invoke always returns Unit rather than a suspension marker.
		continuation.invokeSuspend(unit);
		return unit;
	}
}
