/*
 * Holds the suspended state of ConversationRepository.createGroupConversation, saving the
 * repository, two objects and a ProfileCollection between suspensions. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls the method again with this object.
 */
package app.chat;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Object L$1;
   public Object L$2;
   public ProfileCollection L$3;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public ProfileContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createGroupConversation(null, null, this);
   }
}
