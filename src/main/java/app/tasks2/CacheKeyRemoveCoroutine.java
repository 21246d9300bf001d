package app.tasks2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the login insert's register button (LoginClickListener type 0, launched on the
 * main dispatcher): opens the configured registerUrl in the browser the app's settings choose
 * (AppNavigator.openInBrowser with no type).
 */
public final class CacheKeyRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LoginViewModel viewModel;
   public final String url;

   public CacheKeyRemoveCoroutine(LoginViewModel viewModel, String url, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.url = url;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      return new CacheKeyRemoveCoroutine(this.viewModel, this.url, continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried in the resumed result before opening the page.
      com.bumptech.glide.e_2.I($result);
      this.viewModel.target.getAccess().openInBrowser(Uri.parse(this.url), null, null);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object object, Object continuation) {
      CoroutineScope scope = (CoroutineScope) object;
      CacheKeyRemoveCoroutine coroutine = (CacheKeyRemoveCoroutine) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
