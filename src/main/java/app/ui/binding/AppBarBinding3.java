/*
 * Binds a PendingLaunchActivity's wizard state to an app bar made of a separator view, the
 * AppBarLayout and a Toolbar. The model's launchData yields an ObservableField of
 * WizardNavBarConfig, whose two Boolean LiveData fields and style drive the views. mDirtyFlags
 * gets bit 1 for a hasForwardAction change, bit 2 for a uiState change, bit 4 for a
 * showForwardNavigation change, bit 8 when setViewModel runs and bit 16 from n(). j() takes and
 * clears these bits and redraws only what each covers, while q() routes local fields 0, 1 and 2 to
 * the matching onChange method.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.actions2.OnboardingWizard;
import app.actions2.PendingLaunchActivity;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class AppBarBinding3 extends S1.s_2 {

    public static final int DEFAULT_INDEX;

    public final AppBarLayout mAppBar;

    public final View mHeaderView;

    public final Toolbar mToolbar;

    public PendingLaunchActivity mViewModel;

    public long mDirtyFlags;

    static {
        DEFAULT_INDEX = 0;
    }

    public AppBarBinding3(View view) {
        this(view, S1.s_2.p(view, 4, null, null));
    }

    private AppBarBinding3(View view, Object[] mapBindings) {
        super(3, view, null);
        this.mDirtyFlags = -1L;
        // Slot 3 is the separator view; slot 0, the root ConstraintLayout, only has its tag
        // cleared and is not kept.
        View view2 = (View) mapBindings[3];
        this.mHeaderView = view2;
        view2.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[1];
        this.mAppBar = appBarLayout;
        appBarLayout.setTag(null);
        Toolbar toolbar = (Toolbar) mapBindings[2];
        this.mToolbar = toolbar;
        toolbar.setTag(null);
        x(view);
        n();
    }

    public final void setViewModel(PendingLaunchActivity pendingLaunchActivity) {
        this.mViewModel = pendingLaunchActivity;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Bit 8 lies in both masks of j(), so a new model redraws the separator, the app bar
        // background and the toolbar.
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PendingLaunchActivity pendingLaunchActivity = this.mViewModel;
        // Mask 31 is all five bits; mask 26 below is bits 2, 8 and 16, the ones that can bring a
        // different config object or style.
        long rebindFlags = 31L & dirtyFlags;
        boolean isSeparatorVisible = false;
        BaseNavBarStyle baseNavBarStyle = null;
        WizardNavBarConfig wizardNavBarConfig;
        boolean hasForwardAction;
        boolean showForwardNavigation;
        int color;
        if (rebindFlags != 0L) {
            OnboardingWizard onboardingWizard = pendingLaunchActivity != null ? pendingLaunchActivity.launchData : null;
            ObservableField uiState = onboardingWizard != null ? onboardingWizard.getUiState() : null;
            // The slot numbers 1, 0 and 2 used here match the local field ids that q() dispatches
            // on.
            A(1, uiState);
            wizardNavBarConfig = uiState != null ? (WizardNavBarConfig) uiState.get() : null;
            LiveData hasForwardActionData;
            LiveData showForwardNavigationData;
            if (wizardNavBarConfig != null) {
                hasForwardActionData = wizardNavBarConfig.hasForwardAction;
                showForwardNavigationData = wizardNavBarConfig.showForwardNavigation;
            } else {
                hasForwardActionData = null;
                showForwardNavigationData = null;
            }
            z(0, hasForwardActionData);
            z(2, showForwardNavigationData);
            Boolean hasForwardActionValue = hasForwardActionData != null ? (Boolean) hasForwardActionData.getValue() : null;
            Boolean showForwardNavigationValue = showForwardNavigationData != null ? (Boolean) showForwardNavigationData.getValue() : null;
            hasForwardAction = S1.s_2.v(hasForwardActionValue);
            showForwardNavigation = S1.s_2.v(showForwardNavigationValue);
            // Example: only showForwardNavigation changed, so dirtyFlags is 4; 31 & 4 is nonzero
            // and both Booleans are reread, but 26 & 4 is zero, so color stays 0, the separator
            // and app bar are not touched, and only the toolbar is reconfigured.
            if ((dirtyFlags & 26L) != 0L) {
                if (wizardNavBarConfig != null) {
                    baseNavBarStyle = wizardNavBarConfig.style;
                }
                // With no style, isSeparatorVisible stays false and color 0, so the separator is
                // hidden.
                if (baseNavBarStyle != null) {
                    isSeparatorVisible = baseNavBarStyle.isShowSeparator();
                    color = baseNavBarStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
        } else {
            hasForwardAction = false;
            showForwardNavigation = false;
            wizardNavBarConfig = null;
            color = 0;
        }
        if ((dirtyFlags & 26L) != 0L) {
            ViewUtils.setVisible(this.mHeaderView, isSeparatorVisible);
            StringBuilderHelper.setBackgroundColor(this.mHeaderView, color);
            ViewUtils.applyAppBarBackground(this.mAppBar, wizardNavBarConfig);
        }
        if (rebindFlags != 0L) {
            // The toolbar is reconfigured on any dirty bit, since it takes both Booleans as well
            // as the config.
            ViewUtils.applyToolbarConfig(this.mToolbar, wizardNavBarConfig, showForwardNavigation, hasForwardAction);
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
            // Replaces any pending bits with 16, which lies in both masks of j().
            this.mDirtyFlags = 16L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            return onChangeHasForwardAction((LiveData) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUiState((ObservableField) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeShowForwardNavigation((LiveData) obj, fieldId);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        // Only variable 2 is accepted, and it is cast to PendingLaunchActivity before
        // setViewModel.
        if (2 != variableId) {
            return false;
        }
        setViewModel((PendingLaunchActivity) obj);
        return true;
    }

    private boolean onChangeShowForwardNavigation(LiveData showForwardNavigation, int fieldId) {
        // Field id 0 alone marks bit 4; other ids return false with no flag change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeUiState(ObservableField uiState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeHasForwardAction(LiveData hasForwardAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /** Inflates fragment_wizard, whose binding this is (DataBinderMapperImpl). */
    public static AppBarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_wizard, root, attachToRoot);
    }

    /** The layout's variable 2, "state" (the wizard's view model). */
    public final PendingLaunchActivity getState() {
        return this.mViewModel;
    }

    /** Sets variable 2, "state", as WizardFragment does. */
    public final void setState(PendingLaunchActivity state) {
        setViewModel(state);
    }
}
