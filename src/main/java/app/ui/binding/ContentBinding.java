package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.obvavex.ObvaVexViewModel;

/**
 * Base for the people finder layout. It wraps an included search list binding and reserves one
 * observable slot.
 */
public abstract class ContentBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final SearchListBinding searchListBinding;
   public ObvaVexViewModel viewModel;
   public final View separatorView;
   /** The same included people list, under the name the title observer (SwitchLambda kind 21) reads. */
   public final SearchListBinding content;

   public ContentBinding(DataBindingComponent component, View root, SearchListBinding contentBinding, View scrollView) {
      super(1, root, component);
      this.searchListBinding = contentBinding;
      this.separatorView = scrollView;
      this.content = contentBinding;
   }

   public abstract void setModel(ObvaVexViewModel model);

   /** The included people list (people_finder_master) as the Kotlin fragment code reads it (binding.contentBinding). */
   public final SearchListBinding getContentBinding() {
      return this.searchListBinding;
   }
}
