package app.messenger.comments;

import app.channels.ConversationItem;
import app.navigation.RefreshRepositoryCoroutine;
import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The conversation menu's archive toggle as the block `launch` takes: RefreshRepositoryCoroutine
 * (a Kotlin class holding only the suspend call) run once for the conversation item.
 */
public final class ToggleArchivedBlock extends SuspendCallBlock {
    public final ConversationItem item;

    public ToggleArchivedBlock(ConversationItem item, Continuation continuation) {
        super(continuation);
        this.item = item;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new ToggleArchivedBlock(item, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return new RefreshRepositoryCoroutine(item).run(continuation);
    }
}
