// R8-merged statics under an invented name: androidx.navigation.fragment NavHostFragment.findNavController(Fragment).
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ContentConverter {
  private ContentConverter() {}

  /** The NavController of the navigation host that holds the fragment. */
  public static NavController navController(Fragment fragment) {
    return NavHostFragment.findNavController(fragment);
  }
}
