package app.settings;

import app.listener.Listener;

/**
 * Immutable wrapper that pairs one Listener with a holder object.
 */
public final class KeyHolder {

    /**
     * Final and set once in the constructor, and it may be null if the caller passes null.
     */
    public final Listener key;

    public KeyHolder(final Listener k) {
        key = k;
    }
}
