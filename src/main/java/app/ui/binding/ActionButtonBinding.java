/*
 * Binds a TitledHeaderItem to one button inside a container. executeBindings copies the item's
 * title, colors, icon and actions onto the button, and reads the item's visibility LiveData to
 * show or hide the container. Changes are kept as bits in dirtyFlags: setItem sets 2, q sets 1
 * when the observed visibility LiveData changes, and invalidateAll sets 8. executeBindings takes
 * and clears these bits under the lock, then applies only the groups whose bits are set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.navigation.BaseNavBarStyle;
import app.navigation.TitledHeaderItem;
import app.navigation.ViewClickHandler;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.ThemeColorKey;
import app.ui.listeners.MultiLongClickListener;
import app.ui.util.ViewUtils;

import com.google.android.material.datepicker.j;

public final class ActionButtonBinding extends ViewDataBinding {
   public final Button button;
   public final ConstraintLayout container;
   public long dirtyFlags;
   public TitledHeaderItem item;
   public MultiLongClickListener longClickListener;
   public j clickListener;

   /**
    * The view array comes from ViewDataBinding.p; the private constructor reads index 0 as the
    * container and index 1 as the button.
    */
   public ActionButtonBinding(View var1) {
      this(var1, ViewDataBinding.p(var1, 2, null, null));
   }

   // Receives the views mapped from the layout before the superclass is set up.
   private ActionButtonBinding(View var1, Object[] var3) {
      super(1, var1, null);
      this.button = (Button)var3[1];
      // This starts with every bit set, and the invalidateAll call at the end of the constructor
      // then replaces it with 8, so the first bind refreshes everything.
      this.dirtyFlags = -1L;
      this.button.setTag((Object)null);
      this.container = (ConstraintLayout)var3[0];
      this.container.setTag((Object)null);
      this.setRootTag(var1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long var3;
      // The flags are copied and cleared in one locked step, so a change that arrives during the
      // bind sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         var3 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TitledHeaderItem var5 = this.item;
      boolean var6 = false;
      boolean var7 = false;
      ViewClickHandler var8 = null;
      String var9 = null;
      MultiLongClickListener var10 = null;
      CardStyleResolver var11 = null;
      IconType var12 = null;
      j var13 = null;
      // Mask 11 (bits 1, 2 and 8) lets any change reach the visibility step, while mask 10 (bits 2
      // and 8) gates the button fields. For example, dirtyFlags == 1 gives 1 & 11 = 1 but 1 & 10 =
      // 0, so only the container's visibility is read again.
      long var14 = var3 & 11L;
      int var16 = 0;
      int var17 = 0;
      Boolean var19;
      if (var14 != 0L) {
         if ((var3 & 10L) != 0L) {
            if (var5 != null) {
               var8 = var5.primaryAction;
               var9 = var5.title;
               // Listener objects are created once and kept in fields; later binds only point them
               // at the current item.
               var10 = this.longClickListener;
               if (var10 == null) {
                  var10 = new MultiLongClickListener(1);
                  this.longClickListener = var10;
               }

               var10.target = var5;
               var11 = var5.state;
               var12 = var5.viewModel;
               j var18 = this.clickListener;
               if (var18 == null) {
                  var18 = new j(3);
                  this.clickListener = var18;
               }

               var18.m = var5;
               var13 = var18;
            }

            // The button is long-clickable only when the item has a primary action.
            if (var8 != null) {
               var6 = true;
            } else {
               var6 = false;
            }

            // Without a state both colors stay 0, and the button then receives 0 as its text
            // color, tint and icon color.
            if (var11 != null) {
               var16 = var11.getColor(ThemeColorKey.TEXT_COLOR);
               var17 = var11.getBackgroundColor();
            }
         }

         LiveData var20;
         if (var5 != null) {
            var20 = var5.visibility;
         } else {
            var20 = null;
         }

         // The visibility LiveData is registered under id 0, which is the id that q answers by
         // setting bit 1. With a null item, null is passed here.
         this.updateLiveDataRegistration(0, var20);
         if (var20 != null) {
            var19 = (Boolean)var20.getValue();
         } else {
            var19 = null;
         }

         var7 = ViewDataBinding.safeUnbox(var19);
      }

      if ((var3 & 10L) != 0L) {
         // setBackgroundTintList exists on View only from API 21, so older devices keep the
         // button's layout background.
         if (ViewDataBinding.SDK_INT >= 21) {
            this.button.setBackgroundTintList(ColorStateList.valueOf(var17));
         }

         // When item is null, var13, var10 and var9 stay null and are handed on to the button as
         // they are.
         ViewUtils.setOnClickListenerOrNull(this.button, var13);
         TextViewBindingAdapter.setText(this.button, var9);
         this.button.setTextColor(var16);
         ViewUtils.setButtonIcon(this.button, var12, var16);
         this.button.setOnLongClickListener(var10);
         this.button.setLongClickable(var6);
      }

      if (var14 != 0L) {
         ViewUtils.setVisible(this.container, var7);
      }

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
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean q(int var1, int var2, Object var3) {
      if (var1 != 0) {
         return false;
      } else {
         LiveData var4 = (LiveData)var3;
         if (var2 != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }

            return true;
         }
      }
   }

   @Override
   public boolean setVariable(int var1, Object var2) {
      // Id 1 sets the item. Id 6 is accepted and returns true without changing any state. Other
      // ids return false.
      if (1 == var1) {
         this.setItem((TitledHeaderItem)var2);
         return true;
      } else if (6 == var1) {
         BaseNavBarStyle var3 = (BaseNavBarStyle)var2;
         return true;
      } else {
         return false;
      }
   }

   public void setItem(TitledHeaderItem var1) {
      // The field is written before bit 2 is set, so the bind that this call requests sees the new
      // item.
      this.item = var1;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }
}
