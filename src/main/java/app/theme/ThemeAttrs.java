package app.theme;

public abstract class ThemeAttrs {
    /**
     * Both arrays hold the same attribute ids in the same order.
     */
    public static final int[] attrsPrimary = {2130969419, 2130969420, 2130969602, 2130969603};
    public static final int[] attrsSecondary = {2130969419, 2130969420, 2130969602, 2130969603};
}
