package app.debug;

/**
 * Holds a composable lambda built once, wrapping BackButtonComposable with a fixed key.
 */
public abstract class DebugComposables {
    public static final i0.c_2 composableLambda = new i0.c_2(BackButtonComposable.INSTANCE, -170002879, false);
}
