/*
 * Three shared one-argument functions chosen by variant: variant 0 returns the text of a
 * TextValue, variant 1 tests for ImageView, and any other variant tests for TextView, returning a
 * boxed Boolean.
 */
package app.scroller;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewTypeFilter extends Lambda implements Function1 {
    public static final ViewTypeFilter TEXT_OF = new ViewTypeFilter(1, 0);
    public static final ViewTypeFilter IS_IMAGE_VIEW = new ViewTypeFilter(1, 1);
    public static final ViewTypeFilter IS_TEXT_VIEW = new ViewTypeFilter(1, 2);

    public final int variant;

    public ViewTypeFilter(final int arity, final int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (variant) {
            case 0:
                // A non-TextValue argument throws ClassCastException; a TextValue with null text
                // yields null.
                final TextValue textValue = (TextValue) value;
                return textValue.text;
            case 1:
                return value instanceof ImageView;
            default:
                return value instanceof TextView;
        } 
    }
}
