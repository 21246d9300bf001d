/*
 * Wraps each of the three shared ActionIcons instances once, at class load, in a ComposableLambda
 * with its own fixed integer and false, so all callers share these objects.
 */
package app.article2;

import app.article2.ComposableLambda;

public abstract class ComposableIcons {
    public static final ComposableLambda editIconLambda;

    public static final ComposableLambda deleteIconLambda;
    public static final ComposableLambda flagIconLambda;

    static {
        editIconLambda = new ComposableLambda(ActionIcons.edit, -130861889, false);
        deleteIconLambda = new ComposableLambda(ActionIcons.delete, -1209458442, false);
        flagIconLambda = new ComposableLambda(ActionIcons.flag, -886904054, false);
    }
}
