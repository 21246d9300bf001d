/*
 * Resuming stores the result in arg, sets label's sign bit and re-enters the owner's
 * resolvePluginTabIndex with a null argument and this object, so earlier values reach it only
 * through fields such as resultRef.
 */
package app.navigation2;
import navigation.AppNavigator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ContinuationC extends ContinuationImpl {
   public Ref.ObjectRef resultRef;
   public Object arg;
   public int label;
   public final AppNavigator owner;

   public ContinuationC(AppNavigator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolvePluginTabIndex(null, this);
   }
}
