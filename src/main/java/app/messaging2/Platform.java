package app.messaging2;

/**
 * getNumber() exposes the explicit code rather than the ordinal, so existing codes must stay fixed.
 */
public enum Platform implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    private Platform(int code2) {
        this.code = code2;
    }

    @Override // ProtoEnum
    public final int getNumber() {
        return this.code;
    }
}
