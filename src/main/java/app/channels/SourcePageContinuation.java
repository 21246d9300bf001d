/*
 * Carries a suspended ArticleQuery.queryProfiles call, keeping the query and an int, and on resume
 * re-enters queryProfiles with 0 and itself.
 */
package app.channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourcePageContinuation extends ContinuationImpl {
   public ArticleQuery L$0;
   public int I$0;
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourcePageContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.queryProfiles(0, this);
   }
}
