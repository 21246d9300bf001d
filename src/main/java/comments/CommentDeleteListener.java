/*
 * Handles a confirmation-dialog click by launching a CommentCountUpdater coroutine that receives
 * the view model, the comment and the boolean given at construction; the three values are stored
 * unchanged and passed through on every click.
 */
package comments;

import android.content.DialogInterface;

import app.channels.CommentContext;
import scheduling.CoroutineContexts;
import scheduling.CoroutineDispatchers;
import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

/** Dialog click listener that launches a CommentCountUpdater for the comment. */
public final class CommentDeleteListener implements DialogInterface.OnClickListener {
    public final CommentContext comment;
    public final CommentsViewModel viewModel;
    /**
     * Passed through unchanged as the third CommentCountUpdater argument; this class never reads
     * it itself.
     */
    public final boolean deleteFlag;
    public CommentDeleteListener(CommentContext currentComment, CommentsViewModel viewModel, boolean currentStatus) {
        this.viewModel = viewModel;
        this.comment = currentComment;
        this.deleteFlag = currentStatus;
    }
    // onClick
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlinx.coroutines.CoroutineDispatcher coroutineContexts = DispatcherHolder.defaultDispatcher;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.INSTANCE;
        CommentCountUpdater commentCountUpdater = new CommentCountUpdater(this.viewModel, this.comment, this.deleteFlag, null);
        GlobalScope scope = GlobalScope.INSTANCE;
        // Launching on GlobalScope means the work is not cancelled when the dialog or the screen
        // that opened it goes away; the same listener launches a fresh updater on each click.
        CoroutineRunner.launch(scope, dispatcher, null, commentCountUpdater, 2);
    }
}
