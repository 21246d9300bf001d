package app.conversation;

/*
 * AttachmentDialogClickListener's kind 0, which nothing in this version constructs (the one builder, ActionRunner's
 * attachment menu, passes kind 1; a grep of "AttachmentDialogClickListener(" over src/ and stubs/). It reads
 * getAppComponents() on the conversation's context, which exists nowhere. Moved out verbatim; kept out of the build,
 * never compiled; the listener's default is the attachment dialog.
 */
import androidx.lifecycle.MutableLiveData;
import app.conversations.ActivityActionHandler;
import app.egl.AppComponents;
import app.util.FlowUtils;

final class AttachmentDialogClickListenerOtherVersionKinds {
    private AttachmentDialogClickListenerOtherVersionKinds() {}

    /** Kind 0: posts the activity action of kind 1. */
    private static void kind0(ConversationViewModel owner, int which) {
        switch (0) {
            case 0:
            {
                final AppComponents components = owner.appContainer.getAppComponents();
                ActivityActionHandler action = new ActivityActionHandler(1);
                FlowUtils.update((MutableLiveData) components.activityRequests, action);
                break;
            }
        }
    }
}
