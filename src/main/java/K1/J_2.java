// androidx.core ViewCompat.setOnApplyWindowInsetsListener under its R8 name.
package K1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class J_2 {
  private J_2() {}

  public static void m(View view, OnApplyWindowInsetsListener listener) {
    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
  }
}
