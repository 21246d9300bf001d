/*
 * Abstract binding for a row with an icon and two text views, passing 4 to the superclass.
 * ObvaVexBinding calls setData on it with its view model on each pass where its style bits are
 * set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.obvavex.ObvaVexViewModel;

public abstract class HeaderBinding extends S1.s_2 {
    public ObvaVexViewModel data;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(4, view, dataBindingComponent);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setData(ObvaVexViewModel obvaVexViewModel);
}
