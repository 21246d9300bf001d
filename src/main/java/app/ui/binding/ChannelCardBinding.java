/*
 * Abstract binding for the ticket card layout. It holds the card's views as final fields, the
 * bound TicketData in item, and an inflate helper. ChannelCardBindingImpl supplies bindItem and
 * the code that writes item values into these views.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ticket.TicketData;

public abstract class ChannelCardBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final TextView badgeView;
   public final TextView countView;
   public final TextView dateView;
   public final View dividerView;
   public final FloatingActionButton fab;
   public final ConstraintLayout footerLayout;
   public final ConstraintLayout headerLayout;
   public final ImageView imageView;
   public final TextView infoView;
   public TicketData item;
   public final TextView metaView;
   public final TextView statusView;
   public final TextView subtitleView;
   public final TextView titleView;

   /**
    * The argument order differs from the order the fields are declared in: fab comes first, then
    * title, divider, subtitle and so on. ChannelCardBindingImpl passes its arguments straight
    * through, so callers must keep this exact order.
    */
   public ChannelCardBinding(DataBindingComponent var1, View var2, FloatingActionButton var3, TextView var4, View var5, TextView var6, TextView var7, TextView var8, TextView var9, TextView var10, TextView var11, TextView var12, ImageView var13, ConstraintLayout var14, ConstraintLayout var15) {
      super(0, var2, var1);
      this.fab = var3;
      this.titleView = var4;
      this.dividerView = var5;
      this.subtitleView = var6;
      this.metaView = var7;
      this.badgeView = var8;
      this.countView = var9;
      this.dateView = var10;
      this.infoView = var11;
      this.statusView = var12;
      this.imageView = var13;
      this.headerLayout = var14;
      this.footerLayout = var15;
   }

   /**
    * ChannelCardBindingImpl stores the item here, marks it dirty and requests a rebind;
    * setVariable also routes id 2 to this method.
    */
   public abstract void bindItem(TicketData var1);

   /**
    * Inflates the fragment_ticket layout through DataBindingUtil and returns the binding for that
    * layout, typed by the generic return.
    */
   public static ChannelCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_ticket, root, attachToRoot);
   }
}
