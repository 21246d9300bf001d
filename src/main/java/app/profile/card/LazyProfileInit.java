/*
 * Builds, on demand, the two lazy values of a ProfileCardArgs owner. Index 0 builds the card style
 * and any other index builds the content model, which reads the owner's style lazy so both end up
 * sharing one style object.
 */
package app.profile.card;

import kotlin.jvm.functions.Function0;

import java.util.Map;

import app.conditions.ConditionKeys;

public final class LazyProfileInit implements Function0 {
    public final int index;
    public final ProfileCardArgs owner;

    public LazyProfileInit(ProfileCardArgs profileCardArgs, int i) {
        this.index = i;
        this.owner = profileCardArgs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ProfileCardArgs profileCardArgs = this.owner;
                Map map = profileCardArgs.styleMap;
                // A null styleMap gives the style a null map; otherwise the style gets the map
                // stored under the "style" key.
                return new ProfileCardStyle(profileCardArgs.context, map != null ? (Map) ConditionKeys.lookup("style", map, true).get(Map.class, false) : null);
            default:
                ProfileCardArgs profileCardArgs2 = this.owner;
                // Reading lazyStyle here builds the style first if it is not built yet, and makes
                // the content use the same style object the owner exposes.
                return new ProfileCardContent(profileCardArgs2.styleMap, profileCardArgs2.context.getRootContext(), (ProfileCardStyle) profileCardArgs2.lazyStyle.getValue());
        }
    }
}
