package app.events;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import d2.BackStackListener;
import d2.TransactionRecord;
import app.observable.BooleanObservable;
import l2.ExtraMap;
import tb.BooleanRef;
import tb.IntRef;
import tb.Intrinsics;

/**
 * Listens for back stack changes of the manager.
 */
public final class NavBackStackListener implements BackStackListener {
    public final BooleanRef state;
    public final androidx.fragment.app.e_2 manager;
    public final String tag;
    public final BottomNavigationView navView;
    public final IntRef navState;
    public final BooleanObservable liveData;

    public NavBackStackListener(BooleanRef state, androidx.fragment.app.e_2 manager, String tag, BottomNavigationView navView, IntRef navState, BooleanObservable liveData) {
        this.state = state;
        this.manager = manager;
        this.tag = tag;
        this.navView = navView;
        this.navState = navState;
        this.liveData = liveData;
    }

    @Override // d2.BackStackListener
    public final void onBackStackChanged() {
        // Scans committed entries plus the pending record; when no entry has the tag, the tab
        // stored in navState is selected again.
        if (!this.state.element) {
            String tag = this.tag;
            Intrinsics.checkNotNull(tag);
            androidx.fragment.app.e_2 manager = this.manager;
            int size = manager.d.size();
            TransactionRecord pending = manager.h;
            int i = 0;
            int count = size + (pending != null ? 1 : 0);
            while (true) {
                if (i >= count) {
                    // No back stack entry carries the tag: reselect the stored tab
                    int selectedId = this.navState.element;
                    this.navView.setSelectedItemId(selectedId);
                    break;
                }
                TransactionRecord record;
                // Index size stands for the pending record h, which comes after the entries in d.
                if (i == manager.d.size()) {
                    record = manager.h;
                    if (record == null) {
                        throw new IndexOutOfBoundsException();
                    }
                } else {
                    record = (TransactionRecord) manager.d.get(i);
                }
                if (Intrinsics.areEqual(record.name, tag)) {
                    break;
                }
                i++;
            }
        }
        // Once the stack changes, an unfinished request in the map is completed with null values.
        ExtraMap extraMap = (ExtraMap) this.liveData.getValue();
        if (extraMap != null && extraMap.getPending() == null) {
            extraMap.put(extraMap.getRequest().key, null, null);
        }
    }
}
