/*
 * Computes the two lazy values of ProfileDetailStyles. Variant 0 reads the subtitle string for
 * SUBTITLE_FIELD, and any other variant builds a ProfileDetailScreenData from the root context and
 * the styles' overrides, with 0 as the third argument.
 */
package app.profile.detail;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import kotlin.jvm.functions.Function0;

public final class ProfileDetailLazyInitializer implements Function0 {
    public final int variant;
    public final ProfileDetailStyles styles;

    public ProfileDetailLazyInitializer(ProfileDetailStyles profileDetailStyles, int i) {
        this.variant = i;
        this.styles = profileDetailStyles;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.styles.getString(ThemeColorKey.SUBTITLE_FIELD);
            default:
                CardStyleResolver cardStyleResolver = this.styles;
                return new ProfileDetailScreenData(cardStyleResolver.context.getRootContext(), cardStyleResolver.overrides, 0);
        }
    }
}
