/*
 * Binds a plugin tab's empty or error state into a layout inherited from ItemBinding: an image,
 * two text views and a root layout whose visibility follows the tab controller's loading LiveData.
 * setItem marks bit 1, and a change reported for local field 0 marks bit 0. The rebind applies
 * text, image and colours only when the item or a full rebind is pending, but recomputes
 * visibility on any bit.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import ui.plugin.PluginTab;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;
import app.webview.PluginBridge;

public final class ItemDetailBinding extends ItemBinding {

    /**
     * Maps the empty_state_content id to slot 4 of the five slots the constructor requests.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: controller loading state, bit 1: item, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.empty_state_content, 4);
    }

    public ItemDetailBinding(View root) {
        this(root, S1.s_2.p(root, 5, null, sViewsWithIds));
    }

    private ItemDetailBinding(View root, Object[] bindings) {
        // Slots 1 to 3 go to ItemBinding as the image and two text views, and slot 0 is the root
        // layout; each has its tag cleared.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        icon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        x(root);
        n();
    }

    /**
     * Stores the tab in the inherited model field and marks bit 1 (2L) under the lock.
     */
    @Override
    public final void setItem(PluginTab item) {
        model = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PluginTab item = model;
        // 7 covers bits 0 to 2, so the loading part below runs for any pending bit.
        long itemFlags = 7L & dirtyFlags;
        int themeColor = 0;
        LocalImageResource emptyStateImage = null;
        String errorTitle;
        String errorMessage;
        TextStyle titleStyle;
        int textBackground;
        TextStyle messageStyle;
        boolean loading;
        if (itemFlags != 0L) {
            // 6 is item or full rebind; only these change the texts, image and styles.
            if ((dirtyFlags & 6L) != 0L) {
                CardStyleResolver navigator;
                if (item != null) {
                    errorTitle = item.errorTitle;
                    navigator = item.store;
                    emptyStateImage = (LocalImageResource) item.emptyState.getValue();
                    errorMessage = item.errorMessage;
                } else {
                    errorTitle = null;
                    navigator = null;
                    emptyStateImage = null;
                    errorMessage = null;
                }
                // Styles and colours come from the tab's store. A null store leaves both styles
                // null and both colours 0.
                if (navigator != null) {
                    titleStyle = navigator.getTitleStyle();
                    textBackground = navigator.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    themeColor = navigator.getColor(ThemeColorKey.THEME_COLOR);
                    messageStyle = navigator.getTextStyle();
                } else {
                    textBackground = 0;
                    themeColor = 0;
                    messageStyle = null;
                    titleStyle = null;
                }
            } else {
                textBackground = 0;
                themeColor = 0;
                errorTitle = null;
                messageStyle = null;
                emptyStateImage = null;
                errorMessage = null;
                titleStyle = null;
            }
            PluginBridge controller;
            if (item != null) {
                controller = item.webController;
            } else {
                controller = null;
            }
            // A null tab, controller or loading field gives a null LiveData here, and the loading
            // value is derived from null.
            LiveData loadingData;
            if (controller != null) {
                loadingData = controller.loading;
            } else {
                loadingData = null;
            }
            z(0, loadingData);
            loading = S1.s_2.v(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            loading = false;
            textBackground = 0;
            errorTitle = null;
            messageStyle = null;
            errorMessage = null;
            titleStyle = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            ViewUtils.loadLocalImage(icon, emptyStateImage, themeColor);
            BackgroundAdapters.setBackgroundColor(textBackground, mboundView0);
            TextBindingAdapters.setText(title, errorMessage);
            ViewUtils.applyTextStyle(title, messageStyle);
            TextBindingAdapters.setText(subtitle, errorTitle);
            ViewUtils.applyTextStyle(subtitle, titleStyle);
        }
        if (itemFlags != 0L) {
            // Visibility is applied even when only bit 0 changed, so loading updates toggle the
            // root without re-setting texts or styles.
            ViewUtils.setVisible(mboundView0, loading);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            MutableLiveData loadingData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        if (2 == variableId) {
            setItem((PluginTab) variable);
            return true;
        }
        return false;
    }
}
