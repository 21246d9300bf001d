// kotlin.collections' array statics under the invented name WebViewInterceptor imports; R8 put the element first.
package app.collections;

public final class ArraysKt {
  private ArraysKt() {}

  /** Whether the array holds the element (kotlin.collections.ArraysKt.contains(array, element)). */
  public static <T> boolean contains(T element, T[] array) {
    return kotlin.collections.ArraysKt.contains(array, element);
  }
}
