package app.ui.binding;

import android.view.View;

import bindings.RootBinding;

/**
 * The generated base of an article meta-field row: ViewUtils.bindMetaFields inflates the field's
 * layout into it and sets the field (variable 1) and the byline style (variable 6).
 */
public abstract class MetaFieldBinding extends RootBinding {
    protected MetaFieldBinding(View root) {
        super(root, 1, 6);
    }
}
