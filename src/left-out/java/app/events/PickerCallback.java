package app.events;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.observable.BooleanObservable;
import kotlin.jvm.internal.Ref;

/**
 * Result handler that holds the activity, the pending views and the shared refs the picker result
 * needs.
 */
public final class PickerCallback implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final androidx.fragment.app.FragmentManager activity;
    public final SparseArray pendingViews;
    public final Ref.ObjectRef ref;
    public final String label;
    public final Ref.BooleanRef state;
    public final BooleanObservable liveData;

    public PickerCallback(androidx.fragment.app.FragmentManager activity, SparseArray pendingViews, Ref.ObjectRef ref, String label, Ref.BooleanRef state, BooleanObservable liveData) {
        this.activity = activity;
        this.pendingViews = pendingViews;
        this.ref = ref;
        this.label = label;
        this.state = state;
        this.liveData = liveData;
    }

    /**
     * The tab switch R8 inlined into AppLockManager kind 15 (target = this listener). Its result is true when the
     * view must not select the item, the opposite of this listener's, so it is inverted here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return !new app.ui.binding.AppLockManager(this, 15).onMenuItemSelected(null, item);
    }
}
