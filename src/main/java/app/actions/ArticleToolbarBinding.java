package app.actions;

import android.widget.Magnifier;

/**
 * The platform magnifier holder of compose foundation (its PlatformMagnifierImpl, API 28): shows the
 * magnifier at a packed source offset.
 */
public class ArticleToolbarBinding {
    public final Magnifier magnifier;

    public ArticleToolbarBinding(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /** The high 32 bits of the packed offset hold x, the low 32 bits y. */
    public void showAt(long sourceCenter, long magnifierCenter) {
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)));
    }

    public void dismiss() {
        this.magnifier.dismiss();
    }

    public void updateContent() {
        this.magnifier.update();
    }
}
