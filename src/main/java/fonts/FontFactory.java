package fonts;

import app.style.FontSizes;

/** FontSizes' companion under another name its callers use (CalendarEventHeaderItem's default fonts): FontSizeFactory. */
public final class FontFactory {
    private FontFactory() {
    }

    public static FontSizes of(float size) {
        return FontSizeFactory.of(size);
    }

    public static FontSizes ofSize(float size) {
        return FontSizeFactory.of(size);
    }
}
