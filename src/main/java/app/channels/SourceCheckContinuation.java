/*
 * Carries a suspended ArticleQuery.loadChannel call, with no saved values beyond result and label,
 * and on resume re-enters loadChannel with itself.
 */
package app.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCheckContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourceCheckContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadChannel(this);
   }
}
