package bindings;

import android.view.View;

import app.navigation.BaseNavBarStyle;
import app.ui.binding.ArticleItemBinding;

/** The generated binding of layout icon_button: ArticleItemBinding's toolbar icon button (item 1, the bar's style 6). */
public class IconButtonBinding extends ArticleItemBinding {
    public IconButtonBinding(View root) {
        super(root);
    }

    /** The bar's style under the name ViewUtils.applyToolbarState sets it. */
    public void setStyle(BaseNavBarStyle style) {
        setState(style);
    }
}
