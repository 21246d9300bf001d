package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.events.TrackedViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the collapsing app bar, toolbar, backdrop image and status bar scrim for a
 * TrackedViewModel.
 */
public abstract class AppBarBinding extends S1.s_2 {
    public final AppBarLayout appBarLayout;
    public final View statusBarScrim;
    public final ImageView backdropImage;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;

    public TrackedViewModel viewModel;

    public AppBarBinding(
        DataBindingComponent component,
        View container,
        AppBarLayout appBarLayout,
        View statusBarScrim,
        CollapsingToolbarLayout collapsingToolbar,
        ImageView backdropImage,
        Toolbar toolbar
    ) {
        // The first argument to the S1.s_2 constructor is 2 here.
        super(2, container, component);

        this.appBarLayout = appBarLayout;
        this.statusBarScrim = statusBarScrim;
        this.collapsingToolbar = collapsingToolbar;
        this.backdropImage = backdropImage;
        this.toolbar = toolbar;
    }

    /**
     * The view model is supplied by the concrete binding through this setter.
     */
    public abstract void setViewModel(TrackedViewModel trackedViewModel);

    /** setViewModel under the name the conversation screen binding calls (ConversationFragmentBinding). */
    public final void setModel(TrackedViewModel trackedViewModel) {
        setViewModel(trackedViewModel);
    }

    /**
     * The included navbar's root (the app bar layout) under the name Kotlin callers read it as
     * (QuizSetupCoroutine: binding.stateView.coordinatorLayout gets the insets listener).
     */
    public final AppBarLayout getCoordinatorLayout() {
        return this.appBarLayout;
    }

    /**
     * The app bar layout under the names the screens' setup code reads it by when it gives the
     * included navbar its window insets listener: TelviVexSetup (container),
     * ArticleDetailMagazineSetup (rootLayout), SettingsViewModelInit (appBar),
     * NotificationCenterSetupJob (topBar), ConversationSetupCoroutine (coordinator),
     * ConversationFragmentSetup (header).
     */
    public final AppBarLayout getContainer() {
        return this.appBarLayout;
    }

    public final AppBarLayout getRootLayout() {
        return this.appBarLayout;
    }

    public final AppBarLayout getAppBar() {
        return this.appBarLayout;
    }

    public final AppBarLayout getTopBar() {
        return this.appBarLayout;
    }

    public final AppBarLayout getCoordinator() {
        return this.appBarLayout;
    }

    public final AppBarLayout getHeader() {
        return this.appBarLayout;
    }

    /** The app bar layout under the name MasterDetailSetupCoroutine reads it by when it gives the navbar its insets listener. */
    public final AppBarLayout getHeaderView() {
        return this.appBarLayout;
    }
}
