// androidx.lifecycle statics under an invented name: lifecycleScope = LifecycleOwnerKt.lifecycleScope, viewModelScope = ViewModelKt.viewModelScope.
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * These are the same two calls as ScopeProvider's under other names; both return the library's one
 * scope per owner or view model.
 */
public final class ScopeProviders {
  private ScopeProviders() {}

  /**
   * The owner's scope is cancelled when its lifecycle is destroyed.
   */
  public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
    return LifecycleOwnerKt.getLifecycleScope(owner);
  }

  public static CoroutineScope viewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
