/*
 * Binds a TelviVexViewModel to a paged rows screen. The screen has a header with an icon, title
 * and subtitle, a progress bar, a rows container, a PagedRowsView and an included collapsing app
 * bar child. Three inner LiveData values from the model are watched in slots 0, 1 and 3, and the
 * app bar in slot 2. Each reported change sets one bit in mDirtyFlags, as do setViewModel and n. j
 * copies and clears the bits, reads the MentionConfig style and the watched values, and updates
 * only the matching views. n, m and w also reach the app bar.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.telvivex.TelviVexViewModel;
import androidx.paging.PagedList;
import mention.MentionConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binds an TelviVexViewModel to a paged rows screen with an included collapsing app bar.
 */
public final class PagedRowsBinding extends PagedRowsBaseBinding {

    public static final IncludedLayouts VIEW_MAP;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ProgressBar progressBar;
    public final ConstraintLayout rowsContainer;

    /**
     * Bits: 1 is bannerItems, 2 is relatedItems, 4 is the app bar child, 8 is listItems, 16 is
     * setViewModel and 32 is n. j adds 0x40 or 0x80 only to its local copy. No mask in j tests bit
     * 4, so an app bar change on its own leads only to the final appBar.k call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ten slots. Slot 1 hosts default_collapsing_navbar in slot 8, which the constructor casts
        // to AppBarBinding. empty_state_content is found by id into slot 9.
        VIEW_MAP = new IncludedLayouts(10);
        VIEW_MAP.setIncludes(1, new String[]{"default_collapsing_navbar"},
                new int[]{8}, new int[]{R.layout.default_collapsing_navbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_state_content, 9);
    }

    public PagedRowsBinding(final View root) {
        this(root, S1.s_2.p(root, 10, VIEW_MAP, VIEWS_WITH_IDS));
    }

    /**
     * Slot indexes must line up with VIEW_MAP and VIEWS_WITH_IDS. Slots 0, 1, 2, 5, 6, 7 and 8 go
     * to the base type, 3 is the progress bar and 4 is the rows container.
     */
    private PagedRowsBinding(final View root, final Object[] mappings) {
        super(null, root, (ConstraintLayout) mappings[0], (CoordinatorLayout) mappings[1],
                (ImageView) mappings[5], (AppBarBinding) mappings[8], (PagedRowsView) mappings[2],
                (TextView) mappings[7], (TextView) mappings[6]);

        final ConstraintLayout mboundView0 = (ConstraintLayout) mappings[9];

        this.container.setTag(null);
        this.coordinator.setTag(null);
        this.icon.setTag(null);
        this.progressBar = (ProgressBar) mappings[3];
        this.progressBar.setTag(null);
        this.rowsContainer = (ConstraintLayout) mappings[4];
        this.rowsContainer.setTag(null);

        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }

        this.rowsView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        x(root);
        // n replaces the initial -1 with 32, which every update mask in j contains.
        n();
    }

    @Override
    public final void setViewModel(final TelviVexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is also part of every update mask in j, so a new model refreshes every group.
            mDirtyFlags |= 0x10L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        final TelviVexViewModel viewModel;
        boolean showProgress = true;
        boolean showReactions = false;
        Boolean pendingReactions = null;
        boolean relatedItemsUnset = false;
        PagedList listItems = null;
        MentionConfig mentionConfig = null;
        LocalImageResource iconImage = null;
        TextStyle titleViewStyle = null;
        TextStyle subtitleViewStyle = null;
        String title = null;
        String titleEntry = null;
        String titleEntryHint = null;
        int themeColor = 0;
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing under one lock keeps bits raised during j for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;

        if ((dirtyFlags & 0x3bL) != 0L) {
            // 0x30 is bits 16 and 32. The header style and texts are rebuilt from buildStyle only
            // for a new model or n, not when a watched LiveData fires. A null model or null config
            // leaves texts and styles null and the colour at 0.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (viewModel != null) {
                    mentionConfig = viewModel.buildStyle();
                }
                if (mentionConfig != null) {
                    title = mentionConfig.getTitle();
                    subtitleViewStyle = mentionConfig.getSubtitleStyle();
                    titleEntry = (String) mentionConfig.titleEntry.getValue();
                    iconImage = (LocalImageResource) mentionConfig.backgroundTint.getValue();
                    themeColor = mentionConfig.getColor(ThemeColorKey.THEME_COLOR);
                    titleViewStyle = mentionConfig.getTitleStyle();
                    titleEntryHint = (String) mentionConfig.titleEntryHint.getValue();
                }
            }

            if ((dirtyFlags & 0x31L) != 0L) {
                // bannerItems holds a LiveData as its value. That inner one goes to slot 0, and
                // its Boolean passes through S1.s_2.v to set the rows container's visibility.
                final LiveData bannerItems =
                        viewModel != null ? (LiveData) viewModel.bannerItems.getValue() : null;
                z(0, bannerItems);

                showReactions = S1.s_2.v(bannerItems != null ? (Boolean) bannerItems.getValue() : null);
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                final LiveData relatedItems =
                        viewModel != null ? (LiveData) viewModel.relatedItems.getValue() : null;
                z(1, relatedItems);

                if (relatedItems != null) {
                    pendingReactions = (Boolean) relatedItems.getValue();
                }

                // The local flags record the result: 0x80 when the related value is null, 0x40
                // when it has one. Only 0x40 is tested below.
                relatedItemsUnset = pendingReactions == null;
                if (relatedItemsUnset) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                final LiveData listItemsField =
                        viewModel != null ? (LiveData) viewModel.listItems.getValue() : null;
                z(3, listItemsField);

                if (listItemsField != null) {
                    listItems = (PagedList) listItemsField.getValue();
                }
            }
        }

        // The progress bar stays visible until the related value has been set
        final boolean relatedVisible = (dirtyFlags & 0x40L) != 0L && S1.s_2.v(pendingReactions);
        // Example: a null related value gives 0x80, and showProgress keeps its initial true. With
        // a value, 0x40 is set and showProgress becomes S1.s_2.v of that value. When bits 2, 16
        // and 32 are all clear, showProgress is false, but the visibility update under the same
        // mask is skipped.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (!relatedItemsUnset) {
                showProgress = relatedVisible;
            }
        } else {
            showProgress = false;
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            ViewUtils.loadLocalImage(this.icon, iconImage, themeColor);
            // The app bar child receives the same model, but only on model or n changes.
            this.appBar.setViewModel(viewModel);
            this.rowsView.setStyle(mentionConfig);
            TextBindingAdapters.setText(this.titleView, title);
            ViewUtils.applyTextStyle(this.titleView, titleViewStyle);
            TextBindingAdapters.setText(this.subtitleView, titleEntry);
            ViewUtils.applyTextStyle(this.subtitleView, subtitleViewStyle);
            if (S1.s_2.A >= 4) {
                this.progressBar.setContentDescription(titleEntryHint);
            }
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            ViewUtils.setVisible(this.progressBar, showProgress);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            ViewUtils.setVisible(this.rowsContainer, showReactions);
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            // setCells receives the current PagedList, or null when the model, its inner LiveData
            // or the value is missing.
            this.rowsView.setCells(listItems);
        }

        // The app bar child's k runs on every pass, whatever bits were set.
        appBar.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Work is pending if this binding's own flags are nonzero or if the app bar child's m
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // This assigns rather than ORs, and bit 32 on its own still covers every group.
            mDirtyFlags = 32L;
        }
        this.appBar.n();
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId,
            final Object object) {
        // Slot 2 is the app bar here, and the LiveData slots match the z calls in j. Only fieldId
        // 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBannerItems((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRelatedItems((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeAppBar((AppBarBinding) object, fieldId);
            }
            case 3: {
                return onChangeViewModelListItems((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBannerItems(final LiveData object,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRelatedItems(final LiveData object,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBar(final AppBarBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListItems(final LiveData object,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean y(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and it goes through setViewModel. Other ids return false.
        if (2 == variableId) {
            setViewModel((TelviVexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void w(final LifecycleOwner lifecycleOwner) {
        // The base type receives the owner first, then the app bar child.
        super.w(lifecycleOwner);
        this.appBar.w(lifecycleOwner);
    }
}
