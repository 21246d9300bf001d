package app.ui.support;

/** How a grid of cells is laid out, named by value in the style configuration ("gridLayoutType"). */
public enum GridLayoutType {
    ROWS("rows"),
    COLUMNS("columns"),
    LIST("list"),
    GRID("grid"),
    BAR("bar"),
    FLOW("flow"),
    FLEX_BOX("flexBox"),
    CAROUSEL("carousel"),
    CARDS("cards"),
    BULLETIN("bulletin"),
    REVERSED_LINEAR("reversedLinear"),
    // The magazine layout whose articles AgendaItem draws as agenda cells (FlexArticleCell).
    AGENDA("agenda");

    public final String value;

    GridLayoutType(String value) {
        this.value = value;
    }

    /** The layout type named by value, or null when the value names none. */
    public static GridLayoutType fromValue(String value) {
        for (GridLayoutType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
