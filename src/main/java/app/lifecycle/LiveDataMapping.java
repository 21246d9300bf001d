// androidx.lifecycle statics under an invented name: map = Transformations.map, switchMap = Transformations.switchMap.
package app.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static calls; the private constructor keeps it from being instantiated.
 */
public final class LiveDataMapping {
  private LiveDataMapping() {}

  /**
   * The result updates only while observed, and transform runs on the main thread for each new
   * source value.
   */
  public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
    return Transformations.map(source, transform);
  }

  /**
   * Each new source value swaps in the LiveData that transform returns, so the previous one stops
   * feeding the result.
   */
  public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
    return Transformations.switchMap(source, transform);
  }
}
