/*
 * Binds an IntroPage view model to an intro screen made of a background image, two text views, an
 * optional image and an included consent switch row. The constructor casts the six slots of the
 * view array into fields, registers the included row and requests a full rebind through n(). y()
 * stores a new page under id 5 and sets bit 1, and n() sets bit 2. j() takes and clears those bits
 * under the lock. When either bit is set, it reads the page's params, style and context, pushes
 * the values to the views, and then calls the consent row's k().
 */
package databinding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.ViewUtils;
import app.ui.binding.SwitchRowBinding;
import adapters.BackgroundAdapters;
import app.channels.ContextNode;
import app.ui.ConsentSettings;
import app.ui.IntroPage;
import app.actions2.TopBarPage;
import app.style.IconType;
import app.style.LocalImageResource;
import app.actions2.TopBarPage;
import theme.TextAlign;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.conditions.ConditionKeys;

import java.util.Map;

public final class IntroPageBindingImpl extends app.ui.binding.CommonBinding {
    /**
     * Slot 0 of the layout includes the consent_item layout, whose binding arrives in view slot 5
     * and is cast to SwitchRowBinding in the constructor; 6 is the slot count also passed when the
     * view array is built.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public final SwitchRowBinding consentItem;
    public final ConstraintLayout root;
    /**
     * Starts at -1 so every bit is set before the first pass; after that only bit 1 (new page from
     * y()) and bit 2 (full rebind from n()) are ever set, because q() never sets a flag.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0,
                new String[]{"consent_item"},
                new int[]{5},
                new int[]{R.layout.consent_item});
    }

    public IntroPageBindingImpl(View view) {
        this(view, S1.s_2.p(view, 6, INCLUDED_LAYOUTS, null));
    }

    /**
     * Slot 0 is the outer ConstraintLayout, slots 1 and 2 the two ImageViews and 3 and 4 the two
     * TextViews passed to the base, and slot 5 the included consent row.
     */
    private IntroPageBindingImpl(View view, Object[] objArr) {
        super(null, view,
                (ImageView) objArr[1],
                (TextView) objArr[4],
                (ImageView) objArr[2],
                (TextView) objArr[3]);


        // The base's root field is separate from the ConstraintLayout root declared here; it is
        // used as an ImageView, and j() shows the background image in it.
        ImageView imageView = (ImageView) super.root;
        imageView.setTag(null);

        TextView textView = (TextView) this.content;
        textView.setTag(null);

        ImageView imageView2 = (ImageView) this.footer;
        imageView2.setTag(null);

        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);

        SwitchRowBinding switchRowBinding = (SwitchRowBinding) objArr[5];
        this.consentItem = switchRowBinding;
        if (switchRowBinding != null) {
            setContainedBinding(switchRowBinding);
        }

        TextView textView2 = (TextView) this.header;
        textView2.setTag(null);

        x(view);
        // n() replaces the initial -1 with bit 2, which still passes the j & 3 test, and forwards
        // n() to the consent row as well.
        n();
    }

    @Override
    public final void j() {
        long j;
        // Flags are read and zeroed in one locked step, so a y() or n() arriving during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IntroPage introPage = (IntroPage) this.viewModel;
        // Non-zero when a page was set (bit 1) or a full rebind was requested (bit 2); with
        // neither bit, no view of this binding is touched in this pass.
        long pageFlags = j & 3L;
        boolean showBackground = false;
        TopBarPage styleResolver;
        String title;
        ConsentSettings consentSettings;
        LocalImageResource imageResource;
        String body;
        LocalImageResource backgroundResource;
        TextAlign textAlignment;
        TextStyle bodyTextStyle;
        int backgroundColor;
        TextStyle titleTextStyle;
        boolean showConsent;
        boolean showImage;

        if (pageFlags != 0L) {
            if (introPage != null) {
                Map properties = introPage.getParams();
                // The page's params map supplies a nested "style" map; without params the resolver
                // gets null for it. The resolver provides the colour and text styles read below.
                styleResolver = new TopBarPage(introPage,
                        properties != null ? (Map) ConditionKeys.get("style", properties, true).as(Map.class, true) : null);

                title = introPage.getTitle(); // GUESS: the page heading is the step's title (params.title); the body below is its intro
                consentSettings = (ConsentSettings) introPage.consentSettings$delegate.getValue();

                ContextNode context = introPage.context;
                Map imageProperties = introPage.getParams();
                String imageName;
                if (imageProperties != null) {
                    imageName = (String) ConditionKeys.get("image", imageProperties, true).as(String.class, true);
                } else {
                    imageName = null;
                }

                // Image lookup order: a localized image from the channel data first, then a
                // built-in icon of the same name. An unknown name with no matching icon leaves
                // imageResource null, which hides the image view.
                if (imageName != null) {
                    imageResource = context.getChannelData().getLocalImage(imageName, context.getLocaleSettings().locale);
                    // Not a bundled image: try a built-in icon of that name.
                    if (imageResource == null) {
                        IconType iconType = IconType.fromName(imageName);
                        if (iconType != null) {
                            imageResource = iconType.toImageResource();
                        } else {
                            imageResource = null;
                        }
                    }
                } else {
                    imageResource = null;
                }

                body = introPage.intro;

                ContextNode backgroundContext = introPage.context;
                Map backgroundProperties = introPage.getParams();
                String backgroundName;
                if (backgroundProperties != null) {
                    backgroundName = (String) ConditionKeys.get("backgroundImage", backgroundProperties, true).as(String.class, true);
                } else {
                    backgroundName = null;
                }

                // Unlike the image above, a background name with no local image gets no icon
                // fallback, so showBackground stays false.
                if (backgroundName != null) {
                    backgroundResource = backgroundContext.getChannelData().getLocalImage(backgroundName, backgroundContext.getLocaleSettings().locale);
                } else {
                    backgroundResource = null;
                }

                textAlignment = introPage.textAlign;
            } else {
                textAlignment = null;
                body = null;
                imageResource = null;
                backgroundResource = null;
                styleResolver = null;
                title = null;
                consentSettings = null;
            }

            if (styleResolver != null) {
                backgroundColor = styleResolver.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                bodyTextStyle = styleResolver.getTitleTextStyle();
                titleTextStyle = styleResolver.getTextStyle();
            } else {
                backgroundColor = 0;
                bodyTextStyle = null;
                titleTextStyle = null;
            }

            // Each optional part is shown only when its value exists: the consent switch when
            // settings are present, the image when a resource was resolved, and the background
            // when a background image was found.
            showConsent = consentSettings != null;
            showImage = imageResource != null;
            if (backgroundResource != null) {
                showBackground = true;
            }

            if (pageFlags != 0L) {
                j |= showImage ? 8L : 4L;
            }
        } else {
            showImage = false;
            backgroundColor = 0;
            showConsent = false;
            textAlignment = null;
            body = null;
            imageResource = null;
            backgroundResource = null;
            styleResolver = null;
            title = null;
            consentSettings = null;
            bodyTextStyle = null;
            titleTextStyle = null;
        }

        // The page title goes into the content TextView and the page's intro into the header
        // TextView; both get the page's text alignment.
        if ((j & 3L) != 0L) {
            ViewUtils.setVisible((ImageView) super.root, showBackground);
            ViewUtils.loadLocalImage((ImageView) super.root, backgroundResource, null);

            ViewUtils.setTextGravity((TextView) this.content, textAlignment);
            TextBindingAdapters.setText((TextView) this.content, title);
            ViewUtils.applyTextStyle((TextView) this.content, titleTextStyle);

            ViewUtils.setVisible((ImageView) this.footer, showImage);
            ViewUtils.loadLocalImage((ImageView) this.footer, imageResource, null);

            BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);
            ViewUtils.setVisible(this.consentItem.switchControl, showConsent);

            // The consent row receives the settings as its item and the same style resolver as its
            // view model, so it is styled from this page's style map.
            this.consentItem.setItem(consentSettings);
            this.consentItem.setViewModel(styleResolver);

            ViewUtils.setTextGravity((TextView) this.header, textAlignment);
            TextBindingAdapters.setText((TextView) this.header, body);
            ViewUtils.applyTextStyle((TextView) this.header, bodyTextStyle);
        }
        // Called on every pass, whether or not this binding's own flags were set.
        this.consentItem.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Reports pending work when this binding has dirty bits or when the consent row's m()
            // returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.consentItem.m();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.consentItem.n();
        s();
    }

    @Override
    public final boolean q(int index, int id, Object value) {
        // Every call returns false and sets no flag, so only y() and n() mark this binding dirty.
        return false;
    }

    @Override
    public final void w(LifecycleOwner owner) {
        // The same owner is passed on to the consent row.
        super.w(owner);
        this.consentItem.w(owner);
    }

    @Override
    public final boolean y(int i, Object obj) {
        // Only id 5 is accepted, and its value is cast to IntroPage, so another type under that id
        // throws ClassCastException; any other id returns false.
        if (5 == i) {
            this.viewModel = (IntroPage) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            i(5);
            s();
            return true;
        }
        return false;
    }
}
