// androidx.core API 30 helpers under their R8 names: the platform setInitialSurroundingText and setImportantForContentCapture.
package C1;

import android.view.View;
import android.view.inputmethod.EditorInfo;

public final class b_2 {
  private b_2() {}

  public static void g(EditorInfo editorInfo, CharSequence sourceText) {
    editorInfo.setInitialSurroundingText(sourceText);
  }

  /** View.setImportantForContentCapture(IMPORTANT_FOR_CONTENT_CAPTURE_YES), the mode folded in by R8. */
  public static void f(View view) {
    view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
  }
}
