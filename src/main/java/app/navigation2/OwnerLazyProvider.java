/*
 * Lazy value producer for NavigationViewModel, where kind picks the value invoke returns. Kind 4
 * builds a ConfigMaps from four JSON assets, while kinds 0 and the default branch read maps out of
 * the owner's lazyTabsOne value. Kinds 1 and 2 translate the empty-error title and message through
 * the header state.
 */
package app.navigation2;

import android.content.res.AssetManager;

import app.config2.ConfigMaps;
import app.egl.CornerRadius;
import app.i18n.StringKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerLazyProvider implements Function0 {
    public final int kind;
    public final NavigationViewModel owner;

    public OwnerLazyProvider(NavigationViewModel navigationViewModel, int i) {
        this.kind = i;
        this.owner = navigationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Calls lazyTabsOne.getValue() and casts the result to ConfigMaps, returning its
                // i18nMap.
                return ((ConfigMaps) this.owner.lazyTabsOne.getValue()).i18nMap;
            case 1:
                return this.owner.getHeaderState().translate(StringKey.EMPTY_ERROR_TITLE);
            case 2:
                return this.owner.getHeaderState().translate(StringKey.EMPTY_ERROR_MESSAGE);
            // Kind 4 reads from the app's assets each time it runs; the loadJson calls go in the
            // order remote, selectors, core i18n, project i18n, matching the ConfigMaps
            // constructor arguments.
            case 4:
                AssetManager assets = this.owner.appComponents.context.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                CornerRadius reader = new CornerRadius(assets);
                return new ConfigMaps(reader.loadJson("core_remote.json"), reader.loadJson("core_selectors.json"),
                        reader.loadJson("core_i18n.json"), reader.loadJson("project_i18n.json"));
            // Kind 3 and any unlisted kind land here, for example kind 3 returns projectI18nMap.
            default:
                return ((ConfigMaps) this.owner.lazyTabsOne.getValue()).projectI18nMap;
        }
    }
}
