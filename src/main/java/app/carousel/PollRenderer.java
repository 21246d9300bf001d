package app.carousel;

import java.util.Locale;

/**
 * The page control of a carousel: dots or lines under the pages (theme key pageControlType). The code is the
 * lower-case name, as with the app's other configured enums.
 */
public enum PollRenderer {
    DOTS,
    LINES;

    public final String code;

    PollRenderer() {
        this.code = name().toLowerCase(Locale.ROOT);
    }
}
