// androidx.lifecycle statics under an invented name: scopeOf = ViewModelKt.viewModelScope, viewModelScope = ViewModelKt.viewModelScope, distinct = Transformations.distinctUntilChanged, map = Transformations.switchMap (its one caller, the birthdays filter state, maps each query to the search's LiveData).
package app.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class FlowKt {
  private FlowKt() {}

  public static CoroutineScope scopeOf(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  public static CoroutineScope viewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  public static <X> LiveData<X> distinct(LiveData<X> source) {
    return Transformations.distinctUntilChanged(source);
  }

  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
    return Transformations.switchMap(source, transform);
  }
}
