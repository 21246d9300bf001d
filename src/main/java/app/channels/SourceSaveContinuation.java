/*
 * Carries a suspended ArticleQuery.articlesFlow call, keeping the query, and on resume stores the
 * result and re-enters articlesFlow with itself.
 */
package app.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSaveContinuation extends ContinuationImpl {
   public ArticleQuery L$0;
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourceSaveContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.articlesFlow(this);
   }
}
