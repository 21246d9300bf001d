package app.preferences;

import app.coroutines.Resumable;

import app.coroutines.impl.SuspendBlock;

import app.coroutines.markers.SuspendMarker;

import app.functions.TwoArgFunction;

import app.prefs.EditablePreferences;

import com.bumptech.glide.ResultHelpers;

import db.UnitValue;

import java.util.Map;

public final class DataStoreClearer extends SuspendBlock implements TwoArgFunction {
	public Object store;

	public DataStoreClearer(int arity, Resumable completion) {
		super(arity, completion);
	}

	@Override
	public final Resumable create(Resumable completion, Object value) {
		DataStoreClearer continuation = new DataStoreClearer(2, completion);
		continuation.store = value;
		return continuation;
	}

	/**
	 * A failed previous result is rethrown before the store is touched; ensureMutable runs before
	 * the map is cleared.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		ResultHelpers.rethrowFailure(result);
		EditablePreferences it = (EditablePreferences) this.store;
		it.ensureMutable();
		Map map = it.entries;
		map.clear();
		return UnitValue.INSTANCE;
	}

	/**
	 * Runs the body at once on a fresh copy; it never suspends, so unit is always returned.
	 */
	@Override
	public final Object invoke(Object value, Object block) {
		EditablePreferences it = (EditablePreferences) value;
		DataStoreClearer continuation = (DataStoreClearer) this.create((Resumable) block, it);
		UnitValue unit = UnitValue.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}
}
