/*
 * Binds a ProfileGroupItem to a notification group made of a grid of cells, a footer, a separator
 * view and an included header binding. Five dirty bits drive j: 1 for the cells LiveData, 2 for
 * the expanded LiveData, 4 for the header binding, 8 for a new item and 16 for a full rebind. Each
 * output is redrawn only under the mask of bits it depends on. The header receives the same item,
 * and its pending work, rebinds and lifecycle owner go along with this binding's.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

import adapters.BackgroundAdapters;
import app.spacing.SingleRowConfig;
import app.gallery.tasks.ProfileGroupItem;
import app.style.ThemeColorKey;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.ui.util.ViewUtils;

public final class NotificationGridBinding extends CommonBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    /**
     * Read and cleared in j, and set in q, y and n, always under the object's lock.
     */
    public long dirtyFlags;

    static {
        // 嵌套布局：layout名称、下标与layout id
        String[] layouts = {"notification_group_root_view"};
        // Registers notification_group_root_view at binding index 3 for the include at root index
        // 0.
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.notification_group_root_view});
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileGroupItem group = (ProfileGroupItem) viewModel;
        int backgroundColor = 0;
        FormStyle themeStyle = null;
        List list;
        boolean visible;
        SingleRowConfig gridStyle;
        int separatorColor;
        // 0x1b is 1|2|8|16, every bit except the header's. Example: dirty = 2, from the expanded
        // LiveData alone, passes this mask and 0x1a but fails 0x19 and 0x18, so only the grid's
        // visibility changes.
        if ((0x1bL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                LiveData cells;
                if (group != null) {
                    // Cells come from the group's lazy count value, which holds a LiveData; local
                    // field 0 is the slot q maps to bit 1.
                    cells = (LiveData) group.countLazy.getValue();
                } else {
                    cells = null;
                }
                z(0, cells);
                if (cells != null) {
                    list = (List) cells.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirty & 0x1aL) != 0L) {
                LiveData expanded;
                if (group != null) {
                    expanded = group.expanded;
                } else {
                    expanded = null;
                }
                z(1, expanded);
                // Registered as local field 1, which q maps to bit 2. Its current value, possibly
                // null, is passed to S1.s_2.v to get the visibility flag.
                visible = S1.s_2.v(expanded != null ? (Boolean) expanded.getValue() : null);
            } else {
                visible = false;
            }
            // Style inputs depend only on the item, so only bits 8 and 16 reach here. Without a
            // form, both colours stay 0.
            if ((dirty & 0x18L) != 0L) {
                SettingsTable settings;
                if (group != null) {
                    gridStyle = group.gridStyle;
                    settings = group.table;
                } else {
                    gridStyle = null;
                    settings = null;
                }
                if (settings != null) {
                    themeStyle = settings.getForm();
                }
                if (themeStyle != null) {
                    backgroundColor = themeStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    separatorColor = themeStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                } else {
                    separatorColor = 0;
                }
            } else {
                gridStyle = null;
                separatorColor = 0;
            }
        } else {
            visible = false;
            gridStyle = null;
            list = null;
            separatorColor = 0;
        }
        // Style, the header's view model and both colours are pushed only for a new item or a full
        // rebind.
        if ((0x18L & dirty) != 0L) {
            BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) footer);
            ((StandardGridView) root).setStyle(gridStyle);
            ((ProfileItemBinding) header).setViewModel(group);
            StringBuilderHelper.setBackgroundColor((View) content, separatorColor);
        }
        // Bits 1, 8 or 16 reload the cells. A null list is passed through when the group or its
        // LiveData is missing.
        if ((dirty & 0x19L) != 0L) {
            ((StandardGridView) root).setCells(list);
        }
        if ((dirty & 0x1aL) != 0L) {
            ViewUtils.setVisible((StandardGridView) root, visible);
        }
        ((ProfileItemBinding) header).k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header binding also counts as pending for this one.
        if (((ProfileItemBinding) this.header).m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 16 is the full-rebind bit, and it falls inside every mask tested in j.
            this.dirtyFlags = 16L;
        }
        ((ProfileItemBinding) this.header).n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 sets bit 1, local field 1 sets bit 2, and local field 2, the header
        // binding, sets bit 4. Only field id 0 counts; anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    ProfileItemBinding binding = (ProfileItemBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        ((ProfileItemBinding) this.header).w(owner);
    }

    @Override
    public final boolean y(int variableId, Object value) {
        // Variable id 1 carries the group, which is stored before bit 8 is raised so j reads the
        // new value.
        if (1 == variableId) {
            this.viewModel = (ProfileGroupItem) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.i(1);
            this.s();
            return true;
        }
        return false;
    }

    public NotificationGridBinding(DataBindingComponent component, View view, ConstraintLayout layout, StandardGridView gridView,
            ProfileItemBinding header, View divider) {
        super(component, view, layout, gridView, header, divider);
    }
}
