/*
 * Binds a ConversationListViewModel to the same header and paged-grid includes as the master
 * layout, and also paints the separator view with the list style's separator color. setItem marks
 * bit 0x4, and j() pushes the model and the list style's block-content settings to the includes
 * and then applies the color. Bits 0x1 and 0x2 are set by change notices from the content and
 * header bindings, and n() sets 0x8 to force a full rebind.
 */
package app.ui.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.conversations.ConversationListViewModel;
import app.spacing.BlockContentConfig;
import app.spacing.PagedRowsConfig;
import app.style.ThemeColorKey;
import com.renmetix.androidcore.R;

public final class MessengerSeparatorBinding extends GridBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        String[] layouts = {"messenger_master", "blocked_content_view"};
        INCLUDES.setIncludes(0, layouts, new int[]{2, 3}, new int[]{R.layout.messenger_master, R.layout.blocked_content_view});
        VIEW_IDS = new SparseIntArray();
        // Registers the content view id at binding index 4, after the include indexes 2 and 3
        // above.
        VIEW_IDS.put(R.id.content, 4);
    }

    public MessengerSeparatorBinding(DataBindingComponent bindingComponent, View root, ImageCaptionBinding header, PagedGridBinding content, ConstraintLayout toolbar, View separator) {
        super(bindingComponent, root, header, content, toolbar, separator);
    }

    @Override
    public final void setItem(ConversationListViewModel item) {
        // The inherited data field is replaced before bit 0x4 is set, so the next j() reads the
        // new model.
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
        // Only a new item (0x4) or a full rebind (0x8) passes this mask. For example, flags of 0x1
        // from a content notice give 0, leaving header, content and separator untouched.
        long itemDirty = dirtyFlags & 0xcL;
        BlockContentConfig settings = null;
        int listStyleColor = 0;

        if (itemDirty != 0L) {
            PagedRowsConfig listStyle = null;
            if (item != null) {
                listStyle = item.listStyle;
            }
            if (listStyle != null) {
                settings = (BlockContentConfig) listStyle.settings.getValue();
                // Without an item or list style, settings stay null and the color stays 0, so the
                // separator is painted with color 0.
                listStyleColor = listStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
            }
        }

        if (itemDirty != 0L) {
            this.header.setItem(item);
            this.header.setCaption(settings);
            this.content.setListModel(item);
            // The separator color is applied in the same item branch, so it changes only when the
            // item changes or on a full rebind.
            StringBuilderHelper.setBackgroundColor(this.separator, listStyleColor);
        }
        // k() on both includes runs on every pass, content before header.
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
        // Pending bits are discarded in favour of 0x8, and then n() is called on both includes
        // before s().
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.content.n();
        this.header.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Notices from the header (local field 1) set 0x2 and notices from the content (local
        // field 0) set 0x1, but only for fieldId 0; any other combination returns false.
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
        // Variable id 2 is the only one recognised, and it is forwarded to setItem; other ids are
        // rejected with false.
        if (2 == variableId) {
            setItem((ConversationListViewModel) variable);
            return true;
        }
        return false;
    }
}
