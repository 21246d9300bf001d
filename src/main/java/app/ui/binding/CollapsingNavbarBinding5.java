/*
 * Binds a SettingsController to a settings screen made of an included collapsing navbar and a
 * TableView. executeBindings reads the controller's profile action and feeds its form LiveData
 * list into the table's sections. It also applies the form's background color to the table and
 * passes the controller to the navbar. dirtyFlags uses bit 1 for the form LiveData, 2 for the
 * included navbar binding, 4 for setViewModel and 8 for invalidateAll.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dispatch.SettingsController;
import app.dispatch.SettingsItemAction;
import app.settings.table.FormStyle;
import app.style.ThemeColorKey;

import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

public final class CollapsingNavbarBinding5 extends TableBindingBase {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public long dirtyFlags;

   @Override
   public void setViewModel(SettingsController var1) {
      this.viewModel = var1;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long var3;
      synchronized(this) {
         var3 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SettingsController var38 = this.viewModel;
      FormStyle var5 = null;
      int var6 = 0;
      LiveData var7 = null;
      List var8 = null;
      // Mask 13 (bits 1, 4 and 8) reloads the sections, and mask 12 (bits 4 and 8) also redoes the
      // background and the navbar's view model. For example, a form LiveData change sets bit 1, so
      // 1 & 13 = 1 refreshes the list while 1 & 12 = 0 leaves the background alone. Bit 2 matches
      // neither mask.
      long var9 = var3 & 13L;
      if (var9 != 0L) {
         SettingsItemAction var37;
         if (var38 != null) {
            var37 = var38.profile;
         } else {
            var37 = null;
         }

         if (var37 != null) {
            var7 = var37.formLiveData;
         }

         // The form LiveData is registered under id 0, which q maps to bit 1. With no controller
         // or no profile, null is registered.
         this.updateLiveDataRegistration(0, var7);
         if (var7 != null) {
            var8 = (List)var7.getValue();
         }

         if ((var3 & 12L) != 0L) {
            if (var37 != null) {
               var5 = var37.getForm();
            }

            if (var5 != null) {
               // Without a form the color stays 0, which gives a fully transparent ColorDrawable.
               var6 = var5.getColor(ThemeColorKey.BACKGROUND_COLOR);
            }
         }
      }

      if ((var3 & 12L) != 0L) {
         this.collapsingNavbar.setViewModel(var38);
         this.tableView.setBackground(new ColorDrawable(var6));
      }

      if (var9 != 0L) {
         this.tableView.setSections(var8);
      }

      // This runs on every pass, even with no local bits set, so pending changes inside the
      // included navbar are applied along with this binding.
      this.collapsingNavbar.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included navbar also counts as pending here.
      return this.collapsingNavbar.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      // The included navbar is invalidated too, so both bindings refresh together.
      this.collapsingNavbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean q(int var1, int var2, Object var3) {
      // Id 0 is the form LiveData and sets bit 1; id 1 is the included AppBarBinding and sets bit
      // 2. In each case only field id 0 is acted on.
      if (var1 != 0) {
         if (var1 == 1) {
            AppBarBinding var4 = (AppBarBinding)var3;
            if (var2 == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }

               return true;
            }
         }

         return false;
      } else {
         LiveData var5 = (LiveData)var3;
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
   public void w(LifecycleOwner var1) {
      // After the base call, the included navbar binding receives the same lifecycle owner.
      super.w(var1);
      this.collapsingNavbar.setLifecycleOwner(var1);
   }

   @Override
   public boolean setVariable(int var1, Object var2) {
      // Only id 2 is accepted; it is routed through setViewModel, which also notifies property 2.
      if (2 == var1) {
         this.setViewModel((SettingsController)var2);
         return true;
      } else {
         return false;
      }
   }

   public CollapsingNavbarBinding5(DataBindingComponent var1, View var2, CoordinatorLayout var3, AppBarBinding var4, TableView var5) {
      super(var1, var2, var3, var4, var5);
   }

   static {
      // There are three view slots. default_collapsing_navbar is declared as an include under the
      // view at index 0 and bound at index 2.
      INCLUDES = new ViewDataBinding.IncludedLayouts(3);
      String[] var0 = new String[]{"default_collapsing_navbar"};
      INCLUDES.setIncludes(0, var0, new int[]{2}, new int[]{R.layout.default_collapsing_navbar});
   }
}
