// androidx.lifecycle liveData { } builder under an invented name: build(context, block, mask) is
// CoroutineLiveDataKt.liveData$default, the timeout (bit 1 of the mask) left at its 5 s default.
package app.lifecycle;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LiveValues {
  private LiveValues() {}

  public static LiveData build(CoroutineContext context, Function2 block, int defaults) {
    return CoroutineLiveDataKt.liveData(context, 5000L, block);
  }
}
