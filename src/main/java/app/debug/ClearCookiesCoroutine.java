/*
 * Coroutine body that removes every WebView cookie, then flushes the cookie store so the removal
 * persists.
 */
package app.debug;

import android.webkit.CookieManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClearCookiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      // Each run gets a fresh instance with arity 2, bound to the supplied continuation, so no
      // state carries over between runs.
      return new ClearCookiesCoroutine(2, continuation);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      com.bumptech.glide.e_2.I(object);
      // Passing null means no callback is told when removal finishes.
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object object, Object object0) {
      // Creates and runs the body at once and returns Unit, since the body has no suspension
      // point.
      ClearCookiesCoroutine coroutine = (ClearCookiesCoroutine)this.create(object, (kotlin.coroutines.Continuation) object0);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public ClearCookiesCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
