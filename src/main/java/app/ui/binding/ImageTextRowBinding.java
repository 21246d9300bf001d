/*
 * Binds a GridPresenter to a row with an icon, a title and a subtitle, and collapses the row when
 * its cell list is empty. The constructor takes the views from the array p builds for five slots,
 * clears their tags and calls n, so the first j pass binds everything. Title, subtitle, the hidden
 * flag and cells are observed LiveData slots 0 to 3, each mapped by q to a dirty bit, and the
 * presenter setter and n add bits 0x10 and 0x20. j clears the flags under the lock and updates
 * only the views whose masks match.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import adapters.BackgroundAdapters;
import androidx.paging.PagedList;
import app.search3.GridPresenter;
import app.spacing.PreferencesConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

/**
 * Binds an icon, a title and a subtitle.
 */
public class ImageTextRowBinding extends AbstractImageTextBinding {
    // views
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's call to n replaces that with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ImageTextRowBinding(View root) {
        this(root, S1.s_2.p(root, 5, null, VIEW_INDEXES));
    }

    private ImageTextRowBinding(View root, Object[] bindings) {
        // Binding slots 1 to 3 hold the icon and the two text views, and slot 0 holds the root
        // layout. Slot 4 is the one listed in VIEW_INDEXES.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        mIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mTitle.setTag(null);
        mSubtitle.setTag(null);

        x(root);
        n();
    }

    /**
     * Stores the presenter and sets 0x10 so all presenter-derived values are read again, then
     * calls i(2) and s.
     */
    @Override
    public final void setPresenter(GridPresenter item) {
        // update field
        mPresenter = item;
        // dirty
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // intermediates
        final GridPresenter item = mPresenter;
        PreferencesConfig style = null;
        String title = null;
        String subtitle = null;
        PagedList currentCell = null;
        LiveData t = null;

        // sources
        LocalImageResource iconImage = null;
        int iTHEMECOLOR = 0;
        int backgroundColor = 0;
        boolean emptyCells = false;

        // styles
        TextStyle subtitleStyle = null;
        TextStyle titleStyle = null;
        boolean isHidden = false;
        boolean hasCells = false;

        if ((l & 0x3fL) != 0L) {

            if ((l & 0x30L) != 0L) {
                if (item != null) {
                    style = item.style;
                }

                if (style != null) {
                    iTHEMECOLOR = style.getColor(ThemeColorKey.THEME_COLOR);
                    backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    titleStyle = style.getTitleStyle();
                    subtitleStyle = style.getSubtitleStyle();
                    iconImage = style.getIconImage();
                }
            }

            if ((l & 0x31L) != 0L) {
                LiveData titleData = null;
                if (item != null) {
                    titleData = item.title;
                }

                z(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }

            if ((l & 0x32L) != 0L) {
                LiveData subtitleData = null;
                if (item != null) {
                    subtitleData = item.subtitle;
                }
                z(1, subtitleData);

                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
            }

            if ((l & 0x3cL) != 0L) {
                LiveData hiddenData = null;
                if (item != null) {
                    hiddenData = item.hidden;
                }

                z(2, hiddenData);

                // A missing hidden LiveData passes null into v, and the result decides whether the
                // cells are read next (0x80 when not hidden).
                isHidden = S1.s_2.v(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if ((l & 0x3cL) != 0L) {
                    if (!isHidden) {
                        l |= 0x80L;
                    } else {
                        l |= 0x40L;
                    }
                }
            }
        }
        // When the row is hidden, the cells are neither read nor passed to slot 3.
        if ((l & 0x80L) != 0L) {
            if (item != null) {
                t = item.cells;
            }

            z(3, t);

            // hasCells only means the PagedList is non-null; whether it is empty is decided below.
            currentCell = t != null ? (PagedList) t.getValue() : null;

            if (currentCell != null) {
                hasCells = true;
            }
        }

        if ((l & 0x3cL) != 0L) {
            // if hidden, there aren't cells. otherwise, follow the other variable
            hasCells = isHidden ? false : hasCells;
            if ((l & 0x3cL) != 0L) {
                if (hasCells) {
                    l |= 0x800L;
                } else {
                    l |= 0x400L;
                }
            }
        }
        // The cells are read again here. If the LiveData is absent, the list read above is kept,
        // and a missing list counts as size 0.
        if ((l & 0x800L) != 0L) {
            if (item != null) {
                t = item.cells;
            }
            z(3, t);
            currentCell = t != null ? (PagedList) t.getValue() : currentCell;
            // Examples: not hidden with a list of size 0 gives true and the row collapses, and
            // size 3 gives false. A hidden row or a null list never reaches here and ends as
            // false.
            emptyCells = (currentCell != null ? currentCell.size() : 0) == 0;
        }

        if ((l & 0x3cL) != 0L) {
            // only collapse when shown and the cell list is empty
            emptyCells = hasCells ? emptyCells : false;
            if ((l & 0x3cL) != 0L) {
                l |= emptyCells ? 0x200L : 0x100L;
            }
        }

        // Colors, icon and text styles change only on a new presenter or full rebind. A null
        // presenter or style leaves them null or 0.
        if ((l & 0x30L) != 0) {
            ViewUtils.loadLocalImage(mIcon, iconImage, iTHEMECOLOR);
            BackgroundAdapters.setBackgroundColor(backgroundColor, mboundView0);
            ViewUtils.applyTextStyle(mTitle, titleStyle);
            ViewUtils.applyTextStyle(mSubtitle, subtitleStyle);
        }

        if ((l & 0x3cL) != 0L) {
            // This is applied again on hidden, cells, presenter or full-rebind changes, so the row
            // expands again once cells arrive.
            ViewUtils.setCollapsed(mboundView0, emptyCells);
        }

        if ((l & 0x31L) != 0L) {
            TextBindingAdapters.setText(mTitle, title);
        }

        if ((l & 0x32L) != 0L) {
            TextBindingAdapters.setText(mSubtitle, subtitle);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x20, which every mask in j includes.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        s();
    }

    /**
     * Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8 for field id 0 only; anything else
     * returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0:
                LiveData oText = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData subtitleData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData hiddenData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData cellsData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and it goes through setPresenter.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setPresenter((GridPresenter) variable);
                return true;
        }
        return false;
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        // The view with id isHidden takes binding slot 4.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.isHidden, 4);
    }
}
