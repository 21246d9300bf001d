package events;

/** An entry kept in EventHub's bounded queue (EventHub.enqueue) for reuse. */
public interface PendingEvent {
}
