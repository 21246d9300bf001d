package bindings;

import android.view.View;

import app.ui.binding.ConversationBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout fragment_new_personal_conversation; the generated implementation
 * is ConversationBinding, which this hands on to.
 */
public class FragmentNewPersonalConversationBinding extends ConversationBinding {
    public FragmentNewPersonalConversationBinding(View root) {
        super(root);
    }
}
