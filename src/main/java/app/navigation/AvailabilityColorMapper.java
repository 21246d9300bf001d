/*
 * Maps an AvailabilityStatus for AvailabilityNavBarStyle's flows, with kind choosing the result:
 * kind 0 gives a Boolean flag, any other kind gives a theme colour int from the owner's style.
 */
package app.navigation;

import app.profiles.AvailabilityStatus;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import kotlin.jvm.functions.Function1;

public final class AvailabilityColorMapper implements Function1 {
    public final int kind;
    public final AvailabilityNavBarStyle owner;

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        AvailabilityStatus availabilityStatus = (AvailabilityStatus)object;
        switch (n) {
            case 0: {
                // A null status is not AVAILABLE, so it yields true whenever the presence config
                // is enabled.
                return this.owner.context.getChannelData().getPresenceConfig().isEnabled() && availabilityStatus != AvailabilityStatus.AVAILABLE;
            }
            default: {
                // Null skips the table and becomes -1; like every status the table maps to 0, it
                // falls to ERROR_COLOR, and only table value 1 picks SUCCESS_COLOR.
                int i = availabilityStatus == null ? -1 : AvailabilitySwitchMap.$SwitchMap$app$profiles$AvailabilityStatus[availabilityStatus.ordinal()];
                CardStyleResolver cardStyleResolver = this.owner;
                return i == 1 ? cardStyleResolver.getColor(ThemeColorKey.SUCCESS_COLOR) : cardStyleResolver.getColor(ThemeColorKey.ERROR_COLOR);
            }
        }
    }

    public AvailabilityColorMapper(AvailabilityNavBarStyle availabilityNavBarStyle, int n) {
        this.kind = n;
        this.owner = availabilityNavBarStyle;
    }
}
