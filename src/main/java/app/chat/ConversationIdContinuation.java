/*
 * Holds the suspended state of ConversationRepository.refreshConversation between suspensions.
 * invokeSuspend records the result and calls refreshConversation again with null and 0, so the
 * method must resume from the fields saved here rather than from its arguments.
 */
package app.chat;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationIdContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Conversation L$1;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public ConversationIdContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshConversation(null, 0, this);
   }
}
