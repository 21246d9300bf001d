// The statics the text-field key handling calls under an invented name: CollectionsKt.listOf and compose's
// TextRange(start, end) (a TextRange value packed into a long).
package textcommands;

import androidx.compose.ui.text.TextRangeKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TextCommands {
  private TextCommands() {}

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }

  public static long packRange(int start, int end) {
    return TextRangeKt.TextRange(start, end);
  }
}
