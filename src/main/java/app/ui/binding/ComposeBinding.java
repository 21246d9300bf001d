/*
 * Data binding for a layout holding one ComposeView that binds no variables and handles no
 * observed fields, so its only state is a dirty flag. invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is non-zero. Each method switches on variant, and its branches do the same
 * thing for every variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ComposeBinding extends ViewDataBinding {
   public final int variant;
   public final ComposeView composeView;
   /**
    * 1 after invalidateAll and 0 after executeBindings; it is read and written only while holding
    * this object's lock.
    */
   public long dirtyFlags;

   /**
    * variant is assigned right after super; the base constructor calls back into no overridden
    * method.
    */
   public ComposeBinding(DataBindingComponent component, View root, ComposeView composeView, int variant) {
      super(0, root, component);
      this.variant = variant;
      this.composeView = composeView;
   }

   @Override
   public void executeBindings() {
      switch(this.variant) {
      case 0:
         synchronized(this) {
            this.dirtyFlags = 0L;
         }
         break;
      default:
         synchronized(this) {
            this.dirtyFlags = 0L;
         }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      switch(this.variant) {
      case 0: {
         boolean pending;
         synchronized(this) {
            if (this.dirtyFlags != 0L) {
               pending = true;
            } else {
               pending = false;
            }
         }
         return pending;
      }
      default: {
         boolean pending;
         synchronized(this) {
            if (this.dirtyFlags != 0L) {
               pending = true;
            } else {
               pending = false;
            }
         }
         return pending;
      }
      }
   }

   @Override
   public void invalidateAll() {
      switch(this.variant) {
      case 0:
         synchronized(this) {
            this.dirtyFlags = 1L;
         }

         this.requestRebind();
         break;
      default:
         synchronized(this) {
            this.dirtyFlags = 1L;
         }

         this.requestRebind();
      }

   }

   /**
    * No observed field is registered, so every change notification is reported as not handled.
    */
   @Override
   public boolean q(int localFieldId, int fieldId, Object object) {
      switch(this.variant) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   /**
    * Reports true for every variable id while storing nothing.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      switch(this.variant) {
      case 0:
         return true;
      default:
         return true;
      }
   }
}
