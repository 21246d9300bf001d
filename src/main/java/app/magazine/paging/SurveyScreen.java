package app.magazine.paging;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The author-load block ArticleAuthorMapper launches for a magazine view model once a page brings
 * author ids not sent before: runs authorLoadCoroutine (SurveyScreen.kt).
 */
public final class SurveyScreen extends SuspendCallBlock {
    public final MagazineViewModel viewModel;

    public SurveyScreen(MagazineViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new SurveyScreen(viewModel, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return SurveyScreenKt.authorLoadCoroutine(viewModel, continuation);
    }
}
