// androidx.navigation NavController.navigate(resId, args) under an invented name, with R8's default mask
// (navOptions and navigatorExtras left null), as in I4.ConversationTypeConverter.navigate.
package app.routing;

import android.os.Bundle;
import androidx.navigation.NavController;

public final class NavControllerExtensions {
  private NavControllerExtensions() {}

  public static void navigate(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, args, null, null);
  }
}
