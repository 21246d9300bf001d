package app.obvavex;

import android.view.View;

import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;

/**
 * FocusChangeHandler's kinds 1 and 2+, which nothing in this version constructs (only ObvaVexFactory builds
 * kind 0): Material's TextInputLayout end-icon delegates (clear-text and dropdown-menu), library internals R8
 * merged into the handler. Moved out verbatim from FocusChangeHandler.onFocusChange; kept out of the build,
 * never compiled.
 */
final class FocusChangeHandlerOtherVersionKinds {
    static final class FocusChangeHandler {
        public Object target;
        public int kind;

        private void kinds(View view, boolean hasFocus) {
            switch (kind) {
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
}
