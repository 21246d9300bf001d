/*
 * Computes ThemeViewModel's lazily read values, one per kind: 0 runs AssetFontLoader over the
 * assets, 1 and 2 take i18n maps from that result, and other kinds build settings. Reading kinds 1
 * and 2 forces kind 0 first. Kind 3 reads kinds 1 and 2 only when the config store has no
 * resolver.
 */
package app.theme2;

import java.util.Map;

import app.config2.ConfigMaps;
import app.config2.ConfigResolver;
import app.egl.AssetFontLoader;
import app.i18n.Localizer;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.store.ConfigStore;

public final class ThemeValueProvider implements Function0 {
   public final int kind;
   public final ThemeViewModel viewModel;

   public ThemeValueProvider(ThemeViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Lazy settings;
      ThemeViewModel model;
      switch(this.kind) {
      case 0:
         model = this.viewModel;
         return (new AssetFontLoader(model.assets)).load();
      case 1:
         settings = this.viewModel.settingsObject;
         return ((ConfigMaps)settings.getValue()).i18nMap;
      case 2:
         settings = this.viewModel.settingsObject;
         return ((ConfigMaps)settings.getValue()).projectI18nMap;
      default:
         model = this.viewModel;
         ConfigStore config = model.connectionConfig;
         Object resolver = config.getConfig();
         // With no resolver, falls back to a Localizer built from the two i18n maps, passing null
         // for its other two arguments.
         if(resolver != null) {
            return ((ConfigResolver)resolver).createSettings();
         } else {
            Map primary = (Map)model.primaryColor.getValue();
            Map accent = (Map)model.accentColor.getValue();
            return new Localizer(null, primary, accent, null);
         }
      }
   }
}
