// R8-merged statics under an invented name: androidx.navigation Navigation.findNavController(View).
package navigation;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavControllers {
  private NavControllers() {}

  public static NavController find(View view) {
    return Navigation.findNavController(view);
  }
}
