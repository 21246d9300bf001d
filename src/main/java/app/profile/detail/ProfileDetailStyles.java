/*
 * Style set for the profile detail top bar page, typed as PROFILE_DETAIL. It exposes two lazies
 * filled by ProfileDetailLazyInitializer, one for the subtitle string and one for the screen data,
 * and it supplies default header and meta fonts.
 */
package app.profile.detail;

import java.util.Map;

import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.style.FontSizes;
import app.style.IconType;
import app.style.ColorLevel;
import app.style.ThemeColorKey;
import app.icons.IconLookup;

import kotlin.Lazy;
import kotlin.Pair;

import eb.C_2;

public final class ProfileDetailStyles extends TopBarPage {
    public final Lazy subtitle$delegate;
    public final Lazy details$delegate;

    public ProfileDetailStyles(ContextNode contextNode, Map map) {
        super(contextNode, map, 4);
        this.subtitle$delegate = com.bumptech.glide.d_2.F(new ProfileDetailLazyInitializer(this, 0));
        IconLookup iconTypeCompanion = IconType.Companion;
        this.details$delegate = com.bumptech.glide.d_2.F(new ProfileDetailLazyInitializer(this, 1));
    }

    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.PROFILE_DETAIL;
    }

    @Override
    public final Map getDefaultFonts() {
        // Header fonts default to 19, 24 and 28, and meta fonts to 13, 18 and 21, passed in that
        // order to FontSizes.
        return C_2.e0(new Pair(ThemeColorKey.HEADER_FONT, new FontSizes(19.0f, 24.0f, 28.0f)), new Pair(ThemeColorKey.META_FONT, new FontSizes(13.0f, 18.0f, 21.0f)));
    }
}
