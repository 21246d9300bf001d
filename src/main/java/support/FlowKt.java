package support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * Static holder under the name PluginTab calls: the LiveData map of androidx.lifecycle (Transformations.map, the
 * Kotlin LiveData.map extension), handed on unchanged.
 */
public final class FlowKt {
    private FlowKt() {
    }

    /** Transformations.map(source, mapper): a LiveData of mapper's result for each value of source. */
    public static <X, Y> LiveData<Y> collect(LiveData<X> source, Function1<X, Y> mapper) {
        return Transformations.map(source, mapper);
    }
}
