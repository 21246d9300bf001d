/*
 * Binds a ConversationListViewModel to a layout with an included caption header and an included
 * paged grid. setItem stores the model and marks bit 0x4. j() then hands the model to both
 * includes and gives the header the block-content settings read from the model's list style. Bits
 * 0x1 and 0x2 come from change notices on the content and header bindings, and bit 0x8 comes from
 * n() for a full rebind.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.conversations.ConversationListViewModel;
import app.spacing.BlockContentConfig;
import app.spacing.MagazineLayoutConfig;

public final class MessengerMasterBinding extends GridBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

    public long dirtyFlags;

    static {
        String[] layouts = {"messenger_master", "blocked_content_view"};
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.messenger_master, R.layout.blocked_content_view});
    }

    public MessengerMasterBinding(DataBindingComponent bindingComponent, View root, ImageCaptionBinding header, PagedGridBinding content, ConstraintLayout toolbar, View separator) {
        super(bindingComponent, root, header, content, toolbar, separator);
    }

    @Override
    public final void setItem(ConversationListViewModel item) {
        // The data field is inherited rather than declared in this class; only the flag update
        // below is done under the lock.
        this.data = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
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
        ConversationListViewModel item = this.data;
        // Mask 0xc reacts only to a new item or a full rebind. Content or header notices (0x1,
        // 0x2) fall outside it, so on those passes only the k() calls at the end run.
        long itemDirty = dirtyFlags & 0xcL;
        BlockContentConfig settings = null;

        if (itemDirty != 0L) {
            MagazineLayoutConfig listStyle = null;
            if (item != null) {
                listStyle = item.listStyle;
            }
            if (listStyle != null) {
                // A null item or null list style leaves settings null, and that null is still
                // passed to setCaption.
                settings = (BlockContentConfig) listStyle.settings.getValue();
            }
        }

        if (itemDirty != 0L) {
            this.header.setItem(item);
            this.header.setCaption(settings);
            this.content.setListModel(item);
        }
        // Both includes get k() on every pass, content first, then header.
        this.content.k();
        this.header.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if this binding has bits pending, or else if the content's m() or the
        // header's m() returns true, checked in that order.
        if (this.content.m()) {
            return true;
        }
        if (this.header.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites pending bits with 0x8, which alone passes the 0xc mask, then calls n() on
            // the content and header bindings.
            this.dirtyFlags = 0x8L;
        }
        this.content.n();
        this.header.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the content binding (bit 0x1) and local field 1 is the header (bit
        // 0x2); only fieldId 0 marks a bit, and anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ImageCaptionBinding changedHeader = (ImageCaptionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            PagedGridBinding changedContent = (PagedGridBinding) object;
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
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.content.w(lifecycleOwner);
        this.header.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        // Only variable id 2 is handled, and it goes through setItem so the flag and notification
        // follow the same path.
        if (2 == variableId) {
            setItem((ConversationListViewModel) variable);
            return true;
        }
        return false;
    }
}
