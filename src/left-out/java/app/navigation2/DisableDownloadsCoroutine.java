/*
 * A one-step coroutine body that switches off the downloads setting in the owner's navigation
 * settings. It never suspends and finishes with Unit.
 */
package app.navigation2;
import navigation.AppNavigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DisableDownloadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppNavigator owner;

   public DisableDownloadsCoroutine(AppNavigator owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   /**
    * Builds a fresh instance bound to the same owner for each launch, so separate runs share no
    * coroutine state.
    */
   @Override
   public final Continuation create(Object object, Continuation continuation) {
      Continuation continuation2 = new DisableDownloadsCoroutine(this.owner, continuation);
      return continuation2;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I(object);
      this.owner.navigation.getSettings().downloadsEnabled.setValue(false);
      return Unit.INSTANCE;
   }

   /**
    * Runs the body at once on a new instance from create and returns Unit whatever the body
    * produced; the scope argument is only cast, never read.
    */
   @Override
   public final Object invoke(Object object, Object continuation) {
      CoroutineScope scope = (CoroutineScope) object;
      DisableDownloadsCoroutine coroutine = (DisableDownloadsCoroutine) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
