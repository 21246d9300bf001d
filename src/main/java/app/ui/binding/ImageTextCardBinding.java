/*
 * Binds a conversation list view model to an empty-state card with an image, a title and a
 * subtitle, and shows the card's container only when the conversation list has loaded and holds no
 * rows. The texts, styles, image and tint come from the model's list style. The list comes from
 * the model's conversationFlow LiveData, which is observed in slot 0. Bits 1, 2 and 4 in
 * dirtyFlags stand for that LiveData changing, a new model and a full invalidation;
 * executeBindings adds working bits from 8 to 0x40 to its local copy to record which case it
 * chose.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.TextBindingAdapters;
import app.conversations.ConversationListViewModel;
import app.spacing.PagedRowsConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import androidx.paging.PagedList;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ImageTextCardBinding extends ImageTitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout container;

    static {
        // Maps the empty-state content id to slot 4 of the five-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.empty_state_content, 4);
    }

    public ImageTextCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private ImageTextCardBinding(View root, Object[] bindings) {
        // Slot 1 becomes the base's image view, slot 3 the title and slot 2 the subtitle; slot 0
        // is the container kept in this class.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout content = (ConstraintLayout) bindings[4];
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Starts with bit 4 so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 7 and 6, so a full invalidation redoes the styling and
            // the visibility.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setViewModel((ConversationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConversationListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the conversationFlow LiveData registered in executeBindings; a change with
        // fieldId 0 sets bit 1, which reruns only the visibility part.
        switch (localFieldId) {
            case 0:
                final LiveData field = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        PagedRowsConfig rows;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationListViewModel vm = this.mViewModel;
        String title = null;
        TextStyle titleStyle2 = null;
        TextStyle titleStyle3 = null;
        int accentColor = 0;
        String subtitle = null;
        LocalImageResource imageOver = null;
        PagedList cellData = null;
        boolean hasCells = false;
        boolean showEmpty = true;
        boolean boolFalse = false;
        if ((dirtyFlags & 7) != 0) {
            // Style values are read only for a new model or a full invalidation (mask 6), so a
            // list update alone leaves them null; they are applied only under that same mask.
            if ((dirtyFlags & 6) == 0 || vm == null) {
                rows = null;
            } else {
                rows = vm.listStyle;
            }
            if (rows != null) {
                title = rows.getEmptyTitle();
                titleStyle3 = rows.getSubtitleStyle();
                subtitle = rows.getEmptyMessage();
                imageOver = (LocalImageResource) rows.extras.getValue();
                accentColor = rows.getColor(ThemeColorKey.THEME_COLOR);
                titleStyle2 = rows.getTitleStyle();
            }
            LiveData observableField = vm != null ? vm.conversationFlow : null;
            // Registered on every pass under mask 7, so replacing the model moves observation to
            // the new model's list.
            updateLiveDataRegistration(0, observableField);
            if (observableField != null) {
                cellData = (PagedList) observableField.getValue();
            }
            // Example: a loaded list of 0 rows sets 0x40 and the size check below keeps showEmpty
            // true, so the container shows; a list of 3 rows fails the size check, and a null
            // value sets 0x20 instead, so both hide it.
            hasCells = cellData != null;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= hasCells ? 0x40L : 0x20L;
            }
        }
        // The container only shows when the cells are present but empty
        if ((dirtyFlags & 0x40) == 0 || (cellData != null ? cellData.size() : 0) != 0) {
            showEmpty = false;
        }
        if ((dirtyFlags & 7) != 0) {
            if (hasCells) {
                boolFalse = showEmpty;
            }
            dirtyFlags |= boolFalse ? 16L : 8L;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.loadLocalImage(this.imageView, imageOver, accentColor);
            TextBindingAdapters.setText(this.titleView, title);
            ViewUtils.applyTextStyle(this.titleView, titleStyle2);
            TextBindingAdapters.setText(this.subtitleView, subtitle);
            ViewUtils.applyTextStyle(this.subtitleView, titleStyle3);
        }
        if ((dirtyFlags & 7) != 0) {
            // Visibility is set under mask 7, so a list update by itself is enough to show or hide
            // the card.
            ViewUtils.setVisible(this.container, boolFalse);
        }
    }
}
