package units;

import app.style.FontSizes;
import fonts.FontSizeFactory;

/** FontSizeFactory.of under the name ProfileCardStyle calls: the small, medium and large sizes around a size. */
public final class Dimens {
    private Dimens() {}

    public static FontSizes fontSize(float size) {
        return FontSizeFactory.of(size);
    }
}
