// androidx.lifecycle statics under an invented name: map = Transformations.map.
package lifecycle;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

public final class Transformations {
  private Transformations() {}

  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
    return androidx.lifecycle.Transformations.map(source, transform);
  }
}
