// androidx.navigation's Navigation.findNavController(View) under an invented name.
package navlookup;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavLookup {
  private NavLookup() {}

  public static NavController controllerFor(View view) {
    return Navigation.findNavController(view);
  }
}
