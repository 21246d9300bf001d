package app.article2;

/**
 * Holds one composable wrapper per action icon, each created once when the class loads, so every
 * caller reuses the same instance.
 */
public abstract class ComposableIcons {
    public static final i0.c_2 editIconLambda;

    public static final i0.c_2 deleteIconLambda;
    public static final i0.c_2 flagIconLambda;

    static {
        editIconLambda = new i0.c_2(ActionIcons.edit, -130861889, false);
        deleteIconLambda = new i0.c_2(ActionIcons.delete, -1209458442, false);
        flagIconLambda = new i0.c_2(ActionIcons.flag, -886904054, false);
    }
}
