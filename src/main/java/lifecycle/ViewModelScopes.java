// androidx.lifecycle statics under an invented name: of = ViewModelKt.viewModelScope, getViewModelScope = ViewModelKt.viewModelScope, scopeOf = ViewModelKt.viewModelScope.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
  private ViewModelScopes() {}

  public static CoroutineScope of(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  public static CoroutineScope getViewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  public static CoroutineScope scopeOf(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
