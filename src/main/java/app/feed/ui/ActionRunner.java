/*
 * Runs one of two zero-argument actions for a FeedScreen, chosen by kind. Kind 0 starts
 * ReleaseBookmarks for the feed view model's settings and returns Unit. Any other kind returns the
 * screen's parent fragment.
 */
package app.feed.ui;

import app.agenda2.FeedSettings;
import app.agenda2.ReleaseBookmarks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner
        implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final FeedViewModel feedViewModel = this.owner.viewModel;
                // A missing view model is passed to tb.k.n with the name "viewModel". If that call
                // returns, the throw of null that follows raises a NullPointerException.
                if (feedViewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                final FeedSettings settings = feedViewModel.settings;
                settings.getClass();
                Lc.B_2.z(g2.h0_2.j(settings), null, null, new ReleaseBookmarks(settings, null), 3);
                return Unit.INSTANCE;
            default:
                return this.owner.requireParentFragment();
        }
    }

    // ----- Constructor

    public ActionRunner(FeedScreen feedScreen, int kind) {
        this.kind = kind;
        this.owner = feedScreen;
    }

    // ===== Fields of the instance

    public final int kind;
    public final FeedScreen owner;
}
