/*
 * Abstract row binding that holds a left view and a right view, plus two untyped slots, extraData
 * and footerView. LoginButtonsBindingImpl keeps its view model in footerView and its style in
 * extraData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.renmetix.androidcore.android.CircularImageView;

public abstract class AvatarRowBinding2 extends ViewDataBinding {
   public Object extraData;
   public Object footerView;
   public final View leftView;
   public final View rightView;

   public AvatarRowBinding2(DataBindingComponent var1, View var2, CircularImageView var3, View var4, View var5) {
      super(2, var2, var1);
      this.leftView = var3;
      this.rightView = var4;
      this.footerView = var5;
   }

   /**
    * The text-row constructor leaves footerView unset by the caller; subclasses store their own
    * bound value there.
    */
   public AvatarRowBinding2(DataBindingComponent var1, View var2, TextView var3, TextView var4) {
      super(0, var2, var1);
      this.leftView = var3;
      this.rightView = var4;
   }
}
