/*
 * Each call reads one value from a lazily resolved l2.j, with kind choosing the member. Even kinds
 * call d(), except kind 6, which reads the field w. Odd kinds call c(). Any kind outside 0 to 28,
 * negative ones included, falls through to d(). The two static helpers supply a fragment as its
 * own view-model store owner, and that owner's default creation extras.
 */
package app.groupchat;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateGetter extends tb.m_2 implements Function0 {
   public final int kind;
   public final Lazy viewModelProvider;

   /**
    * kind is fixed at construction, so one instance always reads the same member. getValue
    * resolves the Lazy on the first call, and later calls reuse that value.
    */
   public ViewModelStateGetter(Lazy viewModelProvider, int kind) {
      super(0);
      this.kind = kind;
      this.viewModelProvider = viewModelProvider;
   }

   @Override
   public final Object invoke() {
      Object value;
      // Worked cases: kind 4 returns d(), kind 5 returns c(), kind 6 returns w, and kind 30 or -1
      // returns d() through the default branch.
      switch(this.kind) {
      case 0:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 1:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 2:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 3:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 4:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 5:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 6:
         // This is the one case that reads a field rather than calling a method, so the result is
         // whatever w holds at that moment.
         value = ((l2.j)this.viewModelProvider.getValue()).w;
         break;
      case 7:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 8:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 9:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 10:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 11:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 12:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 13:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 14:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 15:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 16:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 17:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 18:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 19:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 20:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 21:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 22:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 23:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 24:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 25:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 26:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      case 27:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
         break;
      case 28:
         value = ((l2.j)this.viewModelProvider.getValue()).c();
         break;
      default:
         value = ((l2.j)this.viewModelProvider.getValue()).d();
      }

      return value;
   }

   /** The view-model store owner the debug loaders create their view model in: the fragment itself. */
   public static androidx.lifecycle.ViewModelStoreOwner get(androidx.fragment.app.Fragment fragment) {
      // A Fragment already implements ViewModelStoreOwner, so this is only an upcast; no parent
      // fragment or activity is consulted.
      return fragment;
   }

   /** The owner's default creation extras (empty when it has no default factory), as the lazies read them. */
   public static androidx.lifecycle.viewmodel.CreationExtras extras(androidx.lifecycle.ViewModelStoreOwner owner) {
      // A Fragment also implements HasDefaultViewModelProviderFactory, so owners returned by get
      // always take the first branch. The Empty extras apply only to other owners.
      return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
   }
}
