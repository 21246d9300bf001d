package app.article3;

// What nothing in this version constructs in DialogClickHandler, kept out of the build; this file is never compiled.
// Moved here line for line from DialogClickHandler.java, with the imports only they use: the (PromptState)
// constructor with its kind 2, and the default kind's body. In src/ and stubs/ app.article3.DialogClickHandler is
// built only as kind 0 (PermissionResultHandler: open the app's settings) and kind 1 (AlertDialogPresenter: forward
// as the positive button); every other `new DialogClickHandler(x, n)` builds app.survey.DialogClickHandler. Both
// moved bodies name app.prompt.PromptState / PromptDialogFragment, which exist nowhere.

import app.prompt.PromptDialogFragment;
import app.prompt.PromptState;
import java.lang.ref.WeakReference;

final class DialogClickHandlerOtherVersionKinds {

    /* Stand-in for DialogClickHandler's fields, so the moved code parses; never compiled. */
    static final class DialogClickHandler {
        public final int kind;
        public final Object target;

    /**
     * Holds the prompt weakly, so an open dialog does not keep it alive; a collected prompt makes
     * clicks do nothing.
     */
    public DialogClickHandler(PromptState invitationHandler) {
        this.kind = 2;
        WeakReference weakRef = new WeakReference(invitationHandler);
        target = weakRef;
    }

        /* Kind 2 and the default kind of onClick. */
        public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                WeakReference weakRef = (WeakReference) target;
                if (weakRef.get() != null) {
                    PromptState cancellable = (PromptState) weakRef.get();
                    cancellable.setNegativeButtonPressed(true);
                }
                break;
            default:
                PromptDialogFragment fragment = (PromptDialogFragment) target;
                fragment.promptState.setNegativeButtonPressed(true);
        }
        }
    }
}
