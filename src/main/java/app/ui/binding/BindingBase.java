/*
 * Base binding holding a main view and an optional second object. It has one constructor for each
 * of three view shapes: a web view with a switch-row binding, a card view alone, or an image view
 * with a text view. Each constructor passes its own int (4, 0 or 1) to the superclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renmetix.androidcore.engine.article.ArticleWebView;

public abstract class BindingBase extends S1.s_2 {
    public Object boundData;
    public final View mainView;
    /**
     * Left null by the CardView constructor; otherwise it holds a SwitchRowBinding or a TextView,
     * so readers must check its type before use.
     */
    public Object secondaryView;

    public BindingBase(DataBindingComponent bindingComponent, View rootView, ArticleWebView webView, SwitchRowBinding switchRowBinding) {
        super(4, rootView, bindingComponent);
        this.mainView = webView;
        this.secondaryView = switchRowBinding;
    }

    public BindingBase(DataBindingComponent bindingComponent, View rootView, CardView cardView) {
        super(0, rootView, bindingComponent);
        this.mainView = cardView;
    }

    public BindingBase(DataBindingComponent bindingComponent, View rootView, ImageView imageView, TextView textView) {
        super(1, rootView, bindingComponent);
        this.mainView = imageView;
        this.secondaryView = textView;
    }
}
