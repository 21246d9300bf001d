// androidx.lifecycle's Transformations.map under the invented name the search filter menu calls (FilterMenu: each
// filter row's subtitle follows its filter's value).
package app.observable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

public final class FlowKt {
  private FlowKt() {}

  public static <X, Y> LiveData<Y> asFlow(LiveData<X> source, Function1<X, Y> transform) {
    return Transformations.map(source, transform);
  }
}
