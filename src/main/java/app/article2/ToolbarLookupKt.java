/*
 * Maps code strings back to constants of two enums by scanning values() in declaration order,
 * returning the first whose code equals the input, or null when none does.
 */
package app.article2;

public final class ToolbarLookupKt {
    public static ToolBarItemType typeFromCode(String code) {
        tb.k.g(code, "code");
        for (ToolBarItemType blockEditorType : ToolBarItemType.values()) {
            if (blockEditorType.code.equals(code)) {
                return blockEditorType;
            }
        }
        return null;
    }

    /**
     * A null str returns null, because equals with a null argument returns false for each code.
     */
    public static ReactionType itemFromCode(String str) {
        for (ReactionType contentOption : ReactionType.values()) {
            if (contentOption.code.equals(str)) {
                return contentOption;
            }
        }
        return null;
    }
}
