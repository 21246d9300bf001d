/*
 * Holds the login screen's title TextView and a ThemeViewModel that subclasses assign through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import S1.s_2;
import app.theme2.ThemeViewModel;

public abstract class LoginBaseBinding extends s_2 {

    public static final int FLAGS_NONE = 0;

    public final TextView title;

    public ThemeViewModel viewModel;

    public LoginBaseBinding(DataBindingComponent component, View view, TextView textView) {
        super(1, view, component);
        this.title = textView;
    }

    public abstract void setViewModel(ThemeViewModel themeViewModel);

   /**
    * Inflates fragment_login through DataBindingUtil; the result is returned as a
    * LoginBaseBinding, so that layout's binding must extend this class or the cast fails.
    */
   public static LoginBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_login, root, attachToRoot);
   }
}
