/*
 * Binds a SearchViewModel to an app bar, a toolbar, a separator view, a TableView and the root
 * layout. From the view model it reads a navbar config LiveData and a sections source. It observes
 * four LiveData values through local fields 0 to 3 and records their changes as dirty bits 1, 2, 4
 * and 8, with 16 for a new view model and 32 for a full invalidation. j() takes and clears the
 * bits, recomputes only what their masks hit, and writes views under the same masks.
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
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.search.SearchViewModel;
import app.search2.SearchSectionsSource;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class SectionTableBinding extends S1.s_2 {
   public static final int DEFAULT_FLAGS = 0;
   public final AppBarLayout appBar;
   public final View dividerView;
   public final Toolbar toolbar;
   public final TableView table;
   public SearchViewModel viewModel;
   public long dirtyFlags;
   public final ConstraintLayout root;

   public SectionTableBinding(View view) {
      this(view, S1.s_2.p(view, 5, null, null));
   }

   private SectionTableBinding(View view, Object[] bindings) {
      super(4, view, null);
      AppBarLayout appBar = (AppBarLayout)bindings[1];
      View divider = (View)bindings[3];
      Toolbar toolbar = (Toolbar)bindings[2];
      TableView table = (TableView)bindings[4];
      this.appBar = appBar;
      this.dividerView = divider;
      this.toolbar = toolbar;
      this.table = table;
      // -1 keeps every bit set until n() below narrows it to 32. Bit 32 lies inside every mask in
      // j(), so the first pass writes all views.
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

   public final void setViewModel(SearchViewModel viewModel) {
      // Bit 16 also lies in every mask j() tests (63, 56, 55, 49 and 48), so a new view model
      // refreshes all views.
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
         // Reading and resetting the flags in one locked step means a change during the view
         // writes sets a new bit for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.viewModel;
      boolean showSeparator = false;
      int backgroundColor;
      List sections;
      WizardNavBarConfig navBarConfig;
      boolean showForward;
      boolean forwardIsFinal;
      int separatorColor;
      if ((dirty & 63L) != 0L) {
         // Mask 56 is bits 8, 16 and 32, so the sections list is re-read when the sections
         // LiveData fires or the view model changes. The sections source itself is the current
         // value of the view model's textColor.
         if ((dirty & 56L) != 0L) {
            SearchSectionsSource sectionsSource;
            if (viewModel != null) {
               sectionsSource = (SearchSectionsSource)viewModel.textColor.getValue();
            } else {
               sectionsSource = null;
            }

            // Mask 48 leaves out bit 8, so a new sections list alone does not recompute the
            // background. For example, dirty 8 gives 8 & 48 = 0, and backgroundColor keeps a 0
            // that is never written.
            if ((dirty & 48L) != 0L) {
               CardStyleResolver style;
               if (sectionsSource != null) {
                  style = sectionsSource.getStyle();
               } else {
                  style = null;
               }

               if (style != null) {
                  backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
               } else {
                  backgroundColor = 0;
               }
            } else {
               backgroundColor = 0;
            }

            LiveData sectionsData;
            if (sectionsSource != null) {
               sectionsData = sectionsSource.sectionsLiveData;
            } else {
               sectionsData = null;
            }

            this.z(3, sectionsData);
            if (sectionsData != null) {
               sections = (List)sectionsData.getValue();
            } else {
               sections = null;
            }
         } else {
            backgroundColor = 0;
            sections = null;
         }

         // Mask 55 is bits 1, 2, 4, 16 and 32: a change to the config LiveData or to either of its
         // two Boolean LiveData reruns this branch. For dirty 4, 4 & 56 and 4 & 49 are both 0, so
         // only the toolbar is rewritten.
         if ((dirty & 55L) != 0L) {
            LiveData navBarData;
            if (viewModel != null) {
               // The config LiveData is itself the value held by sectionSubtitleColor, read fresh
               // on each pass.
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
            this.z(2, forwardNavigationIsFinal);
            Boolean showForwardValue;
            if (showForwardNavigation != null) {
               showForwardValue = (Boolean)showForwardNavigation.getValue();
            } else {
               showForwardValue = null;
            }

            Boolean isFinalValue;
            if (forwardNavigationIsFinal != null) {
               isFinalValue = (Boolean)forwardNavigationIsFinal.getValue();
            } else {
               isFinalValue = null;
            }

            showForward = v(showForwardValue);
            forwardIsFinal = v(isFinalValue);
            // Mask 49 is bits 1, 16 and 32. The separator follows the config's style, so it reacts
            // to a new config but not to the two Boolean LiveData.
            if ((dirty & 49L) != 0L) {
               BaseNavBarStyle navBarStyle;
               if (navBarConfig != null) {
                  navBarStyle = navBarConfig.style;
               } else {
                  navBarStyle = null;
               }

               // Without a style, showSeparator keeps its initial false and the color stays 0.
               if (navBarStyle != null) {
                  showSeparator = navBarStyle.isShowSeparator();
                  separatorColor = navBarStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
               } else {
                  separatorColor = 0;
               }
            } else {
               separatorColor = 0;
            }
         } else {
            showForward = false;
            forwardIsFinal = false;
            separatorColor = 0;
            navBarConfig = null;
         }
      } else {
         backgroundColor = 0;
         showForward = false;
         forwardIsFinal = false;
         separatorColor = 0;
         navBarConfig = null;
         sections = null;
      }

      // Each write uses the same mask as the branch that computed its value, which is why the
      // zeroed defaults above are never applied.
      if ((dirty & 49L) != 0L) {
         ViewUtils.applyAppBarBackground(this.appBar, navBarConfig);
         ViewUtils.setVisible(this.dividerView, showSeparator);
         StringBuilderHelper.setBackgroundColor(this.dividerView, separatorColor);
      }

      if ((dirty & 48L) != 0L) {
         BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);
      }

      if ((dirty & 55L) != 0L) {
         ViewUtils.applyToolbarConfig(this.toolbar, navBarConfig, showForward, forwardIsFinal);
      }

      // setSections receives null when there is no view model, no sections source, or no value in
      // the LiveData yet.
      if ((dirty & 56L) != 0L) {
         this.table.setSections(sections);
      }

   }

   @Override
   public final boolean m() {
      // This binding has no included bindings, so pending work just means a non-zero flag word.
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void n() {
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

   @Override
   public final boolean y(int variableId, Object value) {
      // Only variable id 2 is accepted, and it is taken as the view model.
      if (2 != variableId) {
         return false;
      } else {
         this.setViewModel((SearchViewModel)value);
         return true;
      }
   }
}
