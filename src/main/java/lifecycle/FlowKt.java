// androidx.lifecycle statics under an invented name (same class as g2.h0_2): ViewModelKt, CoroutineLiveDataKt, Transformations.
package lifecycle;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each method hands its arguments straight to the androidx.lifecycle function of the same role, so
 * threading, caching and lifecycle behaviour are the library's.
 */
public final class FlowKt {
  private FlowKt() {}

  public static CoroutineScope viewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  /** liveData(context, block) with R8's default mask: bit 1 = context left out; the timeout is always the default. */
  public static <T> LiveData<T> liveData(CoroutineContext context,
      Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block, int defaults) {
    // Bit 1 set, or a null context, gives EmptyCoroutineContext: defaults 1 with Dispatchers.IO
    // passed still ignores that dispatcher.
    CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    // DEFAULT_TIMEOUT is the library's own wait before the block is cancelled once no observers
    // remain.
    return CoroutineLiveDataKt.liveData(ctx, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
  }

  /**
   * transform runs on the main thread for each new source value.
   */
  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
    return Transformations.map(source, transform);
  }

  public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
    return Transformations.switchMap(source, transform);
  }

  /**
   * The result emits only when a new value differs by equals from the last one.
   */
  public static <X> LiveData<X> distinctUntilChanged(LiveData<X> source) {
    return Transformations.distinctUntilChanged(source);
  }
}
