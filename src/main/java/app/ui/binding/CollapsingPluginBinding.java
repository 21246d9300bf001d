/*
 * Binds a PluginTab view model to a plugin screen made of a coordinator, an included collapsing
 * app bar, an included empty-view item and a progress row. Setters and change callbacks set bits
 * in mDirtyFlags under the object lock. j then copies and clears those bits in one locked step and
 * updates only the view groups whose bits are set. The app bar and the empty view are child
 * bindings, so n, m and w pass their work on to both.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.BackgroundAdapters;
import ui.plugin.PluginTab;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import app.webview.PluginBridge;

public final class CollapsingPluginBinding extends CollapsingNavBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    public final ItemBinding pluginEmptyView;
    public final ConstraintLayout collapsingNavbar;
    public final ProgressBar progressBar;
    
    /**
     * Bits: 1 means the app bar child changed, 2 means the progress LiveData changed, 4 means
     * setViewModel ran, and 8 is set by n. The -1 start sets every bit. Bit 1 on its own selects
     * no view group in j.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven binding slots. Slot 1 hosts two included layouts: default_collapsing_navbar in
        // slot 4 and plugin_empty_view in slot 5. The constructor casts these two slots to
        // AppBarBinding and ItemBinding.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"default_collapsing_navbar", "plugin_empty_view"}, new int[]{4, 5}, new int[]{R.layout.default_collapsing_navbar, R.layout.plugin_empty_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // web_plugin_content is found by id into slot 6, which the constructor passes to the base
        // type as a LinearLayout.
        VIEWS_WITH_IDS.put(R.id.web_plugin_content, 6);
    }

    public CollapsingPluginBinding(final View root) {
        this(root, S1.s_2.p(root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slot indexes must match INCLUDES and VIEWS_WITH_IDS. Slots 0, 1, 4 and 6 go to the base
     * type, 5 is the empty view, 2 is the navbar row and 3 is the progress bar.
     */
    private CollapsingPluginBinding(final View root, final Object[] bindings) {
        super(null, root, (CoordinatorLayout) bindings[1], (AppBarBinding) bindings[4],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[6]);
        
        this.coordinator.setTag(null);
        
        this.pluginEmptyView = (ItemBinding) bindings[5];
        if (this.pluginEmptyView != null) {
            setContainedBinding(this.pluginEmptyView);
        }
        
        this.collapsingNavbar = (ConstraintLayout) bindings[2];
        this.collapsingNavbar.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        
        this.contentLayout.setTag(null);
        
        x(root);
        // n overwrites the -1 with 8. Bit 8 falls inside both masks in j, so the first pass
        // refreshes every group.
        n();
    }

    @Override
    public final void setViewModel(final PluginTab viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        i(2);
        s();
    }
    
    @Override
    public final void j() {
        final PluginTab pluginViewModel;
        int pluginProgress = 0;
        boolean pendingLoading = false;
        int pluginContentScrim = 0;
        final long dirtyFlags;
        
        synchronized(this) {
            // Because the copy and the clear happen under one lock, bits raised while j runs are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        pluginViewModel = this.viewModel;
        
        // Mask 14 is bits 2, 4 and 8, so progress is re-read on a progress, model or n change.
        // Mask 12 restricts the background colour and the child models to model and n changes.
        if ((dirtyFlags & 14L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {

                // If the model or its store is null, the colour stays 0.
                final CardStyleResolver navigator = pluginViewModel != null ? pluginViewModel.store : null;

                if (navigator != null) {
                    pluginContentScrim = navigator.getColor(ThemeColorKey.BACKGROUND_COLOR);
                }
            }

            final PluginBridge controller = pluginViewModel != null ? pluginViewModel.webController : null;
            final LiveData progress = controller != null ? controller.progressChanges : null;

            // The progress LiveData, possibly null, goes to slot 1. q maps reports for slot 1 to
            // bit 2.
            z(1, progress);

            final Integer progressValue = progress != null ? (Integer) progress.getValue() : null;
            // Any result above zero counts as loading. For example, 40 shows the navbar row and
            // sets the bar to 40, while 0 hides the row and sets the bar to 0.
            pluginProgress = S1.s_2.u(progressValue);
            pendingLoading = pluginProgress > 0;
        }

        if ((dirtyFlags & 12L) != 0L) {

            this.pluginEmptyView.setItem(pluginViewModel);

            this.appBar.setViewModel(pluginViewModel);
            
            BackgroundAdapters.setBackgroundColor(pluginContentScrim, this.contentLayout);
        }
        
        if ((dirtyFlags & 14) != 0L) {
            
            ViewUtils.setVisible(this.collapsingNavbar, pendingLoading);
            this.progressBar.setProgress(pluginProgress);
        }

        // Both children get their own k call on every pass, including a pass where only bit 1 was
        // set.
        appBar.k();
        this.pluginEmptyView.k();
    }
    
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeAppBar((AppBarBinding) object, fieldId);
            }
            case 1: {
                return onChangeAppBarViewModelProgress((LiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 1 and returns true. Other ids leave the flags alone.
     */
    private boolean onChangeAppBar(final AppBarBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarViewModelProgress(final LiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by bit 8, which still
                // covers every group in j.
                mDirtyFlags = 8;
        }
        this.appBar.n();
        this.pluginEmptyView.n();
        s();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or if either child's m reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.m()) {
            return true;
        }
        if (this.pluginEmptyView.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean y(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it goes through setViewModel. The return value says
        // whether the id was known.
        if (2 == variableId) {
            setViewModel((PluginTab)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void w(final LifecycleOwner lifecycleOwner) {
        // The base type receives the owner first, then both child bindings.
        super.w(lifecycleOwner);
        this.appBar.w(lifecycleOwner);
        this.pluginEmptyView.w(lifecycleOwner);
    }
}
