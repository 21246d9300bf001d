package bindings;

import android.view.View;

/** The generated binding of layout cell_conversation_message_in; its variables are set by message cells: the item (1) and its state (6). */
public class CellConversationMessageInBinding extends RootBinding {
    public CellConversationMessageInBinding(View root) {
        super(root, 1, 6);
    }
}
