/*
 * Holds the suspended state of ConversationRepository.connectNotifications, saving only the
 * repository. invokeSuspend records the resumed value and calls connectNotifications again with
 * this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public StateContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.connectNotifications(this);
   }
}
