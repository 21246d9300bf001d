/*
 * Holds the state of a suspended pointer routine: its scope, its last result and its resume label.
 * invokeSuspend re-enters the routine with this object as the continuation.
 */
package app.survey.timing;

import input.PointerScope;

import suspending.CoroutineIntrinsics;

public final class ContextMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PointerScope scope;
   public Object result;
   public int label;

   public ContextMenuContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label to mark the call as a resumption before the body runs again.
      label |= -2147483648;
      return CoroutineIntrinsics.suspendBody(null, this);
   }
}
