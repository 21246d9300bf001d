/*
 * Binds a message item and a style source to a date label and two divider views. The item supplies
 * a long, locale-aware date, and the style source supplies the label's text style and the
 * dividers' separator color. setItem, setPrefs and invalidateAll set bits 1, 2 and 4 in
 * mDirtyFlags and request a rebind; executeBindings reads and clears them and touches only the
 * views whose inputs changed. No fields are observed, so a change inside the item or prefs shows
 * only after a setter or invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import text.TextBindingAdapters;
import app.data.sync.ConversationViewModel;
import app.data.sync.OriginalMessageItem;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import java.text.DateFormat;
import java.util.Date;

public final class ArticleDateBinding extends ViewDataBinding {
    public final TextView date;
    public final View firstDivider;
    public OriginalMessageItem mItem;
    public final View secondDivider;
    public ConversationViewModel mPrefs;
    public long mDirtyFlags;

    public ArticleDateBinding(DataBindingComponent bindingComponent, View root, TextView date,
            View firstDivider, View secondDivider) {
        // Zero observable-field slots, which matches q always returning false.
        super(0, root, bindingComponent);
        this.date = date;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public void setItem(OriginalMessageItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setPrefs(ConversationViewModel prefs) {
        this.mPrefs = prefs;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OriginalMessageItem item = this.mItem;
        // The prefs field is read here as a CardStyleResolver to look up the color and text style.
        CardStyleResolver prefs = this.mPrefs;
        // Mask 5 is bit 1 (item) or bit 4 (full invalidation). Example: after only setPrefs the
        // flags are 2, so 2&5 is 0 and the date text is left alone, while 2&6 restyles the label
        // and dividers.
        long itemFlags = 5L & dirtyFlags;
        TextStyle dateStyle = null;
        Date cdate;
        String dateText;
        // A missing item, or a message with no creation date, gives null text, which is still
        // applied and clears the label; otherwise the long format follows the locale from the
        // item's config.
        if (itemFlags != 0L && item != null && (cdate = item.message.getCdate()) != null) {
            dateText = DateFormat.getDateInstance(DateFormat.LONG, item.getConfig().getLocale()).format(cdate);
        } else {
            dateText = null;
        }
        long prefsFlags = dirtyFlags & 6L;
        int separatorColor;
        // When the flag is set but no prefs are bound, color 0 and a null style are applied.
        if (prefsFlags != 0L && prefs != null) {
            separatorColor = prefs.getColor(ThemeColorKey.SEPARATOR_COLOR);
            dateStyle = prefs.getTextStyle();
        } else {
            separatorColor = 0;
        }
        if (itemFlags != 0L) {
            TextBindingAdapters.setText(this.date, dateText);
        }
        if (prefsFlags != 0L) {
            ViewUtils.applyTextStyle(this.date, dateStyle);
            StringBuilderHelper.setBackgroundColor(this.firstDivider, separatorColor);
            StringBuilderHelper.setBackgroundColor(this.secondDivider, separatorColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so a full invalidation rebinds the date text and
            // the styling together.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the item and 6 the prefs, the same ids the setters pass to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setItem((OriginalMessageItem) variable);
            return true;
        }
        if (6 == variableId) {
            setPrefs((ConversationViewModel) variable);
            return true;
        }
        return false;
    }
}
