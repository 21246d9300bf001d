package app.groupchat;

import Lc.z_2;

import android.os.Bundle;
import android.view.View;

import app.compose.ConversationTypeConverter;

import db.A_2;

/**
 * Navigates the view's controller to a fixed destination with the bundle as arguments.
 */
public final class NavigateToDestinationCoroutine extends jb.j implements sb.n_2 {
   public final View view;
   public final Bundle bundle;

   public NavigateToDestinationCoroutine(View view, Bundle bundle, hb.c_2 continuation) {
      super(2, continuation);
      this.view = view;
      this.bundle = bundle;
   }

   @Override
   public final hb.c_2 h(hb.c_2 continuation, Object value) {
      return new NavigateToDestinationCoroutine(this.view, this.bundle, continuation);
   }

   @Override
   public final Object k(Object result) {
      ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I(result);
      // 12 is a defaults mask for the unnamed trailing navigate parameters.
      ConversationTypeConverter.navigate(M6.a_2.l(this.view), 2131296653, this.bundle, 12);
      return A_2.a;
   }

   @Override
   public final Object u(Object scope, Object continuation) {
      z_2 coroutineScope = (z_2)scope;
      NavigateToDestinationCoroutine coroutine = (NavigateToDestinationCoroutine)this.h((hb.c_2)continuation, coroutineScope);
      A_2 unit = A_2.a;
      coroutine.k(unit);
      return unit;
   }
}
