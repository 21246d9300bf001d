// kotlin's EmptyList under an invented name.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
  private EmptyLists() {}

  public static final List empty = CollectionsKt.emptyList();
}
