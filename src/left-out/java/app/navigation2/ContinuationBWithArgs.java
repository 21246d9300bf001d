/*
 * Resuming stores the incoming result in arg, sets the sign bit of label and calls the owner's
 * resolveAndOpen with null arguments and this object, so any other values that call needs can come
 * only from these fields.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.channels.NotificationsContext;

public final class ContinuationBWithArgs extends ContinuationImpl {
   public Object arg;
   public AppNavigator ownerRef;
   public NotificationsContext item;
   public View view;
   public int label;
   public final AppNavigator owner;

   public ContinuationBWithArgs(AppNavigator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveAndOpen(null, null, this);
   }
}
