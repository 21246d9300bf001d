/*
 * Holds two theme attribute-id arrays for reading styled values, and both list the same four
 * attributes in the same order.
 */
package app.theme;

import com.renmetix.androidcore.R;

public abstract class ThemeAttrs {
    public static final int[] attrsPrimary = {R.attr.layout_constraintBottom_toTopOf, R.attr.layout_constraintCircle, R.attr.currentState, R.attr.applyMotionScene};
    public static final int[] attrsSecondary = {R.attr.layout_constraintBottom_toTopOf, R.attr.layout_constraintCircle, R.attr.currentState, R.attr.applyMotionScene};
}
