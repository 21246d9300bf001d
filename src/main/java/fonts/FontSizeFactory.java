package fonts;

import app.style.FontSizes;

/**
 * FontSizes' companion, under the names its callers use (FontSizeFactory.of/ofSize,
 * FontScale.sizesFor, FontFactory.of, Dimens.fontSize): the sizes for one base size, the small
 * and large levels 4 below and above it (TabBarStyle has the same spread inlined: 6, 10 and 14).
 */
public final class FontSizeFactory {
    public static final int STEP = 4;

    public static FontSizes of(float size) {
        return new FontSizes(size - STEP, size, size + STEP);
    }

    public static FontSizes ofSize(float size) {
        return of(size);
    }

    public static FontSizes sizesFor(float size) {
        return of(size);
    }

    public static FontSizes fontSize(float size) {
        return of(size);
    }
}
