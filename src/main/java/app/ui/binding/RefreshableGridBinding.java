/*
 * Binds the latest-reactions screen to one LatestReactionsViewModel: a swipe-to-refresh grid of
 * reactions, a progress bar, an included app-bar header and an included empty-state card. The
 * model's loading, empty and reactions LiveData are registered as local fields, and their changes
 * set bits in mDirtyFlags. j() consumes those bits, hands the view model to both included
 * bindings, and updates the grid, progress bar and refresh state. Dirty checks, resets and
 * lifecycle owners are passed on to the included bindings, and a pull to refresh comes back
 * through onRefresh.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.reactions.LatestReactionsViewModel;
import app.reactions.ReactionsRefreshJob;
import app.style.ThemeColorKey;
import app.ui.listeners.RefreshListener;
import app.ui.util.ViewUtils;

import comments.CommentsScreenConfig;

import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

import app.util.FlowUtils;

public final class RefreshableGridBinding extends RefreshableGridBindingBase implements RefreshListener {
  /**
   * Two includes in a 7-slot array: the empty-view layout goes into slot 6 inside view 0, and the
   * collapsing navbar into slot 5 inside view 1.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);

  static {
    String[] emptyViewLayouts = {"latest_reactions_empty_view"};
    INCLUDES.setIncludes(0, emptyViewLayouts, new int[] {6}, new int[] {R.layout.latest_reactions_empty_view});
    String[] navbarLayouts = {"default_collapsing_navbar"};
    INCLUDES.setIncludes(1, navbarLayouts, new int[] {5}, new int[] {R.layout.default_collapsing_navbar});
  }

  /**
   * Bits: 0x1 loading, 0x4 empty and 0x8 reactions LiveData changed, 0x10 view model set, 0x20
   * full rebind. j() adds 0x100 or 0x200 for empty or not empty, and 0x80 or 0x40 for reactions
   * missing or present.
   */
  public long mDirtyFlags = -1L;

  public final BaseCardBinding reactionsEmptyView;

  public final ProgressBar progressBar;

  public final A5.e_2 refreshListener;

  public RefreshableGridBinding(View root) {
    this(root, S1.s_2.p(root, 7, INCLUDES, null));
  }

  private RefreshableGridBinding(View root, Object[] bindings) {
    super(null, root, ((CoordinatorLayout) bindings[1]), ((AppBarBinding) bindings[5]), ((FrameLayout) bindings[0]), ((StandardGridView) bindings[3]), ((SwipeRefreshLayout) bindings[2]));
    this.coordinatorLayout.setTag(null);
    // Each included binding is registered as contained only when it is present.
    this.reactionsEmptyView = ((BaseCardBinding) bindings[6]);
    if (this.reactionsEmptyView != null) {
      setContainedBinding(this.reactionsEmptyView);
    }
    this.progressBar = ((ProgressBar) bindings[4]);
    this.progressBar.setTag(null);
    S1.s_2 headerBinding = this.header;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.container.setTag(null);
    this.grid.setTag(null);
    this.refreshLayout.setTag(null);
    x(root);
    // Built with this binding and 7; j() attaches it to the refresh layout only on the 0x20 pass.
    refreshListener = new A5.e_2(this, 7);
    n();
  }

  @Override
  public final void setViewModel(LatestReactionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    i(2);
    super.s();
  }

  // Sets the loading flag and launches the refresh job.
  @Override
  public final void onRefresh() {
    LatestReactionsViewModel viewModel = mViewModel;
    // With no view model set, the refresh gesture does nothing here.
    if (viewModel != null) {
      FlowUtils.setValue(viewModel.loading, Boolean.TRUE);
      Lc.B_2.z(g2.h0_2.j(viewModel), g2.h0_2.j(viewModel).l, null, new ReactionsRefreshJob(viewModel, null), 2);
    }
  }

  @Override
  public final void j() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LatestReactionsViewModel viewModel = mViewModel;
    LiveData reactionsFlow = null;
    CommentsScreenConfig styleParams;
    int themeColor;
    boolean refreshing;
    boolean notEmpty;
    List reactions;

    // 0x3d covers every input bit except 0x2. Each sub-mask re-reads a LiveData only when its own
    // bit, 0x10 or 0x20 is set.
    if ((dirtyFlags & 0x3dL) != 0) {
        if ((dirtyFlags & 0x30L) != 0) {
            styleParams = (viewModel != null) ? viewModel.styleParams : null;
            themeColor = (styleParams != null) ? styleParams.getColor(ThemeColorKey.THEME_COLOR) : 0;
        }
        else {
            themeColor = 0;
            styleParams = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData loadingFlow = (viewModel != null) ? viewModel.loadingFlow : null;

            z(0, loadingFlow);

            refreshing = S1.s_2.v((loadingFlow != null) ? (Boolean) loadingFlow.getValue() : null);
        }
        else {
            refreshing = false;
        }
        long emptyFlags = dirtyFlags & 0x3cL;
        if (emptyFlags != 0) {
            LiveData emptyFlow = (viewModel != null) ? viewModel.emptyFlow : null;

            // emptyFlow is local field 2 and reactionsFlow is field 3, matching bits 0x4 and 0x8
            // in q().
            z(2, emptyFlow);

            boolean empty = S1.s_2.v((emptyFlow != null) ? (Boolean) emptyFlow.getValue() : null);
            notEmpty = !empty;
            if (emptyFlags != 0) {
                if (!empty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            notEmpty = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            reactionsFlow = (viewModel != null) ? viewModel.reactionsFlow : null;

            z(3, reactionsFlow);

            reactions = (reactionsFlow != null) ? (List) reactionsFlow.getValue() : null;
        }
        else {
            reactions = null;
        }
    }
    else {
        reactions = null;
        styleParams = null;
        themeColor = 0;
        refreshing = false;
        notEmpty = false;
    }

    long reactionsCheckFlags = dirtyFlags & 0x200L;
    boolean reactionsMissing;
    // Reactions are fetched again whenever the view is not empty (0x200), even without 0x8,
    // because the progress decision depends on them.
    if (reactionsCheckFlags != 0) {
        if (viewModel != null) {
            reactionsFlow = viewModel.reactionsFlow;
        }
        z(3, reactionsFlow);
        if (reactionsFlow != null) {
            reactions = (List) reactionsFlow.getValue();
        }
        reactionsMissing = reactions == null;
        if (reactionsCheckFlags != 0) {
            if (reactionsMissing) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    else {
        reactionsMissing = false;
    }
    // Example: emptyFlow false and reactions null give 0x200, 0x80 and showProgress true; an empty
    // list gives 0x40 and also true; a list of five items, or emptyFlow true, gives false.
    boolean reactionsEmpty = (dirtyFlags & 0x40L) != 0 && ((reactions != null) ? reactions.size() : 0) == 0;
    long progressFlags = dirtyFlags & 0x3cL;
    // The progress bar shows while the view is not empty and no reactions have arrived yet.
    boolean showProgress = progressFlags != 0 ? notEmpty ? (dirtyFlags & 0x200L) != 0 ? reactionsMissing ? true : reactionsEmpty : false : false : false;

    // The view model reaches the included bindings, and the style reaches the grid and refresh
    // colour, only for 0x10 or 0x20.
    if ((dirtyFlags & 0x30L) != 0) {
        this.reactionsEmptyView.setCardState(viewModel);
        this.header.setViewModel(viewModel);
        this.grid.setStyle(styleParams);
        ViewUtils.setRefreshColor(this.refreshLayout, themeColor);
    }
    if (progressFlags != 0) {
        ViewUtils.setVisible(this.progressBar, showProgress);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.grid.setCells(reactions);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.refreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.refreshLayout.setRefreshing(refreshing);
    }
    // Both included bindings get k() on every pass, whichever bits were set.
    this.header.k();
    this.reactionsEmptyView.k();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.m()) {
      return true;
    }
    if (reactionsEmptyView.m()) {
      return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Also resets both included bindings, so the first pass rebinds the whole screen.
      mDirtyFlags = 0x20L;
    }
    header.n();
    reactionsEmptyView.n();
    s();
  }

  @Override
  public final boolean q(int localFieldId, int index, Object newObj) {
    switch (localFieldId) {
      case 0: {
        if (index == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
      case 1: {
        if (index == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      }
      case 2: {
        if (index == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      }
      case 3: {
        if (index == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
          }
        }
        break;
      }
    }
    return false;
  }

  @Override
  public final void w(LifecycleOwner lifecycleOwner) {
    super.w(lifecycleOwner);
    this.header.w(lifecycleOwner);
    this.reactionsEmptyView.w(lifecycleOwner);
  }

  @Override
  public final boolean y(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel(((LatestReactionsViewModel) variable));
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

   /**
    * Inflates the fragment_latest_reactions layout through DataBindingUtil and returns its
    * binding.
    */
   public static RefreshableGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_latest_reactions, root, attachToRoot);
   }
}
