/*
 * Holds the suspended state of ConversationRepository.createPersonalConversation, keeping the
 * repository, one object and a String across suspensions. invokeSuspend saves the resumed value,
 * marks label and calls the method back with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Object L$1;
   public String L$2;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public LoadContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createPersonalConversation(null, this);
   }
}
