package app.messaging2;

/**
 * getNumber() returns the explicit code; keep codes stable, since constant order does not determine them.
 */
public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int code;

    private MessageType(int code2) {
        this.code = code2;
    }

    @Override // ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
