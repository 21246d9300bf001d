/*
 * Declares the views of a tabbed screen, which are a coordinator layout, an included navbar
 * binding, a TabLayout and a ViewPager2, all fixed at construction. Subclasses supply the binding
 * logic and must implement setViewModel for a FeedSettings model.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.agenda2.FeedSettings;
import databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding
{
  public final CoordinatorLayout coordinator;
  
  public final AppBarBinding includedBinding;
  
  /**
   * Not final, so the bound model can be replaced after construction, unlike the view fields.
   */
  public FeedSettings viewModel;
  
  public final TabLayout tabLayout;
  
  public final ViewPager2 viewPager;
  
  public TabsBinding(DataBindingComponent component, View root, CoordinatorLayout coordinatorLayout, AppBarBinding appBarBinding, TabLayout tabLayout, ViewPager2 viewPager)
  {
    super(1, root, component);
    this.coordinator = coordinatorLayout;
    this.includedBinding = appBarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  
  public abstract void setViewModel(FeedSettings viewModel);
}
