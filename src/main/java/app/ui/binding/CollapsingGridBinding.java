/*
 * Binds a ChannelOrderViewModel to a screen made of a StandardGridView, a progress bar, an action
 * button, a root ConstraintLayout and an included navbar binding. Changes are kept as bits in
 * dirtyFlags: 1 and 2 for the two observed LiveData fields, 4 for a new state, and 8 for a full
 * invalidation. j() takes and clears these bits under the lock, recomputes only the values whose
 * mask they hit, and writes only the views guarded by the same masks, so the zero defaults of
 * skipped branches never reach a view. m(), n() and w() also reach into the navbar binding.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

import adapters.BackgroundAdapters;
import app.channellist.ChannelListDragEnabledPolicy;
import app.channellist.ChannelOrderViewModel;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class CollapsingGridBinding extends GridScaffoldBinding {
   /**
    * The bindings array has nine slots; slot 1 hosts the included default_collapsing_navbar
    * layout, whose binding lands in slot 6.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public final AppBarBinding navbar;
   public final ProgressBar progress;
   public final ConstraintLayout root;
   /**
    * Created on the first j() pass that sees a non-null state and reused after that; each pass
    * only points its m field at the current state before it is set as the button's click listener.
    */
   public com.google.android.material.datepicker.j styleHolder;
   public long dirtyFlags;

   static {
      String[] layouts = new String[]{"default_collapsing_navbar"};
      INCLUDES.setIncludes(1, layouts, new int[]{6}, new int[]{R.layout.default_collapsing_navbar});
      // The content and footer views are found by id and go into slots 7 and 8; slot 8 becomes the
      // base class's contentView.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.channel_list_content, 7);
      VIEWS_WITH_IDS.put(R.id.channel_list_footer, 8);
   }

   public CollapsingGridBinding(View view) {
      this(view, S1.s_2.p(view, 9, INCLUDES, VIEWS_WITH_IDS));
   }

   private CollapsingGridBinding(View view, Object[] bindings) {
      super((DataBindingComponent)null, view, (StandardGridView)bindings[3], (CoordinatorLayout)bindings[1], (View)bindings[8], (Button)bindings[4]);
      // -1 marks everything dirty until n() below replaces it with 8. Bit 8 falls inside every
      // mask that j() tests (15, 13, 12 and 14), so the first pass refreshes every view.
      this.dirtyFlags = -1L;
      this.gridView.setTag((Object)null);
      this.coordinator.setTag((Object)null);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.navbar = (AppBarBinding)bindings[6];
      // Slot 6 may be empty, and only a present navbar binding is passed to setContainedBinding.
      if (this.navbar != null) {
         setContainedBinding(this.navbar);
      }

      this.root = (ConstraintLayout)bindings[2];
      this.root.setTag((Object)null);
      this.progress = (ProgressBar)bindings[5];
      this.progress.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.x(view);
      this.n();
   }

   @Override
   public final boolean m() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.navbar.m()) {
         return true;
      }

      return false;
   }

   @Override
   public final void n() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.navbar.n();
      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         LiveData data = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
      } else {
         LiveData data = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setState(ChannelOrderViewModel state) {
      // Bit 4 makes the next j() rerun the button visibility, style and cells branches (masks 13,
      // 12 and 14).
      this.state = state;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.i(2);
      this.s();
   }

   @Override
   public final void j() {
      long dirty;
      synchronized(this) {
         // The flags are copied and zeroed in one locked step. A change that arrives while the
         // views are being written then sets a fresh bit for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChannelOrderViewModel state = this.state;
      boolean progressVisible = false;
      List cells = null;
      boolean buttonVisible;
      ChannelListDragEnabledPolicy gridStyle;
      String title;
      com.google.android.material.datepicker.j clickListener;
      int textColor;
      int themeColor;
      int backgroundColor;
      String progressDescription;
      if ((dirty & 15L) != 0L) {
         // 13 is 1, 4 and 8, so the button's visibility follows the reset flag (a channel has a user order).
         if ((dirty & 13L) != 0L) {
            LiveData buttonVisibleData;
            if (state != null) {
               buttonVisibleData = state.getNonActivatableStyleIds();
            } else {
               buttonVisibleData = null;
            }

            this.z(0, buttonVisibleData);
            buttonVisible = v(buttonVisibleData != null ? (Boolean)buttonVisibleData.getValue() : null);
         } else {
            buttonVisible = false;
         }

         // Mask 12 covers only bits 4 and 8, because style, title, click listener and colors
         // depend only on which state is bound and not on the observed LiveData.
         if ((dirty & 12L) != 0L) {
            if (state != null) {
               gridStyle = state.getListStyle();
               title = state.getResetTitle();
               clickListener = this.styleHolder;
               if (clickListener == null) {
                  clickListener = new com.google.android.material.datepicker.j(29);
                  this.styleHolder = clickListener;
               }

               clickListener.m = state;
            } else {
               // Without a state the button loses its listener and title, and every color falls
               // back to 0.
               title = null;
               clickListener = null;
               gridStyle = null;
            }

            if (gridStyle != null) {
               textColor = gridStyle.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
               themeColor = gridStyle.getColor(ThemeColorKey.THEME_COLOR);
               backgroundColor = gridStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
               progressDescription = (String)gridStyle.loadingDescription.getValue();
            } else {
               textColor = 0;
               themeColor = 0;
               backgroundColor = 0;
               progressDescription = null;
            }
         } else {
            textColor = 0;
            themeColor = 0;
            backgroundColor = 0;
            title = null;
            clickListener = null;
            progressDescription = null;
            gridStyle = null;
         }

         // Mask 14 adds bit 2, so a change to channels alone refreshes only the grid. For example,
         // dirty 2 gives 2 & 13 = 0 and 2 & 12 = 0, which leaves this branch as the only one that
         // runs.
         if ((dirty & 14L) != 0L) {
            LiveData cellsData;
            if (state != null) {
               cellsData = state.channels;
            } else {
               cellsData = null;
            }

            this.z(1, cellsData);
            if (cellsData != null) {
               cells = (List)cellsData.getValue();
            }

            // A null list, whether from no state or no value yet, turns the progress flag on; any
            // list, even an empty one, leaves it false.
            if (cells == null) {
               progressVisible = true;
            }
         }
      } else {
         buttonVisible = false;
         textColor = 0;
         themeColor = 0;
         backgroundColor = 0;
         title = null;
         clickListener = null;
         progressDescription = null;
         gridStyle = null;
      }

      // Cells and progress are written under the same mask, so the progress bar always matches the
      // list just given to the grid.
      if ((dirty & 14L) != 0L) {
         this.gridView.setCells(cells);
         ViewUtils.setVisible(this.progress, progressVisible);
      }

      if ((dirty & 12L) != 0L) {
         this.gridView.setStyle(gridStyle);
         this.navbar.setViewModel(state);
         BackgroundAdapters.setBackgroundColor(backgroundColor, this.root);
         ViewUtils.setOnClickListenerOrNull(this.actionButton, clickListener);
         md.d_2.B(this.actionButton, title);
         this.actionButton.setTextColor(textColor);
         int sdkInt = A;
         if (sdkInt >= 4) {
            this.progress.setContentDescription(progressDescription);
         }

         if (sdkInt >= 21) {
            this.actionButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
         }
      }

      if ((dirty & 13L) != 0L) {
         ViewUtils.setVisible(this.actionButton, buttonVisible);
      }

      this.navbar.k();
   }

   @Override
   public final void w(LifecycleOwner lifecycleOwner) {
      // The navbar binding receives the same lifecycle owner.
      super.w(lifecycleOwner);
      this.navbar.w(lifecycleOwner);
   }

   @Override
   public final boolean y(int variableId, Object value) {
      // Only variable id 2 is accepted, and it is taken as the state. Other ids return false, so
      // the caller learns that nothing was set.
      if (2 != variableId) {
         return false;
      } else {
         this.setState((ChannelOrderViewModel)value);
         return true;
      }
   }
}
