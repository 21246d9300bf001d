/*
 * Answers several single-method interfaces with one class, whose mode, fixed at construction,
 * selects what each method does. b maps a double through one of six curves for modes 7 to 12 and
 * returns it unchanged otherwise. a always returns its argument, and h forwards to
 * FirebaseInstallationsRegistrar.a. j turns window insets into view padding, choosing which sides
 * to set by mode.
 */
package app.detail;

import A6.u_2;

import K1.A0_2;
import K1.q_2;

import android.view.View;

import app.detail.FirebaseInstallationsRegistrar;

import z.x_2;

/**
 * One implementation of several single-method interfaces; the mode picks the behaviour.
 */
public final class SwitchingInsetsHandler implements q_2, T5.d_2, v0.i_2, v5.v_2, x_2 {
    /**
     * Chosen once; every method switches on it on each call.
     */
    public final int mode;

    public SwitchingInsetsHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public double b(double value) {
        switch (mode) {
            case 7: {
                // Case 7 reverses case 8: the exponent 0.41666… is 1/2.4, the offset and scale are
                // undone in the opposite order, and the linear part divides by the factor case 8
                // multiplies by. The sign is handled by working on the absolute value and
                // restoring it with copySign, so −0.214 maps back to about −0.5.
                double abs = value < 0.0d ? -value : value;
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, value);
            }
            case 8: {
                double abs = value < 0.0d ? -value : value;
                // For example, 0.5 gives (0.94787×0.5 + 0.05213)^2.4 = 0.52607^2.4 ≈ 0.214. Below
                // 0.04045 the curve is linear, so 0.02 gives 0.02 × 0.07740 ≈ 0.00155.
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, value);
            }
            case 9: {
                // Modes 9 to 12 pass the value to v0.d_2 helpers together with one of two of its
                // fields.
                float[] table = v0.d_2.a;
                return v0.d_2.b(v0.d_2.c, value);
            }
            case 10: {
                float[] table = v0.d_2.a;
                return v0.d_2.a(v0.d_2.c, value);
            }
            case 11: {
                float[] table = v0.d_2.a;
                return v0.d_2.d(v0.d_2.d, value);
            }
            case 12: {
                float[] table = v0.d_2.a;
                return v0.d_2.c(v0.d_2.d, value);
            }
        }
        // Any other mode, 0 for example, returns the input unchanged.
        return value;
    }

    @Override
    public float a(float value) {
        // Independent of mode.
        return value;
    }

    @Override
    public Object h(u_2 container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override
    public A0_2 j(View view, A0_2 insets) {
        // Each branch requests insets with a mask argument and passes fields a, b, c and d to
        // setPadding's left, top, right and bottom. Sides a branch does not set keep the view's
        // current padding. Modes 0, 2, 6, 17 and the fallback set left, right and bottom; modes 1,
        // 3, 5, 15, 18 and 23 set left, top and right; modes 16 and 19 set only left and right.
        switch (mode) {
            case 0: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
            case 1: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
            case 2: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
            case 3: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
            case 5: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
            case 6: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
            case 15: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
            case 16: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                view.setPadding(left, view.getPaddingTop(), right, view.getPaddingBottom());
                return insets;
            }
            case 17: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
            case 18: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
            case 19: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                view.setPadding(left, view.getPaddingTop(), right, view.getPaddingBottom());
                return insets;
            }
            case 20: {
                // Modes 20 and 21 differ from mode 0 only in the mask passed to f: 527 and 519
                // instead of 647.
                B1.c_2 insets2 = insets.a.f(527);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
            case 21: {
                B1.c_2 insets2 = insets.a.f(519);
                tb.k.d(view);
                int left = insets2.a;
                int right = insets2.c;
                int bottom = insets2.d;
                view.setPadding(left, view.getPaddingTop(), right, bottom);
                return insets;
            }
        }
        // Mode 23 is handled in a separate switch, with the same result as the left-top-right
        // branches above.
        switch (mode) {
            case 23: {
                B1.c_2 insets2 = insets.a.f(647);
                tb.k.d(view);
                int left = insets2.a;
                int top = insets2.b;
                int right = insets2.c;
                view.setPadding(left, top, right, view.getPaddingBottom());
                return insets;
            }
        }
        // Modes not listed, such as 4, 7 or 22, fall through to left, right and bottom padding
        // with mask 647.
        B1.c_2 insets2 = insets.a.f(647);
        tb.k.d(view);
        int left = insets2.a;
        int right = insets2.c;
        int bottom = insets2.d;
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        return insets;
    }
}
