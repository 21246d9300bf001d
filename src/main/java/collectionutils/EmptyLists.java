// kotlin's EmptyList under an invented name.
package collectionutils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
  private EmptyLists() {}

  public static final List EMPTY = CollectionsKt.emptyList();
}
