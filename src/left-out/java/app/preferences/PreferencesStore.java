/*
 * Builds, once at class load, the shared DataStore delegate named "core_preferences_data_store"
 * and a property handle for its getDataStore(Context) accessor. The static block assembles the
 * delegate from a handler built from ArticleFetchState, an empty migration list and a coroutine
 * scope. Every user of PreferencesStore reaches the same delegate through the static field.
 */
package app.preferences;

import app.conversation2.ConversationMapper;

import app.datastore.DefaultMigrations;
import app.datastore.PreferenceStoreDelegate;

import app.dispatch.CoroutineContexts;
import app.dispatch.CoroutineDispatchers;

import app.reflect.ContextScopes;
import app.reflect.PropertyHandle;

import app.runner.ScopeHandle;

import app.runtime.PropertyRef;
import app.runtime.Reflections;

import app.scope.CoroutineRunner;
import app.scope.DispatcherHolder;
import app.scope.ScopeContext;

import app.tasks.ArticleFetchState;

public abstract class PreferencesStore {
	public static final PropertyHandle[] delegates;
	public static final PreferenceStoreDelegate dataStore;

	static {
		PropertyRef reference = new PropertyRef(PreferencesStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
		// One wrapped property reference, whose signature string describes a getter that takes a
		// Context and returns a DataStore.
		delegates = new PropertyHandle[]{Reflections.factory.wrapProperty(reference)};
		ArticleFetchState corruptionHandler = new ArticleFetchState(new ConversationMapper(23), 11);
		CoroutineContexts context = DispatcherHolder.context;
		CoroutineDispatchers ioDispatcher = CoroutineDispatchers.io;
		ScopeContext job = CoroutineRunner.newJob();
		ioDispatcher.getClass();
		// The scope joins the IO dispatcher with a new job, so the store's coroutine work runs on
		// that dispatcher under its own job.
		ScopeHandle scope = CoroutineRunner.scopeOf(ContextScopes.combine(ioDispatcher, job));
		dataStore = new PreferenceStoreDelegate("core_preferences_data_store", corruptionHandler, DefaultMigrations.EMPTY, scope);
	}
}
