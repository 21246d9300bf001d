package app.tasks2;

import java.util.Map;

import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.style.IconType;

/**
 * Style of the login insert (cell_login_insert, LoginButtonsBindingImpl variable 6): the login
 * button style (TopBarPage kind 3, style type LOGIN_BUTTON), with the icon the login button shows
 * (null for none).
 */
public final class LoginStyleData extends TopBarPage {
   public final IconType icon;

   public LoginStyleData(ContextNode context, Map recipe, IconType icon) {
      super(context, recipe, 3);
      this.icon = icon;
   }
}
