package app.observable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

/** lifecycle's Transformations.map under the name the app's callers use (static holder). */
public final class Observables {
    private Observables() {}

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }
}
