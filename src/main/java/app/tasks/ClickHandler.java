package app.tasks;

import androidx.databinding.adapters.TextViewBindingAdapter;

import comments.CommentsViewModel;

/**
 * One of R8's merged lambda classes under the name the files use: it holds the object its block works on
 * ({@link #task}) and the kind that picks the block. The auth interceptor (kind 13, built by
 * MessengerHelper.createApiClient) reads the sign-in refresh task from it when a token has expired.
 * Kind 27 (built by ThreadDetailBinding, which then points {@link #viewModel} at its presenter) is the comment
 * input's text watcher.
 */
public final class ClickHandler implements TextViewBindingAdapter.OnTextChanged {
    public final Object task;
    public final int kind;
    /** The comments view model the comment input's text watcher (kind 27) hands the text to. */
    public CommentsViewModel viewModel;

    public ClickHandler(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /** ThreadDetailBinding's form (kind 27); the flag is R8's constructor marker and is not read. */
    public ClickHandler(int kind, boolean unused) {
        this(null, kind);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (kind == 27) {
            viewModel.onCommentTextChanged(text);
        }
    }
}
