/*
 * Binds a ThreadItemViewModel to a row with an image, a title, a subtitle and a container that is
 * animated in when the loaded cell list is empty. Changes arrive as bits in dirtyFlags:
 * setViewModel, n and q raise them, m reports whether any are pending, and j takes and clears
 * them, reads only the model parts whose bits are set and writes only the views that depend on
 * them. The shown texts come from the layout config, and whether the model's title is empty picks
 * between its empty-state pair and its filtered-search pair.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.TextBindingAdapters;
import app.spacing.RowsLayoutConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import androidx.paging.PagedList;
import app.bookmarks.work.ThreadItemViewModel;

public final class ListItemBinding extends GridItemBinding2 {
    /**
     * Maps the empty_state_content view id to slot 4 of the array S1.s_2.p fills in the delegating
     * constructor; the constructor itself reads slots 0 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Input bits: 0x1 title LiveData changed, 0x2 cells LiveData changed, 0x4 model replaced, 0x8
     * full rebind. j adds derived bits only to its local copy (0x40/0x80 title present or null,
     * 0x1000/0x2000 cells null or present, 0x100 to 0x800 which text pair to read).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    static {
        viewIdMap.put(R.id.empty_state_content, 4);
    }

    public ListItemBinding(View root) {
        this(root, S1.s_2.p(root, 5, null, viewIdMap));
    }

    private ListItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        x(root);
        n();
    }

    /**
     * Bit 0x4 is in the 0xc, 0xd and 0xe masks of j, so replacing the model refreshes the styles,
     * the texts and the container visibility.
     */
    @Override
    public final void setViewModel(ThreadItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        i(2);
        s();
    }

    /**
     * Snapshotting and clearing the flags under the lock keeps any bit raised during the pass for
     * the next pass instead of losing it.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThreadItemViewModel viewModel = this.viewModel;
        RowsLayoutConfig layoutConfig;
        int themeColor;
        TextStyle titleStyle;
        String title;
        boolean titleMissing;
        PagedList cells;
        boolean hasCells;
        TextStyle descriptionStyle;
        LocalImageResource imageStyle;
        // Each mask pairs an input bit with 0x4 and 0x8: 0xc covers styles only, 0xd adds the
        // title and 0xe adds the cells. Example: if only the title LiveData fired, the flags are
        // 0x1, so styles and cells keep their defaults and only the two texts are written.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    layoutConfig = viewModel.layoutConfig;
                } else {
                    layoutConfig = null;
                }
                if (layoutConfig != null) {
                    descriptionStyle = layoutConfig.getDescriptionTextStyle();
                    imageStyle = layoutConfig.getImageStyle();
                    themeColor = layoutConfig.getColor(ThemeColorKey.THEME_COLOR);
                    titleStyle = layoutConfig.getTextStyle();
                } else {
                    themeColor = 0;
                    titleStyle = null;
                    descriptionStyle = null;
                    imageStyle = null;
                }
            } else {
                themeColor = 0;
                layoutConfig = null;
                titleStyle = null;
                descriptionStyle = null;
                imageStyle = null;
            }
            long titleDirty = dirtyFlags & 0xdL;
            if (titleDirty != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                // Passes the title LiveData to z under local field id 0, the id for which q raises
                // bit 0x1.
                z(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
                // A null title records 0x80 and a non-null one 0x40; only 0x40 leads to the
                // TextUtils.isEmpty check below.
                titleMissing = title == null;
                if (titleDirty != 0L) {
                    if (titleMissing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                titleMissing = false;
                title = null;
            }
            long cellsDirty = dirtyFlags & 0xeL;
            if (cellsDirty != 0L) {
                LiveData cellsData;
                if (viewModel != null) {
                    cellsData = viewModel.cells;
                } else {
                    cellsData = null;
                }
                z(1, cellsData);
                if (cellsData != null) {
                    cells = (PagedList) cellsData.getValue();
                } else {
                    cells = null;
                }
                // Non-null cells record 0x2000 and null cells 0x1000; the empty-container test
                // requires 0x2000, and the cells LiveData goes to z under id 1, which q maps to
                // bit 0x2.
                hasCells = cells != null;
                if (cellsDirty != 0L) {
                    if (hasCells) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                cells = null;
                hasCells = false;
            }
        } else {
            descriptionStyle = null;
            cells = null;
            layoutConfig = null;
            titleStyle = null;
            title = null;
            imageStyle = null;
            themeColor = 0;
            titleMissing = false;
            hasCells = false;
        }
        // The container is shown only when the cells are loaded but empty.
        boolean emptyVisible;
        if ((dirtyFlags & 0x2000L) != 0L && (cells != null ? cells.size() : 0) == 0) {
            emptyVisible = true;
        } else {
            emptyVisible = false;
        }
        // A null title counts as empty. Example: a title "abc" sets 0x40, isEmpty is false, so
        // 1280 (0x400|0x100) is added and the filtered-search title and message are read; a null
        // title adds 2560 (0x800|0x200) and the empty title and message are read.
        boolean titleEmpty = (dirtyFlags & 0x40L) != 0L ? TextUtils.isEmpty(title) : false;
        long titleFlags = dirtyFlags & 0xdL;
        if (titleFlags != 0L) {
            if (titleMissing) {
                titleEmpty = true;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= titleEmpty ? 2560L : 1280L;
            }
        } else {
            titleEmpty = false;
        }
        long cellsFlags = dirtyFlags & 0xeL;
        if (cellsFlags != 0L) {
            if (!hasCells) {
                emptyVisible = false;
            }
            if (cellsFlags != 0L) {
                dirtyFlags |= emptyVisible ? 32L : 16L;
            }
        } else {
            emptyVisible = false;
        }
        String titleText;
        String configDescription;
        String emptyDescription;
        String configTitle;
        // layoutConfig is read again because it is left null when the title bit started the pass
        // without 0xc; each string is fetched only when its pair bit is set, so only the selected
        // pair is read.
        if ((0xf00L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                layoutConfig = viewModel.layoutConfig;
            }
            titleText = (0x800L & dirtyFlags) != 0L && layoutConfig != null ? layoutConfig.getEmptyTitle() : null;
            configDescription = (0x100L & dirtyFlags) != 0L && layoutConfig != null ? (String) layoutConfig.filteredEmptySearchMessage.getValue() : null;
            emptyDescription = (dirtyFlags & 0x200L) != 0L && layoutConfig != null ? layoutConfig.getEmptyMessage() : null;
            configTitle = (dirtyFlags & 0x400L) != 0L && layoutConfig != null ? (String) layoutConfig.filteredEmptySearchTitle.getValue() : null;
        } else {
            titleText = null;
            configTitle = null;
            configDescription = null;
            emptyDescription = null;
        }
        long textFlags = 0xdL & dirtyFlags;
        String descriptionText;
        if (textFlags != 0L) {
            // An empty title shows the empty-state pair; otherwise the filtered-search pair
            // replaces both texts.
            descriptionText = titleEmpty ? emptyDescription : configDescription;
            if (!titleEmpty) {
                titleText = configTitle;
            }
        } else {
            titleText = null;
            descriptionText = null;
        }
        // Image, tint and text styles depend only on the layout config, so they are reapplied only
        // when the model changes or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewUtils.loadLocalImage(this.imageView, imageStyle, themeColor);
            ViewUtils.applyTextStyle(this.titleView, titleStyle);
            ViewUtils.applyTextStyle(this.subtitleView, descriptionStyle);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: cells loaded with size 0 give emptyVisible true and the container animates
            // in; a non-empty list or null cells hide it.
            ViewUtils.setVisibilityAnimated(this.container, emptyVisible);
        }
        if (textFlags != 0L) {
            TextBindingAdapters.setTextValue(this.titleView, titleText);
            TextBindingAdapters.setTextValue(this.subtitleView, descriptionText);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces any pending bits with 0x8 alone, which still passes the 0xc, 0xd and 0xe masks, so
     * the next j rebuilds every view.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        s();
    }

    /**
     * Local field id 0 (title) raises bit 0x1 and id 1 (cells) raises 0x2, only for fieldId 0; any
     * other pair flags nothing and returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one accepted; its value must be a ThreadItemViewModel or the cast
     * throws.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        if (2 == variableId) {
            setViewModel((ThreadItemViewModel) value);
            return true;
        }
        return false;
    }
}
