package app.messaging2;

/**
 * The numeric code, not the ordinal, is what getNumber() exposes, so reordering constants is harmless but
 * changing a code is not.
 */
public enum EventType implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int code;

    private EventType(int code2) {
        this.code = code2;
    }

    @Override // ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
