package bindings;

import android.view.View;

/** The generated binding of layout bar_conversation; its variables are set by ConversationStatusItem rows: the item (1) and its state (6). */
public class BarConversationBinding extends RootBinding {
    public BarConversationBinding(View root) {
        super(root, 1, 6);
    }
}
