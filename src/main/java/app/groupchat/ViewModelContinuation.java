/*
 * Holds the resume state of owner.loadImageUrl. On resumption it stores the result, sets the top
 * bit of label, and calls loadImageUrl again with itself as the continuation.
 */
package app.groupchat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GroupPropertiesViewModel owner;

   public ViewModelContinuation(GroupPropertiesViewModel owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Example: label 1 becomes 0x80000001, keeping the lower bits.
      this.label |= 0x80000000;
      return this.owner.loadImageUrl(this);
   }
}
