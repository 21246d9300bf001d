/*
 * Keeps a set of listeners and passes each dispatched event to each of them while holding the
 * registry's own lock. INSTANCE is a shared volatile slot for one registry.
 */
package app.libraries;

import java.util.HashSet;
import java.util.Iterator;

import app.dynamicfeature.EventListener;

public final class ListenerRegistry {
    public static volatile ListenerRegistry INSTANCE;
    public final HashSet listeners;

    public ListenerRegistry(int kind) {
        // Every kind starts with an empty set.
        this.listeners = new HashSet<>();
    }

    public synchronized void dispatch(Object event) {
        // Every element is cast to EventListener, so any other object in the set throws
        // ClassCastException partway through dispatch.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((EventListener) it.next()).onEvent(event);
        }
    }
}
