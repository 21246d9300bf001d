/*
 * Abstract binding base that gives row layouts four shared slots (root, header, footer and
 * content) and fills them from five different sets of views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import com.renmetix.androidcore.grid.StandardGridView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class CommonBinding extends S1.s_2 { // S1.s_2: R8's name for the bindings' base, as the list adapters hold a row's binding
    /**
     * No constructor here sets it, so it stays null until something assigns it from outside.
     */
    public Object viewModel;
    /**
     * Despite its name this never holds the root view passed in: each constructor stores a child
     * view here and hands the real root to the superclass.
     */
    public final View root;
    /**
     * Typed as Object because one constructor stores an included ProfileItemBinding here instead
     * of a view.
     */
    public final Object header;
    public final View footer;
    /**
     * The CardView and CircularImageView constructors leave this null; the other three set it.
     */
    public Object content;

    public CommonBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView, ImageView imageView2, TextView loadingState) {
        // The first argument to the superclass differs between constructors: 0, 1 or 3.
        super(0, root, bindingComponent);
        this.root = (View) imageView;
        this.header = textView;
        this.footer = imageView2;
        this.content = loadingState;
    }
    public CommonBinding(DataBindingComponent bindingComponent, View root, CardView imageView, ImageView imageView2, TextView textView) {
        super(1, root, bindingComponent);
        this.root = (View) imageView2;
        this.header = textView;
        this.footer = imageView;
    }
    public CommonBinding(DataBindingComponent bindingComponent, View root, CircularImageView imageView, TextView textView, TextView textView2) {
        super(0, root, bindingComponent);
        this.footer = (View) imageView;
        this.header = textView;
        this.root = (View) textView2;
    }
    /**
     * This is the only constructor that nests a binding: header holds the ProfileItemBinding and
     * content holds a plain view.
     */
    public CommonBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout footer, StandardGridView root2, ProfileItemBinding header, View content) {
        super(3, root, bindingComponent);
        this.footer = (View) footer;
        this.root = (View) root2;
        this.header = header;
        this.content = content;
    }
    public CommonBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView, TextView textView2, PluginWebView content) {
        super(1, root, bindingComponent);
        this.root = (View) imageView;
        this.header = textView;
        this.footer = textView2;
        this.content = content;
    }
}
