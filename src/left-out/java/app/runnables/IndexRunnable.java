package app.runnables;

import app.ui.binding.MentionsFeedBinding;

/**
 * A runnable posted with a position; kind picks what it does with it. Kind 4 (the comments screen)
 * scrolls the binding's feed grid to the comment at that position.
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
            case 4:
            default: {
                MentionsFeedBinding binding = (MentionsFeedBinding) this.target;
                binding.feedGrid.scrollToPosition(this.index);
                return;
            }
        }
    }
}
