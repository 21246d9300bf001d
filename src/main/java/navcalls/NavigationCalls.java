// R8's navigate$default of androidx.navigation's NavController under an invented name.
package navcalls;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigationCalls {
  private NavigationCalls() {}

  /** The defaults mask of the callers (12) leaves the nav options and navigator extras out. */
  public static void navigate(NavController controller, int resId, Bundle args, int defaults) {
    controller.navigate(resId, args, (NavOptions) null, null);
  }
}
