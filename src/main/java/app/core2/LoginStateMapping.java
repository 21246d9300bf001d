/*
 * Builds an int array with one slot per LoginState constant, in which slot 0 holds 1 and every
 * other slot stays 0.
 */
package app.core2;

// Switch lookup table for LoginState constants.
public abstract class LoginStateMapping {
    public static final int[] $SwitchMap$core$LoginState;

    static {
        int[] mapping = new int[LoginState.values().length];
        try {
            LoginState state = LoginState.WAITING_FOR_LOGIN;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$core$LoginState = mapping;
    }
}
