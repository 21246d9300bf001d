/*
 * Binds a screen with a coordinator layout, an included collapsing navbar, a progress bar and a
 * TableView to a TableViewModel set as variable 2. The model's Boolean LiveData drives the
 * progress bar's visibility, and its table supplies section items through an observed LiveData.
 * Its style resolver and table form supply the background, the tint and an accessibility
 * description. Change sources set bits in mDirtyFlags. executeBindings clears them under the lock,
 * refreshes the matching views and finishes by running the included navbar binding, which also
 * shares this binding's lifecycle owner and invalidation.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.BackgroundAdapters;
import app.channels.ContextNode;
import app.core2.AppServices;
import databinding.ViewDataBinding;
import app.dispatch.TableViewModel;
import app.i18n.Localizer;
import app.i18n.StringKey;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.settings.table.SettingsTable;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

public class CollapsingNavbarBinding3 extends ProgressTableBinding {
  public static final IncludedLayouts sIncludes;

  /**
   * Bits: 0x1 progress LiveData, 0x2 included navbar changed, 0x4 table items LiveData, 0x8 view
   * model set, 0x10 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootContainer;

  static {
    sIncludes = new IncludedLayouts(5);
    // Layout slot 1 includes default_collapsing_navbar, whose binding is stored in slot 4 of the
    // five-slot array.
    sIncludes.setIncludes(1, new String[] {"default_collapsing_navbar"}, new int[] {4}, new int[] {R.layout.default_collapsing_navbar});
  }

  public CollapsingNavbarBinding3(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, CollapsingNavbarBinding3.sIncludes, null));
  }

  private CollapsingNavbarBinding3(final View root, final Object[] bindings) {
    // Slot 4 holds the included navbar binding, which is passed up and stored as emptyStateView.
    super(null, root, (CoordinatorLayout) bindings[1], (AppBarBinding) bindings[4], (ProgressBar) bindings[3], (TableView) bindings[2]);
    this.coordinatorView.setTag(null);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    ViewDataBinding includedBinding = this.emptyStateView;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.progressView.setTag(null);
    this.tableView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The screen still reports pending work when only the included navbar has unapplied changes.
    if (this.emptyStateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    }
    // Invalidating the child as well makes the first pass, and any later full refresh, rebind the
    // navbar too.
    this.emptyStateView.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object object) {
    // Slots: 0 progress Boolean, 1 included navbar, 2 table items, the same ids used in
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 2: {
        return this.onChangeTableItems((LiveData) object, fieldId);
      }
      case 1: {
        return this.onChangeEmptyStateView((AppBarBinding) object, fieldId);
      }
      case 0: {
        return this.onChangeModelLiveData((LiveData) object, fieldId);
      }
      default:
        return false;
    }
  }

  private boolean onChangeModelLiveData(final LiveData liveData, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeEmptyStateView(final AppBarBinding binding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTableItems(final LiveData items, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included navbar observe its own LiveData on the same
    // lifecycle.
    this.emptyStateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Only variable 2 is handled; it is routed through setViewModel so that the flag bit and the
    // notification are also set.
    if (2 == variableId) {
      this.setViewModel((TableViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final TableViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(2);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long mDirtyFlags;
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final TableViewModel model = this.viewModel;
    int backgroundColor = 0;
    int themeColor = 0;
    int gone = 0;
    String contentDescription = null;
    List contents = null;
    // 0x1D is the union of every mask below, so no model data is read when only the navbar bit 0x2
    // is set.
    if ((0x1DL & mDirtyFlags) != 0x0L) {
      if ((mDirtyFlags & 0x19L) != 0x0L) {
        LiveData observableField = null;
        if (model != null) {
          observableField = model.liveData;
        }
        this.updateLiveDataRegistration(0, observableField);
        // Example: a missing model or a null value unboxes to false, giving 8 (GONE); true gives 0
        // (VISIBLE).
        boolean visible = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.getValue() : null);
        if ((mDirtyFlags & 0x19L) != 0x0L) {
          mDirtyFlags |= visible ? 64L : 32L;
        }
        gone = visible ? 0 : 8;
      }
      if ((mDirtyFlags & 0x18L) != 0x0L) {
        CardStyleResolver loader = null;
        if (model != null) {
          loader = model.loader;
        }
        // The background stays 0 when the model has no loader.
        if (loader != null) {
          backgroundColor = loader.getColor(ThemeColorKey.BACKGROUND_COLOR);
        }
      }
      // 0x1C: a new model, a full invalidation or an items change re-reads the section list.
      if ((mDirtyFlags & 0x1CL) != 0x0L) {
        SettingsTable table = null;
        if (model != null) {
          table = model.getTable();
        }
        LiveData itemsLiveData = null;
        if (table != null) {
          itemsLiveData = table.getItemsLiveData();
        }
        // Slot 2 follows the current table's items LiveData; without a table it is detached and
        // contents stays null.
        this.updateLiveDataRegistration(2, itemsLiveData);
        if (itemsLiveData != null) {
          contents = (List) itemsLiveData.getValue();
        }
        // Form-derived values depend only on the model, so a change to the items alone skips them.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
          CardStyleResolver form = null;
          if (table != null) {
            form = table.getForm();
          }
          if (form != null) {
            ContextNode rootContext = form.context;
            Localizer localizer = rootContext.getSessionState();
            StringKey status = StringKey.OK;
            // The text is looked up by key through the session's localizer before any bundled
            // fallback is used.
            contentDescription = localizer.lookup("contentDescriptions.loadingProgressBar");
            // Falls back to the bundled string resource when no text is configured.
            if (contentDescription == null) {
              contentDescription = rootContext.getRootContext().getAppServices().context
                                        .getString(R.string.cd_loading_progress_bar);
            }
            themeColor = form.getColor(ThemeColorKey.THEME_COLOR);
          }
        }
      }
    }
    if ((mDirtyFlags & 0x18L) != 0x0L) {
      BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootContainer);
      // The included navbar receives the same view model each time the model changes or everything
      // is invalidated.
      this.emptyStateView.setViewModel(model);
      ViewUtils.tintProgressBar(this.progressView, themeColor);
      if (ViewDataBinding.SDK_INT >= 4) {
        this.progressView.setContentDescription(contentDescription);
      }
    }
    if ((mDirtyFlags & 0x19L) != 0x0L) {
      this.progressView.setVisibility(gone);
    }
    if ((mDirtyFlags & 0x1CL) != 0x0L) {
      this.tableView.setSections(contents);
    }
    // Runs the included binding's pending work in this same pass, even when none of this binding's
    // own bits were set.
    this.emptyStateView.executePendingBindings();
  }
}
