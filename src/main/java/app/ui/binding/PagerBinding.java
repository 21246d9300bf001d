/*
 * Abstract binding for a layout with a ViewPager2 under a ConstraintLayout root and an included
 * navbar. It keeps these three views and an ArticleModel field, and leaves setModel for a subclass
 * to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.detail.ArticleModel;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public ArticleModel model;
   public final AppBarBinding navbarBinding;
   public final ConstraintLayout rootLayout;
   public final ViewPager2 viewPager;

   public PagerBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, AppBarBinding navbarBinding, ViewPager2 viewPager) {
      // One local field id is reserved for observed fields.
      super(1, root, component);
      this.rootLayout = rootLayout;
      this.navbarBinding = navbarBinding;
      this.viewPager = viewPager;
   }

   public abstract void setModel(ArticleModel model);
}
