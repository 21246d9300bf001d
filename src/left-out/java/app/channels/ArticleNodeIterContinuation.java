/*
 * Carries a suspended ArticleCell.expandMediaTags call, with slots for a comment reference, a
 * tb.w_2 value, an iterator and the current HtmlElement, and re-enters expandMediaTags with itself
 * on resume.
 */
package app.channels;

import app.comments.CommentRef;
import app.html.model.HtmlElement;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleNodeIterContinuation extends ContinuationImpl {
   public ArticleCell L$0;
   public CommentRef L$1;
   public tb.w_2 L$2;
   public Iterator L$3;
   public HtmlElement L$4;
   public Object result;
   public int label;
   public final ArticleCell this$0;

   public ArticleNodeIterContinuation(ArticleCell owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sign bit marks a resumption; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.expandMediaTags(this);
   }
}
