// kotlin CollectionsKt members under R8-renamed names (static holder): concat = plus(Collection, Iterable), first = first(List).
package app.collections;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
  private CollectionsKt() {}

  public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
    return kotlin.collections.CollectionsKt.plus(first, second);
  }

  public static <T> T first(List<? extends T> list) {
    return kotlin.collections.CollectionsKt.first(list);
  }
}
