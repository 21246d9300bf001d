// R8-merged platform helper (API 29) under its R8 name: clears a TextView's cursor drawable.
package M2;

import android.widget.TextView;

public final class C_2 {
  private C_2() {}

  public static void v(TextView textView) {
    textView.setTextCursorDrawable(null);
  }
}
