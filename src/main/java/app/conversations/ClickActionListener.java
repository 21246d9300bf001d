package app.conversations;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs an action; ProgressFragment's retry and back buttons hand it their
 * ActionLambda. DeferredAction's snackbar undo listeners (target, kind) are the same listener
 * class in the shrunk build; their bodies are not in the tree.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Function0 action;

    public ClickActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
