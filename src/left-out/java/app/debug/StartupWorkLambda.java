/*
 * Lets a coroutine run one call on the Glide instance tied to the owner's application context.
 * create rebuilds the lambda for each continuation while keeping the same owner, and invoke runs
 * that copy at once, so no state is kept between runs.
 */
package app.debug;

import com.bumptech.glide.Glide;

import app.core2.AppServices;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * A coroutine body that runs one Glide call using the application context.
 */
public final class StartupWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DebugSettingsScreen owner;

   public StartupWorkLambda(DebugSettingsScreen dataSource, Continuation continuation) {
      super(2, continuation);
      this.owner = dataSource;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      return new StartupWorkLambda(this.owner, continuation);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      com.bumptech.glide.e_2.I(object);
      // If appServices is not an AppServices, this throws ClassCastException before Glide is
      // reached. The result of the final call is discarded.
      Glide.get(((AppServices) this.owner.rootNode.source.appServices).context).a();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object object, Object object0) {
      // The body runs synchronously, and Unit is returned whatever invokeSuspend gives back.
      StartupWorkLambda lambda = (StartupWorkLambda)this.create(object, (kotlin.coroutines.Continuation) object0);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
