// R8-merged statics: navigation Navigation.findNavController, foundation ScrollKt (rememberScrollState, verticalScroll), kotlin MathKt.roundToInt, and a view's display density.
package M6;

import android.view.View;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.math.MathKt;

public final class a_2 {
  private a_2() {}

  public static NavController l(View view) {
    return Navigation.findNavController(view);
  }

  /** rememberScrollState() with the initial value left at 0. */
  public static ScrollState A(Composer composer) {
    return ScrollKt.rememberScrollState(0, composer, 0, 1);
  }

  /** verticalScroll(state) with R8's default mask: bit 1 enabled (true), 2 flingBehavior (null), 3 reverseScrolling (false). */
  public static Modifier K(Modifier modifier, ScrollState state, int defaults) {
    return ScrollKt.verticalScroll(modifier, state, true, null, false);
  }

  public static int x(float value) {
    return MathKt.roundToInt(value);
  }

  public static float t(View view) {
    return view.getResources().getDisplayMetrics().density;
  }
}
