package app.runnables;

import android.text.Spannable;

import app.ui.binding.MentionsFeedBinding;

/**
 * A runnable posted with two values; kind picks what it does with them. Kind 24 (the comments
 * screen) puts the reply text (a Spannable, such as the mention of the replied-to author) into the
 * binding's mentions input and moves the cursor to its end.
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
            default: {
                MentionsFeedBinding binding = (MentionsFeedBinding) this.first;
                Spannable replyText = (Spannable) this.second;
                binding.mentionsInput.setText(replyText);
                binding.mentionsInput.setSelection(binding.mentionsInput.length());
                return;
            }
        }
    }
}
