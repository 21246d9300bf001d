/*
 * Callable reference bound to a FastScrollerThumbView receiver, reporting the name applyStyle and
 * the signature applyStyle()V. The variant field picks a switch branch in A, d and getName, but
 * within each method every branch returns or does the same thing, so any variant value, including
 * ones outside 0 to 3, behaves alike. d casts the receiver m to FastScrollerThumbView, calls its n
 * method and returns A_2.a.
 */
package app.scroller;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;

import db.A_2;

import tb.x_2;

public final class ThumbStyleApplier extends tb.h_2 implements sb.a_2 {
    public final int variant;

    /**
     * arity and receiver go to the superclass; variant is stored only to choose switch branches.
     */
    public ThumbStyleApplier(int arity, int variant, Object receiver) {
        super(arity, receiver);
        this.variant = variant;
    }

    @Override
    public final zb.f_2 A() {
        switch (variant) {
            case 0:
                return x_2.a.b(FastScrollerThumbView.class);
            case 1:
                return x_2.a.b(FastScrollerThumbView.class);
            case 2:
                return x_2.a.b(FastScrollerThumbView.class);
            case 3:
                return x_2.a.b(FastScrollerThumbView.class);
        } 
        return x_2.a.b(FastScrollerThumbView.class);
    }

    @Override
    public final String C() {
        return "applyStyle()V";
    }

    /**
     * Throws ClassCastException if the receiver m is not a FastScrollerThumbView.
     */
    @Override
    public final Object d() {
        Object result;
        switch (variant) {
            case 0:
                ((FastScrollerThumbView) m).n();
                result = A_2.a;
                return result;
            case 1:
                ((FastScrollerThumbView) m).n();
                result = A_2.a;
                return result;
            case 2:
                ((FastScrollerThumbView) m).n();
                result = A_2.a;
                return result;
            case 3:
                ((FastScrollerThumbView) m).n();
                result = A_2.a;
                return result;
        } 
        ((FastScrollerThumbView) m).n();
        result = A_2.a;
        return result;
    }

    @Override
    public final String getName() {
        switch (variant) {
            case 0:
                return "applyStyle";
            case 1:
                return "applyStyle";
            case 2:
                return "applyStyle";
            case 3:
                return "applyStyle";
        } 
        return "applyStyle";
    }
}
