/*
 * Binds an EditModeItem (handler) and a ListLayout (viewModel) onto a card row: click and touch
 * listeners, thumbnail, overlay icon and description, two text views, and card styling.
 * setVariable and q set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, derives every value it needs, and then writes only the view groups whose masks
 * match. The overlay icon comes from a LiveData registered during binding, so its changes arrive
 * through q rather than through a setter.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.R;
import app.grid.channel.EditModeItem;
import app.layout.card.ListLayout;
import adapters.BackgroundAdapters;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public class CardItemBinding extends ArticleCardBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only points it at the
     * current item.
     */
    public MultiTouchListener mOldItemViewModel;
    public com.google.android.material.datepicker.j mClickListener;
    /**
     * Bit 1 comes from q (the icon LiveData), bit 2 from the item, bit 4 from the layout and bit 8
     * from invalidateAll. executeBindings adds higher bits while it derives visibility.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds = new SparseIntArray();
        CardItemBinding.sViewsWithIds.put(R.id.view_toolbar, 6);
    }

    public CardItemBinding(final View root) {
        this(root, ViewDataBinding.p(root, 7, null, CardItemBinding.sViewsWithIds));
    }

    private CardItemBinding(final View view, final Object[] pInitial) {
        super(null, view, (CardView)pInitial[0], (ImageView)pInitial[2], (ImageView)pInitial[5], (TextView)pInitial[4], (TextView)pInitial[3]);
        // invalidateAll at the end of this constructor replaces the -1 with 8 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        ((CardView)this.card).setTag(null);
        ((ImageView)this.thumbnail).setTag(null);
        ((ImageView)this.overlay).setTag(null);
        this.root = (ConstraintLayout)pInitial[1];
        this.root.setTag(null);
        this.title.setTag(null);
        ((TextView)this.toolbar).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EditModeItem item = (EditModeItem)super.handler;
        final ListLayout listLayout = (ListLayout)super.viewModel;
        String contentDescription;
        MultiTouchListener listener;
        com.google.android.material.datepicker.j listener1;
        String intro;
        IconType iconType;
        String imageUrl;
        boolean hasImage;
        String quaternaryText;
        // Each view group has its own mask: 0xA (item or full refresh) drives the listeners,
        // thumbnail and description; 0xE drives the texts; 0xB the icon; 0xC the styling. A value
        // whose mask is clear keeps its null, false or 0 default and is never written to a view.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            if ((mDirtyFlags & 0xAL) != 0x0L) {
                if (item != null) {
                    contentDescription = item.orderHandleText;
                    // Both listeners are cached fields, so a rebind updates their target instead
                    // of allocating new ones.
                    listener = this.mOldItemViewModel;
                    if (listener == null) {
                        listener = new MultiTouchListener(0);
                        this.mOldItemViewModel = listener;
                    }
                    listener.target = item;
                    listener1 = this.mClickListener;
                    if (listener1 == null) {
                        listener1 = new com.google.android.material.datepicker.j(14);
                        this.mClickListener = listener1;
                    }
                    listener1.m = item;
                    imageUrl = (String)item.trailingLazy.getValue();
                }
                else {
                    contentDescription = null;
                    listener = null;
                    listener1 = null;
                    imageUrl = null;
                }
                // The thumbnail is shown only when item.trailingLazy yields a non-null URL.
                if (imageUrl != null) {
                    hasImage = true;
                }
                else {
                    hasImage = false;
                }
            }
            else {
                hasImage = false;
                contentDescription = null;
                listener = null;
                listener1 = null;
                imageUrl = null;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L && item != null) {
                quaternaryText = item.getQuaternaryText();
                intro = item.intro;
            }
            else {
                intro = null;
                quaternaryText = null;
            }
            if ((mDirtyFlags & 0xBL) != 0x0L) {
                LiveData titleLive;
                if (item != null) {
                    titleLive = (LiveData)item.titleLazy.getValue();
                }
                else {
                    titleLive = null;
                }
                // Registering this LiveData in slot 0 means later changes reach q as local field
                // 0. That sets bit 1 and rebinds only the icon. The LiveData's value is read as
                // the IconType for the overlay.
                this.updateLiveDataRegistration(0, titleLive);
                if (titleLive != null) {
                    iconType = (IconType)titleLive.getValue();
                }
                else {
                    iconType = null;
                }
            }
            else {
                iconType = null;
            }
        }
        else {
            hasImage = false;
            iconType = null;
            contentDescription = null;
            listener = null;
            listener1 = null;
            intro = null;
            quaternaryText = null;
            imageUrl = null;
        }
        final long layoutFlags = mDirtyFlags & 0xEL;
        boolean textVisible;
        int backgroundColor;
        TextStyle titleStyle;
        TextStyle toolbarStyle;
        int elevation;
        boolean compact;
        boolean richText;
        // Because the mask is 0xE, a change to the item alone (0x2) still rereads compact,
        // textVisible and richText. The text visibility below depends on both the item and the
        // layout.
        if (layoutFlags != 0x0L) {
            if (listLayout != null) {
                compact = listLayout.isCompact();
                textVisible = listLayout.isTextVisible();
                richText = listLayout.isRichText();
            }
            else {
                compact = false;
                textVisible = false;
                richText = false;
            }
            if (layoutFlags != 0x0L) {
                // 640 sets bits 0x200 and 0x80, which the checks below require before intro or the
                // quaternary text can count as present. 320 sets 0x100 and 0x40 instead. Example:
                // textVisible false adds 320, so hasIntro and hasQuaternaryText are both false.
                mDirtyFlags |= textVisible ? 640L : 320L;
            }
            // With only the item dirty (0x2), styleFlags is 0 and the style values stay at their
            // defaults. They are also not applied, because the 0xC check below fails too.
            final long styleFlags = mDirtyFlags & 0xCL;
            if (styleFlags != 0x0L) {
                boolean elevated;
                if (listLayout != null) {
                    backgroundColor = listLayout.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    titleStyle = listLayout.getTitleStyle();
                    elevated = listLayout.elevated;
                    toolbarStyle = listLayout.getSubtitleStyle();
                }
                else {
                    backgroundColor = 0;
                    elevated = false;
                    toolbarStyle = null;
                    titleStyle = null;
                }
                int hasElevation;
                if (elevated) {
                    hasElevation = 1;
                }
                else {
                    hasElevation = 0;
                }
                if (styleFlags != 0x0L) {
                    mDirtyFlags |= hasElevation != 0 ? 32L : 16L;
                }
                // Elevated layouts get an elevation of 6 and others 0; setElevation takes this
                // value in pixels.
                elevation = hasElevation != 0 ? 6 : 0;
            }
            else {
                backgroundColor = 0;
                elevation = 0;
                toolbarStyle = null;
                titleStyle = null;
            }
        }
        else {
            backgroundColor = 0;
            compact = false;
            elevation = 0;
            textVisible = false;
            richText = false;
            toolbarStyle = null;
            titleStyle = null;
        }
        final boolean hasQuaternaryText = (mDirtyFlags & 0x80L) != 0x0L && quaternaryText != null;
        final boolean hasIntro = (mDirtyFlags & 0x200L) != 0x0L && intro != null;
        final long textFlags = mDirtyFlags & 0xEL;
        boolean titleVisible;
        boolean toolbarVisible;
        if (textFlags != 0x0L) {
            // A text view is shown only when the layout has text visible and its string is
            // non-null. The title shows intro, and the toolbar view shows the quaternary text.
            titleVisible = !textVisible ? false : hasIntro;
            toolbarVisible = !textVisible ? false : hasQuaternaryText;
        }
        else {
            titleVisible = false;
            toolbarVisible = false;
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            // On every style pass the corner radius is reset to 0 and the card background is
            // replaced by a plain ColorDrawable of the text background color.
            ViewUtils.setCardCornerRadiusDp((CardView)this.card, 0);
            ((CardView)this.card).setBackground(new ColorDrawable(backgroundColor));
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);
            ViewUtils.applyTextStyle(this.title, titleStyle);
            ViewUtils.applyTextStyle((TextView)this.toolbar, toolbarStyle);
            if (ViewDataBinding.A >= 21) {
                ((CardView)this.card).setElevation(elevation);
            }
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            // The card gets the cached click listener and the overlay gets the touch listener.
            // With a null item both values are null, and the overlay's touch listener is cleared.
            ViewUtils.setOnClickListenerOrNull((CardView)this.card, listener1);
            ViewUtils.setVisible((ImageView)this.thumbnail, hasImage);
            ViewUtils.loadImageUrl((ImageView)this.thumbnail, imageUrl, null, null, null, null, false, false);
            final View view = (ImageView)this.overlay;
            view.setOnTouchListener(listener);
            if (ViewDataBinding.A >= 4) {
                ((ImageView)this.overlay).setContentDescription(contentDescription);
            }
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            ViewUtils.setIconImage((ImageView)this.overlay, iconType, null, null);
        }
        // Both text views get the same richText and compact flags, so one layout change updates
        // the visibility and formatting of both in a single pass.
        if (textFlags != 0x0L) {
            ViewUtils.setVisible(this.title, titleVisible);
            ViewUtils.setTextWithCase(this.title, intro, richText, compact);
            ViewUtils.setVisible((TextView)this.toolbar, toolbarVisible);
            ViewUtils.setTextWithCase((TextView)this.toolbar, quaternaryText, richText, compact);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // Only this binding's own bits are checked.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Every view-group mask includes bit 8, so assigning it rebinds everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        // Only local field 0 (the icon LiveData) with field id 0 marks bit 1. Every other
        // notification returns false.
        if (n == 0) {
            final LiveData titleLive = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object itemViewModel) {
        // Id 1 stores the item and marks bit 2. Id 6 stores the layout and marks bit 4. Any other
        // id returns false.
        if (1 == n) {
            super.handler = (EditModeItem)itemViewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (6 == n) {
            super.viewModel = (ListLayout)itemViewModel;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }

}
