/*
 * Abstract base for bindings that show an EmptyDetailConfig through an icon view, a title view and
 * a subtitle view. A static inflate builds the binding from the
 * fragment_master_detail_no_selection layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.spacing.EmptyDetailConfig;

public abstract class BaseSummaryBinding extends ViewDataBinding {
    public static final int NO_ID;
    public EmptyDetailConfig mSummary;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        NO_ID = 0;
    }

    public BaseSummaryBinding(DataBindingComponent bindingComponent, View root,
                              ImageView iconView, TextView titleView, TextView subtitleView
    ) {
        // Reserves zero local observable slots, so a subclass has no slot for registering LiveData
        // change tracking.
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSummary(EmptyDetailConfig summary);

   public static BaseSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil.inflate returns a generic binding, which is assigned to this base type.
      // The parent and the attach flag are passed straight through.
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_master_detail_no_selection, root, attachToRoot);
   }
}
