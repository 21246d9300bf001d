/*
 * An EventHub whose computeValue throws ClassCastException for every key; the capacity goes
 * unchanged to EventHub.
 */
package app.media;

import messaging.EventHub;

public final class CastRejectingValue extends EventHub {
    @Override
    public final Object computeValue(Object key) {
        throw new ClassCastException();
    }

    public CastRejectingValue(int initialCapacity) {
        super(initialCapacity);
    }
}
