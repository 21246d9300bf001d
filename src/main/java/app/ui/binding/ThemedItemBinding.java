/*
 * Binds a NotificationCenterViewModel to an empty-state row. The icon, title and message come from
 * the item's titleItem, and the root is visible only when the item's settings list has loaded and
 * is empty. setItem and q set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads the values, and writes only the views whose masks match. The settings
 * list is a LiveData registered during binding, so its updates come back through q.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.R;
import app.notifications.center.NotificationCallback;
import app.notifications.center.NotificationCenterViewModel;

import app.spacing.SingleRowConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public class ThemedItemBinding extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    /**
     * Bit 1 comes from q (the settings LiveData), bit 2 from setItem and bit 4 from invalidateAll.
     * executeBindings adds bits 0x8 to 0x40 while it derives visibility.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ThemedItemBinding.sViewsWithIds.put(R.id.margin_bottom, 4);
    }

    public ThemedItemBinding(final View root) {
        this(root, ViewDataBinding.p(root, 5, null, ThemedItemBinding.sViewsWithIds));
    }

    private ThemedItemBinding(final View view, final Object[] pInitial) {
        super(null, view, (ImageView)pInitial[1], (TextView)pInitial[3], (TextView)pInitial[2]);
        // invalidateAll at the end of this constructor replaces the -1 with 4 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.root = (ConstraintLayout)pInitial[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }


    @Override
    public final void setItem(final NotificationCenterViewModel item) {
        super.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationCenterViewModel item = super.mItem;
        final long itemFlags = mDirtyFlags & 0x7L;
        boolean listEmpty = true;
        boolean rootShown = false;
        List list = null;
        String title;
        LocalImageResource icon;
        int themeColor;
        TextStyle titleStyle;
        int hasList;
        TextStyle subtitleStyle;
        String subtitle;
        if (itemFlags != 0x0L) {
            // The labeled block keeps the titleItem values when the item or a full refresh is
            // dirty and titleItem is non-null. Every other path falls through to null and 0
            // defaults.
            Label_0119: {
                if ((mDirtyFlags & 0x6L) != 0x0L) {
                    SingleRowConfig titleItem;
                    if (item != null) {
                        titleItem = item.titleItem;
                    }
                    else {
                        titleItem = null;
                    }
                    if (titleItem != null) {
                        title = titleItem.getEmptyTitle();
                        subtitleStyle = titleItem.getSubtitleStyle();
                        subtitle = titleItem.getEmptyMessage();
                        icon = (LocalImageResource)titleItem.extras.getValue();
                        themeColor = titleItem.getColor(ThemeColorKey.THEME_COLOR);
                        titleStyle = titleItem.getTitleStyle();
                        break Label_0119;
                    }
                }
                themeColor = 0;
                titleStyle = null;
                title = null;
                icon = null;
                subtitleStyle = null;
                subtitle = null;
            }
            NotificationCallback settingsHolder;
            if (item != null) {
                settingsHolder = (NotificationCallback)item.settingsHolder.getValue();
            }
            else {
                settingsHolder = null;
            }
            LiveData settings;
            if (settingsHolder != null) {
                settings = settingsHolder.settings;
            }
            else {
                settings = null;
            }
            // Registering in slot 0 makes later settings changes call q with local field 0, which
            // marks bit 1. The registration is redone on every pass, because the settings LiveData
            // is looked up through the current item.
            this.updateLiveDataRegistration(0, settings);
            if (settings != null) {
                list = (List)settings.getValue();
            }
            if (list != null) {
                hasList = 1;
            }
            else {
                hasList = 0;
            }
            // 0x10: settings list loaded, 0x8: not loaded
            if (itemFlags != 0x0L) {
                if (hasList != 0) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
        }
        else {
            hasList = 0;
            themeColor = 0;
            titleStyle = null;
            title = null;
            icon = null;
            subtitleStyle = null;
            subtitle = null;
        }
        // listEmpty stays true only when bit 0x10 is set and the list has no elements. Example: an
        // empty list gives hasList 1, bit 0x10 and size 0, so listEmpty stays true. A one-element
        // list makes it false.
        if ((mDirtyFlags & 0x10L) == 0x0L || (list != null ? list.size() : 0) != 0) {
            listEmpty = false;
        }
        final long rootFlags = mDirtyFlags & 0x7L;
        if (rootFlags != 0x0L) {
            // rootShown needs both a loaded list and listEmpty. A null list (hasList 0) keeps the
            // row hidden.
            if (hasList != 0) {
                rootShown = listEmpty;
            }
            if (rootFlags != 0x0L) {
                mDirtyFlags |= rootShown ? 64L : 32L;
            }
        }
        // Icon, texts and styles are written only for an item change or a full refresh (0x6). A
        // settings-only change (bit 1) skips them and updates just the root's visibility.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // The theme color read from titleItem is passed along with the icon resource.
            ViewUtils.loadLocalImage(this.iconView, icon, themeColor);
            TextBindingAdapters.setText(this.titleView, title);
            ViewUtils.applyTextStyle(this.titleView, titleStyle);
            TextBindingAdapters.setText(this.subtitleView, subtitle);
            ViewUtils.applyTextStyle(this.subtitleView, subtitleStyle);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ViewUtils.setVisible(this.root, rootShown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both the 0x6 and 0x7 masks, so assigning it rebinds every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        // Only local field 0 with field id 0 marks bit 1. Anything else returns false.
        if (n == 0) {
            final LiveData settings = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 2 is accepted, and it goes through setItem so it gets the same dirty
        // bit and change notification.
        if (2 == n) {
            this.setItem((NotificationCenterViewModel)o);
            return true;
        }
        return false;
    }

}
