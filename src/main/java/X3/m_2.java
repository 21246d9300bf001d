// Glide com.bumptech.glide.util.Util.getSnapshot under its R8 name.
package X3;

import com.bumptech.glide.util.Util;
import java.util.Collection;
import java.util.List;

public final class m_2 {
  private m_2() {}

  public static <T> List<T> e(Collection<T> other) {
    return Util.getSnapshot(other);
  }
}
