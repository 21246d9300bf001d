/*
 * Resuming stores the result in arg, sets label's sign bit and calls the owner's handleAdClick
 * with two nulls and this object. The navigator, ad item and view that call needs can therefore
 * come only from these fields.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import app.ads.AdItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
   public Object arg;
   public AppNavigator ownerRef;
   public AdItem item;
   public View view;
   public int label;
   public final AppNavigator owner;

   public ContinuationH(AppNavigator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleAdClick(null, null, this);
   }
}
