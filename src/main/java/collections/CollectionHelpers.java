// R8-merged kotlin.collections ArraysKt statics under an invented name: firstOrNull, contains (element
// first, as the callers pass it), normalize = joinToString with the Kotlin default mask (all defaults
// at mask 63: ", " separator, no prefix/postfix, no limit).
package collections;

import kotlin.collections.ArraysKt;

public final class CollectionHelpers {
  private CollectionHelpers() {}

  public static Object firstOrNull(Object[] array) {
    return ArraysKt.firstOrNull(array);
  }

  public static boolean contains(Object element, Object[] array) {
    return ArraysKt.contains(array, element);
  }

  public static String normalize(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
    return ArraysKt.joinToString(array, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
        (defaults & 4) != 0 ? "" : postfix, -1, "...", null);
  }
}
