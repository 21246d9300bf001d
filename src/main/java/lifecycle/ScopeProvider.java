// androidx.lifecycle statics under an invented name: ownerScope = LifecycleOwnerKt.lifecycleScope, modelScope = ViewModelKt.viewModelScope.
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Both methods hand on to the androidx.lifecycle scope extensions, so repeated calls for one owner
 * or view model get that object's one scope.
 */
public final class ScopeProvider {
  private ScopeProvider() {}

  public static LifecycleCoroutineScope ownerScope(LifecycleOwner owner) {
    return LifecycleOwnerKt.getLifecycleScope(owner);
  }

  /**
   * This scope is cancelled when the view model is cleared.
   */
  public static CoroutineScope modelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
