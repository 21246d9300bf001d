package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * androidx.lifecycle's Transformations under the name the article detail model (ArticleModel) calls
 * them by: each member hands on to the library call.
 */
public final class DataStreams {
    private DataStreams() {}

    /** Transformations.map; the library's result is a MediatorLiveData, the type the model keeps. */
    public static MediatorLiveData map(LiveData source, Function1 mapper) {
        return (MediatorLiveData) Transformations.map(source, mapper);
    }

    /** Transformations.switchMap. */
    public static LiveData switchMap(LiveData source, Function1 mapper) {
        return Transformations.switchMap(source, mapper);
    }

    /** Transformations.distinctUntilChanged. */
    public static LiveData distinct(LiveData source) {
        return Transformations.distinctUntilChanged(source);
    }
}
