/*
 * Builds this registrar's component by asking the repository for every dependency registered under
 * NotificationType. It returns a new NoOpRegistrar, not INSTANCE, only when that set is empty;
 * otherwise it throws the error HashUtil builds from the iterator.
 */
package app.registry;

import app.actions.HashUtil;
import app.messaging.AuthRepository;

import app.components.ComponentFactory;
import app.components.DependencyRef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class NoOpRegistrar implements ComponentFactory {

    public static final NoOpRegistrar INSTANCE = new NoOpRegistrar();
    public NoOpRegistrar() {
    }

    @Override
    public Object create(AuthRepository authRepository) {
        Set dependencies = authRepository.getAll(DependencyRef.of(NotificationType.class));
        NoOpRegistrar registrar = new NoOpRegistrar();
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = dependencies.iterator();
        // any registered dependency is rejected
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedElement(iterator);
        }
        return registrar;
    }

}
