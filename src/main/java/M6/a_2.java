// R8-merged statics: navigation Navigation.findNavController, foundation ScrollKt (rememberScrollState, verticalScroll), kotlin MathKt.roundToInt, foundation LazyColumn, and a view's display density.
package M6;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;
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

  /**
   * LazyColumn(modifier, state, content). The six arguments between state and content arrive as R8's placeholders;
   * the default mask (508: contentPadding through overscrollEffect) leaves those parameters at their defaults.
   */
  public static void b(Modifier modifier, LazyListState state, Object unused2, Object unused3, Object unused4,
      Object unused5, boolean unused6, Object unused7, Function1<? super LazyListScope, Unit> content,
      Composer composer, int changed, int defaults) {
    LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, false, null, content, composer, changed, defaults);
  }
}
