// R8-merged androidx.lifecycle statics: ViewModelKt, Transformations, CoroutineLiveDataKt, FlowLiveDataConversions, ViewTreeLifecycleOwner, LifecycleOwnerKt.
package g2;

import android.view.View;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class h0_2 {
  private h0_2() {}

  public static j2.a_2 j(ViewModel viewModel) {
    return new j2.a_2(ViewModelKt.getViewModelScope(viewModel));
  }

  /** Transformations.map; the mapper is taken with wildcards (as R8's erased callers pass it: a mapper over a supertype, e.g. Object). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <X, Y> LiveData<Y> l(LiveData<X> source, Function1<? super X, ? extends Y> transform) {
    return Transformations.map(source, (Function1) transform);
  }

  /** Transformations.switchMap; the mapper is taken with wildcards, like l. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <X, Y> LiveData<Y> p(LiveData<X> source, Function1<? super X, ? extends LiveData<Y>> transform) {
    return Transformations.switchMap(source, (Function1) transform);
  }

  /** liveData(context, block) with R8's default mask: bit 1 = context left out; the timeout is always the default. */
  public static <T> LiveData<T> k(CoroutineContext context,
      Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block, int defaults) {
    CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    return CoroutineLiveDataKt.liveData(ctx, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
  }

  public static <T> LiveData<T> e(Flow<? extends T> flow) {
    return FlowLiveDataConversions.asLiveData(flow);
  }

  /**
   * The same name over a LiveData (R8 gives overloads one name): Transformations.distinctUntilChanged.
   * Guess from its one LiveData caller (the birthdays search wraps its paged list in it before emitting).
   */
  public static <T> LiveData<T> e(LiveData<T> source) {
    return Transformations.distinctUntilChanged(source);
  }

  public static LifecycleOwner g(View view) {
    return ViewTreeLifecycleOwner.get(view);
  }

  public static void m(View view, LifecycleOwner owner) {
    ViewTreeLifecycleOwner.set(view, owner);
  }

  public static LifecycleCoroutineScope h(LifecycleOwner owner) {
    return LifecycleOwnerKt.getLifecycleScope(owner);
  }
}
