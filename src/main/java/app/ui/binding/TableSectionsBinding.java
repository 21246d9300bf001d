/*
 * Binds a SearchViewModel to an app bar, a toolbar, a separator, a TableView and the root layout.
 * The table's sections and the background come from a FilterMenu built from the view model's
 * selection state. Four LiveData values are observed: local field 0 is the navbar config, 1 is
 * showForwardNavigation, 2 is the filter menu's sections and 3 is forwardNavigationIsFinal, which
 * q() maps to dirty bits 1, 2, 4 and 8. Bit 16 marks a new view model and 32 a full invalidation;
 * j() recomputes and writes each view group only when its mask is hit.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import adapters.BackgroundAdapters;
import app.channels.SearchEngineNode;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.search.SearchViewModel;
import app.search2.FilterMenu;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class TableSectionsBinding extends S1.s_2 {
   public static final int DEFAULT_FLAGS = 0;
   public final AppBarLayout appBar;
   public final View dividerView;
   public final Toolbar toolbar;
   public final TableView table;
   public SearchViewModel viewModel;
   public long dirtyFlags;
   public final ConstraintLayout root;

   public TableSectionsBinding(View view) {
      this(view, S1.s_2.p(view, 5, null, null));
   }

   private TableSectionsBinding(View view, Object[] bindings) {
      super(4, view, null);
      this.appBar = (AppBarLayout)bindings[1];
      this.dividerView = (View)bindings[3];
      this.toolbar = (Toolbar)bindings[2];
      this.table = (TableView)bindings[4];
      // -1 stands until n() below sets 32. That bit is in every mask j() tests, so the first pass
      // writes every view.
      this.dirtyFlags = -1L;
      this.appBar.setTag((Object)null);
      this.dividerView.setTag((Object)null);
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.table.setTag((Object)null);
      this.x(view);
      this.n();
   }

   @Override
   public final boolean m() {
      // Pending work is just a non-zero flag word; there are no included bindings to ask.
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void n() {
      // 32 lies inside each of 63, 59, 52, 49 and 48, so overwriting instead of OR-ing drops no
      // pending work.
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  LiveData data = (LiveData)object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  } else {
                     return false;
                  }
               }
            } else {
               LiveData data = (LiveData)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               } else {
                  return false;
               }
            }
         } else {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            } else {
               return false;
            }
         }
      } else {
         MutableLiveData data = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   public final void setViewModel(SearchViewModel viewModel) {
      // Bit 16 is in every mask, so a new view model rebuilds the filter menu and rewrites every
      // view.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.i(2);
      this.s();
   }

   @Override
   public final void j() {
      long dirty;
      synchronized(this) {
         // Taking and clearing the flags under the lock leaves any change that arrives mid-pass as
         // a bit for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.viewModel;
      int backgroundColor = 0;
      WizardNavBarConfig navBarConfig;
      boolean showForward;
      boolean forwardIsFinal;
      int separatorColor;
      boolean showSeparator;
      List sections;
      if ((dirty & 63L) != 0L) {
         // Mask 59 is bits 1, 2, 8, 16 and 32 and leaves out 4. A sections change alone (dirty 4)
         // therefore gives 4 & 59 = 0, and the toolbar is not rewritten.
         if ((dirty & 59L) != 0L) {
            LiveData navBarData;
            if (viewModel != null) {
               navBarData = (MutableLiveData)viewModel.sectionSubtitleColor.getValue();
            } else {
               navBarData = null;
            }

            this.z(0, navBarData);
            if (navBarData != null) {
               navBarConfig = (WizardNavBarConfig)navBarData.getValue();
            } else {
               navBarConfig = null;
            }

            LiveData showForwardNavigation;
            LiveData forwardNavigationIsFinal;
            if (navBarConfig != null) {
               showForwardNavigation = navBarConfig.showForwardNavigation;
               forwardNavigationIsFinal = navBarConfig.forwardNavigationIsFinal;
            } else {
               showForwardNavigation = null;
               forwardNavigationIsFinal = null;
            }

            this.z(1, showForwardNavigation);
            // Local field 3 is used here because local field 2 is taken by the sections LiveData
            // below.
            this.z(3, forwardNavigationIsFinal);
            Boolean showForwardValue = showForwardNavigation != null ? (Boolean)showForwardNavigation.getValue() : null;
            Boolean isFinalValue = forwardNavigationIsFinal != null ? (Boolean)forwardNavigationIsFinal.getValue() : null;
            showForward = v(showForwardValue);
            forwardIsFinal = v(isFinalValue);
            // Mask 49 is bits 1, 16 and 32, so the separator follows a new config but not the two
            // Boolean LiveData.
            if ((dirty & 49L) != 0L) {
               BaseNavBarStyle navBarStyle;
               if (navBarConfig != null) {
                  navBarStyle = navBarConfig.style;
               } else {
                  navBarStyle = null;
               }

               if (navBarStyle != null) {
                  showSeparator = navBarStyle.isShowSeparator();
                  separatorColor = navBarStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
               } else {
                  separatorColor = 0;
                  showSeparator = false;
               }
            } else {
               separatorColor = 0;
               showSeparator = false;
            }
         } else {
            showForward = false;
            forwardIsFinal = false;
            separatorColor = 0;
            showSeparator = false;
            navBarConfig = null;
         }

         // Mask 52 is bits 4, 16 and 32. Every pass through it builds a new FilterMenu from the
         // selected result, channel, query and channel filter map, and the new menu's sections
         // LiveData is the one handed to z.
         if ((dirty & 52L) != 0L) {
            FilterMenu filterMenu;
            if (viewModel != null) {
               SearchEngineNode selectedResult = (SearchEngineNode)viewModel.selectedResultData.getValue();
               // When selectedResultData has no value, the result comes from viewModel.results
               // through eb.o_2.p0 instead.
               if (selectedResult == null) {
                  selectedResult = (SearchEngineNode)eb.o_2.p0(viewModel.results);
               }

               filterMenu = new FilterMenu(selectedResult, viewModel.selectedChannel, viewModel.selectedQuery, viewModel.channelFilterMap);
            } else {
               filterMenu = null;
            }

            LiveData sectionsData;
            if (filterMenu != null) {
               sectionsData = filterMenu.sectionsLiveData;
            } else {
               sectionsData = null;
            }

            this.z(2, sectionsData);
            sections = sectionsData != null ? (List)sectionsData.getValue() : null;
            // Mask 48 is a subset of 52, so the background is only computed alongside a rebuilt
            // menu; backgroundColor stays at its initial 0 when there is no menu or no form style.
            if ((dirty & 48L) != 0L) {
               CardStyleResolver style = filterMenu != null ? filterMenu.getForm() : null;
               if (style != null) {
                  backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
               }
            }
         } else {
            sections = null;
         }
      } else {
         showForward = false;
         forwardIsFinal = false;
         separatorColor = 0;
         showSeparator = false;
         navBarConfig = null;
         sections = null;
      }

      // Every write is guarded by the mask of the branch that computed its value, so skipped
      // branches' defaults never reach a view.
      if ((dirty & 49L) != 0L) {
         ViewUtils.applyAppBarBackground(this.appBar, navBarConfig);
         ViewUtils.setVisible(this.dividerView, showSeparator);
         StringBuilderHelper.setBackgroundColor(this.dividerView, separatorColor);
      }

      if ((dirty & 48L) != 0L) {
         BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);
      }

      if ((dirty & 59L) != 0L) {
         ViewUtils.applyToolbarConfig(this.toolbar, navBarConfig, showForward, forwardIsFinal);
      }

      // setSections receives null when there is no view model or the sections LiveData has no
      // value yet.
      if ((dirty & 52L) != 0L) {
         this.table.setSections(sections);
      }

   }

   @Override
   public final boolean y(int variableId, Object value) {
      // Only variable id 2 is accepted, and it is taken as the view model; other ids return false.
      if (2 != variableId) {
         return false;
      } else {
         this.setViewModel((SearchViewModel)value);
         return true;
      }
   }
}
