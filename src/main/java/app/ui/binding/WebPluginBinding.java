/*
 * Binds an EmptyErrorViewModel to an empty or error state view made of an icon, header and footer
 * texts, a background container and a PluginWebView. executeBindings reads and clears mDirtyFlags
 * under the lock. It updates text, styles, icon, background and web controller only when the view
 * model changes or everything is invalidated, and updates the container's visibility on any
 * change. The web controller's visible LiveData is registered as observed field 0, so a change to
 * it makes q set bit 1 and the next pass re-reads visibility. The constructor tags the views and
 * starts with a full invalidation.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import app.actions2.OnboardingWizard;
import adapters.BackgroundAdapters;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.EmptyErrorViewModel;
import app.ui.util.ViewUtils;
import app.webview.PluginBridge;

public class WebPluginBinding extends CommonBinding {
    /**
     * Maps R.id.empty_state_content to slot 6 of the seven-slot bound view array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout container;
    public long mDirtyFlags = -1L;

    public WebPluginBinding(View view) {
        this(view, ViewDataBinding.p(view, 7, null, VIEWS_WITH_IDS));
    }

    private WebPluginBinding(View view, Object[] bindings) {
        // Slots 3, 5, 4 and 1 become the superclass's root (icon), header, footer and content (web
        // view); slot 2 is the container and slot 0 the outer layout.
        super(null, view, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (PluginWebView) bindings[1]);
        ((ImageView) this.root).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        ((TextView) this.header).setTag(null);
        ((TextView) this.footer).setTag(null);
        ((PluginWebView) this.content).setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with bit 4 so the first pass applies every value.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Flag 1: visibility data of the web controller, 2: new source, 4: full rebind.
        EmptyErrorViewModel emptyErrorViewModel = (EmptyErrorViewModel) this.viewModel;
        // With any bit set, the controller and its visibility are re-read; text, style, icon and
        // color values are derived only under mask 6.
        long changed = 7L & dirtyFlags;
        int themeColor = 0;
        Boolean defaultVisible = null;
        LocalImageResource localImageResource = null;
        String headerText;
        String footerText;
        TextStyle footerStyle;
        int backgroundColor;
        PluginBridge webController;
        boolean visible;
        TextStyle headerStyle;
        if (changed != 0L) {
            // When only the visible LiveData changed, the flags are 1 and 1 & 6 = 0, so header,
            // footer, icon, colors and styles keep their earlier values.
            if ((dirtyFlags & 6L) != 0L) {
                OnboardingWizard onboardingWizard;
                if (emptyErrorViewModel != null) {
                    localImageResource = (LocalImageResource) emptyErrorViewModel.iconProvider.getValue();
                    onboardingWizard = emptyErrorViewModel.flow;
                    headerText = emptyErrorViewModel.errorTitle;
                    footerText = emptyErrorViewModel.errorMessage;
                } else {
                    localImageResource = null;
                    onboardingWizard = null;
                    headerText = null;
                    footerText = null;
                }
                CardStyleResolver cardStyleResolver;
                if (onboardingWizard != null) {
                    cardStyleResolver = onboardingWizard.styleResolver;
                } else {
                    cardStyleResolver = null;
                }
                // Without a style resolver, both colors fall back to 0 and both styles to null.
                if (cardStyleResolver != null) {
                    footerStyle = cardStyleResolver.getFooterTextStyle();
                    headerStyle = cardStyleResolver.getHeaderTextStyle();
                    themeColor = cardStyleResolver.getColor(ThemeColorKey.THEME_COLOR);
                    backgroundColor = cardStyleResolver.getColor(ThemeColorKey.BACKGROUND_COLOR);
                } else {
                    themeColor = 0;
                    backgroundColor = 0;
                    footerStyle = null;
                    headerStyle = null;
                }
            } else {
                themeColor = 0;
                backgroundColor = 0;
                localImageResource = null;
                headerText = null;
                footerText = null;
                footerStyle = null;
                headerStyle = null;
            }
            if (emptyErrorViewModel != null) {
                webController = (PluginBridge) emptyErrorViewModel.webController.getValue();
            } else {
                webController = null;
            }
            LiveData visibleData;
            if (webController != null) {
                visibleData = webController.visible;
            } else {
                visibleData = null;
            }
            // Registration is refreshed on every pass so it tracks the current controller's
            // LiveData, passing null when there is no controller.
            this.updateLiveDataRegistration(0, visibleData);
            // With no controller, the null defaultVisible is unboxed in place of a LiveData value.
            visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : defaultVisible);
        } else {
            visible = false;
            backgroundColor = 0;
            headerStyle = null;
            webController = null;
            headerText = null;
            footerText = null;
            footerStyle = null;
        }
        // Views that depend on the view model or its style resolver are written only for bit 2 or
        // 4.
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.loadLocalImage((ImageView) this.root, localImageResource, themeColor);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.container);
            TextBindingAdapters.setText((TextView) this.header, headerText);
            ViewUtils.applyTextStyle((TextView) this.header, headerStyle);
            TextBindingAdapters.setText((TextView) this.footer, footerText);
            ViewUtils.applyTextStyle((TextView) this.footer, footerStyle);
            ((PluginWebView) this.content).setWebController(webController);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any bit, including a pass triggered only by bit 1 from the visible
            // LiveData.
            ViewUtils.setVisible(this.container, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only field 0 of tracked object 0, the visible LiveData, marks bit 1 and returns true;
        // everything else returns false.
        if (localFieldId == 0) {
            MutableLiveData visibleData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 5 stores the view model in the inherited viewModel field and sets bit 2; any other id
        // is declined with false.
        if(5 == variableId) {
            this.viewModel = (EmptyErrorViewModel)value;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
            return true;
        }
        return false;
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_state_content, 6);
    }
}
