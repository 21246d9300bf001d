// androidx.lifecycle statics under an invented name: viewModelScope = ViewModelKt.viewModelScope.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class SafeLoggingExecutor {
  private SafeLoggingExecutor() {}

  public static CoroutineScope viewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
