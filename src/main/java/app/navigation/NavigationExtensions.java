// androidx.navigation NavHostFragment.findNavController(fragment) under an invented name.
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationExtensions {
  private NavigationExtensions() {}

  public static NavController findNavController(Fragment fragment) {
    return NavHostFragment.findNavController(fragment);
  }
}
