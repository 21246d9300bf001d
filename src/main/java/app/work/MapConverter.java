// R8-merged statics under an invented name: kotlin listOf(element), navigation Navigation.findNavController(Activity, id).
package app.work;

import android.app.Activity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapConverter {
  private MapConverter() {}

  /**
   * Hands Kotlin's single-element listOf to Java callers, giving a read-only list holding just
   * element.
   */
  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }

  /**
   * Finds the NavController of the navigation host whose view has viewId within activity's layout.
   */
  public static NavController findNavController(Activity activity, int viewId) {
    return Navigation.findNavController(activity, viewId);
  }
}
