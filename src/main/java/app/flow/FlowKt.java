// androidx.lifecycle statics under an invented name: map = Transformations.map.
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

public final class FlowKt {
  private FlowKt() {}

  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
    return Transformations.map(source, transform);
  }
}
