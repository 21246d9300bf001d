/*
 * Carries a suspended ArticleQuery.buildArticleQuery call, keeping the query and two
 * ChannelQueryBuilder values, and on resume re-enters buildArticleQuery with itself.
 */
package app.channels;

import sql.ChannelQueryBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSyncContinuation extends ContinuationImpl {
   public ArticleQuery L$0;
   public ChannelQueryBuilder L$1;
   public ChannelQueryBuilder L$2;
   public Object result;
   public int label;
   public final ArticleQuery this$0;

   public SourceSyncContinuation(ArticleQuery owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildArticleQuery(this);
   }
}
