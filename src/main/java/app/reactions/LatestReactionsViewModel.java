/*
 * Holds the state of the latest-reactions screen: its arguments, a style config built from their
 * "style" entry, loading and refreshing flags, and a live list of latest comments from the
 * database. The comment list is a live query re-run when the Profile or latestcomment tables
 * change, then passed through a DispatchLambda. Several fields are second names for another field
 * and hold the very same object, so binding and loader code may read either name. The loader sets
 * isLoading on this view model to run its setup once.
 */
package app.reactions;

import analytics.PageType;
import app.actions2.ComponentFactory;
import app.actions2.DispatchLambda;
import app.article5.ProfileLoader;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.events.TrackedViewModel;
import app.poll.ProfileQueryFunction;
import comments.CommentsScreenConfig;

import kotlin.Lazy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.Map;

public final class LatestReactionsViewModel extends TrackedViewModel {
    public boolean pendingReload;
    public final ContextNode context;
    public final Map args;
    public final CommentsScreenConfig styleParams;
    public final MutableLiveData loading;
    public final MutableLiveData refreshing;
    public final MutableLiveData loadingFlow;
    public final MutableLiveData refreshingFlow;
    public final LiveData latestCommentsFlow;
    public final PageType type;

    /**
     * Whether the empty view shows: ReactionsCollectJob sets it after a reload that loaded nothing;
     * the grid binding observes it as emptyFlow.
     */
    public final MutableLiveData emptyState = new MutableLiveData(Boolean.FALSE);
    public final LiveData emptyFlow = this.emptyState;

    /** The comment items the grid binding shows: the latest-comments flow. */
    public final LiveData reactionsFlow;

    public final Lazy lazyTitle = com.bumptech.glide.d_2.F(new ComponentFactory(
            this, 26));

    public LatestReactionsViewModel(ContextNode context,
                                    Map params) {
        super(context);
        this.context = context;
        this.args = params;
        final Map obj = params;
        // With null params CommentsScreenConfig receives a null style map.
        Object obj2 = obj != null ? ConditionKeys.find("style",
                obj, true).valueAs(Map.class, true) : null;
        this.styleParams = new CommentsScreenConfig(context, (Map) obj2);
        // Both flags start false; loadingFlow and refreshingFlow are the same LiveData objects as
        // loading and refreshing, not copies.
        Boolean initial = Boolean.FALSE;
        this.loading = new MutableLiveData(initial);
        this.loadingFlow = this.loading;
        this.refreshing = new MutableLiveData(initial);
        this.refreshingFlow = this.refreshing;
        ProfileLoader profileLoader = this.context.getDatabase().getProfileLoader();
        // Re-queries whenever the Profile or latestcomment tables change
        this.latestCommentsFlow = h0_2.p(profileLoader.database.getInvalidationTracker()
                .createLiveData(new String[]{"Profile", "latestcomment"}, true,
                        new ProfileQueryFunction(profileLoader, 2)), (kotlin.jvm.functions.Function1) new DispatchLambda(
                this, 28));
        this.reactionsFlow = this.latestCommentsFlow;
        // The page type is fixed to REACTIONS and is what getCurrentPage reports.
        this.type = PageType.REACTIONS;
    }

    @Override
    public final PageType getCurrentPage() {
        return type;
    }
}
