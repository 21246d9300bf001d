/*
 * Binds a ContentItem to an icon, two text labels and a plugin web view, and shows or hides the
 * inner layout from the visibleState LiveData on the item's web controller. mDirtyFlags gets bit 1
 * when that LiveData reports a change, bit 2 when y() receives the item as variable 1, and bit 8
 * when n() asks for a full rebind. j() takes and clears the flags under the lock and redoes only
 * the work those bits cover.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import adapters.BackgroundAdapters;
import app.content.item.ContentItem;
import text.TextBindingAdapters;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import app.webview.PluginBridge;

public class PluginWebBinding extends PluginBinding {
    /**
     * Holds one view id mapped to slot 6 of the array the constructor reads; no field of this
     * class takes slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mLayoutContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296702, 6);
    }

    public PluginWebBinding(View view) {
        this(view, S1.s_2.p(view, 7, null, sViewsWithIds));
    }

    private PluginWebBinding(View view, Object[] mapBindings) {
        // Slots 0, 1, 3, 4 and 5 go to the parent constructor; slot 2 is the inner layout kept in
        // mLayoutContainer, out of the 7 slots asked for above.
        super(null, view, (ImageView) mapBindings[3], (ConstraintLayout) mapBindings[0], (PluginWebView) mapBindings[1], (TextView) mapBindings[5], (TextView) mapBindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mLayoutContainer = (ConstraintLayout) mapBindings[2];
        this.mLayoutContainer.setTag(null);
        this.container.setTag(null);
        ((PluginWebView) this.webView).setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        x(view);
        // n() replaces the all-ones value set above with bit 8 alone, so the first j() takes the
        // full path.
        n();
    }

    @Override
    public final void j() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentItem contentItem = (ContentItem) this.pendingData;
        // Mask 11 is bits 1, 2 and 8; mask 10 leaves out bit 1. Example: if only the visible state
        // changed, j is 1, so 11 & 1 is nonzero but 10 & 1 is zero, and only the visibility at the
        // end is updated.
        long rebindFlags = 11L & j;
        int themeColor = 0;
        LocalImageResource localImageResource = null;
        String title;
        String subtitle;
        TextStyle titleTextStyle;
        int backgroundColor;
        PluginBridge webController;
        boolean visible;
        TextStyle bodyTextStyle;
        if (rebindFlags != 0L) {
            if ((j & 10L) != 0L) {
                CardStyleResolver cardStyleResolver;
                // A null item or a null card style leaves texts null and colors 0, and these are
                // still pushed to the views below.
                if (contentItem != null) {
                    title = contentItem.getTitle();
                    cardStyleResolver = contentItem.getCardStyle();
                    subtitle = contentItem.subtitle;
                    localImageResource = (LocalImageResource) contentItem.iconResource.getValue();
                } else {
                    title = null;
                    cardStyleResolver = null;
                    subtitle = null;
                    localImageResource = null;
                }
                if (cardStyleResolver != null) {
                    titleTextStyle = cardStyleResolver.getTitleTextStyle();
                    bodyTextStyle = cardStyleResolver.getBodyTextStyle();
                    themeColor = cardStyleResolver.getColor(ThemeColorKey.THEME_COLOR);
                    backgroundColor = cardStyleResolver.getBackgroundColor();
                } else {
                    themeColor = 0;
                    backgroundColor = 0;
                    titleTextStyle = null;
                    bodyTextStyle = null;
                }
            } else {
                themeColor = 0;
                backgroundColor = 0;
                title = null;
                subtitle = null;
                localImageResource = null;
                titleTextStyle = null;
                bodyTextStyle = null;
            }
            // The controller and its LiveData are read again on every pass with bit 1, 2 or 8 set,
            // and z(0, …) gets the current LiveData, the one q() handles as local field 0.
            webController = contentItem != null ? contentItem.webController : null;
            LiveData visibleState = webController != null ? webController.visibleState : null;
            z(0, visibleState);
            visible = S1.s_2.v(visibleState != null ? (Boolean) visibleState.getValue() : null);
        } else {
            visible = false;
            backgroundColor = 0;
            webController = null;
            title = null;
            bodyTextStyle = null;
            subtitle = null;
            titleTextStyle = null;
        }
        // The controller is handed to the web view only with bit 2 or 8, so a visible-state change
        // alone never replaces it.
        if ((10L & j) != 0L) {
            ViewUtils.loadLocalImage(this.imageView, localImageResource, themeColor);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.mLayoutContainer);
            ((PluginWebView) this.webView).setWebController(webController);
            TextBindingAdapters.setText(this.titleLabel, title);
            ViewUtils.applyTextStyle(this.titleLabel, bodyTextStyle);
            TextBindingAdapters.setText(this.subtitleLabel, subtitle);
            ViewUtils.applyTextStyle(this.subtitleLabel, titleTextStyle);
        }
        if (rebindFlags != 0L) {
            ViewUtils.setVisible(this.mLayoutContainer, visible);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assignment, not OR: bits 1 and 2 are dropped because bit 8 lies in both masks of j()
            // and covers their work.
            this.mDirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVisibleState((MutableLiveData) obj, fieldId);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (1 == variableId) {
            // Variable 1 must be a ContentItem; any other type throws ClassCastException on this
            // cast.
            this.pendingData = (ContentItem) obj;
            synchronized (this) {
                // Bit 2 makes the next j() reread texts, styles, icon and controller as well as
                // visibility.
                this.mDirtyFlags |= 2L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            CardStyleResolver cardStyleResolver = (CardStyleResolver) obj;
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleState(MutableLiveData visibleState, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the flags as they
        // are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
