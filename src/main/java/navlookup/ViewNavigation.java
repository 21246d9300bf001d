// androidx.navigation's Navigation.findNavController(View) under the names its callers use.
package navlookup;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Holds static lookups only; the private constructor keeps it from being instantiated.
 */
public final class ViewNavigation {
  private ViewNavigation() {}

  /**
   * Searches the view and its parents for a NavController and throws IllegalStateException if none
   * has one.
   */
  public static NavController findController(View view) {
    return Navigation.findNavController(view);
  }

  /**
   * Does the same lookup as findController, so both names return the same controller for a view.
   */
  public static NavController controllerOf(View view) {
    return Navigation.findNavController(view);
  }
}
