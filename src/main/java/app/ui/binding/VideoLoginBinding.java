/*
 * Binds a ThemeViewModel to a login screen laid over a video surface: a gradient container, two
 * text views, a login button, an action button and a progress bar. Texts come from the model's
 * Localizer, and colors, fonts and a tint from its LoginStyle; the login button is hidden while
 * the model's darkMode ObservableBoolean is true. Clicks and long clicks go through callback
 * objects that carry an id and call back into onItemClick or handleLongClick, which act on the
 * model. mDirtyFlags uses bit 1 for a darkMode change, bit 2 from setViewModel and bit 4 from n().
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.sherazkhilji.videffects.view.VideoSurfaceView;

import messaging.LoginStyle;
import app.events.LongClickDispatcher;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ItemLongClickHandler;
import app.ui.listeners.MultiLongClickListener;
import app.ui.listeners.PositionClickListener;
import app.theme2.ThemeViewModel;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class VideoLoginBinding extends VideoPlayerBinding implements ItemClickListener, ItemLongClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mActionClickCallback;
    public final View mContainer;
    public long mDirtyFlags;
    public final MultiLongClickListener mLongClickCallback;
    public final Button mLoginButton;
    public final ProgressBar mProgressBar;
    public final PositionClickListener mSkipClickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The video surface and the video container sit at slots 7 and 8, which the constructor
        // passes to the parent.
        sparseIntArray.put(R.id.video_surface, 7);
        sparseIntArray.put(R.id.login_video_container, 8);
    }

    public VideoLoginBinding(View view) {
        this(view, S1.s_2.p(view, 9, null, sViewsWithIds));
    }

    private VideoLoginBinding(View view, Object[] mapBindings) {
        // Slots 8, 6, 3, 2 and 7 go to the parent constructor; slots 1, 4 and 5 become the
        // container, login button and progress bar kept here.
        super(null, view, (FrameLayout) mapBindings[8], (Button) mapBindings[6], (TextView) mapBindings[3], (TextView) mapBindings[2], (VideoSurfaceView) mapBindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.mContainer = (View) mapBindings[1];
        this.mContainer.setTag(null);
        Button button = (Button) mapBindings[4];
        this.mLoginButton = button;
        button.setTag(null);
        ProgressBar progressBar = (ProgressBar) mapBindings[5];
        this.mProgressBar = progressBar;
        progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        x(view);
        // The callbacks are built before n(), so they exist when the full-rebind pass attaches
        // them; ids 2 and 3 pick the branch in onItemClick.
        this.mActionClickCallback = new PositionClickListener(this, 3);
        this.mLongClickCallback = new MultiLongClickListener(this, 1);
        this.mSkipClickCallback = new PositionClickListener(this, 2);
        n();
    }

    @Override
    public final void setViewModel(ThemeViewModel themeViewModel) {
        this.videoState = themeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 makes texts, fonts, colors and the login button's visibility be redone, but not
        // the listeners.
        i(2);
        s();
    }

    @Override
    public final void onItemClick(View view, int i) {
        ThemeViewModel themeViewModel;
        // Id 2 belongs to mSkipClickCallback, which j() puts on mLoginButton; it calls
        // setLoading(false) when a model is set.
        if (i == 2) {
            ThemeViewModel themeViewModel2 = this.videoState;
            if (themeViewModel2 != null) {
                themeViewModel2.setLoading(false);
                return;
            }
            return;
        }
        // Id 3 belongs to mActionClickCallback on actionButton. The initialized flag makes it
        // one-shot: the first click sets it, invokes the model's callback and calls navigateUp,
        // and later clicks return at once.
        if (i == 3 && (themeViewModel = this.videoState) != null) {
            tb.k.g(view, "view");
            if (themeViewModel.initialized) {
                return;
            }
            themeViewModel.initialized = true;
            themeViewModel.callback.invoke();
            com.bumptech.glide.e_2.k(view).navigateUp();
        }
    }

    @Override
    public final boolean handleLongClick(View view) {
        // With no model set this returns false, reporting the long click as not handled; otherwise
        // it calls setLoading(true).
        ThemeViewModel themeViewModel = this.videoState;
        if (themeViewModel == null) {
            return false;
        }
        themeViewModel.setLoading(true);
        return true;
    }

    @Override
    public final void j() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.videoState;
        // Mask 7 is bits 1, 2 and 4; mask 6 (texts, fonts, colors) leaves out bit 1. Example: a
        // darkMode change alone gives flags 1, so the strings stay null and are not applied,
        // listeners are skipped, and only the login button's visibility is set.
        long viewModelFlags = flags & 7L;
        String title;
        String loginButtonText;
        String skipButtonText;
        String subtitle;
        int endColor;
        int startColor;
        Typeface bodyTypeface;
        Integer tintColor;
        Typeface headingTypeface;
        int loginButtonVisibility;
        if (viewModelFlags != 0L) {
            if ((flags & 6L) != 0L) {
                LoginStyle loginStyle;
                if (themeViewModel != null) {
                    loginStyle = themeViewModel.preferences;
                    // All four strings cast themeConfig's current value to Localizer, so that
                    // value must be a non-null Localizer whenever bit 2 or 4 is pending with a
                    // model set.
                    title = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_TITLE);
                    loginButtonText = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
                    skipButtonText = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_SKIP_LOGIN_BUTTON_TEXT);
                    subtitle = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_TEXT);
                } else {
                    loginButtonText = null;
                    skipButtonText = null;
                    subtitle = null;
                    loginStyle = null;
                    title = null;
                }
                if (loginStyle != null) {
                    endColor = loginStyle.endColor;
                    startColor = loginStyle.startColor;
                    Object bodyValue = ((kotlin.Lazy) loginStyle.bodyFont).getValue();
                    tb.k.f(bodyValue, "getValue(...)");
                    bodyTypeface = (Typeface) bodyValue;
                    tintColor = (Integer) loginStyle.tintColor;
                    Object headingValue = ((kotlin.Lazy) loginStyle.headingTypeface).getValue();
                    tb.k.f(headingValue, "getValue(...)");
                    headingTypeface = (Typeface) headingValue;
                } else {
                    endColor = 0;
                    startColor = 0;
                    bodyTypeface = null;
                    tintColor = null;
                    headingTypeface = null;
                }
            } else {
                endColor = 0;
                startColor = 0;
                loginButtonText = null;
                skipButtonText = null;
                subtitle = null;
                bodyTypeface = null;
                tintColor = null;
                headingTypeface = null;
                title = null;
            }
            // darkMode is read on every pass with bit 1, 2 or 4 and given to A(0, …), the local
            // field 0 that q() routes to onChangeDarkMode.
            ObservableBoolean observableBoolean = themeViewModel != null ? themeViewModel.darkMode : null;
            A(0, observableBoolean);
            boolean darkMode = observableBoolean != null ? observableBoolean.get() : false;
            if (viewModelFlags != 0L) {
                flags |= darkMode ? 16L : 8L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: true hides the login button, while false or
            // a null flag shows it.
            loginButtonVisibility = darkMode ? 8 : 0;
        } else {
            loginButtonVisibility = 0;
            endColor = 0;
            startColor = 0;
            loginButtonText = null;
            skipButtonText = null;
            subtitle = null;
            bodyTypeface = null;
            tintColor = null;
            headingTypeface = null;
            title = null;
        }
        // Listeners are attached only on a full rebind.
        if ((flags & 4L) != 0L) {
            View container = this.mContainer;
            MultiLongClickListener multiLongClickListener = this.mLongClickCallback;
            tb.k.g(container, "view");
            if (multiLongClickListener != null) {
                // The long-click callback is wrapped in a LongClickDispatcher for the same
                // container before it is set.
                container.setOnLongClickListener(new LongClickDispatcher(container, multiLongClickListener));
            }
            ViewUtils.setOnClickListenerOrNull(this.mLoginButton, this.mSkipClickCallback);
            ViewUtils.setOnClickListenerOrNull(this.actionButton, this.mActionClickCallback);
        }
        if ((flags & 6L) != 0L) {
            // startColor and endColor drive the container's gradient; without a style both are 0.
            ViewUtils.setGradientBackground(this.mContainer, null, startColor, endColor, null);
            TextBindingAdapters.setText(this.mLoginButton, loginButtonText);
            this.mLoginButton.setTypeface(headingTypeface);
            TextBindingAdapters.setText(this.actionButton, skipButtonText);
            this.actionButton.setTypeface(bodyTypeface);
            ViewUtils.setVisible(this.actionButton, false);
            TextBindingAdapters.setText(this.titleView, subtitle);
            this.titleView.setTypeface(bodyTypeface);
            TextBindingAdapters.setText(this.subtitleView, title);
            this.subtitleView.setTypeface(headingTypeface);
            // Tint lists are set only when S1.s_2.A is at least 21 and the style has a tint;
            // otherwise the button and progress bar keep their current tints.
            if (S1.s_2.A >= 21 && tintColor != null) {
                this.mLoginButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                this.mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(tintColor));
            }
        }
        if ((flags & 7L) != 0L) {
            this.mLoginButton.setVisibility(loginButtonVisibility);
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
            // Sets only bit 4, dropping any pending 1 or 2, since the full pass in j() covers
            // their work as well as the listeners.
            this.mDirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDarkMode((ObservableBoolean) obj, fieldId);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (2 == variableId) {
            setViewModel((ThemeViewModel) obj);
            return true;
        }
        return false;
    }

    private boolean onChangeDarkMode(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 alone marks bit 1; other ids return false and change nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
