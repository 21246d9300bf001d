/*
 * Fills the ticket card from a TicketData. executeBindings reads the participant, channel, title,
 * date, location and QR bitmap from the item, and the header labels, colors, text styles and FAB
 * icon from the event ticket the item holds. dirtyFlags uses bit 1 for bindItem and bit 2 for
 * invalidateAll. Nothing is observed, since q always returns false, so the ticket and QR values
 * are read once per bind; changes to them show only after another bindItem or invalidateAll.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ticket.EventTicket;
import app.ticket.TicketData;
import app.ui.util.ViewUtils;

public final class ChannelCardBindingImpl extends ChannelCardBinding {
   /**
    * Created on the first bind with argument 5, then pointed at each new item and set as the FAB's
    * click listener.
    */
   public ActionClickListener2 adapter;
   public long dirtyFlags;
   /**
    * Maps four layout ids to slots 12 to 15 of the view array; the static block fills it.
    */
   public static final SparseIntArray sViewsWithIds;

   @Override
   public void executeBindings() {
      long var1;
      synchronized(this) {
         var1 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TicketData var9 = this.item;
      // Mask 3 covers both bits, so the whole card is rewritten for either change. For example,
      // after bindItem dirtyFlags is 1, and 1 & 3 = 1 sends every view below through an update.
      long var18 = var1 & 3L;
      String var16 = null;
      ActionClickListener2 var22 = null;
      String var37 = null;
      String var21 = null;
      String var24 = null;
      Bitmap var19 = null;
      boolean var12 = false;
      boolean var32 = false;
      TextStyle var3 = null;
      String var28 = null;
      String var29 = null;
      String var30 = null;
      LocalImageResource var5 = null;
      int var10 = 0;
      String var33 = null;
      TextStyle var17 = null;
      int var14 = 0;
      TextStyle var38 = null;
      if (var18 != 0L) {
         Channel var20 = null;
         EventTicket var25 = null;
         // With a null item, every string, bitmap and style stays null and both colors stay 0, and
         // the views receive these values.
         if (var9 != null) {
            var16 = var9.participantName;
            var20 = var9.channel;
            var25 = (EventTicket)var9.ticket.getValue();
            var22 = this.adapter;
            if (var22 == null) {
               var22 = new ActionClickListener2(5);
               this.adapter = var22;
            }

            var22.target = var9;
            var37 = var9.date;
            var21 = var9.title;
            var24 = var9.location;
            var19 = (Bitmap)var9.qrCode.getValue();
         }

         // The footer is shown only when the item has a channel.
         if (var20 != null) {
            var12 = true;
         } else {
            var12 = false;
         }

         // Header labels, casing, colors and styles all come from the event ticket. If the ticket
         // is null they keep their defaults even though the item itself is set.
         if (var25 != null) {
            var32 = var25.upperCase;
            var3 = var25.getSecondaryTextStyle();
            var28 = var25.locationHeader;
            var29 = var25.participantHeader;
            var30 = var25.eventHeader;
            var5 = (LocalImageResource)var25.lazyDefaults.getValue();
            var10 = var25.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
            var33 = var25.dateHeader;
            var17 = var25.getHeaderTextStyle();
            var14 = var25.getColor(ThemeColorKey.THEME_COLOR);
            var38 = var25.getTextStyle();
         }
      }

      if (var18 != 0L) {
         // These tint setters exist only from API 21. The theme color tints the FAB background and
         // the footer, and the light text color tints the FAB icon.
         if (ViewDataBinding.SDK_INT >= 21) {
            this.fab.setBackgroundTintList(ColorStateList.valueOf(var14));
            this.fab.setImageTintList(ColorStateList.valueOf(var10));
            this.footerLayout.setBackgroundTintList(ColorStateList.valueOf(var14));
         }

         ViewUtils.setOnClickListenerOrNull(this.fab, var22);
         ViewUtils.setFabIcon(this.fab, var5);
         // Header labels and values alternate. titleView, metaView, infoView and statusView show
         // the date, event, location and participant headers in header style, cased by upperCase.
         // subtitleView, badgeView and countView show the date, location and participant values in
         // the main style. dateView shows the item title in the secondary style.
         ViewUtils.applyTextStyle(this.titleView, var17);
         ViewUtils.setTextWithCase(this.titleView, var33, var32, false);
         TextViewBindingAdapter.setText(this.subtitleView, var37);
         ViewUtils.applyTextStyle(this.subtitleView, var38);
         ViewUtils.applyTextStyle(this.metaView, var17);
         ViewUtils.setTextWithCase(this.metaView, var30, var32, false);
         TextViewBindingAdapter.setText(this.badgeView, var24);
         ViewUtils.applyTextStyle(this.badgeView, var38);
         TextViewBindingAdapter.setText(this.countView, var16);
         ViewUtils.applyTextStyle(this.countView, var38);
         TextViewBindingAdapter.setText(this.dateView, var21);
         ViewUtils.applyTextStyle(this.dateView, var3);
         ViewUtils.applyTextStyle(this.infoView, var17);
         ViewUtils.setTextWithCase(this.infoView, var28, var32, false);
         ViewUtils.applyTextStyle(this.statusView, var17);
         ViewUtils.setTextWithCase(this.statusView, var29, var32, false);
         // A null bitmap clears the image view.
         this.imageView.setImageBitmap(var19);
         ViewUtils.setVisible(this.footerLayout, var12);
      }

   }

   public ChannelCardBindingImpl(DataBindingComponent var1, View var2, FloatingActionButton var3, TextView var4, View var5, TextView var6, TextView var7, TextView var8, TextView var9, TextView var10, TextView var11, TextView var12, ImageView var13, ConstraintLayout var14, ConstraintLayout var15) {
      super(var1, var2, var3, var4, var5, var6, var7, var8, var9, var10, var11, var12, var13, var14, var15);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      // Bit 2 on its own still matches mask 3, so a full invalidation redraws the whole card.
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean q(int var1, int var2, Object var3) {
      return false;
   }

   @Override
   public boolean setVariable(int var1, Object var2) {
      // Only variable id 2 is accepted, and it is routed through bindItem.
      if (2 == var1) {
         this.bindItem((TicketData)var2);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void bindItem(TicketData var1) {
      // The item is stored before bit 1 is set and property 2 is notified, so the next
      // executeBindings reads it.
      this.item = var1;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   static {
      SparseIntArray var0 = new SparseIntArray();
      sViewsWithIds = var0;
      var0.put(R.id.ticket_qr, 12);
      sViewsWithIds.put(R.id.ticket_guideline, 13);
      sViewsWithIds.put(R.id.ticket_details, 14);
      sViewsWithIds.put(R.id.ticket_separator, 15);
   }
}
