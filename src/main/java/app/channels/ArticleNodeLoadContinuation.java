/*
 * Carries a suspended ArticleCell.loadArticleQuery call, with slots for a metadata provider, three
 * maps and a string, and re-enters the static loadArticleQuery with its owner, a null middle
 * argument and itself on resume.
 */
package app.channels;

import app.article4.ArticleMetaProvider;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleNodeLoadContinuation extends ContinuationImpl {
   public ArticleCell L$0;
   public ArticleMetaProvider L$1;
   public Map L$2;
   public Map L$3;
   public String L$4;
   public Map L$5;
   public Object result;
   public int label;
   public final ArticleCell this$0;

   public ArticleNodeLoadContinuation(ArticleCell owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return ArticleCell.loadArticleQuery(this.this$0, null, this);
   }
}
