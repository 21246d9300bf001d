package bindings;

import android.view.View;

import app.ui.binding.ThemedItemBinding;

/**
 * The name DataBinderMapperImpl gives the binding of layout notifications_empty_view; the generated implementation
 * is ThemedItemBinding, which this hands on to.
 */
public class NotificationGridBindingStub extends ThemedItemBinding {
    public NotificationGridBindingStub(View root) {
        super(root);
    }
}
