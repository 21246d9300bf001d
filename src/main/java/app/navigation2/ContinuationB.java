/*
 * Resuming stores the result in arg, sets label's sign bit and re-enters the owner's
 * resolveTabIndex with a null argument and this object, so earlier values reach that call only
 * through fields such as indexRef.
 */
package app.navigation2;
import navigation.AppNavigator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ContinuationB extends ContinuationImpl {
   public Ref.ObjectRef indexRef;
   public Object arg;
   public int label;
   public final AppNavigator owner;

   public ContinuationB(AppNavigator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveTabIndex(null, this);
   }
}
