/*
 * Holds view references for a plugin layout made of an image, a container, title and subtitle
 * labels, and optionally a plugin web view. The first constructor stores the web view and passes 1
 * to the superclass. The second passes 0 and leaves webView null, and pendingData starts out null
 * under both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingComponent;
import com.renmetix.androidcore.engine.plugin.PluginWebView;

public abstract class PluginBinding extends S1.s_2 {
    
    public final ConstraintLayout container;
    public final ImageView imageView;
    public Object pendingData;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    /**
     * Typed as Object and not final, so the second constructor can leave it unset.
     */
    public Object webView;
    
    public PluginBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final ConstraintLayout container, final PluginWebView webView, final TextView titleLabel, final TextView subtitleLabel) {
        super(1, view, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.webView = webView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }
    
    public PluginBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleLabel, final ImageView imageView, final ConstraintLayout container, final TextView subtitleLabel) {
        super(0, view, bindingComponent);
        this.titleLabel = titleLabel;
        this.imageView = imageView;
        this.container = container;
        this.subtitleLabel = subtitleLabel;
    }
}
