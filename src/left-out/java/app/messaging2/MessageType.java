package app.messaging2;

/**
 * a() returns the explicit code; keep codes stable, since constant order does not determine them.
 */
public enum MessageType implements p6.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int code;

    private MessageType(int code2) {
        this.code = code2;
    }

    @Override // p6.c_2
    public final int a() {
        return this.code;
    }
}
