/*
 * Binds a birthdays page: a TitledPageComponent item is passed to the included binding held in
 * owner, and the separator color from the item's style becomes the background of contentView.
 * Dirty bits are 1 for an owner change, 2 for a new item and 4 for a full rebind. j acts only on
 * bits 2 or 4 (mask 6) and always ends by calling owner.k(), while m and n include the owner's
 * state and request.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import app.birthdays.coroutines.TitledPageComponent;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class BirthdaysBinding2 extends ImageItemBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    /**
     * Maps the content_birthdays view id to slot 3, beside the birthdays_master include at slot 2
     * of the four-slot INCLUDES.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at 0, so nothing is pending until setItem, y or n sets a bit.
     */
    public long mDirtyFlags;

    static {
        String[] layouts = {"birthdays_master"};
        INCLUDES.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.birthdays_master});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.content_birthdays, 3);
    }

    public BirthdaysBinding2(DataBindingComponent bindingComponent, View view, SearchBarBinding owner, View contentView) {
        super(bindingComponent, view, owner, contentView);
    }

    /**
     * Stores the item, sets bit 2 and requests a pass. A null item is accepted and is passed on to
     * the owner as null.
     */
    @Override
    public final void setItem(TitledPageComponent item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        int dividerColor;
        CardStyleResolver style;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitledPageComponent item = BirthdaysBinding2.this.item;
        // Stays 0 when the item is null, its style is null or neither bit 2 nor bit 4 is set.
        dividerColor = 0;
        if ((dirtyFlags & 6) != 0) {
            style = null;
            if (item != null) {
                style = item.createStyle();
            }
            if (style != null) {
                dividerColor = style.getColor(ThemeColorKey.SEPARATOR_COLOR);
            }
        }
        // The same mask 6 guards the writes, so an owner-only change (bit 1) skips them and only
        // owner.k() runs.
        if (!((dirtyFlags & 6) == 0)) {
            BirthdaysBinding2.this.owner.setViewModel(item);
            StringBuilderHelper.setBackgroundColor(BirthdaysBinding2.this.contentView, dividerColor);
        }
        BirthdaysBinding2.this.owner.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.owner.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.owner.n();
        s();
    }

    /**
     * Only local field 0, the owner binding, is watched, and only its fieldId 0 sets bit 1.
     * Anything else returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && onChangeOwner((SearchBarBinding) object, fieldId)) {
            return true;
        }
        return false;
    }

    private boolean onChangeOwner(SearchBarBinding owner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.owner.w(lifecycleOwner);
    }

    /**
     * Variable id 2 is routed through setItem, so it behaves exactly like a direct call. A value
     * that is not a TitledPageComponent throws ClassCastException.
     */
    @Override
    public final boolean y(int variableId, Object obj) {
        if (2 != variableId) {
            return false;
        }
        setItem((TitledPageComponent) obj);
        return true;
    }
}
