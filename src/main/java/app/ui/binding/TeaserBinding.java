/*
 * Holds a magazine teaser's image, title and subtitle views and a MagazineViewModel item;
 * subclasses such as ArticleTeaserBinding implement setItem to store the item and schedule a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import S1.s_2;
import app.magazine.paging.MagazineViewModel;

public abstract class TeaserBinding extends s_2 {

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public MagazineViewModel item;

    public TeaserBinding(DataBindingComponent component, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(2, view, component);
        this.image = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setItem(MagazineViewModel magazineViewModel);

}
