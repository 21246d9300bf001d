/*
 * Shows an android.widget.Magnifier from packed positions, where each long holds x as float bits
 * in its high 32 bits and y in its low 32 bits. Both positions go to Magnifier.show when
 * magnifierCenter holds one.
 */
package app.actions;

import android.widget.Magnifier;

public final class MagnifierWrapper extends ArticleToolbarBinding {
    @Override
    public final void showAt(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // Both packed coordinates being NaN means no magnifier position was given.
        if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 0xFFFFFFFFL)));
            return;
        }
        // Without a magnifier position, only the source point is passed, and the widget chooses
        // its own placement.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)));
    }

    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }
}
