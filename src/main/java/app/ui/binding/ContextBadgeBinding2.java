/*
 * Binds a PlaceholderItem (the secondary view) and a TitleThumbLayout (the bound data) to a card
 * holding a constraint layout, a label and an included badge card. Setting either one through y()
 * marks its own bit, and j() then recomputes only the view updates that depend on the marked
 * inputs. Layout bits restyle the card and label, item bits wire the click handler and badge
 * image, and either kind reformats the label text. The constructor takes the views from a
 * four-slot bindings array, clears their tags and finishes with n() to force a full first bind.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import state.ContextState;
import app.grid.channel.BaseEntityItem;
import app.grid.channel.PlaceholderItem;
import app.style.CellPadding;
import app.layout.card.TitleThumbLayout;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.ui.util.ViewUtils;

public class ContextBadgeBinding2 extends BindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);

    /**
     * Created on the first item bind with argument 16 and reused afterwards; each later bind only
     * reassigns its m field to the current item.
     */
    public com.google.android.material.datepicker.j cellState;

    // Bit 0: secondary view, bit 1: bound data, bit 2: rebind everything.
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final CardBinding badge;

    public final TextView label;

    static {
        String[] layouts = {"context_badge"};
        INCLUDES.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.context_badge});
    }

    public ContextBadgeBinding2(View root) {
        // The bindings array returned from S1.s_2.p is read by the private constructor at indexes
        // 0 to 3 as card, root layout, label and badge.
        this(root, S1.s_2.p(root, 4, INCLUDES, null));
    }

    private ContextBadgeBinding2(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[0]);
        ((CardView) this.mainView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.badge = (CardBinding) bindings[3];
        // The badge slot is only registered as a contained binding when the array holds a value
        // there.
        if (this.badge != null) {
            setContainedBinding(this.badge);
        }
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        x(root);
        n();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both casts accept null, so an unset variable reads as null and every value derived from
        // it keeps the defaults declared below: null text, false flags, zero padding, color 0 and
        // elevation 0.
        BaseEntityItem secondaryView = (PlaceholderItem) this.secondaryView;
        TitleThumbLayout boundData = (TitleThumbLayout) this.boundData;
        String secondaryViewQuaternaryText = null;
        boolean boundDataLowerCaseTitle = false;
        boolean boundDataUpperCaseTitle = false;
        com.google.android.material.datepicker.j cellState = null;
        ContextState secondaryViewCachedImage = null;
        CellPadding cellPadding = null;
        int boundDataLineCount = 0;
        boolean boundDataVisible = false;
        int boundDataBackgroundColor = 0;
        boolean boundDataShadowEnabled = false;
        TextStyle boundDataHeroTextStyle = null;
        float cellPaddingBottom = 0.0F;
        float cellPaddingLeft = 0.0F;
        float cellPaddingTop = 0.0F;
        float cellPaddingRight = 0.0F;
        int elevation = 0;

        // Mask 0x7 means any input changed; the item's text and the layout's two case flags are
        // read here because the label text needs both.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (secondaryView != null) {
                secondaryViewQuaternaryText = secondaryView.getQuaternaryText();
            }
            if (boundData != null) {
                boundDataLowerCaseTitle = boundData.isLowerCaseTitle();
                boundDataUpperCaseTitle = boundData.isUpperCaseTitle();
            }
            // The click handler state and badge image depend only on the item (mask 0x5). With a
            // null item cellState stays null, and that null is what reaches
            // setOnClickListenerOrNull below.
            if ((dirtyFlags & 0x5L) != 0L && secondaryView != null) {
                cellState = this.cellState;
                if (cellState == null) {
                    cellState = new com.google.android.material.datepicker.j(16);
                    this.cellState = cellState;
                }
                cellState.m = secondaryView;
                secondaryViewCachedImage = secondaryView.getCachedImage();
            }
            // Styling values depend only on the layout (mask 0x6); a null layout or null spacing
            // leaves every padding, color and flag at zero or false.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (boundData != null) {
                    cellPadding = boundData.getSpacing();
                    boundDataLineCount = boundData.getLineCount();
                    boundDataVisible = boundData.isShowTitle();
                    boundDataBackgroundColor = boundData.getBackgroundColor();
                    boundDataShadowEnabled = boundData.isShadowEnabled();
                    boundDataHeroTextStyle = boundData.getTitleTextStyle();
                }
                if (cellPadding != null) {
                    cellPaddingBottom = cellPadding.get(PaddingKey.CELL_PADDING_BOTTOM);
                    cellPaddingLeft = cellPadding.get(PaddingKey.CELL_PADDING_LEFT);
                    cellPaddingTop = cellPadding.get(PaddingKey.CELL_PADDING_TOP);
                    cellPaddingRight = cellPadding.get(PaddingKey.CELL_PADDING_RIGHT);
                }
                // Records the shadow branch in bit 0x10 or 0x8. For example, a layout with shadow
                // enabled gives elevation 6, and one without gives 0.
                dirtyFlags |= boundDataShadowEnabled ? 0x10L : 0x8L;
                elevation = boundDataShadowEnabled ? 6 : 0;
            }
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            ViewUtils.setCardCornerRadiusDp((CardView) this.mainView, boundDataLineCount);
            BackgroundAdapters.setBackgroundColor(boundDataBackgroundColor, this.rootLayout);
            ViewUtils.setPaddingDp(this.rootLayout, cellPaddingLeft, cellPaddingTop, cellPaddingRight, cellPaddingBottom);
            ViewUtils.setVisible(this.label, boundDataVisible);
            ViewUtils.applyTextStyle(this.label, boundDataHeroTextStyle);
            if (S1.s_2.A >= 21) {
                ((CardView) this.mainView).setElevation(elevation);
            }
        }
        // Uses values filled only under the same 0x5 test above, so a layout-only change leaves
        // the click handler and badge untouched.
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, cellState);
            this.badge.setViewModel(secondaryViewCachedImage);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Text and case flags are applied in one call, so a change to either the item's text
            // or the layout's case settings reformats the label.
            ViewUtils.setTextWithCase(this.label, secondaryViewQuaternaryText, boundDataUpperCaseTitle, boundDataLowerCaseTitle);
        }
        // The badge's k() is called on every pass, whether or not any bit was set.
        this.badge.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.badge.m()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x4, which passes all three masks in j() (0x7, 0x6 and 0x5),
     * so every view is reapplied.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.badge.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so every change notification is declined.
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.badge.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        // Variable id 1 stores the item with bit 0x1, and id 6 stores the layout with bit 0x2; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            this.secondaryView = (PlaceholderItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            this.boundData = (TitleThumbLayout) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
