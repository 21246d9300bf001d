/*
 * Composable callback with two modes that share one WizardNavBarConfig: mode 0 emits the bar's
 * title text, and any other mode emits the back-arrow icon tinted with the style's tint color.
 * Both paths skip their content when the composer reports it can skip and the low two bits of the
 * changed flags equal 2.
 */
package app.article.query;

import R.n2_2;
import R.u0_2;

import androidx.compose.runtime.Composer;

import app.navigation.WizardNavBarConfig;
import app.registry.ProfileCollectionTypeConverters;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import u0.l_2;

public final class NavigationBarLambda implements Function2 {
    public final int mode;
    public final WizardNavBarConfig state;

    public NavigationBarLambda(WizardNavBarConfig state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override public Object invoke(Object o, Object flags) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) o;
                int changedFlags = ((Number) flags).intValue();
                // With changedFlags 6, the expression 6 & 3 gives 2, so a skipping composer jumps
                // to the group end; with 7 the masked value is 3 and the content is emitted again.
                if (((changedFlags & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WizardNavBarConfig state = this.state;
                    boolean hideTitle = state.hideTitle;
                    if (!hideTitle) {
                        // No title is shown when hideTitle is set; otherwise configuredTitle is
                        // used, falling back to defaultTitle, and if both are null no text call is
                        // made.
                        String title = state.configuredTitle;
                        if (title == null) {
                            title = state.defaultTitle;
                        }

                        if (title != null) {
                            n2_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, state.style.getTitleFont().toTextStyle(), composer, 0, 0, 65534);
                        }
                    }
                }

                return Unit.INSTANCE;
            default: break;
        }

        Composer composer = (Composer) o;
        int changedFlags = ((Number) flags).intValue();
        if (((changedFlags & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u0_2.a(ProfileCollectionTypeConverters.backArrowIcon(), "back button", null, l_2.c(this.state.style.getTintColor()), composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
