/*
 * Binds an EventRowItem and a BylineStyle to a row made of a root ConstraintLayout, an icon
 * ImageView and a title TextView. setVariable records which input changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings reads and clears those bits under the lock, derives only
 * the values whose inputs changed and applies them to the views. The constructor tags the three
 * views and starts with a full invalidation, so the first pass applies every value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import app.article4.EventRowItem;
import app.content.style.BylineStyle;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public class IconTitleBinding extends MetaFieldBinding {
    public EventRowItem mItem;
    public BylineStyle mSettings;
    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public final TextView titleView;
    public long mDirtyFlags;
    public IconTitleBinding(View view) {
        // The bound view array holds the root layout at 0, the logo at 1 and the title at 2.
        this(view, ViewDataBinding.p(view, 3, null, null));
    }

    private IconTitleBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.logoView = (ImageView) bindings[1];
        // All bits set, but invalidateAll at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1L;
        this.logoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(view);
        // Leaves bit 4 set so the first executeBindings applies icon, visibility, title and style
        // together.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag 1: new item, 2: new settings, 4: full rebind.
        EventRowItem item = this.mItem;
        CardStyleResolver settings = this.mSettings;
        // Any of the three bits refreshes the icon, because it depends on both the item's kind and
        // the settings' icon color.
        long changed = 7L & dirtyFlags;
        boolean hasTitle = false;
        String title;
        TextStyle textStyle;
        int iconColor;
        IconType iconType;
        if (changed != 0L) {
            if (item != null) {
                iconType = item.getKind();
            } else {
                iconType = null;
            }
            if (settings != null) {
                iconColor = settings.getColor(ThemeColorKey.ICON_COLOR);
            } else {
                // Without settings the icon color falls back to 0.
                iconColor = 0;
            }
            // The title depends only on the item, so it is recomputed for bit 1 or 4 (mask 5);
            // with flags 2, 2 & 5 = 0 and the title is left alone.
            if ((dirtyFlags & 5L) != 0L) {
                if (item != null) {
                    title = item.getText();
                } else {
                    title = null;
                }
                if (title != null) {
                    // The row counts as having content only when the item supplies non-null text.
                    hasTitle = true;
                }
            } else {
                title = null;
            }
            // The text style depends only on the settings: mask 6 covers bit 2 (new settings) and
            // bit 4 (full rebind).
            if ((dirtyFlags & 6L) != 0L && settings != null) {
                textStyle = settings.getMetaTextStyle();
            } else {
                textStyle = null;
            }
        } else {
            iconColor = 0;
            title = null;
            textStyle = null;
            iconType = null;
        }
        if (changed != 0L) {
            // A null item gives a null icon type and null settings give color 0; both are passed
            // through unchanged.
            ViewUtils.setIconImage(logoView, iconType, null, iconColor);
        }
        if ((5L & dirtyFlags) != 0L) {
            // A null item or null text hides the whole row, not just the title.
            ViewUtils.setVisible(rootLayout, hasTitle);
            TextBindingAdapters.setText(titleView, title);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Skipped when only the item changed, so the title keeps its previously applied style.
            ViewUtils.applyTextStyle(titleView, textStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 1 carries the item and id 6 the settings; each sets its own bit, so executeBindings
        // refreshes only the views that depend on it.
        if(1 == variableId) {
            this.mItem = (EventRowItem)value;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        if(6 == variableId) {
            this.mSettings = (BylineStyle)value;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
