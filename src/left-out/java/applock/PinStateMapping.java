package applock;

// Maps PinState ordinals to switch case labels.
public abstract class PinStateMapping {
    /**
     * Indexed by PinState ordinal; 0 means no case, so any ordinal not set below falls through to
     * the switch default.
     */
    public static final int[] $SwitchMap$applock$PinState;

    static {
        int[] is = new int[PinState.values().length];
        // Each entry is wrapped in its own try, so a constant that is missing at runtime skips
        // only that entry.
        try {
            PinState pinState = PinState.PIN_NOT_SET;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PinState pinState = PinState.PIN_NOT_SET;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$applock$PinState = is;
    }
}
