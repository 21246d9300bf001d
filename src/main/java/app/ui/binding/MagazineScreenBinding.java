/*
 * Binds a MagazineViewModel to the magazine screen: a paged grid, a refresh layout, a progress
 * bar, a floating action button for a new article, and two included bindings, the collapsing nav
 * bar and the empty view. The model's fabVisible, refreshing, loading and cells LiveData are
 * observed in slots 0, 1, 2 and 4 and the nav bar binding in slot 3; their changes set bits 0x1,
 * 0x2, 0x4, 0x10 and 0x8. A new model sets 0x20 and a full invalidation sets 0x40. executeBindings
 * copies and clears these bits, adds working bits from 0x80 up for the cell and progress cases,
 * updates only the affected views and then runs the included bindings' pending work.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.AppServices;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.magazine.paging.MagazineViewModel;
import app.magazine.paging.ProfileCollectionCoroutine;
import databinding.ViewDataBinding.LayoutIncludes;
import app.spacing.MagazineViewConfig;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.listeners.RefreshListener;
import app.ui.util.ViewUtils;
import androidx.paging.PagedList;
import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import schedulers.IoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.grid.PagedGridView;

public final class MagazineScreenBinding extends GridScreenBinding implements RefreshListener {
    public final TeaserBinding emptyView;
    public final ProgressBar progressBar;
    public long dirtyFlags = -1L;
    public ActionClickListener2 actionClickListener; // kind 2: the new-article FAB on the magazine view model
    /**
     * Eight view slots; the static block registers the two include layouts so that mapBindings
     * creates their bindings in slots 7 and 6.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(8);

    public final A5.e_2 refreshListener;

    static {
        String[] emptyViewLayouts = {"magazine_empty_view"};
        // The empty view lands in slot 7 and is cast to TeaserBinding in the constructor; the nav
        // bar in slot 6 becomes the AppBarBinding passed to the base.
        sIncludes.setIncludes(0, new int[]{7}, new int[]{R.layout.magazine_empty_view}, emptyViewLayouts);
        String[] navbarLayouts = {"default_collapsing_navbar"};
        sIncludes.setIncludes(1, new int[]{6}, new int[]{R.layout.default_collapsing_navbar}, navbarLayouts);
    }

    public MagazineScreenBinding(View root) {
        // No id map is passed here, unlike the other bindings; the include table is the only extra
        // input to mapBindings.
        this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, null));
    }

    private MagazineScreenBinding(View root, Object[] bindings) {
        // Slot 3 is the grid, 1 the coordinator, 5 the FAB, 6 the nav bar binding and 2 the
        // refresh layout; slot 0, the root frame, and slot 4, the progress bar, are handled below.
        super(null, root, (PagedGridView) bindings[3], (CoordinatorLayout) bindings[1],
                (FloatingActionButton) bindings[5], (AppBarBinding) bindings[6], (SwipeRefreshLayout) bindings[2]);
        this.gridView.setTag(null);
        this.coordinator.setTag(null);
        this.fab.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.emptyView = (TeaserBinding) bindings[7];
        // Registers the included empty view as a child binding only when the layout provides it.
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        ViewDataBinding navBarBinding = this.navBar;
        if (navBarBinding != null) {
            setContainedBinding(navBarBinding);
        }
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Built once and installed on the refresh layout only by a rebind carrying 0x40.
        this.refreshListener = new A5.e_2(this, 7);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, since executeBindings runs
            // their pending bindings at its end.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which falls inside every input mask executeBindings tests (0x77, 0x60,
            // 0x61, 0x62, 0x74 and 0x70); the included bindings are invalidated too, so a full
            // refresh reaches them.
            this.dirtyFlags = 64;
        }
        this.navBar.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MagazineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MagazineViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 3 receives the nav bar binding itself and every other slot a LiveData; only fieldId
        // 0 counts as a change.
        switch (localFieldId) {
            case 0:
                final LiveData field = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 1:
                final LiveData field2 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 2:
                final LiveData field3 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 3:
                final AppBarBinding navBar = (AppBarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 4:
                final LiveData field7 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagazineViewModel vm = this.mViewModel;
        MagazineViewConfig config = null;
        String str = null;
        ActionClickListener2 actionListener = null;
        LocalImageResource localImageResource = null;
        int fabIconColor = 0;
        int themeColor = 0;
        boolean fabVisible = false;
        boolean refreshing = false;
        PagedList cellData = null;
        boolean cellsMissing = false;
        if ((dirtyFlags & 0x77) != 0) {
            // Mask 0x60 is a new model or a full invalidation. With a null model this block is
            // skipped, and the listener, image, description and colors are applied as null and 0.
            if ((dirtyFlags & 0x60) != 0) {
                if (vm != null) {
                    config = vm.getConfig();
                    AppServices services = vm.services;
                    Localizer localizer = services.getComponent(); // the services' localizer
                    StringKey defaultKey = StringKey.OK;
                    str = localizer.lookup("contentDescriptions.newArticle");
                    // Falls back to the bundled string when no translation is available
                    if (str == null) {
                        str = services.context.getString(R.string.cd_new_article);
                    }
                    // The click listener is created on first use and then reused; only its target
                    // is switched to the current model.
                    actionListener = this.actionClickListener;
                    if (actionListener == null) {
                        actionListener = new ActionClickListener2(2);
                        this.actionClickListener = actionListener;
                    }
                    actionListener.target = vm;
                }
                if (config != null) {
                    localImageResource = (LocalImageResource) config.extras.getValue();
                    fabIconColor = config.columnCount; // the FAB icon tint, -1 = white, as ConversationListBinding tints its FAB
                    themeColor = config.getColor(ThemeColorKey.THEME_COLOR);
                }
            }
            // 0x61 is a fabVisible change plus the new-model and invalidation bits; 0x62 below
            // follows the same pattern for refreshing.
            if ((dirtyFlags & 0x61) != 0) {
                LiveData fabVisibleField = vm != null ? vm.fabVisible : null;
                updateLiveDataRegistration(0, fabVisibleField);
                fabVisible = ViewDataBinding.safeUnbox(fabVisibleField != null ? (Boolean) fabVisibleField.getValue() : null);
            }
            if ((dirtyFlags & 0x62) != 0) {
                LiveData refreshingField = vm != null ? vm.refreshing : null;
                updateLiveDataRegistration(1, refreshingField);
                refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? (Boolean) refreshingField.getValue() : null);
            }
            // 0x74 includes 0x4, so a change in loading also reruns the cell checks that gate the
            // progress bar.
            if ((dirtyFlags & 0x74) != 0) {
                LiveData cellsField = vm != null ? vm.cells : null;
                updateLiveDataRegistration(4, cellsField);
                if (cellsField != null) {
                    cellData = (PagedList) cellsField.getValue();
                }
                cellsMissing = cellData == null;
                // 0x400 means there is no list yet and 0x200 means a list is present; the later
                // steps branch on these bits.
                dirtyFlags |= cellsMissing ? 0x400L : 0x200L;
            }
        }
        boolean cellsEmpty = false;
        // Among present lists, 0x100 marks an empty one and 0x80 a non-empty one.
        if ((dirtyFlags & 0x200) != 0) {
            cellsEmpty = (cellData != null ? cellData.size() : 0) == 0;
            dirtyFlags |= cellsEmpty ? 0x100L : 0x80L;
        }
        boolean showProgress = false;
        if ((dirtyFlags & 0x100) != 0) {
            // The loading LiveData is read and registered only when a list is present and empty.
            LiveData loadingField = vm != null ? vm.loading : null;
            updateLiveDataRegistration(2, loadingField);
            showProgress = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.getValue() : null);
        }
        // Example: an empty list with loading true gives 0x200 and 0x100, so showProgress is true
        // and the visibility is 0; a list of 5 rows gives 0x80 and a visibility of 8; a null value
        // gives 0x400, and the override below shows the bar anyway.
        if ((dirtyFlags & 0x200) == 0 || !cellsEmpty) {
            showProgress = false;
        }
        // Progress shows while cells are missing, or while they are empty and still loading
        int progressVisibility = 0;
        if ((dirtyFlags & 0x74) != 0) {
            if (cellsMissing) {
                showProgress = true;
            }
            dirtyFlags |= showProgress ? 0x1000L : 0x800L;
            progressVisibility = showProgress ? 0 : 8;
        }
        if ((dirtyFlags & 0x70) != 0) {
            // 0x70 is a cell change, a new model or an invalidation; a change in loading alone
            // does not hand the grid its cells again.
            this.gridView.setCells(cellData);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.gridView.setStyle(config);
            ViewUtils.setOnClickListenerOrNull(this.fab, actionListener);
            ViewUtils.setFabIcon(this.fab, localImageResource);
            // The included bindings receive the model here and are executed at the end of this
            // same pass.
            this.emptyView.setItem(vm);
            this.navBar.setViewModel(vm);
            ViewUtils.setRefreshColor(this.refreshLayout, themeColor);
            int sdkInt = ViewDataBinding.SDK_INT;
            // Tint lists on the FAB's background and image are only set on API 21 and above.
            if (sdkInt >= 21) {
                this.fab.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                this.fab.setImageTintList(ColorStateList.valueOf(fabIconColor));
            }
            if (sdkInt >= 4) {
                this.fab.setContentDescription(str);
            }
        }
        if ((dirtyFlags & 0x61) != 0) {
            ViewUtils.setVisible(this.fab, fabVisible);
        }
        if ((dirtyFlags & 0x74) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x40) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x62) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Run last so the includes pick up the model passed above; they run on every pass, even
        // when none of this binding's bits were set.
        this.navBar.executePendingBindings();
        this.emptyView.executePendingBindings();
    }

    @Override
    public void onRefresh() {
        // With no model a pull does nothing; with one it launches ProfileCollectionCoroutine in
        // the model's viewModelScope on the shared IO scheduler.
        MagazineViewModel vm = this.mViewModel;
        if (vm != null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            DefaultScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
            CoroutineRunner.launch(scope, IoScheduler.shared, null, new ProfileCollectionCoroutine(vm, null), 2);
        }
    }

    @Override
    public void w(LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this screen, so their LiveData
        // observation follows it.
        super.w(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
