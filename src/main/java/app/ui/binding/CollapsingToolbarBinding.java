/*
 * Binds a tracked view model to an app bar that has a collapsing toolbar and a backdrop image.
 * setViewModel or setVariable store the model, raise a dirty bit and queue a rebind.
 * executeBindings then reads the model's state LiveData and that state's expandedImage LiveData
 * and pushes both into the views. The q callback raises a bit whenever either observed LiveData
 * changes, and the next pass refreshes only the views those bits select.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;
import app.events.TrackedViewModel;
import androidx.lifecycle.LiveData;
import app.navigation.NavigationBarConfig;
import app.ui.util.ViewUtils;

public final class CollapsingToolbarBinding extends AppBarBinding {

    /**
     * Maps layout view ids to binding slots 4 and 5; nothing in this class binds data to those
     * views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits, read and changed only under this object's lock: 0x1 state LiveData
     * changed, 0x2 expandedImage LiveData changed, 0x4 view model replaced, 0x8 full invalidation.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.collapsing_toolbar_content, 4);
        VIEW_IDS.put(R.id.appbar_divider, 5);
    }

    @Override
    public final void setViewModel(TrackedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 2 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means bits raised by observers while
        // this pass runs stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackedViewModel jViewModel = viewModel;
        // 0xF keeps all four bits, and any one of them means the state must be read again.
        long stateFlags = 0xFL & dirtyFlags;
        String ExpandedImageStateValue = null;
        NavigationBarConfig State = null;
        boolean kVisible = false;
        boolean kVisible1;
        boolean kVisible2;
        if (stateFlags != 0) {
            LiveData StateTitle;
            if (jViewModel != null) {
                StateTitle = jViewModel.getState();
            } else {
                StateTitle = null;
            }
            // Registration slot 0 ties this LiveData to case 0 of q, which raises 0x1.
            updateLiveDataRegistration(0, StateTitle);
            if (StateTitle != null) {
                State = (NavigationBarConfig) StateTitle.getValue();
            } else {
                State = null;
            }
            // 0xD is 0x1|0x4|0x8 and leaves out 0x2. If only the expanded image changed
            // (dirtyFlags 0x2), the app bar, toolbar and collapsing toolbar updates below are
            // skipped and only the backdrop is reloaded.
            if ((dirtyFlags & 0xDL) != 0) {
                kVisible = (State != null);
                // Whenever the app bar is refreshed the toolbar is shown, while the app bar itself
                // is shown only when the state is non-null.
                kVisible2 = true;
            } else {
                kVisible = false;
                kVisible2 = false;
            }
            LiveData ExpandedImageState;
            if (State != null) {
                ExpandedImageState = State.expandedImage;
            } else {
                ExpandedImageState = null;
            }
            // Slot 1 follows the nested image LiveData of the current state, so replacing the
            // state re-targets it; q case 1 then raises 0x2.
            updateLiveDataRegistration(1, ExpandedImageState);
            if (ExpandedImageState != null) {
                ExpandedImageStateValue = (String) ExpandedImageState.getValue();
            }
            // The backdrop is visible only while an image URL string is present.
            kVisible1 = (ExpandedImageStateValue != null);
        } else {
            ExpandedImageStateValue = null;
            kVisible1 = false;
            kVisible2 = false;
        }
        if ((dirtyFlags & 0xDL) != 0) {
            ViewUtils.setVisible(this.appBarLayout, kVisible);
            ViewUtils.applyAppBarState(this.appBarLayout, State);
            ViewUtils.applyCollapsingToolbar(this.collapsingToolbar, State);
            ViewUtils.applyToolbarState(this.toolbar, State);
            ViewUtils.setVisible(this.toolbar, kVisible2);
        }
        if (stateFlags != 0) {
            boolean kLoadFailed = false;
            boolean kUseCache = false;

            ViewUtils.setVisible(this.backdropImage, kVisible1);
            // Loads the URL with every optional argument null and both flags false; a null URL
            // still reaches this call after the view has been hidden.
            ViewUtils.loadImageUrl(this.backdropImage, ExpandedImageStateValue,null,null,null,null,kLoadFailed, kUseCache);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits raised only by q.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x8 alone falls inside both the 0xF and 0xD masks, so
            // the next pass rebuilds every view.
            mDirtyFlags = 0x8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                LiveData ViewModelState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1 : {
                LiveData ViewModelStateExpandedImage = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((TrackedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, View statusBarScrim, CollapsingToolbarLayout collapsingToolbar, ImageView backdropImage, Toolbar toolbar) {
        super(bindingComponent, root, appBarLayout, statusBarScrim, collapsingToolbar, backdropImage, toolbar);
    }
}
