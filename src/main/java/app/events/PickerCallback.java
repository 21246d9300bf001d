package app.events;

import com.renmetix.androidcore.R;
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
    public final SparseArray<String> pendingViews;
    public final Ref.ObjectRef ref;
    public final String label;
    public final Ref.BooleanRef state;
    public final BooleanObservable liveData;

    public PickerCallback(androidx.fragment.app.FragmentManager activity, SparseArray<String> pendingViews, Ref.ObjectRef ref, String label, Ref.BooleanRef state, BooleanObservable liveData) {
        this.activity = activity;
        this.pendingViews = pendingViews;
        this.ref = ref;
        this.label = label;
        this.state = state;
        this.liveData = liveData;
    }

    /**
     * Switches the bottom navigation's tab (its NavHostFragment per graph, the multiple-back-stacks pattern): after
     * the state is saved nothing happens and the item is not selected; reselecting the current tab changes nothing;
     * another tab is attached and made primary, a tab other than the first one on the back stack under the first
     * tab's tag. The NavigationBarView callback that calls this listener (AppLockManager kind 15) holds the same body
     * inlined, with the result inverted.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onNavigationItemSelected(MenuItem item) {
        androidx.fragment.app.FragmentManager fragmentManager = this.activity;
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedItemTag = pendingViews.get(item.getItemId());
        if (java.util.Objects.equals(ref.element, newlySelectedItemTag)) {
            return false;
        }
        String newTag = newlySelectedItemTag;
        fragmentManager.popBackStack(label, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        androidx.navigation.fragment.NavHostFragment selectedFragment =
                (androidx.navigation.fragment.NavHostFragment) fragmentManager.findFragmentByTag(newTag);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!java.util.Objects.equals(label, newTag)) {
            transaction.setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);
        }
        transaction.attach(selectedFragment);
        transaction.setPrimaryNavigationFragment(selectedFragment);
        if (!java.util.Objects.equals(label, newTag)) {
            for (int i = 0; i < pendingViews.size(); i++) {
                if (!java.util.Objects.equals(pendingViews.valueAt(i), newTag)) {
                    transaction.detach(fragmentManager.findFragmentByTag(label));
                }
            }
            transaction.addToBackStack(label);
            transaction.setReorderingAllowed(true);
        }
        transaction.commit();
        ref.element = newTag;
        state.element = java.util.Objects.equals(newTag, label);
        liveData.setValue(selectedFragment.getNavController());
        return true;
    }
}
