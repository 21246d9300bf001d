/*
 * Holds the suspended state of ConversationRepository.syncProfiles. A Map, a Collection, an
 * Iterator and other values are saved, so a loop in progress can continue from the same iterator
 * once invokeSuspend re-enters syncProfiles.
 */
package app.chat;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
   public ConversationRepository L$0;
   public Map L$1;
   public Object L$2;
   public Collection L$3;
   public Iterator L$4;
   public Object L$5;
   public Object result;
   public int label;
   public final ConversationRepository this$0;

   public MapContinuation(ConversationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.syncProfiles(null, this);
   }
}
