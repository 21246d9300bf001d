/*
 * Keeps the suspended state of ConversationRepository.sendMessage. The L$ fields hold its saved
 * locals, result holds the value it resumes with, and label holds its resume point; invokeSuspend
 * calls sendMessage again with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public ConnectContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendMessage(null, null, null, this);
   }
}
