/*
 * Binds an ArticleViewModel to an article screen made of a web view for HTML, an included consent
 * row binding, a container and a progress bar. Passing the model to y as variable 5 sets bit 0x10,
 * q turns changes on observed slots 0–3 into bits 0x1–0x8, and n sets 0x20 to request a full
 * refresh. j takes and clears the dirty mask under the lock and reads only the model parts whose
 * bits are set. It then pushes the results to the views and always ends by calling k on the
 * consent row binding.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import app.ui.util.ViewUtils;
import app.article4.ArticleConsent;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.ArticleViewModel;
import adapters.BackgroundAdapters;
import app.actions2.OnboardingWizard;

public class ArticleBodyBinding2 extends BindingBase {

    /**
     * Sized 4 to match the four binding slots, indexes 0–3, that the private constructor reads
     * from the bindings array.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);

    /**
     * Starts as -1, with every bit set; the constructor's closing call to n replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;

    static {
        // The consent item layout is included at binding index 3.
        String[] layouts = {"consent_item"};
        includes.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.consent_item});
    }

    public ArticleBodyBinding2(View root) {
        // Passes the root, the count 4 and the include table to S1.s_2.p, then hands the returned
        // array on. The private constructor casts slot 1 to the web view, slot 3 to the consent
        // row binding, slot 0 to the container and slot 2 to the progress bar.
        this(root, S1.s_2.p(root, 4, includes, null));
    }

    private ArticleBodyBinding2(View root, Object[] bindings) {
        super(null, root, (ArticleWebView) bindings[1], (SwitchRowBinding) bindings[3]);
        ((ArticleWebView) this.mainView).setTag(null);
        S1.s_2 consentBinding = (SwitchRowBinding) this.secondaryView;
        // Slot 3 may hold nothing; only a consent binding that is present is registered as
        // contained.
        if (consentBinding != null) {
            setContainedBinding(consentBinding);
        }
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        x(root);
        // n comes last, after every field is assigned, because it calls n on the consent binding
        // read from secondaryView and sets the first dirty mask.
        n();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so flags that q or y raise while this pass
            // runs are kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleViewModel model = (ArticleViewModel) this.boundData;
        boolean loadingVisible = false;
        CardStyleResolver style;
        int textBackground;
        int themeColor;
        ArticleConsent consent;
        String html;
        boolean consentVisible;
        // 0x3E combines every bit j tests: model 0x10, refresh 0x20 and slots 0x2, 0x4 and 0x8.
        // When none is set, each value takes its default and no view is updated apart from the
        // final k call.
        if ((0x3EL & dirty) != 0L) {
            // The style colours depend only on the model object, so they are recomputed on 0x10 or
            // 0x20 and not on slot changes.
            if ((dirty & 0x30L) != 0L) {
                if (model != null) {
                    OnboardingWizard content = model.flow;
                    tb.k.d(content);
                    style = content.stepsNavigator;
                } else {
                    style = null;
                }
                if (style != null) {
                    textBackground = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                } else {
                    // Without a style both colours are 0, and 0 is then applied as the container
                    // background and the progress bar tint.
                    textBackground = 0;
                    themeColor = 0;
                }
            } else {
                textBackground = 0;
                themeColor = 0;
                style = null;
            }
            // Example: a consent LiveData change gives dirty 0x2, so 0x32 matches and 0x30 does
            // not. Consent is re-read, but style stays null and is not handed to the row, because
            // the style update below also tests 0x30.
            if ((dirty & 0x32L) != 0L) {
                LiveData consentData = model != null ? model.consent : null;
                // q reports changes on slot 1 as bit 0x2, so this is the slot that carries the
                // consent LiveData.
                z(1, consentData);
                consent = consentData != null ? (ArticleConsent) consentData.getValue() : null;
                // The consent row is shown only when a consent value is present.
                consentVisible = consent != null;
            } else {
                consentVisible = false;
                consent = null;
            }
            if ((dirty & 0x34L) != 0L) {
                LiveData htmlData = model != null ? model.html : null;
                z(2, htmlData);
                html = htmlData != null ? (String) htmlData.getValue() : null;
            } else {
                html = null;
            }
            if ((dirty & 0x38L) != 0L) {
                MutableLiveData loadingData = model != null ? model.loading : null;
                z(3, loadingData);
                loadingVisible = S1.s_2.v(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
        } else {
            consentVisible = false;
            textBackground = 0;
            themeColor = 0;
            style = null;
            consent = null;
            html = null;
        }
        if ((dirty & 0x34L) != 0L) {
            ((ArticleWebView) this.mainView).setHtml(html);
        }
        if ((dirty & 0x32L) != 0L) {
            // Visibility and item are set together, so a hidden row is also given the null
            // consent.
            ViewUtils.setVisible(((SwitchRowBinding) this.secondaryView).root, consentVisible);
            ((SwitchRowBinding) this.secondaryView).setItem(consent);
        }
        if ((dirty & 0x30L) != 0L) {
            ((SwitchRowBinding) this.secondaryView).setViewModel(style);
            BackgroundAdapters.setBackgroundColor(textBackground, this.container);
            ViewUtils.tintProgressBar(this.progressBar, themeColor);
        }
        if ((dirty & 0x38L) != 0L) {
            ViewUtils.setVisible(this.progressBar, loadingVisible);
        }
        ((SwitchRowBinding) this.secondaryView).k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Work is pending when this mask is non-zero or, failing that, when the consent row's
            // m returns true.
            if (dirtyFlags != 0) return true;
        }
        if (((SwitchRowBinding) secondaryView).m()) return true;
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it: 0x20 alone satisfies every mask j
            // tests, so the next pass rebinds everything, and the consent row is reset too.
            dirtyFlags = 0x20L;
        }
        ((SwitchRowBinding) secondaryView).n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // When fieldId is 0, slots 0–3 map to bits 0x1–0x8; any other fieldId or slot returns
        // false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        ((SwitchRowBinding) secondaryView).w(owner);
    }

    @Override
    public final boolean y(int var, Object value) {
        // Only variable id 5 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null is stored as is.
        if (5 == var) {
            boundData = (ArticleViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            i(5);
            s();
            return true;
        }
        return false;
    }
}
