package app.events;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for back stack changes of the manager.
 */
public final class NavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef state;
    public final FragmentManager manager;
    public final String tag;
    public final BottomNavigationView navView;
    public final Ref.IntRef navState;
    public final androidx.lifecycle.MutableLiveData liveData;

    public NavBackStackListener(Ref.BooleanRef state, FragmentManager manager, String tag, BottomNavigationView navView, Ref.IntRef navState, androidx.lifecycle.MutableLiveData liveData) {
        this.state = state;
        this.manager = manager;
        this.tag = tag;
        this.navView = navView;
        this.navState = navState;
        this.liveData = liveData;
    }

    @Override // FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Scans committed entries plus the pending record; when no entry has the tag, the tab
        // stored in navState is selected again.
        if (!this.state.element) {
            String tag = this.tag;
            Intrinsics.checkNotNull(tag);
            FragmentManager manager = this.manager;
            int i = 0;
            int count = manager.getBackStackEntryCount();
            while (true) {
                if (i >= count) {
                    // No back stack entry carries the tag: reselect the stored tab
                    int selectedId = this.navState.element;
                    this.navView.setSelectedItemId(selectedId);
                    break;
                }
                // The entries count the committed records plus a pending one, which comes last.
                FragmentManager.BackStackEntry record = manager.getBackStackEntryAt(i);
                if (Intrinsics.areEqual(record.getName(), tag)) {
                    break;
                }
                i++;
            }
        }
        // Once the stack changes, a selected controller left without a destination (the stack was
        // popped past it) navigates to its graph's start again.
        NavController controller = (NavController) this.liveData.getValue();
        if (controller != null && controller.getCurrentDestination() == null) {
            controller.navigate(controller.getGraph().getId(), null, null);
        }
    }
}
