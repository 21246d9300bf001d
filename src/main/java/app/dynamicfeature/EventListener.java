package app.dynamicfeature;

/**
 * Receives the events that ListenerRegistry dispatches to each registered listener.
 */
public interface EventListener {

    public abstract void onEvent(Object event);

}
