/*
 * Immutable value holding what a screen's navigation bar shows: titles, logo, buttons, style,
 * visibility flags, an image style and an expanded-image flow. The two static copy methods rebuild
 * a config with only some fields replaced, choosing which by bits in a mask, and the masked
 * constructor fills skipped arguments with null or false in the same way. equals, hashCode and
 * toString cover all ten fields, so configs with equal fields compare equal and hash alike.
 */
package app.navigation;

import java.util.List;

import app.messenger.media.MediaIcon;
import app.style.LocalImageResource;
import app.actions.HashUtil;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarConfig {
    public final String defaultTitle;
    public final String configuredTitle;
    public final LocalImageResource logo;
    public final boolean hideTitle;
    public final List buttons;
    public final BaseNavBarStyle style;
    public final boolean hideBar;
    public final MediaIcon imageStyle;
    public final LiveData expandedImage;
    public final boolean hideBackButton;

    public NavigationBarConfig(String string, String string2, LocalImageResource localImageResource, boolean bl, List list, BaseNavBarStyle baseNavBarStyle, boolean bl2, MediaIcon mediaIcon, LiveData observableField, boolean bl3) {
        this.defaultTitle = string;
        this.configuredTitle = string2;
        this.logo = localImageResource;
        this.hideTitle = bl;
        this.buttons = list;
        this.style = baseNavBarStyle;
        this.hideBar = bl2;
        this.imageStyle = mediaIcon;
        this.expandedImage = observableField;
        this.hideBackButton = bl3;
    }

    /**
     * Each set bit keeps the field from config instead of the argument: 1 defaultTitle, 2
     * configuredTitle, 0x10 buttons, 0x40 hideBar; every other field is always copied. Example: n
     * = 0x11 keeps config's defaultTitle and buttons and takes string2 and bl from the caller.
     */
    public static NavigationBarConfig copy$default(NavigationBarConfig config, String string, String string2, List list, boolean bl, int n) {
        if ((n & 1) != 0) {
            string = config.defaultTitle;
        }
        if ((n & 2) != 0) {
            string2 = config.configuredTitle;
        }
        LocalImageResource localImageResource = config.logo;
        boolean bl2 = config.hideTitle;
        List list3 = (n & 0x10) != 0 ? config.buttons : list;
        BaseNavBarStyle baseNavBarStyle = config.style;
        if ((n & 0x40) != 0) {
            bl = config.hideBar;
        }
        MediaIcon mediaIcon = config.imageStyle;
        LiveData observableField = config.expandedImage;
        config.getClass();
        boolean bl3 = config.hideBackButton;
        config.getClass();
        // buttons and style must be non-null; a null list from the caller with bit 0x10 clear
        // fails here before a config is built.
        Intrinsics.checkNotNullParameter(list3, "buttons");
        Intrinsics.checkNotNullParameter(baseNavBarStyle, "style");
        return new NavigationBarConfig(string, string2, localImageResource, bl2, list3, baseNavBarStyle, bl, mediaIcon, observableField, bl3);
    }

    /** copy$default under the name most callers use. */
    public static NavigationBarConfig copy(NavigationBarConfig config, String string, String string2, List list, boolean bl, int n) {
        return copy$default(config, string, string2, list, bl, n);
    }

    /**
     * Each set bit replaces its argument with a default: 1 defaultTitle, 2 configuredTitle, 4
     * logo, 0x80 imageStyle and 0x100 expandedImage become null, and 0x400 makes hideBackButton
     * false. hideBar is always false here, while hideTitle, buttons and style are taken as given.
     * Example: n = 0x5 leaves both the default title and the logo null.
     */
    public NavigationBarConfig(String string, String string2, LocalImageResource localImageResource, boolean bl, List list, BaseNavBarStyle baseNavBarStyle, MediaIcon mediaIcon, LiveData observableField, boolean bl2, int n) {
        // The defaulted arguments are chosen in the this(...) call itself, which Java wants first.
        this((n & 1) != 0 ? null : string, (n & 2) != 0 ? null : string2, (n & 4) != 0 ? null : localImageResource, bl, list, baseNavBarStyle, false, (n & 0x80) != 0 ? null : mediaIcon, (n & 0x100) != 0 ? null : observableField, (n & 0x400) != 0 ? false : bl2);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigationBarConfig)) {
            return false;
        }
        object = (NavigationBarConfig)object;
        // areEqual is null-safe, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.defaultTitle, ((NavigationBarConfig)object).defaultTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuredTitle, ((NavigationBarConfig)object).configuredTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, ((NavigationBarConfig)object).logo)) {
            return false;
        }
        if (this.hideTitle != ((NavigationBarConfig)object).hideTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttons, ((NavigationBarConfig)object).buttons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, ((NavigationBarConfig)object).style)) {
            return false;
        }
        if (this.hideBar != ((NavigationBarConfig)object).hideBar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageStyle, ((NavigationBarConfig)object).imageStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expandedImage, ((NavigationBarConfig)object).expandedImage)) {
            return false;
        }
        return this.hideBackButton == ((NavigationBarConfig)object).hideBackButton;
    }

    public final int hashCode() {
        String string = this.defaultTitle;
        // A 31-multiplier chain in which null fields contribute 0; style is hashed directly and
        // must not be null here.
        int n = (string == null ? 0 : string.hashCode()) * 31;
        string = this.configuredTitle;
        int n2 = (n + (string == null ? 0 : string.hashCode())) * 31;
        LocalImageResource localImageResource = this.logo;
        int n4 = HashUtil.mixBoolean((n2 + (localImageResource == null ? 0 : localImageResource.hashCode())) * 31, 31, this.hideTitle);
        n4 = HashUtil.mixList(this.buttons, n4, 31);
        n4 = HashUtil.mixBoolean((this.style.hashCode() + n4) * 31, 31, this.hideBar);
        MediaIcon mediaIcon = this.imageStyle;
        n4 = (n4 + (mediaIcon == null ? 0 : mediaIcon.hashCode())) * 31;
        LiveData observableField = this.expandedImage;
        // 961 is 31 × 31: one further step with nothing added, at the place toString prints
        // customNavBar=null.
        n4 = (n4 + (observableField == null ? 0 : observableField.hashCode())) * 961;
        return Boolean.hashCode(this.hideBackButton) + n4;
    }

    public final String toString() {
        // customNavBar is always printed as null; no field backs it.
        return "NavigationBarConfig(defaultTitle=" + this.defaultTitle + ", configuredTitle=" + this.configuredTitle + ", logo=" + this.logo + ", hideTitle=" + this.hideTitle + ", buttons=" + this.buttons + ", style=" + this.style + ", hideBar=" + this.hideBar + ", imageStyle=" + this.imageStyle + ", expandedImage=" + this.expandedImage + ", customNavBar=null, hideBackButton=" + this.hideBackButton + ")";
    }
}
