/*
 * Supplies the two lazy values of a SearchEngineNode, chosen by the kind number. Kind 0 builds the
 * SearchFeature over the node's channel data, and any other kind reads this engine's own settings
 * out of that feature.
 */
package app.channels;

import app.conditions.ConditionKeys;
import app.feature.FeatureBase;
import app.feature.SearchFeature;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEngineLazyInit implements Function0 {
   public final int $r8$classId;
   public final SearchEngineNode this$0;

   public SearchEngineLazyInit(SearchEngineNode node, int classId) {
      this.$r8$classId = classId;
      this.this$0 = node;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         case 0: {
            ContextNode node;
            return new SearchFeature((node = this.this$0).getChannelData(), node);
         }
         default: {
            SearchEngineNode node = this.this$0;
            // The settings lookup goes through the node's config lazy, the kind 0 value.
            FeatureBase value = (SearchFeature)node.config$delegate.getValue();
            String key = node.engine.key;
            Intrinsics.checkNotNullParameter(key, "engineKey");
            Map map = value.getFeatureConfig();
            // For engine key web the path is engines.web; with no feature config the result is
            // null.
            return map != null ? (Map)ConditionKeys.find("engines.".concat(key), map, true).getValue(Map.class, true) : null;
         }
      }
   }
}
