/*
 * Resuming stores the result in arg, sets label's sign bit and calls the owner's openContentItem
 * with null, null, false and this object. The navigator, context node and view that call needs can
 * therefore come only from these fields.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.channels.ContextNode;

public final class ContinuationG extends ContinuationImpl {
   public Object arg;
   public AppNavigator ownerRef;
   public ContextNode item;
   public View view;
   public int label;
   public final AppNavigator owner;

   public ContinuationG(AppNavigator owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.openContentItem(null, null, false, this);
   }
}
