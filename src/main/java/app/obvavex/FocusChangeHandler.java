/*
 * A focus listener that handles kind 0 only, keeping an ObvaVexViewModel's screen in step with
 * focus. Gaining focus activates the screen, and losing focus deactivates it only when the context
 * node is not active; other kinds do nothing.
 */
package app.obvavex;

import android.view.View;

import app.channels.ContextNode;


public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object obvaVexViewModel, int kind) {
        this.kind = kind;
        target = obvaVexViewModel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 0 drives the view model's screen activation (kinds 1 and 2, Material's end-icon
        // delegates, are in FocusChangeHandlerOtherVersionKinds).
        switch (kind) {
            case 0:
                ObvaVexViewModel viewModel = (ObvaVexViewModel) target;
                if (hasFocus) {
                    viewModel.context.getScreen().activate();
                } else {
                    ContextNode context = viewModel.context;
                    // While the node stays active, a focus loss leaves the screen activated.
                    if (!context.active) {
                        context.getScreen().deactivate();
                    }
                }
                break;
        }
    }
}
