/*
 * Carries a suspended SearchRepository.refresh call, keeping a ContentDao across the suspension;
 * on resume it stores the result and calls refresh again with this object.
 */
package app.channels;

import app.database.ContentDao;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentWalkContinuation extends ContinuationImpl {
   public ContentDao L$0;
   public Object result;
   public int label;
   public final SearchRepository this$0;

   public ContentWalkContinuation(SearchRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refresh(this);
   }
}
