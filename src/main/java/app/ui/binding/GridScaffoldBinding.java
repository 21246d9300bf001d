/*
 * Abstract base for bindings of the fragment_channel_list layout. It holds the grid, coordinator,
 * content view and action button, along with the bound ChannelOrderViewModel, which
 * implementations of setState assign.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.channellist.ChannelOrderViewModel;
import com.renmetix.androidcore.grid.StandardGridView;

public abstract class GridScaffoldBinding extends S1.s_2 {
   public static final int DEFAULT_FLAGS = 0;
   public ChannelOrderViewModel state;
   public final Button actionButton;
   public final CoordinatorLayout coordinator;
   public final View contentView;
   public final StandardGridView gridView;

   public GridScaffoldBinding(DataBindingComponent bindingComponent, View root, StandardGridView gridView, CoordinatorLayout coordinator, View contentView, Button actionButton) {
      super(2, root, bindingComponent);
      this.gridView = gridView;
      this.coordinator = coordinator;
      this.contentView = contentView;
      this.actionButton = actionButton;
   }

   public abstract void setState(ChannelOrderViewModel state);

   /**
    * Inflates fragment_channel_list through DataBindingUtil. Its generic result is taken as a
    * GridScaffoldBinding, so a binding for that layout of any other type fails here with
    * ClassCastException.
    */
   public static GridScaffoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_channel_list, root, attachToRoot);
   }
}
