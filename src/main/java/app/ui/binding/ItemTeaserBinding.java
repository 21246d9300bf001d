/*
 * Binds an empty-state block to an IndexViewModel: setItem, q and n mark bits 0x2, 0x1 and 0x4 in
 * dirtyFlags. j then reads the empty-state texts, styles, image and theme color from the model's
 * settings and decides from the list in mediatorView whether the root ConstraintLayout is visible.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.spacing.ChannelsGridConfig;
import app.index.IndexViewModel;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import java.util.List;

public final class ItemTeaserBinding extends ImageTextBinding {

    public static final SparseIntArray ITEM_IDS;
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        final SparseIntArray array = new SparseIntArray();
        array.put(R.id.empty_state_content, 4);
        ITEM_IDS = array;
    }

    public ItemTeaserBinding(final View view) {
        this(view, S1.s_2.p(view, 5, null, ITEM_IDS));
    }

    /**
     * Index 0 is the root ConstraintLayout, 1 the ImageView, and 2 and 3 the TextViews passed to
     * the superclass; index 4 is empty_state_content from ITEM_IDS.
     */
    private ItemTeaserBinding(final View view, final Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        x(view);
        n();
    }

    @Override
    public final void setItem(final IndexViewModel uiState) {
        // Stored before 0x2 is set, and 0x2 lies in both 0x6 and 0x7, so the next pass re-reads
        // settings and the list.
        this.item = uiState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        i(2);
        s();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock; bit 0x40 or 0x20 is then added to the local
     * copy to record whether the list is non-null, and 0x40 feeds the root visibility test.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IndexViewModel item = this.item;
        final long itemFlags = dirtyFlags & 0x7L;
        int showRoot = 1;
        List list = null;
        int visibility = 0;
        String emptyMessage;
        int themeColor;
        int hasList;
        LocalImageResource emptyImage;
        String emptyTitle;
        TextStyle bodyStyle;
        TextStyle titleStyle;
        if (itemFlags != 0x0L) {
            readSettings: {
                // Settings are read only under 0x2 or 0x4; a list change alone takes the null
                // defaults, which are never written because the 0x6 write block is then skipped.
                if ((dirtyFlags & 0x6L) != 0x0L) {
                    ChannelsGridConfig settings;
                    if (item != null) {
                        settings = item.settings;
                    }
                    else {
                        settings = null;
                    }
                    if (settings != null) {
                        emptyMessage = settings.getLocalizedEmptyMessage();
                        titleStyle = settings.getTitleTextStyle();
                        emptyTitle = settings.getLocalizedEmptyTitle();
                        emptyImage = (LocalImageResource) settings.decoration2.getValue();
                        themeColor = settings.getColor(ThemeColorKey.THEME_COLOR);
                        bodyStyle = settings.getBodyTextStyle();
                        break readSettings;
                    }
                }
                bodyStyle = null;
                emptyMessage = null;
                emptyImage = null;
                titleStyle = null;
                emptyTitle = null;
                themeColor = 0;
            }
            LiveData mediatorView;
            if (item != null) {
                mediatorView = item.mediatorView;
            }
            else {
                mediatorView = null;
            }
            // Id 0 is the field q turns into 0x1, so a new list value re-runs only the visibility
            // part.
            z(0, mediatorView);
            if (mediatorView != null) {
                list = (List) mediatorView.getValue();
            }
            if (list != null) {
                hasList = 1;
            }
            else {
                hasList = 0;
            }
            if (itemFlags != 0x0L) {
                if (hasList != 0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            titleStyle = null;
            emptyMessage = null;
            emptyTitle = null;
            emptyImage = null;
            bodyStyle = null;
            hasList = 0;
            themeColor = 0;
        }
        // Shown only once the list is loaded and turns out to be empty
        if ((dirtyFlags & 0x40L) == 0x0L || (list != null ? list.size() : 0) != 0) {
            showRoot = 0;
        }
        // Example: an empty loaded list sets 0x40 with size 0, so showRoot stays 1 and visibility
        // 0 (View.VISIBLE); a list of three items, or a null list (0x20 instead of 0x40), gives
        // showRoot 0 and visibility 8 (View.GONE).
        final long rootFlags = dirtyFlags & 0x7L;
        if (rootFlags != 0x0L) {
            if (hasList == 0) {
                showRoot = 0;
            }
            if (rootFlags != 0x0L) {
                dirtyFlags |= showRoot != 0 ? 16L : 8L;
            }
            if (showRoot == 0) {
                visibility = 8;
            }
        }
        // Image and texts are written only under 0x2 or 0x4, while the visibility below follows
        // any of the three bits.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewUtils.loadLocalImage(this.icon, emptyImage, themeColor);
            md.d_2.B(this.title, emptyMessage);
            ViewUtils.applyTextStyle(this.title, bodyStyle);
            md.d_2.B(this.subtitle, emptyTitle);
            ViewUtils.applyTextStyle(this.subtitle, titleStyle);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.root.setVisibility(visibility);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 0x4 lies in both write masks, so the next pass rewrites everything.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    /**
     * Only local field 0 with fieldId 0 marks 0x1; all other changes return false.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed through setItem; other ids return false.
     */
    @Override
    public final boolean y(final int n, final Object item) {
        if (2 == n) {
            this.setItem((IndexViewModel) item);
            return true;
        }
        return false;
    }
}
