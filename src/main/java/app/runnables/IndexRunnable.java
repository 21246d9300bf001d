package app.runnables;

import app.ui.binding.MentionsFeedBinding;
import app.ui.binding.PagedRowsBinding2;

/**
 * A runnable posted with a position; kind picks what it does with it. Kind 4 (the comments screen)
 * scrolls the binding's feed grid to the comment at that position; kind 1 (the conversation screen,
 * scroll.MessageScroller) scrolls the conversation binding's rows view to the message at that position.
 */
public final class IndexRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexRunnable(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                PagedRowsBinding2 binding = (PagedRowsBinding2) this.target;
                binding.rowsView.scrollToPosition(this.index);
                return;
            }
            case 4:
            default: {
                MentionsFeedBinding binding = (MentionsFeedBinding) this.target;
                binding.feedGrid.scrollToPosition(this.index);
                return;
            }
        }
    }
}
