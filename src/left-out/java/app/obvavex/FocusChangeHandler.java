package app.obvavex;

import android.view.View;

import app.channels.ContextNode;

import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object obvaVexViewModel, int kind) {
        this.kind = kind;
        target = obvaVexViewModel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 0 drives the view model's screen activation, kind 1 a clear icon, and any other
        // value a dropdown icon.
        switch (kind) {
            case 0:
                ObvaVexViewModel viewModel = (ObvaVexViewModel) target;
                if (hasFocus) {
                    viewModel.context.getScreen().activate();
                } else {
                    ContextNode context = viewModel.context;
                    // On focus loss the screen is deactivated only when the node is not active.
                    if (!context.active) {
                        context.getScreen().deactivate();
                    }
                }
                break;
            case 1:
                ClearIconDelegate clearDelegate = (ClearIconDelegate) target;
                clearDelegate.setIconVisible(clearDelegate.shouldShowIcon());
                break;
            default:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) target;
                dropdownDelegate.focused = hasFocus;
                dropdownDelegate.refresh();
                // Losing focus hides the dropdown and clears any pending dismiss.
                if (!hasFocus) {
                    dropdownDelegate.setShowing(false);
                    dropdownDelegate.dismissPending = false;
                }
                break;
        }
    }
}
