package app.messaging2;

/**
 * a() exposes the explicit code rather than the ordinal, so existing codes must stay fixed.
 */
public enum Platform implements p6.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    private Platform(int code2) {
        this.code = code2;
    }

    @Override // p6.c_2
    public final int a() {
        return this.code;
    }
}
