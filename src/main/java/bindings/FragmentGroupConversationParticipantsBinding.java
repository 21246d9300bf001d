package bindings;

import android.view.View;

import app.ui.binding.ThemedSearchBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout fragment_group_conversation_participants; the generated implementation
 * is ThemedSearchBinding, which this hands on to.
 */
public class FragmentGroupConversationParticipantsBinding extends ThemedSearchBinding {
    public FragmentGroupConversationParticipantsBinding(View root) {
        super(root);
    }
}
