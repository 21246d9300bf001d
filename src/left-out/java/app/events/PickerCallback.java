package app.events;

import android.util.SparseArray;

import X4.ResultHandler;
import app.observable.BooleanObservable;
import tb.BooleanRef;

/**
 * Result handler that holds the activity, the pending views and the shared refs the picker result
 * needs.
 */
public final class PickerCallback implements ResultHandler {
    public final androidx.fragment.app.e_2 activity;
    public final SparseArray pendingViews;
    public final tb.CommentRef ref;
    public final String label;
    public final BooleanRef state;
    public final BooleanObservable liveData;

    public PickerCallback(androidx.fragment.app.e_2 activity, SparseArray pendingViews, tb.CommentRef ref, String label, BooleanRef state, BooleanObservable liveData) {
        this.activity = activity;
        this.pendingViews = pendingViews;
        this.ref = ref;
        this.label = label;
        this.state = state;
        this.liveData = liveData;
    }
}
