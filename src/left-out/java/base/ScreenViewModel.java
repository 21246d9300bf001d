package base;

import app.channels.ContextNode;
import app.events.TrackedViewModel;

/**
 * Base of the screen view models (the article detail's ArticleModel): a tracked view model over
 * the screen's context node, whose subclass names the screen and the content it shows for
 * tracking.
 */
public abstract class ScreenViewModel extends TrackedViewModel {

    public ScreenViewModel(ContextNode contextNode) {
        super(contextNode);
    }

    /** The content on view for tracking; none unless the subclass reports one. */
    public Object getTrackedContent() {
        return null;
    }

    /** The screen's name for tracking; none unless the subclass reports one. */
    public Object getScreenName() {
        return null;
    }
}
