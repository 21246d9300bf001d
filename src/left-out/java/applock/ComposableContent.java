/*
 * One two-argument function class serves two roles, chosen by id: kind 0 renders the fragment's
 * PinContent, and any other kind wraps a kind 0 instance inside ViewUtils.ThemedTextStyles using
 * the view model's PIN config, so the two kinds nest.
 */
package applock;

import app.ui.util.ViewUtils;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContent implements Function2 {
    public final int id;
    public final LocalAuthenticationFragment fragment;

    public ComposableContent(LocalAuthenticationFragment localAuthenticationFragment, int i) {
        this.id = i;
        this.fragment = localAuthenticationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.m_2 composer = (a0.m_2) obj;
        int kind = this.id;
        LocalAuthenticationFragment localAuthenticationFragment = this.fragment;
        switch (kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // composer.N() is called instead of rendering only when the low two bits of the
                // int argument equal 2 and composer.x() returns true. For example, 6 (binary 110)
                // meets the bit test and 7 (binary 111) does not.
                if ((intValue & 3) != 2 || !composer.x()) {
                    localAuthenticationFragment.PinContent(null, composer, 0);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer.x()) {
                    PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                    // Reading the view model before the fragment has set it throws
                    // UninitializedPropertyAccessException instead of rendering.
                    if (pinViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ViewUtils.ThemedTextStyles(pinViewModel.config, false, i0.d_2.d(-1640809033, new ComposableContent(localAuthenticationFragment, 0), composer), composer, 384, 2);
                    break;
                } else {
                    composer.N();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
