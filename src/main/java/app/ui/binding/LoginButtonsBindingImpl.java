/*
 * Binds a LoginViewModel and a LoginStyleData to a login row: a title, a subtitle, a login button
 * and an optional register button. The view model sits in the inherited footerView slot and the
 * style in extraData. executeBindings takes text, visibility, button labels and click listeners
 * from the view model and its target's config, and takes colors, padding, the icon and text styles
 * from the style. dirtyFlags uses bit 1 for the view model, bit 2 for the style and bit 4 for
 * invalidateAll, so each half can be refreshed alone.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.i18n.StringKey;
import app.locale.TranslationSource;
import app.style.CellPadding;
import app.style.IconType;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.tasks2.LoginStyleData;
import app.tasks2.LoginViewModel;
import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;

import java.util.Map;

public class LoginButtonsBindingImpl extends AvatarRowBinding2 {
   /**
    * This starts with every bit set; the constructor's invalidateAll then replaces it with 4.
    */
   public long dirtyFlags = -1L;
   public LoginClickListener loginListener;
   public final Button loginButton;
   public final ConstraintLayout rootLayout;
   public LoginClickListener registerListener;
   public final Button registerButton;
   public static final SparseIntArray sViewsWithIds;

   @Override
   public void executeBindings() {
      long var3;
      synchronized(this) {
         var3 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LoginViewModel var5 = (LoginViewModel)this.footerView;
      LoginStyleData var6 = (LoginStyleData)this.extraData;
      int var7 = 0;
      boolean var8 = false;
      boolean var9 = false;
      TextStyle var11 = null;
      boolean var12 = false;
      boolean var13 = false;
      boolean var14 = false;
      boolean var15 = false;
      boolean var16 = false;
      IconType var17 = null;
      TextStyle var18 = null;
      String var19 = null;
      String var20 = null;
      String var21 = null;
      LoginClickListener var22 = null;
      LoginClickListener var23 = null;
      String var24 = null;
      float var25 = 0.0F;
      float var26 = 0.0F;
      float var27 = 0.0F;
      float var28 = 0.0F;
      int var38 = 0;
      int var39 = 0;
      // Mask 7 (any bit) covers the title and subtitle text, which need the view model for the
      // words and the style for the case and HTML flags. Mask 5 (bits 1 and 4) covers labels,
      // visibility and listeners. Mask 6 (bits 2 and 4) covers colors, padding and styles. For
      // example, setting only the style gives 2, and 2 & 5 = 0, so the buttons' labels and
      // listeners stay as they are.
      long var29 = var3 & 7L;
      if (var29 != 0L) {
         if (var5 != null) {
            var19 = var5.getTitle();
            var24 = var5.getSubtitle();
         }

         if (var6 != null) {
            var9 = var6.isSubtitleHtml();
            var16 = var6.isTitleHtml();
            var12 = var6.isTitleUpperCase();
            var8 = var6.isSubtitleUpperCase();
         }

         if ((var3 & 5L) != 0L) {
            app.tasks2.LoginInsertContext var43 = null;
            if (var5 != null) {
               // The register button is shown only when the target's config has a registerUrl;
               // with no config it stays hidden.
               Map var41 = var5.target.getConfig();
               String var42;
               if (var41 != null) {
                  var42 = (String)ConditionKeys.lookup("registerUrl", var41, true).getAs(String.class, true);
               } else {
                  var42 = null;
               }

               if (var42 != null) {
                  var15 = true;
               } else {
                  var15 = false;
               }

               var13 = var5.isSubtitleVisible();
               var14 = var5.isTitleVisible();
               var23 = this.loginListener;
               if (var23 == null) {
                  // Type 1 makes a click call the view model's onLoginClick. The instance is kept
                  // and pointed at the current view model on later binds.
                  var23 = new LoginClickListener(1);
                  this.loginListener = var23;
               }

               var23.viewModel = var5;
               var43 = var5.target;
               var22 = this.registerListener;
               if (var22 == null) {
                  // Type 0 runs the registerUrl branch of LoginClickListener.
                  var22 = new LoginClickListener(0);
                  this.registerListener = var22;
               }

               var22.viewModel = var5;
            }

            // var43 is set only when a view model is present, so without one both button labels
            // stay null.
            if (var43 != null) {
               TranslationSource var32 = var43.translations;
               Map var45 = var43.getConfig();
               String var44;
               // The login label is the translated loginButton config value, or the default login
               // text when the config or that key is missing.
               if (var45 != null && (var44 = (String)ConditionKeys.lookup("loginButton", var45, true).getAs(String.class, true)) != null) {
                  var20 = var32.getTranslator().translate(var44);
               } else {
                  var20 = var32.getTranslator().get(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
               }

               TranslationSource var46 = var43.translations;
               Map var49 = var43.getConfig();
               if (var49 != null) {
                  // The register label follows the same pattern with registerButton, falling back
                  // to the REGISTER string.
                  String var47 = (String)ConditionKeys.lookup("registerButton", var49, true).getAs(String.class, true);
                  if (var47 != null) {
                     var21 = var46.getTranslator().translate(var47);
                  } else {
                     var21 = var46.getTranslator().get(StringKey.REGISTER);
                  }
               } else {
                  var21 = var46.getTranslator().get(StringKey.REGISTER);
               }
            }
         }

         if ((var3 & 6L) != 0L) {
            CellPadding var51 = null;
            if (var6 != null) {
               var51 = var6.getCellPadding();
               var7 = var6.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
               var17 = var6.icon;
               var18 = var6.getTextStyle();
               var38 = var6.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
               var39 = var6.getColor(ThemeColorKey.THEME_COLOR);
               var11 = var6.getSecondaryTextStyle();
            }

            // Without cell padding, all four sides stay 0.
            if (var51 != null) {
               var25 = var51.getPadding(PaddingKey.CELL_PADDING_BOTTOM);
               var26 = var51.getPadding(PaddingKey.CELL_PADDING_LEFT);
               var28 = var51.getPadding(PaddingKey.CELL_PADDING_TOP);
               var27 = var51.getPadding(PaddingKey.CELL_PADDING_RIGHT);
            }
         }
      }

      // leftView carries the title and rightView the subtitle, and each is shown according to the
      // view model's visibility flags.
      if ((var3 & 5L) != 0L) {
         ViewUtils.setVisible((TextView)this.leftView, var14);
         ViewUtils.setOnClickListenerOrNull(this.registerButton, var22);
         TextViewBindingAdapter.setText(this.registerButton, var21);
         ViewUtils.setVisible(this.registerButton, var15);
         ViewUtils.setOnClickListenerOrNull(this.loginButton, var23);
         TextViewBindingAdapter.setText(this.loginButton, var20);
         ViewUtils.setVisible((TextView)this.rightView, var13);
      }

      if ((var3 & 6L) != 0L) {
         ViewUtils.applyTextStyle((TextView)this.leftView, var18);
         BackgroundAdapters.setBackgroundColor(var7, this.rootLayout);
         // The arguments run left, top, right, bottom, taken from the matching CELL_PADDING_*
         // keys.
         ViewUtils.setPaddingDp(this.rootLayout, var26, var28, var27, var25);
         // The buttons use opposite colors: the register text uses LIGHT_TEXT_COLOR with a
         // THEME_COLOR tint, while the login button's text and icon use THEME_COLOR with a
         // LIGHT_TEXT_COLOR tint.
         this.registerButton.setTextColor(var38);
         this.loginButton.setTextColor(var39);
         ViewUtils.setButtonIcon(this.loginButton, var17, var39);
         ViewUtils.applyTextStyle((TextView)this.rightView, var11);
         // Background tints need API 21; older devices keep the layout's button backgrounds.
         if (ViewDataBinding.SDK_INT >= 21) {
            this.registerButton.setBackgroundTintList(ColorStateList.valueOf(var39));
            this.loginButton.setBackgroundTintList(ColorStateList.valueOf(var38));
         }
      }

      if (var29 != 0L) {
         // The last two arguments are the style's upper-case and HTML flags for the title, then
         // for the subtitle.
         ViewUtils.setTextWithCase((TextView)this.leftView, var19, var12, var16);
         ViewUtils.setTextWithCase((TextView)this.rightView, var24, var8, var9);
      }

   }

   public LoginButtonsBindingImpl(View var1) {
      // There are six view slots, with login_buttons_row placed at index 5 through sViewsWithIds.
      this(var1, ViewDataBinding.p(var1, 6, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is set up.
   private LoginButtonsBindingImpl(View var1, Object[] var3) {
      // Through the text-row constructor of AvatarRowBinding2, index 2 becomes leftView and index
      // 1 becomes rightView.
      super((DataBindingComponent)null, var1, (TextView)var3[2], (TextView)var3[1]);
      LinearLayout var6 = (LinearLayout)var3[5];
      ((TextView)this.leftView).setTag((Object)null);
      this.rootLayout = (ConstraintLayout)var3[0];
      this.rootLayout.setTag((Object)null);
      this.registerButton = (Button)var3[3];
      this.registerButton.setTag((Object)null);
      this.loginButton = (Button)var3[4];
      this.loginButton.setTag((Object)null);
      ((TextView)this.rightView).setTag((Object)null);
      this.setRootTag(var1);
      this.invalidateAll();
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Nothing is observed, so changes to the title, subtitle or config show only after setVariable
    * or invalidateAll.
    */
   @Override
   public boolean q(int var1, int var2, Object var3) {
      return false;
   }

   @Override
   public boolean setVariable(int var1, Object var2) {
      // Id 1 stores the view model and sets bit 1; id 6 stores the style and sets bit 2. Each
      // notifies its own id and requests a rebind.
      if (1 == var1) {
         this.footerView = (LoginViewModel)var2;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(1);
         this.requestRebind();
         return true;
      } else if (6 == var1) {
         this.extraData = (LoginStyleData)var2;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(6);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   static {
      SparseIntArray var0 = new SparseIntArray();
      sViewsWithIds = var0;
      var0.put(R.id.login_buttons_row, 5);
   }
}
