/*
 * Performs a single navigation as a coroutine body. It calls ConversationTypeConverter.navigate
 * with the value M6.a_2.l derives from the captured view, the action
 * R.id.action_group_chat_to_destination and the captured bundle. The body has no suspension point,
 * so invoke builds a fresh instance through create, runs it straight through with Unit and returns
 * Unit.
 */
package app.groupchat;

import com.renmetix.androidcore.R;
import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.view.View;

import I4.ConversationTypeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToDestinationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final View view;
   public final Bundle bundle;

   public NavigateToDestinationCoroutine(View view, Bundle bundle, Continuation continuation) {
      super(2, continuation);
      this.view = view;
      this.bundle = bundle;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Only the view and bundle carry over and the value argument is ignored, so every copy
      // navigates with the same arguments.
      return new NavigateToDestinationCoroutine(this.view, this.bundle, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I(result);
      ConversationTypeConverter.navigate(M6.a_2.l(this.view), R.id.action_group_chat_to_destination, this.bundle, 12);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      NavigateToDestinationCoroutine coroutine = (NavigateToDestinationCoroutine)this.create(coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
