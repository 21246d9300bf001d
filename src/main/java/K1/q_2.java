// androidx.core OnApplyWindowInsetsListener under its R8 name: j(View, A0_2) is
// onApplyWindowInsets(View, WindowInsetsCompat). The real callback hands the insets on to j as an
// A0_2 (the real WindowInsetsCompat under its R8 name), so an implementation is set with
// ViewCompat.setOnApplyWindowInsetsListener as it is.
package K1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface q_2 extends OnApplyWindowInsetsListener {
  A0_2 j(View view, A0_2 insets);

  @Override
  default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return j(view, insets instanceof A0_2 ? (A0_2) insets : new A0_2(insets));
  }
}
