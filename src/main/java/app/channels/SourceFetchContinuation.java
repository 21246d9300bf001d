/*
 * Carries a suspended ArticleQuery.loadSource call, keeping the query in L$0, and on resume stores
 * the result and re-enters loadSource with itself.
 */
package app.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceFetchContinuation extends ContinuationImpl {
   public ArticleQuery L$0;
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourceFetchContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSource(this);
   }
}
