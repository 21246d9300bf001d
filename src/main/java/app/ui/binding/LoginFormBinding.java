/*
 * Binds the login screen to a ThemeViewModel. It sets localized texts and fonts for the title,
 * message and both buttons, an accent tint for the login button and progress bar, and the login
 * button's visibility from the model's darkMode ObservableBoolean. Button clicks and a long click
 * on the logo reach the view model through onItemClick and handleLongClick. In dirtyFlags, 0x1
 * marks a darkMode change, 0x2 a new view model and 0x4 the first bind set by n; j applies only
 * the matching view groups.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import S1.s_2;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ItemLongClickHandler;
import app.ui.listeners.MultiLongClickListener;
import app.ui.listeners.PositionClickListener;
import kotlin.Lazy;
import app.events.LongClickDispatcher;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.theme2.ThemeViewModel;
import text.TextBindingAdapters;
import messaging.LoginStyle;
import app.ui.util.ViewUtils;

public final class LoginFormBinding extends LoginBaseBinding implements ItemClickListener, ItemLongClickHandler {
    public final Button loginButton;

    public final ProgressBar progress;

    public final Button skipButton;

    public final PositionClickListener skipClickCallback;
    public final MultiLongClickListener longClickCallback;
    public final PositionClickListener loginClickCallback;

    public long dirtyFlags = -1L;
    public final ImageView logo;
    public final TextView message;

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Maps login_buttons to slot 7; slots 0 to 6 hold the root layout, logo, message, title,
        // login button, progress bar and skip button.
        idToIndex.put(R.id.login_buttons, 7);
    }

    public LoginFormBinding(View view) {
        this(view, p(view, 8, null, idToIndex));
    }

    private LoginFormBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3]);

        LinearLayout container = (LinearLayout) bindings[7];
        TextView title = (TextView) bindings[3];


        this.title.setTag(null);

        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);

        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);

        this.message = (TextView) bindings[2];
        this.message.setTag(null);

        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);

        this.progress = (ProgressBar) bindings[5];
        this.progress.setTag(null);

        this.skipButton = (Button) bindings[6];
        this.skipButton.setTag(null);

        x(view);

        this.skipClickCallback = new PositionClickListener(this, 3);
        this.longClickCallback = new MultiLongClickListener(this, 1);
        this.loginClickCallback = new PositionClickListener(this, 2);

        n();
    }

    /**
     * Bit 0x2 lies in the 0x6 and 0x7 masks, so j reloads the texts, fonts, tint and darkMode
     * state for the new model.
     */
    @Override
    public final void setViewModel(ThemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        i(2);
        s();
    }

    /**
     * Type 2 turns loading off. Type 3 runs the model's callback and navigates up only once,
     * because initialized is set before the callback and blocks later calls. Other types, or a
     * missing view model, do nothing.
     */
    @Override
    public final void onItemClick(View view, int type) {
        ThemeViewModel model = this.viewModel;
        if (type != 2) {
            if (type == 3) {
                if (model != null) {
                    if (!model.initialized) {
                        model.initialized = true;
                        model.callback.invoke();
                        com.bumptech.glide.e_2.k(view).navigateUp();
                    }
                }
            }
        } else {
            if (model != null) {
                model.setLoading(false);
            }
        }
    }

    /**
     * Turns loading on and returns true to consume the long click only when a view model is set.
     */
    @Override
    public final boolean handleLongClick(View view) {
        ThemeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setLoading(true);
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        long dirtyFlags;

        String title = null;
        String message = null;
        String loginButtonLabel = null;
        String skipButtonLabel = null;

        boolean darkMode;

        Typeface bodyFont = null;
        Typeface headingFont = null;
        int loginVisibility = 0;
        int skipVisibility = 0;

        darkMode = false;

        Integer accentColor = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThemeViewModel themeViewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                LoginStyle themeConfig = null;
                if (themeViewModel != null) {
                    // Compute
                    themeConfig = themeViewModel.preferences;
                    // Each cast requires themeConfig to hold a Localizer; a null value there
                    // throws NullPointerException on getString.
                    loginButtonLabel = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
                    skipButtonLabel = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_SKIP_LOGIN_BUTTON_TEXT);
                    message = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_TITLE);
                    title = ((Localizer) themeViewModel.themeConfig.getValue()).getString(StringKey.LOGIN_DEFAULT_TEXT);
                }

                dirtyFlags |= 0x20L;

                // Without preferences, both typefaces and accentColor stay null, so the tint step
                // below is skipped.
                if (themeConfig != null) {
                    bodyFont = (Typeface) ((Lazy) themeConfig.bodyFont).getValue();
                    accentColor = (Integer) themeConfig.colorPrimary;
                    headingFont = (Typeface) ((Lazy) themeConfig.headingFont).getValue();
                }

                // The skip button is hidden on every rebind of the view model
                skipVisibility = View.GONE;
            }

            ObservableBoolean darkModeObservable = null;
            if (themeViewModel != null) {
                darkModeObservable = themeViewModel.darkMode;
            }
            // Slot 0 corresponds to the darkMode branch in q, which sets bit 0x1 when notified
            // with id 0.
            A(0, darkModeObservable);
            if (darkModeObservable != null) {
                darkMode = darkModeObservable.get();
            }

            // Compute
            if (darkMode) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // Example: darkMode true hides the login button with GONE; darkMode false, or no view
            // model, shows it.
            loginVisibility = darkMode ? View.GONE : View.VISIBLE;
        } // end: dirtyFlags & 7

        // Runs for a new view model or the first bind; without a view model, every text is set to
        // null.
        if ((dirtyFlags & 0x6L) != 0L) {
            // TextView
            TextBindingAdapters.setText(this.title, title);
            this.title.setTypeface(bodyFont);
            // TextView
            TextBindingAdapters.setText(this.message, message);
            this.message.setTypeface(headingFont);
            // Button
            TextBindingAdapters.setText(this.loginButton, loginButtonLabel);
            this.loginButton.setTypeface(headingFont);
            // Button
            TextBindingAdapters.setText(this.skipButton, skipButtonLabel);
            this.skipButton.setTypeface(bodyFont);
            // Button
            this.skipButton.setVisibility(skipVisibility);
            // ColorStateList.valueOf unboxes accentColor, so the tints are applied on API 21+
            // only when accentColor is set.
            if (s_2.A >= 21 && accentColor != null) {
                // Button
                this.loginButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                // ProgressBar
                this.progress.setIndeterminateTintList(ColorStateList.valueOf(accentColor));
            }
        }

        // Only n sets bit 0x4, so the logo long-click and both button listeners are attached once,
        // at the first bind.
        if ((dirtyFlags & 0x4L) != 0L) {
            // ImageView
            View logoView = this.logo;
            MultiLongClickListener listener = this.longClickCallback;
            if (listener != null) {
                logoView.setOnLongClickListener(new LongClickDispatcher(logoView, listener));
            }
            // Button
            ViewUtils.setOnClickListenerOrNull(this.loginButton, this.loginClickCallback);
            // Button
            ViewUtils.setOnClickListenerOrNull(this.skipButton, this.skipClickCallback);
        }

        // The login button's visibility is reapplied for any bit, so a darkMode change (0x1)
        // reaches it even when the texts are not rebound.
        if ((dirtyFlags & 0x7L) != 0L) {
            // Button
            this.loginButton.setVisibility(loginVisibility);
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x4, which lies in every mask j tests (0x7, 0x6, 0x4),
     * forcing a full bind.
     */
    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        s();
    }

    /**
     * Only local field 0, the darkMode observable, notified with id 0 sets bit 0x1 and requests a
     * rebind; anything else returns false.
     */
    @Override
    public final boolean q(int localFieldId, int i, Object object) {
        boolean repaint = false;
        if (localFieldId != 0) {
            return repaint;
        }
        ObservableBoolean darkMode = (ObservableBoolean)object;
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            repaint = true;
        }
        return repaint;
    }

    /**
     * Only variable id 2 is accepted and is routed through setViewModel, which sets the flag and
     * makes the calls.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ThemeViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
