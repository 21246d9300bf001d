/*
 * Wraps a provider so its first result is cached and returned by each later get, using
 * double-checked locking on volatile fields so only one thread runs the delegate.
 */
package di.scope;

import javax.inject.Provider;

import dagger.Lazy;

public final class DoubleCheckProvider implements Provider, Lazy {
	public static final Object UNINITIALIZED = new Object();

	public volatile Provider delegate;
	public volatile Object value = UNINITIALIZED;

	public DoubleCheckProvider(final Provider delegate) {
		this.delegate = delegate;
	}

	/**
	 * An argument that is already a DoubleCheckProvider is returned as is, avoiding a second cache
	 * layer.
	 */
	public static Provider wrap(final ScopedProvider provider) {
		if (((Object) provider) instanceof DoubleCheckProvider) {
			return provider;
		}
		return new DoubleCheckProvider(provider);
	}

	@Override
	public final Object get() {
		Object resolved = value;
		if (resolved == UNINITIALIZED) {
			synchronized (this) {
				resolved = value;
				if (resolved == UNINITIALIZED) {
					resolved = delegate.get();
					final Object currentValue = value;
					// If delegate.get re-entered this get and stored a different value, an error
					// is thrown; an equal value is accepted.
					if (currentValue != UNINITIALIZED && currentValue != resolved) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: "
										+ currentValue
										+ " & "
										+ resolved
										+ ". This is likely due to a circular dependency.");
					} else {
						value = resolved;
						delegate = null;
					}
				}
			}
		}
		return resolved;
	}
}
