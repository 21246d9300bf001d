/*
 * Binds a DebugClickableItem to a header row made of an icon, a title, a value text and a
 * clickable root layout. The value text follows an observable field on the item. Title, icon,
 * colours, text styles and elevation come from the item itself and its settings form. Assigning
 * the item through y sets bit 2, a change in the observable value sets bit 1, and n sets bit 4. j
 * redraws the value for any bit, and everything else only for bits 2 or 4.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.databinding.ObservableField;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.TextBindingAdapters;
import adapters.BackgroundAdapters;
import app.gallery.tasks.DebugClickableItem;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.ui.util.ViewUtils;

public class HeaderBinding2 extends BindingBase {
    /**
     * Maps a view id to its slot in the bindings array; header_details lands at index 4 and is
     * read as a LinearLayout in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Created on the first bind with a non-null item and reused afterwards; its target is replaced
     * on each such bind.
     */
    public ActionClickListener2 clickListener;
    /**
     * Bit set: 1 means the observable value changed, 2 the item was replaced, and 4 a full rebind.
     * It starts with all bits set until the constructor's n call narrows it to 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;

    static {
        VIEWS_WITH_IDS.put(R.id.header_details, 4);
    }

    public HeaderBinding2(View view) {
        this(view, S1.s_2.p(view, 5, null, VIEWS_WITH_IDS));
    }

    private HeaderBinding2(View view, Object[] bindings) {
        // Slots: 0 is the root layout, 1 the icon, 2 the value text, 3 the title text and 4 the
        // header details. The layout must place these widget types there or the casts fail.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3]);
        LinearLayout layout = (LinearLayout) bindings[4];
        ((ImageView) mainView).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        valueText = (TextView) bindings[2];
        valueText.setTag(null);
        ((TextView) secondaryView).setTag(null);
        x(view);
        n();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // y stores boundData. A null item leaves every value at its default, so the title hides
        // and the icon, click listener and styles are cleared.
        DebugClickableItem item = (DebugClickableItem) boundData;
        // Mask 7 means any bit. Example: dirty = 1, from the value field alone, refreshes only the
        // value text, because 1 & 6 is 0.
        long valueDirty = 7L & dirty;
        int themeColor = 0;
        int backgroundColor;
        TextStyle titleStyle;
        boolean titleVisible;
        int elevation;
        ActionClickListener2 listener;
        TextStyle valueStyle;
        LocalImageResource icon;
        String title;
        String value;
        if (valueDirty != 0L) {
            ObservableField binding;
            if (item != null) {
                binding = item.binding;
            } else {
                binding = null;
            }
            // Local field 0 is the slot q checks for this ObservableField, so its changes set bit
            // 1.
            A(0, binding);
            if (binding != null) {
                value = (String) binding.get();
            } else {
                value = null;
            }
            if ((dirty & 6L) != 0L) {
                SettingsTable settings;
                if (item != null) {
                    title = item.title;
                    icon = item.iconHolder;
                    settings = item.settings;
                    listener = clickListener;
                    if (listener == null) {
                        listener = new ActionClickListener2(17);
                        clickListener = listener;
                    }
                    listener.target = item;
                } else {
                    title = null;
                    icon = null;
                    settings = null;
                    listener = null;
                }
                // The title view is shown only when the item has a title.
                if (title != null) {
                    titleVisible = true;
                } else {
                    titleVisible = false;
                }
                FormStyle formStyle;
                if (settings != null) {
                    formStyle = settings.getForm();
                } else {
                    formStyle = null;
                }
                // Without a form, colours, styles and elevation fall to zero or null, and
                // themeColor keeps its initial 0.
                if (formStyle != null) {
                    themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                    backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    valueStyle = formStyle.getValueTextStyle();
                    elevation = formStyle.getElevation();
                    titleStyle = formStyle.getTitleTextStyle();
                } else {
                    backgroundColor = 0;
                    titleStyle = null;
                    valueStyle = null;
                    elevation = 0;
                }
            } else {
                elevation = 0;
                backgroundColor = 0;
                titleStyle = null;
                listener = null;
                title = null;
                icon = null;
                valueStyle = null;
                titleVisible = false;
            }
        } else {
            elevation = 0;
            backgroundColor = 0;
            titleVisible = false;
            titleStyle = null;
            listener = null;
            value = null;
            title = null;
            icon = null;
            valueStyle = null;
        }
        if ((dirty & 6L) != 0L) {
            // Icon tint and elevation are applied only when S1.s_2.A is at least 21; the other
            // views update regardless.
            if (S1.s_2.A >= 21) {
                ((ImageView) mainView).setImageTintList(ColorStateList.valueOf(themeColor));
                rootLayout.setElevation(elevation);
            }
            ViewUtils.loadLocalImage((ImageView) mainView, icon, null);
            BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
            ViewUtils.setOnClickListenerOrNull(rootLayout, listener);
            ViewUtils.applyTextStyle(valueText, valueStyle);
            TextBindingAdapters.setText((TextView) secondaryView, title);
            ViewUtils.setVisible((TextView) secondaryView, titleVisible);
            ViewUtils.applyTextStyle((TextView) secondaryView, titleStyle);
        }
        // The value text is set for any dirty bit, so a new item also replaces the old value, or
        // clears it when the item is null.
        if (valueDirty != 0L) {
            TextBindingAdapters.setText(valueText, value);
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

    /**
     * Resets the flags to 4 alone, which reaches every branch of j on the next pass.
     */
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        s();
    }

    /**
     * Only field 0 of the value field at local slot 0 is handled; anything else returns false
     * without touching the flags.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            ObservableField field = (ObservableField) object;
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
    public final boolean y(int variableId, Object value) {
        // Variable id 1 carries the item, which is stored before bit 2 is raised. A value that is
        // not a DebugClickableItem throws ClassCastException.
        if (1 == variableId) {
            boundData = (DebugClickableItem) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            i(1);
            s();
            return true;
        }
        return false;
    }
}
