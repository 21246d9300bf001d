/*
 * Binds a magazine list's empty-state panel: a background image, a title and a subtitle styled
 * from the item's MagazineViewConfig, inside a container whose visibility follows the item's
 * loading and cells LiveData. Setters and observer callbacks only set bits in dirtyFlags, and j
 * later takes those bits under the lock and updates just the views they cover. Bit 0x1 means
 * loading changed, 0x2 means cells changed, 0x4 means a new item and 0x8 means the full bind that
 * n requests.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.s_2;
import androidx.paging.PagedList;
import app.spacing.MagazineViewConfig;
import androidx.lifecycle.LiveData;
import app.magazine.paging.MagazineViewModel;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class ArticleTeaserBinding extends TeaserBinding {

    public final ConstraintLayout container;

    public long dirtyFlags = -1L;

    /**
     * Maps the empty_state_content id to slot 4 of the five-slot bindings array; slots 0 to 3 hold
     * the container, image, subtitle and title.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.empty_state_content, 4);
    }

    public ArticleTeaserBinding(View view) {
        this(view, p(view, 5, null, idToIndex));
    }

    private ArticleTeaserBinding(View view, Object[] bindings) {
        // The superclass receives slot 1 as image, slot 3 as title and slot 2 as subtitle, in the
        // order its constructor lists them.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        ImageView image = (ImageView) bindings[1];
        ConstraintLayout content = (ConstraintLayout) bindings[4];


        this.image.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        this.subtitle.setTag(null);

        this.title.setTag(null);

        x(view);
        n();
    }

    @Override
    public void setItem(MagazineViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xF and 0xC masks, so j re-reads the config and
            // re-evaluates loading and cells for the new item.
            dirtyFlags |= 0x4L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        int themeColor = 0;
        boolean idle = false;

        MagazineViewModel item;
        LiveData cellData = null;

        LocalImageResource backgroundImage = null;

        TextStyle subTitleTextStyle = null;
        String subtitle = null;

        TextStyle titleTextStyle = null;
        String title = null;

        // Capture local state
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bits set while j runs for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        item = this.item;
        PagedList data = null;

        boolean hasData = false;
        boolean visible = false;

        // Pre-bind update
        if ((dirtyFlags & 0xFL) != 0) {

            // The config changes only with the item, so a notification that only loading or cells
            // changed (0x1, 0x2) skips this and the image and text binding below.
            if ((dirtyFlags & 0xCL) != 0) {
                MagazineViewConfig config = null;
                if (item != null) {
                    config = item.getConfig();
                }

                if (config != null) {

                    backgroundImage = config.getBackgroundImage();

                    themeColor = config.getColor(ThemeColorKey.THEME_COLOR);

                    title = config.getEmptyTitle();
                    titleTextStyle = config.getTextStyle();

                    subtitle = config.getEmptyMessage();
                    subTitleTextStyle = config.getSecondaryTextStyle();
                }
            }

            LiveData loadingData = null;
            if (item != null) {
                loadingData = item.loading;
            }
            // Slot 0 matches the loading branch of q, and slot 1, used below, matches the cells
            // branch.
            z(0, loadingData);

            Boolean loadingValue = null;
            if (loadingData != null) {
                loadingValue = (Boolean) loadingData.getValue();
            }
            boolean loading = s_2.v(loadingValue);
            idle = !loading;

            if (idle) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // Cells are read only once loading has stopped; while loading, 0x20 stays clear and data
        // stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                cellData = item.cells;
            }
            z(1, cellData);

            if (cellData != null) {
                data = (PagedList) cellData.getValue();
            }
            hasData = data != null;
        }

        if ((dirtyFlags & 0xFL) != 0) {
            // Loading forces hasData to false, which leads to 0x100, empty false and a hidden
            // container.
            if (!idle) {
                hasData = false;
            }
            if (hasData) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            hasData = false;
        }

        // The container shows only when loading has finished with an empty list
        boolean empty = true;
        // Example: loading false and a PagedList of size 0 give idle true, hasData true, bit
        // 0x200, empty true and visible true, so the container appears; a null list gives hasData
        // false, bit 0x100, empty false and the container stays hidden.
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                cellData = item.cells;
            }
            z(1, cellData);

            if (cellData != null) {
                data = (PagedList) cellData.getValue();
            }

            if ((data != null ? data.size() : 0) != 0) {
                empty = false;
            }
        } else {
            empty = false;
        }

        if ((dirtyFlags & 0xFL) != 0) {
            if (hasData) {
                visible = empty;
            }
            if (visible) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }

        // Bind views
        if ((dirtyFlags & 0xCL) != 0) {
            // ImageView
            ViewUtils.loadLocalImage(this.image, backgroundImage, themeColor);
            // TextView
            TextBindingAdapters.setText(this.title, title);
            ViewUtils.applyTextStyle(this.title, titleTextStyle);
            // TextView
            TextBindingAdapters.setText(this.subtitle, subtitle);
            ViewUtils.applyTextStyle(this.subtitle, subTitleTextStyle);
        }

        if ((dirtyFlags & 0xFL) != 0) {
            // Runs for any of the four input bits, so a change to loading or cells alone still
            // updates the container.
            ViewUtils.setVisibilityAnimated(this.container, visible);
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags; 0x8 alone is enough because it lies in both input
     * masks j tests, 0xF and 0xC.
     */
    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        s();
    }

    /**
     * Field 0 is the loading LiveData and field 1 the cells LiveData; only a notification with id
     * 0 marks the matching bit and returns true to ask for a rebind, while anything else returns
     * false.
     */
    @Override
    public final boolean q(int i, int i2, Object obj) {
        boolean rebind = false;
        if (i != 0) {
            if (i == 1) {
                // MagazineViewModel.cells field.
                LiveData observableCellData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    rebind = true;
                }

            }
        } else {
            // MagazineViewModel.loading field.
            LiveData observableLoading = (LiveData) obj;
            if (i2 == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                rebind = true;
            }
        }
        return rebind;
    }

    /**
     * Only variable id 2, the item, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((MagazineViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
