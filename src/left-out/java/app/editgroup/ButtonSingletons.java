package app.editgroup;

/**
 * Holds the shared composable wrappers for the alternate back button and the edit button.
 */
public abstract class ButtonSingletons {
    public static final i0.c_2 backButtonAltLambda;
    public static final i0.c_2 editLambda;

    static {
        i0.c_2 composableLambda = new i0.c_2(ActionLambda.backButtonAlt, -484071524, false);
        backButtonAltLambda = composableLambda;
        i0.c_2 composableLambda2 = new i0.c_2(ActionLambda.edit, -1381800110, false);
        editLambda = composableLambda2;
    }
}
