/*
 * Builds a static int table for switch statements, sized to the number of PinAuthStatus constants.
 * Only indices 3 and 4 are filled and the rest stay 0.
 */
package applock;

// Maps PinState ordinals to switch case labels.
public abstract class PinStateMapping {
    public static final int[] $SwitchMap$applock$PinState;

    static {
        int[] is = new int[PinAuthStatus.values().length];
        try {
            PinAuthStatus pinState = PinAuthStatus.PIN_NOT_SET;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PinAuthStatus pinState = PinAuthStatus.PIN_NOT_SET;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$applock$PinState = is;
    }
}
