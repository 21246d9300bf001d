// kotlin.collections EmptyList.INSTANCE under its R8 name (static field holder): the shared empty list.
package eb;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
  public static final List l = CollectionsKt.emptyList();
  private w_2() {}
}
