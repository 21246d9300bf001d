/*
 * Provider that always returns the one non-null object given to it, with nothing created lazily.
 */
package di.scope;

import dagger.Lazy;

public final class InstanceProvider implements ScopedProvider, Lazy {

	public final Object instance;

	public InstanceProvider(final Object instance) {
		this.instance = instance;
	}

	public static InstanceProvider of(final Object instance) {
		if (instance == null) {
			throw new NullPointerException("instance cannot be null");
		}

		return new InstanceProvider(instance);
	}

	@Override
	public final Object get() {
		return instance;
	}
}
