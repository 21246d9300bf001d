/*
 * Binds a DescriptionItem (handler) and an IconThumbWideLayout (viewModel) to a card with a
 * thumbnail, a title fed by LiveData, an overlay text view and an included context_badge binding.
 * Change bits are 1 for the included badge binding, 2 for the title LiveData, 4 for the item, 8
 * for the layout and 16 for a full rebind. j takes the bits and clears them under the lock,
 * derives extra bits, and rewrites only the views whose masks match. Padding, radius, colors, text
 * styles and elevation come from the layout; image URL, click listener and badge state come from
 * the item.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.grid.channel.DescriptionItem;
import app.layout.card.IconThumbWideLayout;
import state.ContextState;
import app.style.CellPadding;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.ui.util.ViewUtils;

public class ItemCardDetailBinding extends ArticleCardBinding2 {
    /**
     * Declares one include, context_badge, hosted by the view at index 1 and collected at index 5.
     * card_details is found by id and placed at index 6 of the 7-slot array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public com.google.android.material.datepicker.j cachedListener;
    /**
     * Starts at -1 so every bit is set, until the constructor's call to n narrows it to 16.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = new String[]{"context_badge"};
        INCLUDES.setIncludes(1, layouts, new int[]{5}, new int[]{R.layout.context_badge});

        SPARSE_VIEW_IDS.put(R.id.card_details, 6);
    }

    public final ConstraintLayout rootLayout;

    public ItemCardDetailBinding(View root) {
        this(root, S1.s_2.p(root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    // The collected views are looked up once and shared with the superclass.
    private ItemCardDetailBinding(View root, Object[] views) {
        super(
            null,
            root,
            (CardView) views[0],
            (ImageView) views[2],
            (CardBinding) views[5],
            (TextView) views[4],
            (TextView) views[3]
        );
        LinearLayout detailContainer = (LinearLayout) views[6];

        ((CardView) this.card).setTag(null);
        ((ImageView) this.thumbnail).setTag(null);

        databinding.ViewDataBinding badgeBinding = (CardBinding) this.toolbar;
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }

        this.rootLayout = (ConstraintLayout) views[1];
        this.rootLayout.setTag(null);

        this.title.setTag(null);
        ((TextView) this.overlay).setTag(null);

        x(root);
        // n sets bit 16 and resets the included binding, so the first pass of j fills every view.
        this.n();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DescriptionItem model = (DescriptionItem) this.handler;
        IconThumbWideLayout layout = (IconThumbWideLayout) this.viewModel;

        String titleText;
        int cornerRadius;
        boolean showTitle;
        TextStyle titleStyle;
        TextStyle bodyStyle;
        float paddingLeft;
        int elevation;
        ContextState contextState;
        com.google.android.material.datepicker.j clickListener;
        boolean hasImage;
        int backgroundColor;
        String imageUrl;
        float paddingRight;
        boolean lowerCaseTitle;
        String overlayText;
        boolean upperCaseTitle;

        // Mask 0x1e is every bit except 1, so a change reported only by the included badge binding
        // (dirty = 1) recomputes nothing here.
        if ((dirty & 0x1eL) != 0L) {
            int shadowFlag = 1;
            // Image URL, cached badge state and listener depend only on the item (bits 4 and 16).
            // The URL is read once from the item's imageUrl value, not observed.
            if ((dirty & 0x14L) != 0L) {
                if (model != null) {
                    clickListener = this.cachedListener;
                    if (clickListener == null) {
                        // The listener is created once and reused, and the current item is
                        // assigned into it on every item change.
                        clickListener = new com.google.android.material.datepicker.j(12);
                        this.cachedListener = clickListener;
                    }
                    clickListener.m = model;
                    imageUrl = (String) model.imageUrl.getValue();
                    contextState = model.getCachedImage();
                } else {
                    imageUrl = null;
                    contextState = null;
                    clickListener = null;
                }

                if (imageUrl != null) {
                    hasImage = true;
                } else {
                    hasImage = false;
                }
            } else {
                imageUrl = null;
                contextState = null;
                clickListener = null;
                hasImage = false;
            }

            long textDirty = dirty & 0x1cL;
            if (textDirty != 0L) {
                if (model != null) {
                    overlayText = model.getQuaternaryText();
                } else {
                    overlayText = null;
                }

                // showBadge chooses derived bit 64 when the layout sets it and 32 otherwise; with
                // no layout it is 32.
                boolean showBadge = layout != null ? layout.showBadge : false;
                if (textDirty != 0L) {
                    dirty |= showBadge ? 64L : 32L;
                }
            } else {
                overlayText = null;
            }

            LiveData titleData;
            if (model != null) {
                titleData = model.title;
            } else {
                titleData = null;
            }

            // The title LiveData goes under slot 1, the localFieldId that q turns into bit 2,
            // which lets a title update reach this block without an item or layout change.
            this.z(1, titleData);
            // The case flags are read on every pass that reaches this block, so a title update
            // alone still uses the layout's casing.
            if (layout != null) {
                lowerCaseTitle = layout.isLowerCaseTitle();
                upperCaseTitle = layout.isUpperCaseTitle();
            } else {
                lowerCaseTitle = false;
                upperCaseTitle = false;
            }

            titleText = titleData != null ? (String) titleData.getValue() : null;

            long layoutDirty = dirty & 0x18L;
            if (layoutDirty != 0L) {
                boolean shadowEnabled;
                CellPadding padding;
                if (layout != null) {
                    padding = layout.getSpacing();
                    cornerRadius = layout.getCornerRadius();
                    showTitle = layout.isShowTitle();
                    backgroundColor = layout.getBackgroundColor();
                    shadowEnabled = layout.isShadowEnabled();
                    titleStyle = layout.getTitleTextStyle();
                    bodyStyle = layout.getBodyTextStyle();
                } else {
                    bodyStyle = null;
                    titleStyle = null;
                    padding = null;
                    cornerRadius = 0;
                    showTitle = false;
                    shadowEnabled = false;
                    backgroundColor = 0;
                }

                // Left and right cell padding default to 0.0 when the layout gives no spacing.
                if (padding != null) {
                    paddingLeft = padding.getPadding(PaddingKey.CELL_PADDING_LEFT);
                    paddingRight = padding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                } else {
                    paddingLeft = 0.0F;
                    paddingRight = 0.0F;
                }

                if (!shadowEnabled) {
                    shadowFlag = 0;
                }

                if (layoutDirty != 0L) {
                    dirty |= shadowFlag != 0 ? 1024L : 512L;
                }

                // Elevation is 6 when the shadow is enabled and 0 otherwise, and bit 1024 or 512
                // records the branch.
                elevation = shadowFlag != 0 ? 6 : 0;
            } else {
                bodyStyle = null;
                titleStyle = null;
                elevation = 0;
                cornerRadius = 0;
                showTitle = false;
                backgroundColor = 0;
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
            }
        } else {
            titleText = null;
            contextState = null;
            bodyStyle = null;
            imageUrl = null;
            titleStyle = null;
            clickListener = null;
            overlayText = null;
            elevation = 0;
            paddingRight = 0.0F;
            hasImage = false;
            cornerRadius = 0;
            showTitle = false;
            backgroundColor = 0;
            paddingLeft = 0.0F;
            lowerCaseTitle = false;
            upperCaseTitle = false;
        }

        long badgeDirty = dirty & 0x1cL;
        if (badgeDirty != 0L && badgeDirty != 0L) {
            dirty |= 0x80L;
        }

        if ((dirty & 0x100L) != 0L) {
            TextUtils.isEmpty(null);
        }

        long overlayDirty = dirty & 0x1cL;

        // Layout styling under mask 0x18: the card takes padding, radius, background and
        // elevation, and the root layout takes the same background color. The title view gets the
        // body style, and the overlay gets the title style and is shown according to isShowTitle.
        if ((dirty & 0x18L) != 0L) {
            ViewUtils.setPaddingLeftDp((CardView) this.card, paddingLeft);
            ViewUtils.setPaddingRightDp((CardView) this.card, paddingRight);
            ViewUtils.setCardCornerRadiusDp((CardView) this.card, cornerRadius);
            ((CardView) this.card).setCardBackgroundColor(backgroundColor);
            BackgroundAdapters.applyBackground(backgroundColor, this.rootLayout);
            ViewUtils.applyTextStyle(this.title, bodyStyle);
            ViewUtils.setVisible((TextView) this.overlay, showTitle);
            ViewUtils.applyTextStyle((TextView) this.overlay, titleStyle);
            if (S1.s_2.A >= 21) {
                ((CardView) this.card).setElevation(elevation);
            }
        }

        // Item writes: the thumbnail is visible only with a non-null image URL, the included badge
        // gets the item's cached state, and the root gets the reused listener or null.
        if ((dirty & 0x14L) != 0L) {
            ViewUtils.setVisible((ImageView) this.thumbnail, hasImage);
            ViewUtils.loadImageUrl((ImageView) this.thumbnail, imageUrl, null, null, null, null, false, false);
            ((CardBinding) this.toolbar).setViewModel(contextState);
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, clickListener);
        }

        // The overlay shows the item's quaternary text with the layout's casing whenever bit 4, 8
        // or 16 is set.
        if (overlayDirty != 0L) {
            ViewUtils.setTextWithCase((TextView) this.overlay, overlayText, upperCaseTitle, lowerCaseTitle);
        }

        // The title text, and the title view shown only with text, are rewritten whenever title
        // data, model, layout or a full rebind changes.
        if ((dirty & 0x1eL) != 0L) {
            ViewUtils.setVisible(this.title, !TextUtils.isEmpty(titleText));
            ViewUtils.setTextWithCase(this.title, titleText, upperCaseTitle, lowerCaseTitle);
        }

        ((CardBinding) this.toolbar).k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((CardBinding) this.toolbar).m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        ((CardBinding) this.toolbar).n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            obj = (CardBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }

        if (localFieldId == 1) {
            obj = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);

        ((CardBinding) this.toolbar).w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object value) {
        if (1 == variableId) {
            this.handler = (DescriptionItem) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.i(1);
            this.s();
            return true;
        }

        if (6 == variableId) {
            this.viewModel = (IconThumbWideLayout) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.i(6);
            this.s();
            return true;
        }

        return false;
    }
}
