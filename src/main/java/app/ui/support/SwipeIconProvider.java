/*
 * Lazy initializers for SwipeCallback's drawables. Kind 0 loads the trash icon for the owner's
 * context and tints it opaque white (-1 is 0xFFFFFFFF), returning null if no icon is available.
 * Any other kind returns a ColorDrawable in the owner's color.
 */
package app.ui.support;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.style.IconType;

import kotlin.jvm.functions.Function0;

public final class SwipeIconProvider implements Function0 {
    public final int kind;
    public final SwipeCallback owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            Drawable drawable = IconType.TRASH.drawable(owner.context);
            if (drawable != null) {
                drawable.setTint(-1);
            } else {
                drawable = null;
            }

            return drawable;
        }
        default:
            return new ColorDrawable(owner.color);
        }
    }

    public SwipeIconProvider(SwipeCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
