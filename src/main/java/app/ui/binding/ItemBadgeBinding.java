/*
 * Binds a ContextState to one badge TextView: the text comes from the state's text LiveData, and
 * the tint and text style come from its CardStyleResolver. Changes are kept as bits in dirtyFlags:
 * 1 when the observed text changes, 2 for a new view model, 4 for a full rebind set by n. j takes
 * the bits and clears them under the lock, then reapplies only the parts whose bits are set.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import state.ContextState;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class ItemBadgeBinding extends CardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits, written only inside synchronized blocks and taken and zeroed together
     * in j; zero means nothing is waiting.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.badge_content, 2);
    }

    public ItemBadgeBinding(
        DataBindingComponent component,
        View container,
        TextView typeView,
        View secondaryView,
        ConstraintLayout layout
    ) {
        super(component, container, typeView, secondaryView, layout);
    }

    /**
     * Stores the model and sets bit 2, which lies in both masks used by j (7 and 6), so text and
     * style are both rebuilt.
     */
    @Override
    public final void setViewModel(ContextState model) {
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.i(1);
        this.s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContextState state = this.mViewModel;
        // Mask 7 covers every bit, so any change recomputes the text. Mask 6 leaves out bit 1, so
        // a text-only update (dirty = 1, and 1 & 6 = 0) skips the style lookup.
        long textDirty = 7L & dirty;
        String text = null;
        boolean hasText = false;
        TextStyle style;
        int badgeColor;
        if (textDirty != 0L) {
            if ((dirty & 6L) != 0L) {
                CardStyleResolver resolver;
                if (state != null) {
                    resolver = state.style;
                } else {
                    resolver = null;
                }

                if (resolver != null) {
                    style = resolver.getFallbackTitleStyle();
                    Integer color = resolver.getCachedColor(ThemeColorKey.BADGE_COLOR);
                    // If a resolver exists but has no cached BADGE_COLOR, the tint falls back to
                    // -65536. With no resolver the color stays 0.
                    badgeColor = color != null ? color.intValue() : -65536;
                } else {
                    style = null;
                    badgeColor = 0;
                }
            } else {
                style = null;
                badgeColor = 0;
            }

            LiveData textData;
            if (state != null) {
                textData = state.text;
            } else {
                textData = null;
            }

            // The text LiveData is passed to z under slot 0, the same localFieldId that q turns
            // into bit 1.
            this.z(0, textData);
            if (textData != null) {
                text = (String) textData.getValue();
            }

            // An empty string still counts as text, so hasText is true for "" and false only for
            // null.
            if (text != null) {
                hasText = true;
            }
        } else {
            style = null;
            badgeColor = 0;
        }

        // Tint and text style are written only for a new model or a full rebind. A text LiveData
        // change alone never touches them.
        if ((dirty & 6L) != 0L) {
            if (S1.s_2.A >= 21) {
                this.textView.setBackgroundTintList(ColorStateList.valueOf(badgeColor));
            }

            ViewUtils.applyTextStyle(this.textView, style);
        }

        if (textDirty != 0L) {
            TextBindingAdapters.setText(this.textView, text);
            ViewUtils.setVisible(this.textView, hasText);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            obj = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (1 == variableId) {
            setViewModel((ContextState) obj);
            return true;
        }

        return false;
    }
}
