/*
 * Binds a list-item model to a screen that holds an included collapsing navbar, a text input with
 * an action button, and two cell grids, each with a title label and a separator. setViewModel
 * stores the model, sets bit 8 and requests a rebind, while invalidateAll sets bit 16 and also
 * invalidates the navbar. executeBindings reads three LiveData values from the model (isSaving,
 * suggestions, tags) and registers them at local slots 0, 1 and 2. q maps a change reported for
 * one of these slots to bit 1, 2 or 4, so the next pass refreshes only the button alpha or the
 * matching grid. Each pass ends by flushing the navbar's own pending bindings.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.grid.StandardGridView;

import adapters.BackgroundAdapters;
import app.callbacks.ViewModelCallback;
import app.ui.binding.BindingBase;
import app.spacing.FlexBoxConfig;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.tags.TagsTypographyConfig;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;
import app.tags.ListItemData;

import java.util.List;

public class CollapsingGridBinding2 extends SearchGridBinding {
   /**
    * Describes 13 view slots and one include: the default_collapsing_navbar layout, placed inside
    * the view at slot 1, has its binding stored in slot 12.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(13);
   /**
    * Both listeners are created on the first bind that has a model and then reused; each later
    * bind points their target at the current model.
    */
   public ActionClickListener2 actionClickListener;
   public ViewModelCallback inputListener;
   /**
    * All bits stay set until the constructor's invalidateAll replaces them with 16; the flags are
    * guarded by synchronized (this).
    */
   public long mDirtyFlags = -1L;
   public final AppBarBinding collapsingNavbar;
   public final ConstraintLayout navbarLayout;

   static {
      String[] layouts = {"default_collapsing_navbar"};
      INCLUDES.setIncludes(1, layouts, new int[]{12}, new int[]{R.layout.default_collapsing_navbar});
   }

   public CollapsingGridBinding2(View view) {
      this(view, BindingBase.mapBindings(view, 13, INCLUDES, null));
   }

   // Receives the views collected by mapBindings.
   private CollapsingGridBinding2(View view, Object[] bindings) {
      super(null, view, (CoordinatorLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageButton) bindings[11], (EditText) bindings[10],
            (TextView) bindings[9], (StandardGridView) bindings[4], (View) bindings[5], (TextView) bindings[3], (StandardGridView) bindings[7],
            (View) bindings[8], (TextView) bindings[6]);
      coordinatorLayout.setTag(null);
      container.setTag(null);
      clearButton.setTag(null);
      collapsingNavbar = (AppBarBinding) bindings[12];
      // The navbar binding is attached as a contained binding only when slot 12 is non-null.
      if (collapsingNavbar != null) {
         setContainedBinding(collapsingNavbar);
      }
      navbarLayout = (ConstraintLayout) bindings[2];
      navbarLayout.setTag(null);
      searchInput.setTag(null);
      emptyLabel.setTag(null);
      gridView.setTag(null);
      divider.setTag(null);
      countLabel.setTag(null);
      secondGridView.setTag(null);
      footerView.setTag(null);
      footerLabel.setTag(null);
      setRootTag(view);
      // Full invalidation here makes the first pass bind every view and the navbar.
      invalidateAll();
   }

   @Override
   public final void setViewModel(ListItemData model) {
      viewModel = model;
      synchronized (this) {
         // Bit 8 is part of every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so a new model
         // refreshes titles, styles, listeners, alpha and both grids.
         mDirtyFlags |= 8L;
      }
      // Property id 2 matches the only variable id that setVariable accepts.
      notifyPropertyChanged(2);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Dirty bits: 1 = action enabled, 2 = second cells, 4 = first cells, 8 = view model, 16 = everything.
      ListItemData model = viewModel;
      int separatorColor;
      int lightTextColor;
      int themeColor;
      List firstCells;
      TextStyle titleStyle;
      String actionDescription;
      ActionClickListener2 actionListener;
      String inputTitle;
      String secondTitle;
      TextStyle inputStyle;
      int textBackgroundColor;
      String firstTitle;
      ViewModelCallback textListener;
      FlexBoxConfig gridStyle;
      IconType actionIcon;
      List secondCells;
      float actionAlpha;
      // 0x1f covers all five input bits; a pass with none of them set skips the model and falls to
      // the defaults below.
      if ((0x1fL & dirtyFlags) != 0L) {
         // Titles, icon, listeners and colours are read only when the model or everything changed;
         // a LiveData update alone leaves them null here, and the block that applies them is
         // skipped by the same 0x18 test.
         if ((dirtyFlags & 0x18L) != 0L) {
            TagsTypographyConfig cardStyle;
            if (model != null) {
               // Only the current value of each title LiveData is read; none of them is registered
               // for updates here.
               secondTitle = (String) model.availableTagsTitle.getValue();
               cardStyle = model.styleConfig;
               actionIcon = model.addIcon;
               inputTitle = (String) model.addNewTagTitle.getValue();
               gridStyle = model.tagFormatter;
               actionListener = actionClickListener;
               if (actionListener == null) {
                  actionListener = new ActionClickListener2(1);
                  actionClickListener = actionListener;
               }
               actionListener.target = model;
               textListener = inputListener;
               if (textListener == null) {
                  textListener = new ViewModelCallback(29, false);
                  inputListener = textListener;
               }
               textListener.target = model;
               actionDescription = model.addButtonDescription;
               firstTitle = (String) model.userAddedTagsTitle.getValue();
            } else {
               cardStyle = null;
               secondTitle = null;
               actionIcon = null;
               inputTitle = null;
               gridStyle = null;
               actionListener = null;
               textListener = null;
               actionDescription = null;
               firstTitle = null;
            }
            // With no style config every colour is 0 and both text styles are null.
            if (cardStyle != null) {
               titleStyle = cardStyle.getPrimaryTextStyle();
               separatorColor = cardStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
               textBackgroundColor = cardStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
               lightTextColor = cardStyle.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
               themeColor = cardStyle.getColor(ThemeColorKey.THEME_COLOR);
               inputStyle = cardStyle.getSecondaryTextStyle();
            } else {
               lightTextColor = 0;
               themeColor = 0;
               separatorColor = 0;
               inputStyle = null;
               titleStyle = null;
               textBackgroundColor = 0;
            }
         } else {
            lightTextColor = 0;
            themeColor = 0;
            separatorColor = 0;
            inputStyle = null;
            secondTitle = null;
            actionIcon = null;
            inputTitle = null;
            gridStyle = null;
            actionListener = null;
            textListener = null;
            actionDescription = null;
            firstTitle = null;
            titleStyle = null;
            textBackgroundColor = 0;
         }
         // Bits 1, 8 and 16: the saving state changed, or the model or everything did.
         long enabledFlags = dirtyFlags & 0x19L;
         if (enabledFlags != 0L) {
            LiveData enabledState;
            if (model != null) {
               enabledState = model.isSaving;
            } else {
               enabledState = null;
            }
            // Registering isSaving at slot 0 lets q map its changes to bit 1; suggestions at slot
            // 1 and tags at slot 2 follow the same pattern below.
            updateRegistration(0, enabledState);
            // A null state or null value unboxes to not saving, so the button shows at full opacity.
            boolean enabled = !BindingBase.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
            if (enabledFlags != 0L) {
               dirtyFlags |= enabled ? 64L : 32L;
            }
            // Example: when isSaving holds true, enabled is false and the button is drawn at half
            // opacity (0.5).
            actionAlpha = enabled ? 1.0F : 0.5F;
         } else {
            // Zero is only a placeholder: the alpha is applied under the same 0x19 test, so it is
            // never set when this branch runs.
            actionAlpha = 0.0F;
         }
         if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData secondCellsState;
            if (model != null) {
               secondCellsState = model.suggestions;
            } else {
               secondCellsState = null;
            }
            updateRegistration(1, secondCellsState);
            // A null LiveData or a null value gives a null list, which is passed to setCells as
            // is.
            if (secondCellsState != null) {
               secondCells = (List) secondCellsState.getValue();
            } else {
               secondCells = null;
            }
         } else {
            secondCells = null;
         }
         if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData firstCellsState;
            if (model != null) {
               firstCellsState = model.tags;
            } else {
               firstCellsState = null;
            }
            updateRegistration(2, firstCellsState);
            if (firstCellsState != null) {
               firstCells = (List) firstCellsState.getValue();
            } else {
               firstCells = null;
            }
         } else {
            firstCells = null;
         }
      } else {
         themeColor = 0;
         separatorColor = 0;
         textBackgroundColor = 0;
         lightTextColor = 0;
         titleStyle = null;
         inputStyle = null;
         actionAlpha = 0.0F;
         secondTitle = null;
         actionIcon = null;
         inputTitle = null;
         gridStyle = null;
         actionListener = null;
         textListener = null;
         actionDescription = null;
         firstTitle = null;
         secondCells = null;
         firstCells = null;
      }
      if ((dirtyFlags & 0x18L) != 0L) {
         // clearButton acts as the action button: it gets the theme colour as background, the
         // model's click listener, and the model's add icon with the light text colour.
         clearButton.setBackgroundColor(themeColor);
         ViewUtils.setOnClickListenerOrNull(clearButton, actionListener);
         ViewUtils.setIconImage(clearButton, actionIcon, null, lightTextColor);
         // The navbar binding gets the same model, and its own bindings run at the end of this
         // pass.
         collapsingNavbar.setViewModel(model);
         BackgroundAdapters.setBackgroundColor(textBackgroundColor, navbarLayout);
         ViewUtils.applyTextStyle(searchInput, inputStyle);
         ViewUtils.setTintColor(searchInput, themeColor);
         TextBindingAdapters.setTextWatcher(searchInput, textListener, null);
         TextBindingAdapters.setText(emptyLabel, inputTitle);
         ViewUtils.applyTextStyle(emptyLabel, titleStyle);
         // Both grids share the model's tag formatter, and all three title labels share the
         // primary text style.
         gridView.setStyle(gridStyle);
         SeparatorBindings.setColor(divider, separatorColor);
         TextBindingAdapters.setText(countLabel, firstTitle);
         ViewUtils.applyTextStyle(countLabel, titleStyle);
         secondGridView.setStyle(gridStyle);
         SeparatorBindings.setColor(footerView, separatorColor);
         TextBindingAdapters.setText(footerLabel, secondTitle);
         ViewUtils.applyTextStyle(footerLabel, titleStyle);
         // On platform levels below these checks the content description or alpha is left
         // unchanged.
         if (BindingBase.SDK_INT >= 4) {
            clearButton.setContentDescription(actionDescription);
         }
      }
      if ((dirtyFlags & 0x19L) != 0L && BindingBase.SDK_INT >= 11) {
         clearButton.setAlpha(actionAlpha);
      }
      // Each grid gets its cells only when its own LiveData bit, the model bit or the full bit is
      // set, so a tags update does not rebind the suggestions grid.
      if ((dirtyFlags & 0x1cL) != 0L) {
         gridView.setCells(firstCells);
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
         secondGridView.setCells(secondCells);
      }
      // Runs on every pass, even when no bit here was set, so changes pending inside the navbar
      // are flushed together with this binding.
      collapsingNavbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included navbar counts as pending for this binding too.
      if (collapsingNavbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 16L;
      }
      // The navbar is invalidated as well, so a full rebind here also redraws it.
      collapsingNavbar.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // localFieldId picks the registered LiveData (0 isSaving, 1 suggestions, 2 tags) and sets
      // bit 1, 2 or 4. Only fieldId 0 counts; anything else returns false and leaves the flags
      // unchanged.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               LiveData firstCellsState = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LiveData secondCellsState = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData enabledState = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The navbar gets the same lifecycle owner as this binding.
      collapsingNavbar.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 2 is the only variable; any other id returns false, and a value that is not a
      // ListItemData throws ClassCastException.
      if (2 == variableId) {
         setViewModel((ListItemData) variable);
         return true;
      }
      return false;
   }
}
