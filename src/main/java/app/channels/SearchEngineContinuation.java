/*
 * Carries a suspended SearchRepository.loadResults call, keeping the repository and a
 * PreferencesConfig, and on resume re-enters loadResults with a null config and itself.
 */
package app.channels;

import app.spacing.PreferencesConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchEngineContinuation extends ContinuationImpl {
   public SearchRepository L$0;
   public PreferencesConfig L$1;
   public Object result;
   public int label;
   public final SearchRepository this$0;

   public SearchEngineContinuation(SearchRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadResults(null, this);
   }
}
