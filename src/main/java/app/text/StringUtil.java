package app.text;

/**
 * String helpers shared by merged code (FeatureBase's duplicate-factory message).
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends the class (its toString, "class x.Y" or "interface x.Y") to builder and returns the text. */
    public static String appendClassName(Class<?> cls, StringBuilder builder) {
        builder.append(cls);
        return builder.toString();
    }
}
