/*
 * Binds a TableSection to a settings-table section. The bound parts are the title, description and
 * action texts with their styles, the item list of a TableSectionView, and the visibility of the
 * header container and spacer. setViewModel marks bit 1 and n marks bit 2. j snapshots and clears
 * the bits, derives visibility from the section's flags, and applies every view in one block under
 * mask 3. Bits 4 to 0x80 are set inside j to record which derived case was taken; only 0x40 is
 * read back, to decide whether to check for items.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.engine.table.TableSectionView;

import java.util.List;

import app.settings.table.SettingsHeaderStyle;
import app.settings.table.TableSection;
import app.style.TextStyle;
import app.ui.util.ViewUtils;

public final class SectionBinding2 extends S1.s_2 {
    public TableSection viewModel;
    /**
     * Created on the first pass that has a section, then reused. Its target is pointed at the
     * current section on every such pass.
     */
    public ActionClickListener2 clickListener;
    public final TextView descriptionView;
    public final TextView actionView;
    public final LinearLayout contentLayout;
    public final TableSectionView sectionView;
    public final TextView titleView;
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;
    public final ConstraintLayout sourceView;
    public final Space spacerView;

    public SectionBinding2(View view) {
        // Passes 7 as the bindings count, which matches indexes 0 to 6 read below, and passes no
        // id map.
        this(view, S1.s_2.p(view, 7, null, null));
    }

    private SectionBinding2(View view, Object[] bindings) {
        super(0, view, null);
        descriptionView = (TextView) bindings[3];
        actionView = (TextView) bindings[4];
        contentLayout = (LinearLayout) bindings[0];
        sectionView = (TableSectionView) bindings[5];
        titleView = (TextView) bindings[2];
        // Starts at all ones, then n at the end of the constructor overwrites it with 2.
        dirtyFlags = -1L;
        descriptionView.setTag(null);
        sourceView = (ConstraintLayout) bindings[1];
        sourceView.setTag(null);
        spacerView = (Space) bindings[6];
        spacerView.setTag(null);
        actionView.setTag(null);
        contentLayout.setTag(null);
        sectionView.setTag(null);
        titleView.setTag(null);
        x(view);
        n();
    }

    public final void setViewModel(TableSection tableSection) {
        // The section is stored before bit 1 is marked, so the next j reads it.
        viewModel = tableSection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        i(4);
        s();
    }

    /** setViewModel under the name ItemBinder calls. */
    public final void setModel(TableSection tableSection) {
        setViewModel(tableSection);
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        TableSection tableSection = viewModel;
        // Mask 3 covers both a new section and a full refresh, and the views are updated together
        // under it.
        long sectionDirty = dirty & 3L;
        boolean spacerVisible = false;
        TextStyle actionStyle = null;
        boolean titleVisible;
        List items;
        String description;
        boolean descriptionVisible;
        String title;
        ActionClickListener2 listener;
        boolean actionVisible;
        String actionText;
        TextStyle titleStyle;
        TextStyle descriptionStyle;
        if (sectionDirty != 0L) {
            SettingsHeaderStyle headerStyle;
            if (tableSection != null) {
                titleVisible = tableSection.hasTitle;
                items = tableSection.items;
                description = tableSection.description;
                descriptionVisible = tableSection.descriptionVisible;
                headerStyle = tableSection.headerStyle;
                title = tableSection.title;
                // A listener exists only when a section does. With a null section the action view
                // receives a null listener.
                listener = clickListener;
                if (listener == null) {
                    listener = new ActionClickListener2(22);
                    clickListener = listener;
                }
                listener.target = tableSection;
                actionVisible = tableSection.actionVisible;
                actionText = tableSection.actionText;
            } else {
                actionVisible = false;
                titleVisible = false;
                descriptionVisible = false;
                actionText = null;
                title = null;
                listener = null;
                items = null;
                description = null;
                headerStyle = null;
            }
            if (sectionDirty != 0L) {
                dirty |= titleVisible ? 32L : 16L;
            }
            if (headerStyle != null) {
                actionStyle = headerStyle.actionStyle;
                titleStyle = headerStyle.getSecondaryTextStyle();
                descriptionStyle = headerStyle.getTextStyle();
            } else {
                titleStyle = null;
                descriptionStyle = null;
            }
        } else {
            actionVisible = false;
            titleVisible = false;
            descriptionVisible = false;
            actionText = null;
            title = null;
            listener = null;
            titleStyle = null;
            descriptionStyle = null;
            items = null;
            description = null;
        }
        // The text part of the header counts as visible when either the title or the description
        // is visible.
        long textDirty = dirty & 3L;
        boolean textVisible;
        if (textDirty != 0L) {
            if (titleVisible) {
                textVisible = true;
            } else {
                textVisible = descriptionVisible;
            }
            if (textDirty != 0L) {
                dirty |= textVisible ? 8L : 4L;
            }
        } else {
            textVisible = false;
        }
        long headerDirty = dirty & 3L;
        boolean headerVisible;
        // The header container is shown when there is visible title or description text, or a
        // visible action. Example: title hidden, description hidden and action visible gives
        // headerVisible true.
        if (headerDirty != 0L) {
            if (textVisible) {
                headerVisible = true;
            } else {
                headerVisible = actionVisible;
            }
            if (headerDirty != 0L) {
                if (headerVisible) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
        } else {
            headerVisible = false;
        }
        // hasItems is worked out only when the header is hidden (bit 0x40). A null list counts as
        // having items: the null check yields false, and that is then negated.
        boolean hasItems = (dirty & 0x40L) != 0L ? !(items != null ? items.isEmpty() : false) : false;
        long bindDirty = dirty & 3L;
        if (bindDirty != 0L) {
            // The spacer shows whenever the header shows, and otherwise when hasItems is true.
            // Example: a hidden header with two items gives spacerVisible true, while a hidden
            // header with an empty list gives false.
            spacerVisible = headerVisible ? true : hasItems;
        }
        if (bindDirty != 0L) {
            md.d_2.B(descriptionView, description);
            ViewUtils.setVisible(descriptionView, descriptionVisible);
            ViewUtils.applyTextStyle(descriptionView, descriptionStyle);
            ViewUtils.setVisible(sourceView, headerVisible);
            ViewUtils.setVisible(spacerView, spacerVisible);
            ViewUtils.setOnClickListenerOrNull(actionView, listener);
            md.d_2.B(actionView, actionText);
            ViewUtils.setVisible(actionView, actionVisible);
            ViewUtils.applyTextStyle(actionView, actionStyle);
            // The list goes to the section view as it is, null included.
            sectionView.setItems(items);
            md.d_2.B(titleView, title);
            ViewUtils.setVisible(titleView, titleVisible);
            ViewUtils.applyTextStyle(titleView, titleStyle);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites the flags with 2, which mask 3 matches, forcing a full rebind on the next
            // pass.
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean y(int variableId, Object value) {
        // Only variable id 4 sets the section.
        if (4 != variableId) {
            return false;
        }
        setViewModel((TableSection) value);
        return true;
    }
}
