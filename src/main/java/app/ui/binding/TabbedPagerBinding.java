/*
 * Binds a screen with an included collapsing navbar, a ViewPager2 and a content frame to a
 * QuizViewModel set as variable 2. The model's loading LiveData shows or hides the content frame.
 * Its style provider's background color is painted on the root, the frame and the pager.
 * mDirtyFlags bits record what changed, and executeBindings clears them under the lock, updates
 * only the affected views and ends by running the included navbar's pending bindings.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BackgroundAdapters;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.quiz2.QuizViewModel;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class TabbedPagerBinding extends PagerBinding2
{
  public static final IncludedLayouts sIncludes;
  
  /**
   * Bits: 0x1 loading LiveData, 0x2 included navbar, 0x4 view model set, 0x8 full invalidation.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootContainer;
  
  public final FrameLayout contentFrame;
  
  static
  {
    sIncludes = new IncludedLayouts(5);
    // Layout slot 1 includes the navbar layout, whose binding goes to slot 4.
    sIncludes.setIncludes(1, new String[] { "default_collapsing_navbar" }, new int[] { 4 }, new int[] { R.layout.default_collapsing_navbar });
  }
  
  public TabbedPagerBinding(View root)
  {
    this(root, ViewDataBinding.mapBindings(root, 5, sIncludes, null));
  }
  
  private TabbedPagerBinding(View root, Object[] bindings)
  {
    super(null, root, (CoordinatorLayout) bindings[1], (AppBarBinding) bindings[4], (ViewPager2) bindings[2]);
    this.coordinatorView.setTag(null);
    this.rootContainer = ((ConstraintLayout) bindings[0]);
    this.rootContainer.setTag(null);
    this.contentFrame = ((FrameLayout) bindings[3]);
    this.contentFrame.setTag(null);
    ViewDataBinding includedBinding = this.stateView;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.pagerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeModelLoading(LiveData loading, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.stateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x8 is in both masks that executeBindings checks, so a full invalidation refreshes
      // colors and visibility.
      this.mDirtyFlags = 8L;
    }
    this.stateView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object)
  {
    // Slot 0 is the loading LiveData and slot 1 the navbar; other slots report no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeAppBar((AppBarBinding) object, fieldId);
    }
    return onChangeModelLoading((LiveData) object, fieldId);
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The included navbar then observes its LiveData on the same lifecycle as this binding.
    this.stateView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (2 != variableId) {
      return false;
    }
    setViewModel((QuizViewModel) variable);
    return true;
  }
  
  @Override
  public final void setViewModel(QuizViewModel model)
  {
    this.viewModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    QuizViewModel model = this.viewModel;
    // 0xD means the loading value changed, a new model was set, or everything was invalidated.
    long loadingFlags = dirtyFlags & 0xDL;
    int backgroundColor = 0;
    int visibility;
    if (loadingFlags != 0L)
    {
      CardStyleResolver form = null;
      LiveData modelLoading = null;
      if (model != null) {
        modelLoading = model.loading;
      }
      // Observation moves to the current model's loading LiveData, or is dropped when there is no
      // model.
      updateLiveDataRegistration(0, modelLoading);
      boolean loading = ViewDataBinding.safeUnbox(modelLoading != null ? (Boolean) modelLoading.getValue() : null);
      if (loadingFlags != 0L) {
        dirtyFlags |= loading ? 0x20L : 0x10L;
      }
      // Example: loading true gives 0 (VISIBLE), so the frame shows; false or null gives 8 (GONE).
      visibility = loading ? 0 : 8;
      // The color depends only on the model, so a change to loading alone (0x1) skips it.
      if ((dirtyFlags & 0xCL) != 0L)
      {
        if (model != null) {
          form = model.styleProvider;
        }
        if (form != null) {
          backgroundColor = form.getColor(ThemeColorKey.BACKGROUND_COLOR);
        }
      }
    }
    else
    {
      // This value is never applied, because the visibility update below needs the same 0xD bits
      // that are clear here.
      visibility = 0;
    }
    if ((dirtyFlags & 0xCL) != 0L)
    {
      BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootContainer);
      // Each view gets its own ColorDrawable; with no style provider the color is 0.
      this.contentFrame.setBackground(new ColorDrawable(backgroundColor));
      // The included navbar is given the same view model whenever the model changes or everything
      // is invalidated.
      this.stateView.setViewModel(model);
      this.pagerView.setBackground(new ColorDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0xDL) != 0L) {
      this.contentFrame.setVisibility(visibility);
    }
    // Runs the included navbar's pending bindings in this same pass, whichever bits were set.
    this.stateView.executePendingBindings();
  }
}
