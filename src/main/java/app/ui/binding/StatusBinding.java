/*
 * Binds a TrackedViewModel and a BlockContentConfig onto a status panel with an action button, a
 * thumbnail and two texts. The item's lazyStatus LiveData decides whether the whole panel is
 * shown, and the item is also handed to a cached click listener. The config supplies the texts,
 * styles, colors and the button's visibility. Setting either variable, or a change in the status
 * value, marks a dirty bit, and j applies only the groups those bits cover.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.TextBindingAdapters;
import app.events.TrackedViewModel;
import app.spacing.BlockContentConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class StatusBinding extends ImageCaptionBinding {
    /**
     * Registers the content container under slot 5 of the six-slot view array; slots 0 to 4 hold
     * the root layout and the four views passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created with argument 2 on the first item or full pass with a non-null item, then reused;
     * each such pass assigns the current item to it before it goes to the action button.
     */
    public com.google.android.material.datepicker.j dateAdapter;
    // Dirty bits: 1 status data, 2 item, 4 caption, 8 everything.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.empty_state_content, 5);
    }

    public StatusBinding(View view) {
        this(view, S1.s_2.p(view, 6, null, sViewsWithIds));
    }

    private StatusBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[3], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        Button button = (Button) objArr[3];
        ImageView imageView = (ImageView) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[5];
        this.actionButton.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        x(view);
        // n leaves only the full-pass bit 8 set for the first pass.
        n();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrackedViewModel trackedViewModel = this.item;
        BlockContentConfig blockContentConfig = this.caption;
        // Mask 11 is bits 1, 2 and 8: the status value is re-read when it changed, when the item
        // changed, or on a full pass.
        long statusDirty = dirty & 11L;
        int themeColor = 0;
        LocalImageResource iconResource = null;
        boolean statusVisible;
        com.google.android.material.datepicker.j clickListener;
        if (statusDirty != 0L) {
            LiveData statusData = trackedViewModel != null ? (LiveData) trackedViewModel.lazyStatus.getValue() : null;
            z(0, statusData);
            statusVisible = S1.s_2.v(statusData != null ? (Boolean) statusData.getValue() : null);
            // The listener is rebuilt only under mask 10 (item or full); a status-only change
            // leaves it null here and also skips applying it, and a null item yields a null
            // listener.
            if ((dirty & 10L) == 0L || trackedViewModel == null) {
                clickListener = null;
            } else {
                clickListener = this.dateAdapter;
                if (clickListener == null) {
                    clickListener = new com.google.android.material.datepicker.j(2);
                    this.dateAdapter = clickListener;
                }
                clickListener.m = trackedViewModel;
            }
        } else {
            statusVisible = false;
            clickListener = null;
        }
        // Mask 12 is the caption bit 4 plus the full bit 8.
        long configDirty = dirty & 12L;
        String buttonText;
        String messageText;
        String titleText;
        TextStyle messageStyle;
        TextStyle titleStyle;
        int textColor;
        boolean dismissEnabled;
        // A null config gives null texts and styles, color 0, a zero button tint and a hidden
        // button and title.
        if (configDirty == 0L || blockContentConfig == null) {
            titleText = null;
            titleStyle = null;
            messageStyle = null;
            buttonText = null;
            messageText = null;
            textColor = 0;
            dismissEnabled = false;
        } else {
            messageStyle = blockContentConfig.getBodyTextStyle();
            textColor = blockContentConfig.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
            messageText = (String) blockContentConfig.headerMessage.getValue();
            themeColor = blockContentConfig.getColor(ThemeColorKey.THEME_COLOR);
            Boolean dismissButtonEnabled = blockContentConfig.getFlag(ThemeColorKey.DISMISS_BUTTON_ENABLED);
            // A missing dismiss flag counts as enabled; only an explicit false hides the button
            // and the title view.
            if (dismissButtonEnabled != null) {
                dismissEnabled = dismissButtonEnabled.booleanValue();
            } else {
                dismissEnabled = true;
            }
            buttonText = (String) blockContentConfig.headerHint.getValue();
            titleStyle = blockContentConfig.getTitleTextStyle();
            titleText = (String) blockContentConfig.headerTitle.getValue();
            // The thumbnail image comes from titleFont's value, cast to LocalImageResource, and is
            // passed to loadLocalImage with the light text color.
            iconResource = (LocalImageResource) blockContentConfig.titleFont.getValue();
        }
        // Example: a caption-only pass (dirty 4) runs this group but skips the status read and the
        // listener, since 4 & 11 and 4 & 10 are both 0.
        if (configDirty != 0L) {
            if (S1.s_2.A >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
            TextBindingAdapters.bindText(this.actionButton, buttonText);
            this.actionButton.setTextColor(textColor);
            ViewUtils.setVisible(this.actionButton, dismissEnabled);
            ViewUtils.loadLocalImage(this.thumbnail, iconResource, textColor);
            // The title view shows headerMessage in the body style, while the subtitle shows
            // headerTitle in the title style.
            ViewUtils.applyTextStyle(this.titleView, messageStyle);
            TextBindingAdapters.bindText(this.titleView, messageText);
            this.titleView.setTextColor(textColor);
            ViewUtils.setVisible(this.titleView, dismissEnabled);
            ViewUtils.applyTextStyle(this.subtitleView, titleStyle);
            TextBindingAdapters.bindText(this.subtitleView, titleText);
            this.subtitleView.setTextColor(textColor);
        }
        // Uses mask 10, the same mask that decided whether a listener was built.
        if ((dirty & 10L) != 0L) {
            ViewUtils.setOnClickListenerOrNull(this.actionButton, clickListener);
        }
        if (statusDirty != 0L) {
            ViewUtils.setVisible(this.rootLayout, statusVisible);
        }
    }

    /**
     * Returns true while any bit is pending; j resets the field to 0 on each pass.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 8 is the full-pass bit that masks 11, 12 and 10 all include, so the next pass redoes every
     * group.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local id 0, the id j uses for the status LiveData, is handled; other ids return
        // false.
        if (localFieldId != 0 || !onFieldChangeTracked((LiveData) object, fieldId)) {
            return false;
        }
        return true;
    }

    /**
     * Field id 0 marks bit 1, which only mask 11 covers, so the next pass refreshes just the
     * panel's visibility.
     */
    private boolean onFieldChangeTracked(LiveData statusData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Ids 2 and 6 go through the public setters, so both routes mark the same bits.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        if (2 == variableId) {
            setItem((TrackedViewModel) variable);
            return true;
        } else if (6 != variableId) {
            return false;
        } else {
            setCaption((BlockContentConfig) variable);
            return true;
        }
    }

    /**
     * Marks bit 2, which reaches masks 11 and 10: the status value and the button listener are
     * redone, while the config group is left alone.
     */
    @Override
    public final void setItem(TrackedViewModel trackedViewModel) {
        this.item = trackedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        i(2);
        s();
    }

    /**
     * Marks bit 4, which reaches only mask 12, so texts, styles and colors are redone without
     * touching the status or the listener.
     */
    @Override
    public final void setCaption(BlockContentConfig blockContentConfig) {
        this.caption = blockContentConfig;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        i(6);
        s();
    }
}
