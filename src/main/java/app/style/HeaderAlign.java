package app.style;

/**
 * How a box card lays out its header row (BoxLayout's "headerTextAlign" setting): ArticleBoxStyle picks
 * the row's horizontal arrangement by ordinal (start, centre, end). The labels are the setting's values;
 * none survives in the code, so the lower-case names are a guess.
 */
public enum HeaderAlign {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    public final String label;

    HeaderAlign(String label) {
        this.label = label;
    }

    /** The alignment with that label, or null when none has it. */
    public static HeaderAlign fromLabel(String label) {
        for (HeaderAlign align : values()) {
            if (align.label.equals(label)) {
                return align;
            }
        }
        return null;
    }
}
