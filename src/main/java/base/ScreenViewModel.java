package base;

import analytics.PageType;
import analytics.PageViewEventData;
import app.channels.ContextNode;
import app.events.TrackedViewModel;

/**
 * Base of the screen view models (the article detail's ArticleModel): a tracked view model over
 * the screen's context node, whose subclass names the screen and the content it shows for
 * tracking. Its getScreenName/getTrackedContent are TrackedViewModel's getCurrentPage and
 * getCurrentContent under the names the subclass overrides, so the page view it tracks carries them.
 */
public abstract class ScreenViewModel extends TrackedViewModel {

    public ScreenViewModel(ContextNode contextNode) {
        super(contextNode);
    }

    /** The content on view for tracking; none unless the subclass reports one. */
    public PageViewEventData getTrackedContent() {
        return null;
    }

    /** The screen's name for tracking; none unless the subclass reports one. */
    public PageType getScreenName() {
        return null;
    }

    @Override
    public PageViewEventData getCurrentContent() {
        return getTrackedContent();
    }

    @Override
    public PageType getCurrentPage() {
        return getScreenName();
    }
}
