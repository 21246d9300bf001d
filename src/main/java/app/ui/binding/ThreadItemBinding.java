/*
 * Binds an ObvaVexViewModel to an icon, a title and a subtitle inside a root layout whose
 * visibility is set through setVisibilityAnimated. The root layout is made visible only when the
 * model's paged cell list is present but empty and the refreshing value does not pass S1.s_2.v.
 * The style returned by createStyle() supplies the icon, color and text styles, plus both the
 * normal strings and the empty-case strings. Four LiveData values are observed under local field
 * ids 0 to 3, each with its own dirty bit. j() recomputes only the values whose inputs changed and
 * records its branch choices in higher bits, which decide which strings are read.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.paging.PagedList;
import mention.MentionConfig;
import app.obvavex.ObvaVexViewModel;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;
import com.renmetix.androidcore.R;

public final class ThreadItemBinding extends HeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // Registers the trashIcon view id at binding index 4, the one slot that is not handed to
        // the superclass.
        VIEW_IDS.put(R.id.trashIcon, 4);
    }

    public ThreadItemBinding(View root) {
        // Five binding slots are read by the private constructor: 0 is the root layout, 1 the
        // icon, 2 and 3 the two text views, and 4 the trash layout.
        this(root, S1.s_2.p(root, 5, null, VIEW_IDS));
    }

    private ThreadItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout trashLayout = (ConstraintLayout) bindings[4];
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        x(root);
        n();
    }

    @Override
    public final void setData(ObvaVexViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x10 marks a new model. It falls inside every input mask (0x30, 0x36 and 0x39),
            // so all observed LiveData are read again from the new model.
            this.dirtyFlags |= 0x10L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObvaVexViewModel data = this.data;
        boolean rootLayoutVisible = false;
        MentionConfig dataCreateStyle = null;
        LocalImageResource dataCreateStyleIcon = null;
        int dataCreateStyleColor = 0;
        boolean dataListStateNull = false;
        PagedList dataCellData = null;
        boolean dataCellDataNotNull = false;
        TextStyle dataCreateStyleSubtitleStyle = null;
        TextStyle dataCreateStyleTitleStyle = null;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Style values change only with a new model or a rebind (0x30), never with a LiveData
            // notice.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (data != null) {
                    dataCreateStyle = data.createStyle();
                }
                if (dataCreateStyle != null) {
                    dataCreateStyleSubtitleStyle = dataCreateStyle.getSubtitleStyle();
                    dataCreateStyleIcon = (LocalImageResource) dataCreateStyle.icon.getValue();
                    dataCreateStyleColor = dataCreateStyle.getColor(ThemeColorKey.THEME_COLOR);
                    dataCreateStyleTitleStyle = dataCreateStyle.getTitleStyle();
                }
            }
            // Mask 0x36 covers list-state and filter-summary notices plus the model and rebind
            // bits. A null list state or null value sets bit 0x200; otherwise bit 0x100 is set,
            // and only 0x100 leads to the filter summary being read below.
            if ((dirtyFlags & 0x36L) != 0L) {
                LiveData dataListState = null;
                if (data != null) {
                    dataListState = data.listState;
                }
                z(1, dataListState);
                dataListStateNull = (dataListState != null ? (String) dataListState.getValue() : null) == null;
                dirtyFlags |= dataListStateNull ? 0x200L : 0x100L;
            }
            // Mask 0x39 covers refreshing and cell-data notices plus the model and rebind bits.
            // Bit 0x20000 means a PagedList is present, and bit 0x10000 means there is none.
            if ((dirtyFlags & 0x39L) != 0L) {
                LiveData dataCellDataLiveData = null;
                if (data != null) {
                    dataCellDataLiveData = data.getFilterState();
                }
                z(3, dataCellDataLiveData);
                if (dataCellDataLiveData != null) {
                    dataCellData = (PagedList) dataCellDataLiveData.getValue();
                }
                dataCellDataNotNull = dataCellData != null;
                dirtyFlags |= dataCellDataNotNull ? 0x20000L : 0x10000L;
            }
        }
        // Empty means a list is present with size 0. No PagedList gives false, and a present list
        // with zero items gives true.
        boolean dataCellsEmpty = (dirtyFlags & 0x20000L) != 0L
                && (dataCellData != null ? dataCellData.size() : 0) == 0;
        boolean useEmptyTexts = false;
        if ((dirtyFlags & 0x100L) != 0L) {
            LiveData dataFilterSummary = null;
            if (data != null) {
                dataFilterSummary = data.filterSummary;
            }
            z(2, dataFilterSummary);
            // useEmptyTexts becomes the negation of S1.s_2.v applied to the filter summary value.
            useEmptyTexts = !S1.s_2.v(dataFilterSummary != null ? (Boolean) dataFilterSummary.getValue() : null);
        }
        long textDirty = dirtyFlags & 0x36L;
        if (textDirty != 0L) {
            // A null list state forces the empty texts whatever the filter summary holds. The
            // choice then selects bits 0x8800 (empty title and empty message) or 0x4400 (normal
            // title and message).
            if (dataListStateNull) {
                useEmptyTexts = true;
            }
            dirtyFlags |= useEmptyTexts ? 0x8800L : 0x4400L;
        } else {
            useEmptyTexts = false;
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            if (!dataCellDataNotNull) {
                dataCellsEmpty = false;
            }
            // Bit 0x80 is set only for a present, empty list, and it is the sole gate for reading
            // the refreshing LiveData next.
            dirtyFlags |= dataCellsEmpty ? 0x80L : 0x40L;
        } else {
            dataCellsEmpty = false;
        }
        boolean dataNotRefreshing = false;
        // Refreshing is read only when the list is present and empty; in every other case
        // dataNotRefreshing stays false and the layout stays hidden.
        if ((dirtyFlags & 0x80L) != 0L) {
            LiveData dataRefreshing = null;
            if (data != null) {
                dataRefreshing = data.refreshing;
            }
            z(0, dataRefreshing);
            dataNotRefreshing = !S1.s_2.v(dataRefreshing != null ? (Boolean) dataRefreshing.getValue() : null);
        }
        String dataCreateStyleLocalizedEmptyMessage = null;
        String dataCreateStyleLocalizedTitle = null;
        String dataCreateStyleLocalizedEmptyTitle = null;
        String dataCreateStyleLocalizedMessage = null;
        // Mask 0xcc00 joins the four string bits. createStyle() is called again because the
        // earlier call ran only under mask 0x30, and each string is fetched only for the branch
        // chosen above.
        if ((dirtyFlags & 0xcc00L) != 0L) {
            if (data != null) {
                dataCreateStyle = data.createStyle();
            }
            if ((dirtyFlags & 0x800L) != 0L && dataCreateStyle != null) {
                dataCreateStyleLocalizedEmptyMessage = dataCreateStyle.getLocalizedEmptyMessage();
            }
            if ((dirtyFlags & 0x4000L) != 0L && dataCreateStyle != null) {
                dataCreateStyleLocalizedTitle = (String) dataCreateStyle.localizedTitle.getValue();
            }
            if ((dirtyFlags & 0x8000L) != 0L && dataCreateStyle != null) {
                dataCreateStyleLocalizedEmptyTitle = dataCreateStyle.getLocalizedEmptyTitle();
            }
            if ((dirtyFlags & 0x400L) != 0L && dataCreateStyle != null) {
                dataCreateStyleLocalizedMessage = (String) dataCreateStyle.localizedMessage.getValue();
            }
        }
        // Visibility is true only when the list is empty and refreshing did not pass S1.s_2.v. For
        // example, a new model with a loaded empty list gives true and bit 0x2000, while a list
        // with items gives false and 0x1000.
        if ((dirtyFlags & 0x39L) != 0L) {
            if (dataCellsEmpty) {
                rootLayoutVisible = dataNotRefreshing;
            }
            dirtyFlags |= rootLayoutVisible ? 0x2000L : 0x1000L;
        }
        String titleText = null;
        String subtitleText = null;
        if (textDirty != 0L) {
            // The title view takes a message string and the subtitle view takes a title string. In
            // the normal case these are localizedMessage and localizedTitle; in the empty case
            // they are the localized empty message and empty title.
            titleText = useEmptyTexts ? dataCreateStyleLocalizedEmptyMessage : dataCreateStyleLocalizedMessage;
            subtitleText = useEmptyTexts ? dataCreateStyleLocalizedEmptyTitle : dataCreateStyleLocalizedTitle;
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            ViewUtils.loadLocalImage(this.icon, dataCreateStyleIcon, dataCreateStyleColor);
            ViewUtils.applyTextStyle(this.title, dataCreateStyleTitleStyle);
            ViewUtils.applyTextStyle(this.subtitle, dataCreateStyleSubtitleStyle);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            ViewUtils.setVisibilityAnimated(this.rootLayout, rootLayoutVisible);
        }
        // Texts are set only when the list state, filter summary, model or rebind bits changed, so
        // a cell-data or refreshing notice leaves them as they are.
        if (textDirty != 0L) {
            TextBindingAdapters.setTextThen(this.title, titleText);
            TextBindingAdapters.setTextThen(this.subtitle, subtitleText);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // There are no included bindings here, so only this binding's own bits decide the
            // result.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 0x20 replaces any pending bits and passes every input mask in j(), so the next
            // pass binds all views from scratch.
            this.dirtyFlags = 0x20L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field ids map to dirty bits: 0 for refreshing (0x1), 1 for list state (0x2), 2 for
        // filter summary (0x4) and 3 for cell data (0x8). Only fieldId 0 marks a bit; everything
        // else returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        LiveData dataCellData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData dataFilterSummary = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            } else {
                MutableLiveData dataListState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            MutableLiveData dataRefreshing = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        // Variable id 2 goes through setData, which sets bit 0x10; other ids return false.
        if (2 == variableId) {
            setData((ObvaVexViewModel) variable);
            return true;
        }
        return false;
    }
}
