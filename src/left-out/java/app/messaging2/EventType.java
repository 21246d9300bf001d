package app.messaging2;

/**
 * The numeric code, not the ordinal, is what a() exposes, so reordering constants is harmless but
 * changing a code is not.
 */
public enum EventType implements p6.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int code;

    private EventType(int code2) {
        this.code = code2;
    }

    @Override // p6.c_2
    public final int a() {
        return this.code;
    }
}
