package emitter;

import io.socket.emitter.Emitter;

import messaging.EventHub;

/**
 * A listener added with EventHub.addOnceListener: on its first call it removes itself from the
 * event's queue, then hands the arguments on to the wrapped listener (socket.io's
 * Emitter.OnceListener, which is private there).
 */
public final class OnceListener implements Emitter.Listener {
    public final EventHub hub;
    public final String event;
    public final Emitter.Listener listener;

    public OnceListener(EventHub hub, String event, Emitter.Listener listener) {
        this.hub = hub;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        hub.removeListener(event, this);
        listener.call(args);
    }
}
