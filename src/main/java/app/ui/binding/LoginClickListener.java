/*
 * Click listener used by both buttons of the login row, with behavior chosen by type. Type 0 reads
 * registerUrl from the view model's target config. When the URL is present, it builds a
 * CacheKeyRemoveCoroutine for the view model and URL and passes it, with the main dispatcher, to
 * Lc.B_2.z. Any other type forwards the click to the view model's onLoginClick.
 */
package app.ui.binding;

import android.view.View;

import app.conditions.ConditionKeys;
import app.tasks2.CacheKeyRemoveCoroutine;
import app.tasks2.LoginViewModel;

import java.util.Map;

public final class LoginClickListener implements View.OnClickListener {
   public final int type;
   public LoginViewModel viewModel;

   public LoginClickListener(int var1) {
      this.type = var1;
   }

   @Override
   public final void onClick(View var1) {
      switch(this.type) {
      case 0:
         LoginViewModel var4 = this.viewModel;
         Map var5 = var4.target.getConfig();
         String var2;
         if (var5 != null) {
            var2 = (String)ConditionKeys.lookup("registerUrl", var5, true).getAs(String.class, true);
         } else {
            var2 = null;
         }

         // With no registerUrl the click does nothing; LoginButtonsBindingImpl also hides the
         // register button in that case.
         if (var2 != null) {
            kotlinx.coroutines.CoroutineDispatcher var3 = Lc.L_2.a;
            kotlinx.coroutines.MainCoroutineDispatcher var6 = kotlinx.coroutines.Dispatchers.getMain();
            CacheKeyRemoveCoroutine var7 = new CacheKeyRemoveCoroutine(var4, var2, null);
            Lc.B_2.z(Lc.Z_2.l, var6, null, var7, 2);
         }
         return;
      default:
         this.viewModel.onLoginClick(var1);
      }

   }
}
