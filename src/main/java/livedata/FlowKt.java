// androidx.lifecycle statics under an invented name: map = Transformations.map, viewModelScope = ViewModelKt.viewModelScope.
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Both methods hand on to androidx.lifecycle unchanged; map's result observes source only while it
 * has active observers of its own.
 */
public final class FlowKt {
  private FlowKt() {}

  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
    return Transformations.map(source, transform);
  }

  /**
   * Repeated calls for one view model return the same scope, cancelled when the view model is
   * cleared.
   */
  public static CoroutineScope viewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
