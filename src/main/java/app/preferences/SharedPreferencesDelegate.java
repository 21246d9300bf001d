/*
 * A SharedPreferences implementation that forwards every call unchanged to the instance given at
 * construction, adding no caching, conversion or checks.
 */
package app.preferences;


import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class SharedPreferencesDelegate implements SharedPreferences {
	/**
	 * Every read, edit and listener registration goes to this instance, and every return value
	 * comes straight from it.
	 */
	public final SharedPreferences delegate;

	public SharedPreferencesDelegate(SharedPreferences delegate) {
		this.delegate = delegate;
	}

	@Override // android.content.SharedPreferences
	public final Map getAll() {
		return this.delegate.getAll();
	}

	@Override // android.content.SharedPreferences
	public final String getString(String key, String defValue) {
		// Whether defValue is returned for a missing key is decided entirely by the wrapped
		// preferences.
		return this.delegate.getString(key, defValue);
	}

	@Override // android.content.SharedPreferences
	public final Set getStringSet(String key, Set defValues) {
		return this.delegate.getStringSet(key, defValues);
	}

	@Override // android.content.SharedPreferences
	public final int getInt(String key, int defValue) {
		return this.delegate.getInt(key, defValue);
	}

	@Override // android.content.SharedPreferences
	public final long getLong(String key, long defValue) {
		return this.delegate.getLong(key, defValue);
	}

	@Override // android.content.SharedPreferences
	public final float getFloat(String key, float defValue) {
		return this.delegate.getFloat(key, defValue);
	}

	@Override // android.content.SharedPreferences
	public final boolean getBoolean(String key, boolean defValue) {
		return this.delegate.getBoolean(key, defValue);
	}

	@Override // android.content.SharedPreferences
	public final boolean contains(String key) {
		return this.delegate.contains(key);
	}

	@Override // android.content.SharedPreferences
	public final Editor edit() {
		// The Editor belongs to the wrapped store, so changes applied through it go straight there
		// and bypass this wrapper.
		return this.delegate.edit();
	}

	@Override // android.content.SharedPreferences
	public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		// Listeners are registered on the wrapped instance, so change callbacks receive that
		// instance rather than this wrapper.
		this.delegate.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override // android.content.SharedPreferences
	public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		this.delegate.unregisterOnSharedPreferenceChangeListener(listener);
	}
}
