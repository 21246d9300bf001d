// R8-merged compose.runtime statics (part): SnapshotStateKt mutableStateOf/rememberUpdatedState, SnapshotIntStateKt mutableIntStateOf, derivedStateObservers.
package androidx.compose.runtime;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Static pass-throughs to the runtime's snapshot-state factories, so callers reach them by one
 * short class name; the private constructor keeps it from being instantiated.
 */
public final class d_2 {
  private d_2() {}

  /** mutableStateOf(value) with the default structural-equality policy. */
  public static <T> MutableState<T> g(T value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static MutableIntState d(int value) {
    return SnapshotIntStateKt.mutableIntStateOf(value);
  }

  /**
   * The changed bitmask goes straight to rememberUpdatedState; the overload below passes 0 for
   * callers that have no mask of their own.
   */
  public static <T> State<T> i(T value, Composer composer, int changed) {
    return SnapshotStateKt.rememberUpdatedState(value, composer, changed);
  }

  public static <T> State<T> i(T value, Composer composer) {
    return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
  }

  /**
   * Returns the runtime's vector of observers notified around derived-state calculations.
   */
  public static MutableVector<DerivedStateObserver> a() {
    return SnapshotStateKt.derivedStateObservers();
  }
}
