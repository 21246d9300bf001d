/*
 * A one-step coroutine body that navigates from the NavController found for the stored view to the
 * R.id.to_search destination. It passes the stored bundle and the value 12 to
 * NavigationCalls.navigate, never suspends and returns Unit.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import navcalls.NavigationCalls;
import androidx.navigation.Navigation;

public final class NavigateWithBundleThirdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final View view;
   public final Bundle bundle;

   public NavigateWithBundleThirdCoroutine(View view, Bundle bundle, Continuation continuation) {
      super(2, continuation);
      this.view = view;
      this.bundle = bundle;
   }

   /**
    * Each launch gets its own instance carrying the same view and bundle.
    */
   @Override
   public final Continuation create(Object object, Continuation continuation) {
      Continuation continuation2 = new NavigateWithBundleThirdCoroutine(this.view, this.bundle, continuation);
      return continuation2;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I($result);
      // Navigation.findNavController throws IllegalStateException when the view has no
      // NavController, which ends this body before it returns.
      NavigationCalls.navigate(Navigation.findNavController(this.view), R.id.to_search, this.bundle, 12);
      return Unit.INSTANCE;
   }

   /**
    * Builds a new instance and runs its body at once with Unit; the body's result is ignored and
    * Unit is returned to the caller.
    */
   @Override
   public final Object invoke(Object object, Object continuation) {
      CoroutineScope scope = (CoroutineScope) object;
      NavigateWithBundleThirdCoroutine coroutine = (NavigateWithBundleThirdCoroutine) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
