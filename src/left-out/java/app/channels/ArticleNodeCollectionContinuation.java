/*
 * Carries a suspended ArticleCell.renderMediaItems call across suspension, with slots for its
 * owner, a collection and an iterator, and re-enters renderMediaItems with itself when
 * invokeSuspend gets a result.
 */
package app.channels;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleNodeCollectionContinuation extends ContinuationImpl {
   public ArticleCell L$0;
   public Collection L$1;
   public Iterator L$2;
   public Object result;
   public int label;
   public final ArticleCell this$0;

   public ArticleNodeCollectionContinuation(ArticleCell owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this object as a resumption, following Kotlin's continuation
      // convention, while the low bits keep the resume step.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.renderMediaItems(this);
   }
}
