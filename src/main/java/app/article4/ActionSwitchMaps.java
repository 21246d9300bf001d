/*
 * Table filled once at class load: ordinal 2 maps to case 1, ordinal 1 to case 2, ordinal 3 to
 * case 3 and ordinal 0 to case 4. Any further ordinal stays 0 and falls into the switch's default
 * branch.
 */
package app.article4;

// Maps BridgeMessageType ordinals to the branches handled in MessageBridge.postMessage.
public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$app$article4$BridgeMessageType;

    static {
        int[] map = new int[BridgeMessageType.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$article4$BridgeMessageType = map;
    }
}
