package bindings;

import android.view.View;

/** The generated binding of layout content_empty_view; its variables are set by an empty-state include: the screen's view model (2). */
public class ContentEmptyViewBinding extends RootBinding {
    public ContentEmptyViewBinding(View root) {
        super(root, 2);
    }
}
