/*
 * Binds one consent row: the switch shows whether the ArticleConsent has consent, the label shows
 * its consent scope, and the CardStyleResolver supplies the label style and the row background.
 * setItem sets bit 0x1, setViewModel sets 0x2 and n sets 0x4; j applies item data for 0x5, styling
 * for 0x6 and attaches checkedListener only for 0x4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.s_2;
import adapters.BackgroundAdapters;
import app.ui.listeners.CheckedChangeListener;
import app.article4.ArticleConsent;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class SwitchRowBinding extends s_2 {
    public final SwitchCompat toggle;
    /** The switch under the name the intro page binding shows or hides it (IntroPageBindingImpl). */
    public final SwitchCompat switchControl;

    public final TextView label;

    public ArticleConsent item;

    public CardStyleResolver viewModel;

    public final ConstraintLayout root;
    public final CheckedChangeListener checkedListener;

    public long dirtyFlags;

    public SwitchRowBinding(View view) {
        // The three slots are root, toggle and label; no id map is passed.
        this(view, p(view, 3, null, null));
    }

    private SwitchRowBinding(View view, Object[] bindings) {
        super(0, view, null);

        ConstraintLayout root = (ConstraintLayout) bindings[0];
        SwitchCompat toggle = (SwitchCompat) bindings[1];
        TextView label = (TextView) bindings[2];


        this.root = root;
        this.toggle = toggle;
        // Both fields refer to the same SwitchCompat, so a change through either name affects the
        // one view.
        this.switchControl = toggle;
        this.label = label;
        // The call to n at the end of the constructor overwrites this -1 with 0x4.
        this.dirtyFlags = -1L;

        this.root.setTag(null);
        this.toggle.setTag(null);
        this.label.setTag(null);

        x(view);

        checkedListener = new CheckedChangeListener(this);
        n();
    }

    public final void setItem(ArticleConsent item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The ids passed to i, 2 here and 6 in setViewModel, match the ids y routes to these
        // setters.
        i(2);
        s();
    }

    public final void setViewModel(CardStyleResolver viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        i(6);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        String consentScope = null;
        boolean hasConsent = false;
        TextStyle bodyTextStyle = null;
        int backgroundColor = 0;

        // Capture local state
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ArticleConsent item = this.item;
        CardStyleResolver viewModel = this.viewModel;

        // Pre-bind update
        if ((dirtyFlags & 0x5L) != 0) {
            // Without an item, hasConsent stays false and the scope stays null, so the switch is
            // unchecked and the label is cleared.
            if (item != null) {
                consentScope = item.getConsentScope();
                hasConsent = item.hasConsent();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                bodyTextStyle = viewModel.getTextStyle();
                backgroundColor = viewModel.getBackgroundColor();
            }
        }

        // Bind views
        if ((dirtyFlags & 0x6L) != 0) {
            // ConstraintLayout
            BackgroundAdapters.setBackgroundColor(backgroundColor, root);

            ViewUtils.applyTextStyle(this.label, bodyTextStyle);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // SwitchCompat
            if (toggle.isChecked() != hasConsent) {
                this.toggle.setChecked(hasConsent);
            }
            // TextView
            TextBindingAdapters.setText(label, consentScope);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // SwitchCompat
            this.toggle.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        s();
    }

    /**
     * No observable fields are watched, so ArticleConsent changes appear only after setItem is
     * called again.
     */
    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Ids other than 2 and 6 return false; a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((ArticleConsent) value);
        } else if (6 == variableId) {
            setViewModel((CardStyleResolver) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
