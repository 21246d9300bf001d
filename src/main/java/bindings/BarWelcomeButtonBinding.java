package bindings;

import android.view.View;

/** The generated binding of layout bar_welcome_button; its variables are set by WelcomeBar rows: the item (1) and its state (6). */
public class BarWelcomeButtonBinding extends RootBinding {
    public BarWelcomeButtonBinding(View root) {
        super(root, 1, 6);
    }
}
