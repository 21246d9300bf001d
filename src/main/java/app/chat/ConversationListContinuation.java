/*
 * Holds the suspended state of ConversationRepository.storeMessages: the repository, a
 * Conversation, a List and one boolean (Z$0) survive each suspension. invokeSuspend records the
 * resumed value and re-enters storeMessages with this object.
 */
package app.chat;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationListContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Conversation L$1;
   public List L$2;
   public boolean Z$0;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public ConversationListContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.storeMessages(null, null, false, this);
   }
}
