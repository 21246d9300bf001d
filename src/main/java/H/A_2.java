// foundation-lazy LazyListStateKt.rememberLazyListState under its R8 name (both start positions left at 0: mask 3).
package H;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class A_2 {
  private A_2() {}

  public static LazyListState a(Composer composer) {
    return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
  }
}
