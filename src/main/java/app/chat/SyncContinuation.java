/*
 * Holds the suspended state of ConversationRepository.storeConversations. Two booleans, a Long,
 * several lists, a map, a ProfileStore, and a Collection with its Iterator survive each
 * suspension. It also keeps a messenger json Conversation and a database entity Conversation side
 * by side, so both forms are available when the method resumes.
 */
package app.chat;

import com.renmetix.androidcore.engine.messenger.json.Conversation;

import app.profile.ProfileStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public boolean Z$0;
   public boolean Z$1;
   public Object result;
   public int label;
   public ConversationRepository L$0;
   public Object L$1;
   public Long L$2;
   public List L$3;
   public Map L$4;
   public List L$5;
   public ProfileStore L$6;
   public Collection L$7;
   public Iterator L$8;
   public Conversation L$9;
   public com.renmetix.androidcore.engine.database.entity.Conversation L$10;
   public Collection L$11;
   public final ConversationRepository this$0;

   public SyncContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null, false, null and false, so the resumed call takes its inputs from the fields
      // saved here.
      return this.this$0.storeConversations(null, false, null, false, this);
   }
}
