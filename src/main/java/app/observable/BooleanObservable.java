package app.observable;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's observable value: a MutableLiveData under the name its callers use (for Boolean flags and for
 * other values alike). Only the two constructors are added; everything else is MutableLiveData's.
 */
public class BooleanObservable<T> extends MutableLiveData<T> {
  public BooleanObservable() {
    super();
  }

  public BooleanObservable(T value) {
    super(value);
  }
}
