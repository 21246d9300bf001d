/*
 * Binds a NotificationCenterViewModel to the notifications screen: a swipe-refresh table, a
 * progress bar, an included navbar and an included empty view. Setting the model, LiveData changes
 * reported through q, and invalidateAll mark bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the views whose
 * inputs changed, and re-registers the LiveData it reads so that later changes come back through
 * q. Lifecycle owner, invalidation and pending checks are passed on to both included bindings.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import app.ui.listeners.RefreshListener;
import app.notifications.center.NotificationCenterViewModel;
import app.notifications.center.NotificationCallback;
import app.notifications.center.SetLoadingStateJob;
import scheduling.CoroutineContexts;
import scheduling.CoroutineDispatchers;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import androidx.lifecycle.LiveData;
import app.ui.util.ViewUtils;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationsBinding extends TableBinding implements RefreshListener {
   public final BaseItemBinding emptyViewBinding;
   public final A5.e_2 refreshListener;
   /**
    * Bits: 0x1 loading LiveData, 0x2 sections LiveData, 0x4 refreshing LiveData, 0x8 navbar, 0x10
    * model set, 0x20 full invalidation; executeBindings adds 0x40 to 0x200 only to its local copy.
    */
   public long dirtyFlags;
   /**
    * Seven view slots: 0 table container, 1 root, 2 refresh layout, 3 table, 4 progress bar, 5
    * navbar include, 6 empty view include.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
   public final ProgressBar progressBar;

   static {
      String[] layouts = new String[]{"notifications_empty_view"};
      // The first argument is the index of the view that holds the include, so the empty view
      // comes from the table container and the navbar from the root.
      INCLUDES.setIncludes(0, layouts, new int[]{6}, new int[]{R.layout.notifications_empty_view});
      layouts = new String[]{"default_collapsing_navbar"};
      INCLUDES.setIncludes(1, layouts, new int[]{5}, new int[]{R.layout.default_collapsing_navbar});
   }

   public NotificationsBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 7, INCLUDES, null));
   }

   private NotificationsBinding(View root, Object[] views) {
      super(null, root, (CoordinatorLayout) views[1], (AppBarBinding) views[5], (FrameLayout) views[0],
            (TableView) views[3], (SwipeRefreshLayout) views[2]);
      // This value does not last: invalidateAll at the end of the constructor replaces it with 32.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.emptyViewBinding = (BaseItemBinding) views[6];
      if (this.emptyViewBinding != null) {
         setContainedBinding(this.emptyViewBinding);
      }

      this.progressBar = (ProgressBar) views[4];
      this.progressBar.setTag(null);
      ViewDataBinding navbar = this.toolbar;
      if (navbar != null) {
         setContainedBinding(navbar);
      }

      this.tableContainer.setTag(null);
      this.tableView.setTag(null);
      this.refreshLayout.setTag(null);
      this.setRootTag(root);
      // Created once here; executeBindings attaches it to the refresh layout only when the 0x20
      // bit is set.
      this.refreshListener = new A5.e_2(this, 7);
      this.invalidateAll();
   }

   @Override
   public final void setTableModel(NotificationCenterViewModel viewModel) {
      this.tableModel = viewModel;
      synchronized (this) {
         // 0x10 makes the next executeBindings re-read the theme, sections, background and
         // refreshing state from the new model.
         this.dirtyFlags |= 16L;
      }

      // Property id 2 is the same id that setVariable accepts for the model.
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Taking and clearing the bits under one lock means a change that arrives during binding
         // sets fresh bits for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      NotificationCenterViewModel viewModel = this.tableModel;
      int showProgress = 1;
      Boolean noValue = null;
      int progressVisibility = 0;
      int themeColor;
      NotificationCallback value;
      List list;
      int listMissing;
      int backgroundColor;
      boolean refreshing;
      // 0x37 covers every bit that feeds these values, so a navbar-only change (0x8) skips all of
      // them and leaves them at their zero or null defaults.
      if ((0x37L & dirty) != 0L) {
         if ((dirty & 0x30L) != 0L) {
            CardStyleResolver style;
            if (viewModel != null) {
               style = viewModel.style;
            } else {
               style = null;
            }
            if (style != null) {
               themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
            } else {
               themeColor = 0;
            }
         } else {
            themeColor = 0;
         }
         // Model set, full invalidation, or a change in either the loading or the sections
         // LiveData re-reads the settings value and its sections list.
         long tableDirty = dirty & 0x33L;
         if (tableDirty != 0L) {
            if (viewModel != null) {
               value = (NotificationCallback) viewModel.settingsHolder.getValue();
            } else {
               value = null;
            }
            LiveData sectionsField;
            if (value != null) {
               sectionsField = value.settings;
            } else {
               sectionsField = null;
            }
            // Registers the sections LiveData as local field 1, so a new list arrives through q as
            // the 0x2 bit.
            this.updateRegistration(1, sectionsField);
            if (sectionsField != null) {
               list = (List) sectionsField.getValue();
            } else {
               list = null;
            }
            if (list == null) {
               listMissing = 1;
            } else {
               listMissing = 0;
            }
            if (tableDirty != 0L) {
               if (listMissing != 0) {
                  // With no list the loading flag is not read at all, because the progress bar is
                  // shown whatever it says; 0x100 sends control to the loading read below.
                  dirty |= 0x200L;
               } else {
                  dirty |= 0x100L;
               }
            }
            if ((dirty & 0x30L) != 0L) {
               CardStyleResolver tableStyle;
               if (value != null) {
                  tableStyle = value.getForm();
               } else {
                  tableStyle = null;
               }
               if (tableStyle != null) {
                  backgroundColor = tableStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
               } else {
                  backgroundColor = 0;
               }
            } else {
               backgroundColor = 0;
            }
         } else {
            backgroundColor = 0;
            listMissing = 0;
            value = null;
            list = null;
         }
         if ((dirty & 0x34L) != 0L) {
            LiveData refreshingField;
            if (viewModel != null) {
               refreshingField = viewModel.getProfileData();
            } else {
               refreshingField = null;
            }
            // Registered as local field 2, reported back through q as 0x4; a null LiveData or a
            // null value unboxes to false.
            this.updateRegistration(2, refreshingField);
            refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? (Boolean) refreshingField.getValue() : null);
         } else {
            refreshing = false;
         }
      } else {
         themeColor = 0;
         backgroundColor = 0;
         refreshing = false;
         listMissing = 0;
         value = null;
         list = null;
      }
      int loading;
      if ((dirty & 0x100L) != 0L) {
         LiveData loadingField;
         if (value != null) {
            loadingField = value.loadingState;
         } else {
            loadingField = null;
         }
         // Local field 0, reported as 0x1; as that bit lies in 0x33, a loading change re-runs the
         // list read above before this step.
         this.updateRegistration(0, loadingField);
         if (ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.getValue() : noValue)) {
            loading = 1;
         } else {
            loading = 0;
         }
      } else {
         loading = 0;
      }
      // the progress bar is shown while the sections are missing or still loading
      long visibilityDirty = dirty & 0x33L;
      if (visibilityDirty != 0L) {
         if (listMissing == 0) {
            // Example: list present and loading false gives showProgress 0 and visibility 8
            // (View.GONE); a null list keeps showProgress at 1 and visibility 0 (View.VISIBLE).
            showProgress = loading;
         }
         if (visibilityDirty != 0L) {
            // 0x80 records a shown progress bar and 0x40 a hidden one, in the local copy only.
            dirty |= showProgress != 0 ? 128L : 64L;
         }
         if (showProgress == 0) {
            progressVisibility = 8;
         }
      }
      if ((0x30L & dirty) != 0L) {
         this.emptyViewBinding.setItem(viewModel);
         this.toolbar.setViewModel(viewModel);
         this.tableView.setBackground(new ColorDrawable(backgroundColor));
         ViewUtils.setRefreshColor(this.refreshLayout, themeColor);
      }
      if ((dirty & 0x33L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      // 0x1 is left out, so a loading-only change never resets the table's sections.
      if ((0x32L & dirty) != 0L) {
         this.tableView.setSections(list);
      }
      if ((0x20L & dirty) != 0L) {
         this.refreshLayout.setOnRefreshListener(this.refreshListener);
      }
      if ((dirty & 0x34L) != 0L) {
         // A null LiveData or value gives false, which stops the refresh spinner.
         this.refreshLayout.setRefreshing(refreshing);
      }
      // The included bindings run last, after setItem and setViewModel above have handed them the
      // current model.
      this.toolbar.executePendingBindings();
      this.emptyViewBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // A change still pending in either included binding also counts as pending here.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      if (this.emptyViewBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 32 alone selects every step in executeBindings that is tied to
         // the model or to full invalidation.
         this.dirtyFlags = 32L;
      }
      this.toolbar.invalidateAll();
      this.emptyViewBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Maps local fields 0, 1, 2 and 3 to bits 0x1, 0x2, 0x4 and 0x8 when fieldId is 0; any other
      // combination is reported as not handled.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  AppBarBinding navbar = (AppBarBinding) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        // No step in executeBindings tests 0x8; it keeps hasPendingBindings true
                        // until the next executeBindings clears it.
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               LiveData field = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LiveData field = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData field = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void onRefresh() {
      // With no model set this does nothing.
      NotificationCenterViewModel viewModel = this.tableModel;
      if (viewModel != null) {
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         CoroutineContext context = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
         // reads the default dispatcher; the value itself is not used
         DefaultScheduler dispatcher = DispatcherHolder.defaultDispatcher;
         // Launches SetLoadingStateJob for the current model on the view model's scope, with that
         // scope's context combined with CoroutineContexts.io.
         CoroutineRunner.launch(scope, context.plus(CoroutineContexts.io), null, new SetLoadingStateJob(viewModel, null), 2);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Passed on so that the included bindings observe their LiveData with the same owner as this
      // binding.
      super.setLifecycleOwner(owner);
      this.toolbar.setLifecycleOwner(owner);
      this.emptyViewBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 2 is accepted; a value of another type under id 2 fails the cast and throws.
      if(2 != variableId) {
         return false;
      } else {
         this.setTableModel((NotificationCenterViewModel)variable);
         return true;
      }
   }
}
