/*
 * Binds a navigation view model to a pull-to-refresh layout that holds an icon, a message and an
 * action label, and passes pulls on to the view model. Setters, invalidation and the
 * observed-field callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 1 is the content-visible LiveData, 2 the refreshing flag, 4 a new view model and 8 a full
 * invalidation, which the constructor triggers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.TextBindingAdapters;
import app.navigation2.NavigationRefreshCoroutine;
import app.navigation2.NavigationViewModel;
import app.style.LocalImageResource;
import app.ui.listeners.RefreshListener;
import app.ui.util.ViewUtils;
import coroutines.CoroutineRunner;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import lifecycle.ViewModelScopes;

public class SwipeRefreshBinding extends RefreshListBinding implements RefreshListener {
    /**
     * Maps one view id to slot 4 of the five-slot array that mapBindings fills; slots 0 to 3 are
     * the views the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final A5.e_2 refreshListener;

    static {
        sViewsWithIds.put(2131296702, 4);
    }

    public SwipeRefreshBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private SwipeRefreshBinding(View root, Object[] bindings) {
        // The casts must match the slot order mapBindings produced; a mismatched layout fails here
        // with a ClassCastException.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[2]);
        ConstraintLayout content = (ConstraintLayout) bindings[4];
        this.icon.setTag(null);
        this.message.setTag(null);
        this.refreshLayout.setTag(null);
        this.action.setTag(null);
        setRootTag(root);
        // The refresh listener object is built once with this binding and is installed on the
        // layout only by a rebind that carries bit 8.
        this.refreshListener = new A5.e_2(this, 7);
        // Replaces the initial -1 with bit 8 and asks for the first pass, so the listener and
        // every view value are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings, which resets the flags
            // to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone matches every mask executeBindings tests,
            // because 8 lies inside 15, 12, 13 and 14.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot used in executeBindings: 0 for the content-visible
        // LiveData and 1 for the refreshing flag. Only fieldId 0 counts as a change, and it sets
        // bit 1 or 2.
        switch (localFieldId) {
            case 0:
                final LiveData field = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                final ObservableBoolean field2 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false without storing anything.
        if (2 == variableId) {
            setViewModel(((NavigationViewModel) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NavigationViewModel viewModel) {
        // The model is stored before bit 4 is raised, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void onRefresh() {
        NavigationViewModel vm = this.viewModel;
        // With no model a pull does nothing; with one it launches NavigationRefreshCoroutine in
        // the scope ViewModelScopes gives for that model.
        if (vm != null) {
            CoroutineRunner.launch(ViewModelScopes.scopeOf(vm), null, null, new NavigationRefreshCoroutine(vm, null), 3);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableBoolean observableField;
        String str;
        int boolTrue;
        LocalImageResource localImageResource;
        String str2;
        int i;
        boolean boolFalse;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NavigationViewModel vm = this.viewModel;
        LiveData staticField = null;
        if ((dirtyFlags & 15) != 0) {
            // Mask 12 is a new model or a full invalidation; with a null model the texts, image
            // and color fall back to null and 0 and are applied that way.
            if ((dirtyFlags & 12) == 0 || vm == null) {
                str = null;
                i = 0;
                localImageResource = null;
                str2 = null;
            } else {
                int style = ((Number) vm.accentColor.getValue()).intValue();
                LocalImageResource bindingAdapter = (LocalImageResource) vm.icon.getValue();
                String name = (String) vm.message.getValue();
                String name2 = (String) vm.actionText.getValue();
                i = style;
                localImageResource = bindingAdapter;
                str = name;
                str2 = name2;
            }
            // Example: after only the content-visible LiveData fires the flags are 1, so 1&15 and
            // 1&13 match but 1&12 and 1&14 do not, and only the layout's visibility is recomputed.
            if ((dirtyFlags & 13) != 0) {
                if (vm != null) {
                    staticField = vm.contentVisible;
                }
                // Registers slot 0 against the current model's LiveData, so its changes come back
                // through q with localFieldId 0.
                updateLiveDataRegistration(0, staticField);
                boolean visible = ViewDataBinding.safeUnbox(staticField != null ? (Boolean) staticField.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= visible ? 32L : 16L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a false value hides the whole refresh
                // layout.
                boolTrue = visible ? 0 : 8;
            } else {
                boolTrue = 0;
            }
            boolFalse = false;
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    observableField = vm.refreshing;
                } else {
                    observableField = null;
                }
                // Slot 1 holds the refreshing flag; its changes arrive as localFieldId 1 and set
                // bit 2.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    boolFalse = observableField.get();
                }
            }
        } else {
            boolTrue = 0;
            boolFalse = false;
            localImageResource = null;
            str = null;
            str2 = null;
            i = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // The same accent color i tints both the icon and the refresh spinner.
            ViewUtils.loadLocalImage(this.icon, localImageResource, i);
            TextBindingAdapters.setText(this.message, str);
            ViewUtils.setRefreshColor(this.refreshLayout, i);
            TextBindingAdapters.setText(this.action, str2);
        }
        if ((dirtyFlags & 8) != 0) {
            // Set only on a full invalidation, since the listener object never changes after
            // construction.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.refreshLayout.setRefreshing(boolFalse);
        }
        if ((dirtyFlags & 13) != 0) {
            this.refreshLayout.setVisibility(boolTrue);
        }
    }
}
