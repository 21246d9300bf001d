// androidx.core EditorInfoCompat API 30 helper under its R8 name: the platform setInitialSurroundingText.
package C1;

import android.view.inputmethod.EditorInfo;

public final class b_2 {
  private b_2() {}

  public static void g(EditorInfo editorInfo, CharSequence sourceText) {
    editorInfo.setInitialSurroundingText(sourceText);
  }
}
