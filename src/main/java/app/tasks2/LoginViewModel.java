package app.tasks2;

import android.view.View;

import app.navigation.ViewClickHandler;

/**
 * Model of the login insert (cell_login_insert, LoginButtonsBindingImpl variable 1): its context
 * (LoginInsertContext), whose config holds the button labels and the registerUrl, and the title and subtitle shown above
 * the buttons.
 */
public final class LoginViewModel {
   public final LoginInsertContext target;
   public final String title;
   public final String subtitle;

   public LoginViewModel(LoginInsertContext target, String title, String subtitle) {
      this.target = target;
      this.title = title;
      this.subtitle = subtitle;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   /** A missing or empty title hides its view. */
   public final boolean isTitleVisible() {
      return this.title != null && !this.title.isEmpty();
   }

   /** A missing or empty subtitle hides its view. */
   public final boolean isSubtitleVisible() {
      return this.subtitle != null && !this.subtitle.isEmpty();
   }

   /**
    * The login button runs the same login action as a click on the navigation bar's login item (ViewClickHandler
    * kind 2, the plain sign-in; kind 10 is that item's long press, the alternate sign-in client).
    */
   public final void onLoginClick(View view) {
      new ViewClickHandler(2, this.target).invoke(view);
   }
}
