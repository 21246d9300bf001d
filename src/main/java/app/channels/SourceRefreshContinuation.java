/*
 * Carries a suspended ArticleQuery.sync call, with only result and label, and on resume re-enters
 * sync with itself.
 */
package app.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourceRefreshContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sync(this);
   }
}
