/*
 * Binds an ArticleDetailController to a web view, a consent header, a toolbar and the container
 * background. setUser, q and n record changes as bits in dirtyFlags. j takes and clears those bits
 * under the lock, then updates only the views whose mask bits are set. The html LiveData is read
 * again on every pass that binds the item, and a change to its value alone (bit 0x4) refreshes
 * just the web view. m, n and w are also passed on to the toolbar and header bindings, and j ends
 * by calling k on each.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import app.R;
import app.channels.ArticleCell;
import app.article4.ArticleMetaProvider;
import adapters.BackgroundAdapters;
import app.articledetail.ArticleDetailController;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.ConsentOptionItem;
import app.ui.util.ViewUtils;

public final class ArticleBodyBinding extends AbstractArticleBinding {
    /**
     * Two of the five include slots are filled. Each setIncludes call gives the enclosing view
     * slot, then the included layout's name, its binding index and its layout resource, so
     * consent_item takes index 4 and default_collapsing_navbar takes index 3.
     */
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"consent_item"}, new int[]{4}, new int[]{R.layout.consent_item});
        INCLUDES.setIncludes(1, new String[]{"default_collapsing_navbar"}, new int[]{3}, new int[]{R.layout.default_collapsing_navbar});
    }

    /**
     * Bit 0x1 marks the consent include, 0x2 the app bar include, 0x4 the html LiveData, 0x8 a new
     * item from setUser and 0x10 a full rebind from n. j tests mask 0x18 (item or full rebind) and
     * mask 0x1c (those plus html).
     */
    public long dirtyFlags;

    public ArticleBodyBinding(DataBindingComponent bindingComponent, View root, ArticleWebView articleContext, SwitchRowBinding consentItem, ConstraintLayout bodyLayout, CoordinatorLayout coordinator, AppBarBinding appBarb) {
        super(bindingComponent, root, articleContext, consentItem, bodyLayout, coordinator, appBarb);
    }

    @Override
    public final void j() {
        long l = 0;
        // Copying and clearing in one locked step means flags another thread sets during the rest
        // of the pass stay for the next pass and are not lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        // intermediates
        final ArticleDetailController item = mItem;
        CardStyleResolver style = null;
        int backgroundColor = 0;
        String html = null;
        ArticleCell c = null;
        ConsentOptionItem consentItem = null;
        boolean hasConsentItem = false;

        if ((l & 0x1cL) != 0L) {
            if ((l & 0x18L) != 0L) {
                if (item != null) {
                    ArticleMetaProvider meta = item.meta;
                    // the consent option is only shown when both its value and label are configured
                    if (meta.getString(ThemeColorKey.OPT_IN_VALUE) != null && meta.getString(ThemeColorKey.OPT_IN_LABEL) != null) {
                        consentItem = new ConsentOptionItem(item.cell, meta);
                    }
                    // The same meta object also acts as the style resolver for the header and the
                    // background color.
                    style = item.meta;
                    c = item.cell;
                }

                // With a null item the consent item stays null, so the header is hidden and the
                // background color falls back to 0.
                hasConsentItem = consentItem != null;
                if (style != null) {
                    backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                }
            }

            if ((l & 0x1cL) != 0L) {
                LiveData htmlData = null;
                if (item != null) {
                    htmlData = item.html;
                }
                // Slot 2 is the local field id that q turns into bit 0x4, so this LiveData is the
                // one whose changes mark the web view dirty. It is passed even when null.
                z(2, htmlData);
                if (htmlData != null) {
                    html = (String) htmlData.getValue();
                }
            }
        }

        if ((l & 0x18L) != 0L) {
            mWebView.setArticleContext(c);
            mHeader.setItem(consentItem);
            ViewUtils.setVisible(mHeader.root, hasConsentItem);
            mHeader.setViewModel(style);
            BackgroundAdapters.setBackgroundColor(backgroundColor, mContainer);
            mToolbar.setModel(item);
        }

        // This also runs for html-only changes. For example, flags 0x4 skip the item block above
        // but still refresh the web view.
        if ((l & 0x1cL) != 0L) {
            mWebView.setHtml(html);
        }

        // These calls run on every pass whatever the flags, including passes where this binding
        // had nothing dirty.
        mToolbar.k();
        mHeader.k();
    }

    /**
     * Reports pending work if any own bit is set. Otherwise it asks the toolbar and then the
     * header, and stops at the first that answers true.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.m()) {
            return true;
        }
        if (mHeader.m()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10, which falls inside both masks j tests, so the next pass
     * rebinds every view. The toolbar and header get the same call.
     */
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        mToolbar.n();
        mHeader.n();
        s();
    }

    /**
     * Maps local field ids 0, 1 and 2 to bits 0x1, 0x2 and 0x4, but only for field id 0. Any other
     * pair leaves the flags alone and returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0:
                SwitchRowBinding consent = (SwitchRowBinding) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                AppBarBinding appBarb = (AppBarBinding) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData htmlData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Hands the lifecycle owner to the base class and then to both the toolbar and header
     * bindings.
     */
    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        mToolbar.w(lifecycleOwner);
        mHeader.w(lifecycleOwner);
    }

    /**
     * Only variable id 2 is accepted, and it goes through setUser; any other id returns false.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setUser((ArticleDetailController) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the controller and sets bit 0x8, so the next j rebinds item-derived views and html.
     * It then calls i with id 2, the same id y uses, and then s.
     */
    @Override
    public final void setUser(ArticleDetailController user) {
        // update field
        mItem = user;
        // dirty
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        i(2);
        s();
    }
}
