/*
 * Binds six list-row layouts (classId 0 to 5) through one binding class. The constructor finds
 * each layout's views and stores them in shared untyped fields. setVariable stores the row model
 * and sets a dirty bit. executeBindings reads and clears the dirty bits, pulls values from the
 * model's observable fields, and pushes text, styles, colours, visibility and click listeners onto
 * the views. q turns a change on a registered observable slot into its dirty bit, and
 * invalidateAll sets the layout's full-rebind bit. Every field read is a cast, so each layout's
 * field types must agree across all these methods.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renmetix.androidcore.android.CustomSpinner;

import text.TextBindingAdapters;
import adapters.BackgroundAdapters;
import app.conditions.ConditionKeys;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.gallery.tasks.AvailabilityStatusItem;
import app.gallery.tasks.CardModel;
import app.gallery.tasks.CellModel;
import app.gallery.tasks.ToggleModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.style.CardStyleResolver;
import app.style.CellPadding;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItemError;
import app.db.query.StringReplacer;
import app.ui.util.ViewUtils;

import java.util.Locale;
import java.util.Map;

/**
 * The same fields hold different objects in each layout. For example, model is a CellModel in
 * layout 1, a CustomSpinner in layout 2 and a CheckedTextView in layout 4. Changing what one
 * layout stores in a field means changing every cast of that field under the same classId.
 */
public final class ListItemBinding2 extends S1.s_2 implements ItemClickListener {

  // Selects which of the merged layout bindings this instance implements.
  public int classId;
  /**
   * Final, and assigned in every constructor branch from a different binding index per layout: 3
   * in layouts 1, 3 and 4, 2 in layout 2 and the default branch, and 5 in layout 5.
   */
  public final TextView textView;
  /**
   * Bitmask of pending changes. The low bits follow registration slots (slot n sets bit 1 << n in
   * q). The next bit marks the bound variable, and the highest marks a full rebind. Layouts 1 and
   * 3 use bits 1 to 16, layouts 2, 4 and 5 use bits 1 to 32, and layout 0 uses 1, 2 and 4. Every
   * read-and-clear and every update of this field happens inside synchronized(this).
   */
  public long dirtyFlags;
  /**
   * A plain View in layouts 1 to 3, the row ConstraintLayout in layout 4, and a LinearLayout in
   * layout 5 and the default branch. Layouts 1 and 3 toggle its visibility from the error field.
   */
  public View container;
  /**
   * A TextView in every layout except 2, where it holds a CardView. The TextView casts in
   * executeBindings rely on that.
   */
  public View label;
  /**
   * Holds the cached ActionClickListener2 in layouts 1 and 3 (created on first bind), a
   * ConstraintLayout in layout 2, the error View in layout 4, the AvailabilityStatusItem variable
   * in layout 5 and a Button in the default branch.
   */
  public Object extra;
  /**
   * Holds a ChangeListener in layout 1, a View in layout 2 and an AppLockManager in layout 3.
   * Layouts 4 and 5 keep a cached ActionClickListener2 here, created lazily. The default branch
   * keeps a PositionClickListener.
   */
  public Object listener;
  /**
   * Holds the CellModel (layout 1) or CardModel (layout 3) set by setVariable. Layouts 2, 4 and 5
   * keep a view here instead: the CustomSpinner, CheckedTextView and a plain View. In layout 0 it
   * holds the object passed to setVariable with id 1.
   */
  public Object model;
  /**
   * A ConstraintLayout in layouts 1 to 3, the ToggleModel variable in layout 4, the SwitchMaterial
   * in layout 5, and the CardStyleResolver variable in layout 0.
   */
  public Object root;

  /**
   * Builds a binding without looking up views. Only classId and textView are set; every other
   * field stays null and dirtyFlags stays 0, so nothing is pending until setVariable or
   * invalidateAll sets a bit. The superclass gets 3, the same value the other constructor passes
   * for layouts 1 and 3.
   */
  public ListItemBinding2(DataBindingComponent component, View view, TextView textView, int classId) {
    super(3, view, component);
    this.classId = classId;
    this.textView = textView;
  }

  public ListItemBinding2(View view, int i) {
    // The first superclass argument equals the number of observable slots the layout registers in
    // executeBindings. That is 3 for layouts 1 and 3 (slots 0 to 2), 4 for layouts 2, 4 and 5
    // (slots 0 to 3), and 0 for any other id.
    super((i == 1 || i == 3) ? 3 : (i == 2 || i == 4 || i == 5) ? 4 : 0, view, null);
    this.classId = i;
    switch (i) {
      case 1:
        {
          // The count passed to mapBindings is one more than the highest index this branch reads:
          // indices 0 to 3 give 4. In the same way, layout 2 reads up to index 6 and passes 7,
          // layout 4 reads up to 4 and passes 5, and layout 5 reads up to 5 and passes 6.
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
          TextView textView = (TextView) bindings[3];
          this.textView = textView;
          // Layout 1 keeps a fixed ChangeListener in listener. executeBindings later passes it to
          // setTextWithListener when the variable changes.
          this.listener = new ChangeListener(this, 28);
          // Marks every bit until invalidateAll, at the end of the branch, replaces the value with
          // this layout's full-rebind bit 16.
          this.dirtyFlags = -1L;
          textView.setTag(null);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          this.root = constraintLayout;
          constraintLayout.setTag(null);
          View view2 = (View) bindings[1];
          this.container = view2;
          view2.setTag(null);
          TextView textView2 = (TextView) bindings[2];
          this.label = textView2;
          textView2.setTag(null);
          setRootTag(view);
          // Runs last, so every view field is already stored before the rebind request, since
          // executeBindings casts these fields.
          invalidateAll();
          return;
        }
      case 2:
        {
          Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, null);
          CustomSpinner customSpinner = (CustomSpinner) bindings[5];
          // In layout 2, model holds the spinner view and not a data object. setVariable for this
          // layout stores nothing, so the spinner reference is never replaced.
          this.model = customSpinner;
          this.dirtyFlags = -1L;
          customSpinner.setTag(null);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          this.root = constraintLayout;
          constraintLayout.setTag(null);
          View view2 = (View) bindings[1];
          this.container = view2;
          view2.setTag(null);
          TextView textView = (TextView) bindings[2];
          this.textView = textView;
          textView.setTag(null);
          CardView cardView = (CardView) bindings[3];
          this.label = cardView;
          cardView.setTag(null);
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
          this.extra = constraintLayout2;
          constraintLayout2.setTag(null);
          View view3 = (View) bindings[6];
          // The view at index 6 goes into listener. executeBindings case 2 colours it and hides
          // it.
          this.listener = view3;
          view3.setTag(null);
          setRootTag(view);
          invalidateAll();
          return;
        }
      case 3:
        {
          Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
          TextView textView = (TextView) bindings[3];
          this.textView = textView;
          // Layout 3 stores an AppLockManager in listener, where layout 1 stores a ChangeListener.
          // The cast in executeBindings case 3 depends on this.
          this.listener = new AppLockManager(this, 2);
          this.dirtyFlags = -1L;
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          this.root = constraintLayout;
          constraintLayout.setTag(null);
          View view2 = (View) bindings[1];
          this.container = view2;
          view2.setTag(null);
          TextView textView2 = (TextView) bindings[2];
          this.label = textView2;
          textView2.setTag(null);
          textView.setTag(null);
          setRootTag(view);
          invalidateAll();
          return;
        }
      case 4:
        {
          // Layout 4 keeps the CheckedTextView in model, so setVariable stores the ToggleModel
          // variable in root instead.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
          CheckedTextView checkedTextView = (CheckedTextView) bindings[2];
          TextView textView = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[4];
          this.model = checkedTextView;
          this.textView = textView;
          this.label = textView2;
          this.dirtyFlags = -1L;
          checkedTextView.setTag(null);
          textView.setTag(null);
          textView2.setTag(null);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          this.container = constraintLayout;
          constraintLayout.setTag(null);
          View view2 = (View) bindings[1];
          this.extra = view2;
          view2.setTag(null);
          setRootTag(view);
          invalidateAll();
          return;
        }
      case 5:
        {
          Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, null);
          // Index 0 is a LinearLayout whose tag is cleared, but no field keeps it. The
          // LinearLayout at index 2 becomes container, and the item variable later goes into
          // extra, because model and root hold views here.
          View view2 = (View) bindings[4];
          SwitchMaterial switchMaterial = (SwitchMaterial) bindings[3];
          TextView textView = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[1];
          this.model = view2;
          this.root = switchMaterial;
          this.textView = textView;
          this.label = textView2;
          this.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          LinearLayout linearLayout = (LinearLayout) bindings[2];
          this.container = linearLayout;
          linearLayout.setTag(null);
          view2.setTag(null);
          switchMaterial.setTag(null);
          textView.setTag(null);
          textView2.setTag(null);
          setRootTag(view);
          invalidateAll();
          return;
        }
      default:
        {
          // Serves classId 0 and any id other than 1 to 5.
          Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
          this.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          this.container = linearLayout;
          linearLayout.setTag(null);
          TextView textView = (TextView) bindings[2];
          this.textView = textView;
          textView.setTag(null);
          TextView textView2 = (TextView) bindings[3];
          this.label = textView2;
          textView2.setTag(null);
          Button button = (Button) bindings[4];
          this.extra = button;
          button.setTag(null);
          setRootTag(view);
          // Only this branch creates a PositionClickListener, and it passes this binding in.
          this.listener = new PositionClickListener(this, 1);
          invalidateAll();
          return;
        }
    }
  }

  @Override
  public void onItemClick(View view, int i) {
    // Only layout 0's PositionClickListener calls this; that layout's model (items.ItemViewModel) exists
    // nowhere in this version, and its click body stands in ListItemBinding2OtherVersionKinds.
  }

  @Override
  public final void executeBindings() {
    switch (this.classId) {
      case 0:
        // Layout 0 (cell_text_insert) is inflated by nothing in this version and its item model
        // (items.ItemViewModel) exists nowhere: its bindings stand in ListItemBinding2OtherVersionKinds.
        return;
      case 1:
        {
          // Layout 1 bits: 1 for the title field (slot 0), 2 for error (slot 1), 4 for value (slot
          // 2), 8 for the CellModel variable and 16 for a full rebind. Masks: 0x19 title, 0x18
          // styles and click, 0x1a error, 0x1c value, 0x10 the text watcher only. Example: after
          // setVariable, j is 8, which matches every mask except 0x10.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          // Null until setVariable runs. Every read below then falls back to null, 0 or false.
          CellModel cellModel = (CellModel) this.model;
          int errorVisibility = 0;
          String title;
          ActionClickListener2 clickListener;
          String contentDescription;
          TextStyle valueStyle;
          int elevation;
          String value;
          int titleVisibility;
          int errorViewVisibility;
          TextStyle labelStyle;
          int backgroundColor;
          // 0x1f covers every bit this layout uses. If none is set, all locals get empty defaults
          // and the apply steps below are skipped by their own masks.
          if ((0x1fL & j) != 0L) {
            long titleChanged = j & 0x19L;
            int hasError = 1;
            if (titleChanged != 0L) {
              ObservableField titleField;
              if (cellModel != null) {
                titleField = cellModel.title;
              } else {
                titleField = null;
              }
              // Registers slot 0 with the current title field, replacing any earlier one, or
              // clears it when the field is null. q then maps that field's changes to bit 1.
              updateRegistration(0, titleField);
              if (titleField != null) {
                title = (String) titleField.get();
              } else {
                title = null;
              }
              int hasTitle;
              if (title != null) {
                hasTitle = 1;
              } else {
                hasTitle = 0;
              }
              if (titleChanged != 0L) {
                j |= hasTitle != 0 ? 64L : 32L;
              }
              // 8 is View.GONE and 0 is View.VISIBLE, so a null title hides the label.
              if (hasTitle == 0) {
                titleVisibility = 8;
              } else {
                titleVisibility = 0;
              }
            } else {
              title = null;
              titleVisibility = 0;
            }
            int color;
            if ((j & 0x18L) != 0L) {
              SettingsTable table;
              if (cellModel != null) {
                // The click listener is cached in extra, created with argument 13 on first bind.
                // Its target is reassigned on every styles pass, so a rebound row reports clicks
                // for its current model.
                clickListener = (ActionClickListener2) this.extra;
                if (clickListener == null) {
                  clickListener = new ActionClickListener2(13);
                  this.extra = clickListener;
                }
                clickListener.target = cellModel;
                contentDescription = cellModel.getContentDescription();
                valueStyle = cellModel.getValueStyle();
                table = cellModel.table;
              } else {
                clickListener = null;
                contentDescription = null;
                valueStyle = null;
                table = null;
              }
              FormStyle formStyle;
              if (table != null) {
                formStyle = table.getForm();
              } else {
                formStyle = null;
              }
              // Without a form style, elevation, label style and background colour fall back to 0
              // or null.
              if (formStyle != null) {
                elevation = formStyle.getElevation();
                labelStyle = formStyle.getLabelStyle();
                color = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
              } else {
                labelStyle = null;
                color = 0;
                elevation = 0;
              }
            } else {
              clickListener = null;
              contentDescription = null;
              valueStyle = null;
              labelStyle = null;
              color = 0;
              elevation = 0;
            }
            long errorChanged = j & 0x1aL;
            if (errorChanged != 0L) {
              ObservableField errorField;
              if (cellModel != null) {
                errorField = cellModel.error;
              } else {
                errorField = null;
              }
              updateRegistration(1, errorField);
              // The error view shows only when the error field holds a non-null TableItemError.
              // Example: a null error gives hasError 0, so errorVisibility becomes 8 (GONE).
              if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                hasError = 0;
              }
              if (errorChanged != 0L) {
                j |= hasError != 0 ? 256L : 128L;
              }
              if (hasError == 0) {
                errorVisibility = 8;
              }
            }
            if ((j & 0x1cL) != 0L) {
              ObservableField valueField;
              if (cellModel != null) {
                valueField = cellModel.value;
              } else {
                valueField = null;
              }
              updateRegistration(2, valueField);
              if (valueField != null) {
                value = (String) valueField.get();
              } else {
                value = null;
              }
            } else {
              value = null;
            }
            // errorVisibility stays 0 when bit 0x1a is clear, but in that case the error view is
            // not updated below.
            errorViewVisibility = errorVisibility;
            backgroundColor = color;
          } else {
            value = null;
            title = null;
            clickListener = null;
            contentDescription = null;
            valueStyle = null;
            labelStyle = null;
            errorViewVisibility = 0;
            titleVisibility = 0;
            elevation = 0;
            backgroundColor = 0;
          }
          // The value text is rewritten when the value field, the model or a full rebind is dirty.
          if ((j & 0x1cL) != 0L) {
            TextBindingAdapters.setText(this.textView, value);
          }
          if ((j & 0x18L) != 0L) {
            ViewUtils.applyTextStyle(this.textView, valueStyle);
            ViewUtils.setOnClickListenerOrNull(this.textView, clickListener);
            BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) this.root);
            ViewUtils.applyTextStyle((TextView) this.label, labelStyle);
            // The SDK checks guard setElevation to API 21 and setContentDescription to API 4, the
            // levels where those View methods first appear.
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 21) {
              ((ConstraintLayout) this.root).setElevation(elevation);
            }
            if (sdkInt >= 4) {
              this.container.setContentDescription(contentDescription);
            }
          }
          // Only the full-rebind bit attaches the fixed ChangeListener. The watcher is therefore
          // added once per invalidateAll, not on every value or model change.
          if ((0x10L & j) != 0L) {
            TextBindingAdapters.setTextWatcher(this.textView, null, (ChangeListener) this.listener);
          }
          if ((j & 0x1aL) != 0L) {
            this.container.setVisibility(errorViewVisibility);
          }
          // Title text and label visibility update together from the same mask, so a hidden label
          // never keeps stale text.
          if ((j & 0x19L) != 0L) {
            TextBindingAdapters.setText((TextView) this.label, title);
            ((TextView) this.label).setVisibility(titleVisibility);
          }
          return;
        }
      case 2:
        {
          // Layout 2 bits: 1, 2 and 4 for field slots 0 to 2, 8 for LiveData slot 3, 16 for the
          // variable and 32 for a full rebind. setVariable only accepts null here, so every slot
          // is deregistered and each view gets a fixed empty state.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          if ((0x3fL & j) != 0L) {
            if ((j & 0x31L) != 0L) {
              // Passing null drops whatever observable slot 0 held, so no later change can set bit
              // 1.
              updateRegistration(0, (androidx.databinding.Observable) null);
            }
            if ((j & 0x32L) != 0L) {
              updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((j & 0x34L) != 0L) {
              updateRegistration(2, (androidx.databinding.Observable) null);
            }
            if ((j & 0x38L) != 0L) {
              updateLiveDataRegistration(3, null);
            }
          }
          // 0x30 (variable or full rebind) resets the adapter, item listener, colours, content
          // description and card tint together.
          if ((j & 0x30L) != 0L) {
            ((CustomSpinner) this.model).setAdapter(null);
            ((CustomSpinner) this.model).setOnItemSelectedListener(null);
            BackgroundAdapters.setBackgroundColor(0, (ConstraintLayout) this.root);
            // Throws NullPointerException if textView is null, before the remaining views are
            // touched.
            Intrinsics.checkNotNullParameter(this.textView, "textView");
            BackgroundAdapters.setBackgroundColor(0, (ConstraintLayout) this.extra);
            // Layout 2 passes colour 0 to StringBuilderHelper.setBackgroundColor for the separator view. Layout 5
            // passes its separator colour in the same call.
            StringBuilderHelper.setBackgroundColor((View) this.listener, 0);
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 4) {
              this.container.setContentDescription(null);
            }
            // setBackgroundTintList on the CardView is called only from API 21.
            if (sdkInt >= 21) {
              ((CardView) this.label).setBackgroundTintList(ColorStateList.valueOf(0));
            }
          }
          if ((j & 0x31L) != 0L) {
            CustomSpinner customSpinner = (CustomSpinner) this.model;
            // Resets the spinner only when needed, so one already at position 0 gets no redundant
            // setSelection call.
            if (customSpinner.getSelectedItemPosition() != 0) {
              customSpinner.setSelection(0);
            }
          }
          // Each remaining view is hidden under its own slot's mask.
          if ((j & 0x34L) != 0L) {
            ViewUtils.setVisible(this.container, false);
          }
          if ((j & 0x32L) != 0L) {
            TextBindingAdapters.setText(this.textView, null);
            ViewUtils.setVisible(this.textView, false);
          }
          if ((j & 0x38L) != 0L) {
            ViewUtils.setVisible((View) this.listener, false);
          }
          return;
        }
      case 3:
        {
          // Uses the same bits, masks and model reads as layout 1, but with a CardModel,
          // click-listener argument 15 and an AppLockManager watcher. Views are updated in a
          // different order: styles and click first, then error, title and value, and the watcher
          // last.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          // Null until setVariable stores a CardModel. Every read below then falls back to null or
          // 0.
          CardModel cardModel = (CardModel) this.model;
          int errorVisibility = 0;
          String title;
          ActionClickListener2 clickListener;
          String contentDescription;
          TextStyle valueStyle;
          int elevation;
          String value;
          int titleVisibility;
          int errorViewVisibility;
          TextStyle labelStyle;
          int backgroundColor;
          if ((0x1fL & j) != 0L) {
            long titleChanged = j & 0x19L;
            int hasError = 1;
            if (titleChanged != 0L) {
              ObservableField titleField;
              if (cardModel != null) {
                titleField = cardModel.title;
              } else {
                titleField = null;
              }
              updateRegistration(0, titleField);
              if (titleField != null) {
                title = (String) titleField.get();
              } else {
                title = null;
              }
              int hasTitle;
              if (title != null) {
                hasTitle = 1;
              } else {
                hasTitle = 0;
              }
              if (titleChanged != 0L) {
                j |= hasTitle != 0 ? 64L : 32L;
              }
              if (hasTitle == 0) {
                titleVisibility = 8;
              } else {
                titleVisibility = 0;
              }
            } else {
              title = null;
              titleVisibility = 0;
            }
            int color;
            if ((j & 0x18L) != 0L) {
              SettingsTable table;
              if (cardModel != null) {
                // Cached in extra like layout 1's listener, but created with argument 15. Its
                // target is reset to the current CardModel on every styles pass.
                clickListener = (ActionClickListener2) this.extra;
                if (clickListener == null) {
                  clickListener = new ActionClickListener2(15);
                  this.extra = clickListener;
                }
                clickListener.target = cardModel;
                contentDescription = cardModel.getContentDescription();
                valueStyle = cardModel.getValueStyle();
                table = cardModel.table;
              } else {
                clickListener = null;
                contentDescription = null;
                valueStyle = null;
                table = null;
              }
              FormStyle formStyle;
              if (table != null) {
                formStyle = table.getForm();
              } else {
                formStyle = null;
              }
              if (formStyle != null) {
                elevation = formStyle.getElevation();
                labelStyle = formStyle.getLabelStyle();
                color = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
              } else {
                labelStyle = null;
                color = 0;
                elevation = 0;
              }
            } else {
              clickListener = null;
              contentDescription = null;
              valueStyle = null;
              labelStyle = null;
              color = 0;
              elevation = 0;
            }
            long errorChanged = j & 0x1aL;
            if (errorChanged != 0L) {
              ObservableField errorField;
              if (cardModel != null) {
                errorField = cardModel.error;
              } else {
                errorField = null;
              }
              updateRegistration(1, errorField);
              if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                hasError = 0;
              }
              if (errorChanged != 0L) {
                j |= hasError != 0 ? 256L : 128L;
              }
              if (hasError == 0) {
                errorVisibility = 8;
              }
            }
            if ((j & 0x1cL) != 0L) {
              ObservableField valueField;
              if (cardModel != null) {
                valueField = cardModel.value;
              } else {
                valueField = null;
              }
              updateRegistration(2, valueField);
              if (valueField != null) {
                value = (String) valueField.get();
              } else {
                value = null;
              }
            } else {
              value = null;
            }
            errorViewVisibility = errorVisibility;
            backgroundColor = color;
          } else {
            value = null;
            title = null;
            clickListener = null;
            contentDescription = null;
            valueStyle = null;
            labelStyle = null;
            errorViewVisibility = 0;
            titleVisibility = 0;
            elevation = 0;
            backgroundColor = 0;
          }
          // Form colour, elevation and both text styles are applied whenever the CardModel or a
          // full rebind is dirty.
          if ((j & 0x18L) != 0L) {
            BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) this.root);
            ViewUtils.applyTextStyle((TextView) this.label, labelStyle);
            ViewUtils.applyTextStyle(this.textView, valueStyle);
            ViewUtils.setOnClickListenerOrNull(this.textView, clickListener);
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 21) {
              ((ConstraintLayout) this.root).setElevation(elevation);
            }
            if (sdkInt >= 4) {
              this.container.setContentDescription(contentDescription);
            }
          }
          if ((j & 0x1aL) != 0L) {
            this.container.setVisibility(errorViewVisibility);
          }
          if ((j & 0x19L) != 0L) {
            TextBindingAdapters.setText((TextView) this.label, title);
            ((TextView) this.label).setVisibility(titleVisibility);
          }
          if ((j & 0x1cL) != 0L) {
            TextBindingAdapters.setText(this.textView, value);
          }
          if ((j & 0x10L) != 0L) {
            TextBindingAdapters.setTextWatcher(this.textView, null, (AppLockManager) this.listener);
          }
          return;
        }
      case 4:
        {
          // Layout 4 bits: 1 title field (slot 0), 2 error field (slot 1), 4 enabled flag (slot
          // 2), 8 checked flag (slot 3), 16 ToggleModel variable, 32 full rebind. Masks: 0x31
          // title, 0x30 styles, language name and click, 0x32 error, 0x34 enabled and alpha, 0x38
          // checked.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          // root holds the ToggleModel here, because model already holds the CheckedTextView.
          ToggleModel toggleModel = (ToggleModel) this.root;
          float alpha = 0.0f;
          String languageName;
          int elevation;
          TextStyle languageStyle;
          int themeColor;
          int backgroundColor;
          int errorVisibility;
          boolean checked;
          ActionClickListener2 clickListener;
          boolean enabled;
          String title;
          String contentDescription;
          TextStyle titleStyle;
          if ((0x3fL & j) != 0L) {
            if ((j & 0x31L) != 0L) {
              ObservableField titleField;
              if (toggleModel != null) {
                titleField = toggleModel.title;
              } else {
                titleField = null;
              }
              updateRegistration(0, titleField);
              if (titleField != null) {
                title = (String) titleField.get();
              } else {
                title = null;
              }
            } else {
              title = null;
            }
            // Labelled block. When a form style exists, break styles skips the zero defaults after
            // it; every other path falls through and sets elevation, language style and both
            // colours to 0 or null.
            styles: {
              if ((j & 0x30L) != 0L) {
                SettingsTable table;
                if (toggleModel != null) {
                  // Cached in listener with argument 16. Its target is reset to the current
                  // ToggleModel each styles pass.
                  clickListener = (ActionClickListener2) this.listener;
                  if (clickListener == null) {
                    clickListener = new ActionClickListener2(16);
                    this.listener = clickListener;
                  }
                  clickListener.target = toggleModel;
                  contentDescription = toggleModel.getContentDescription();
                  table = toggleModel.table;
                  // The option's language tag is turned into its display name in the default
                  // locale. For example, tag "fr" gives "French" under an English locale. The
                  // result passes through StringReplacer before it is shown in label.
                  String displayName = Locale.forLanguageTag(toggleModel.option.tag).getDisplayName();
                  // Throws NullPointerException if getDisplayName returned null.
                  Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                  languageName = StringReplacer.replace(displayName);
                } else {
                  clickListener = null;
                  contentDescription = null;
                  table = null;
                  languageName = null;
                }
                FormStyle formStyle;
                if (table != null) {
                  formStyle = table.getForm();
                } else {
                  formStyle = null;
                }
                if (formStyle != null) {
                  elevation = formStyle.getElevation();
                  languageStyle = formStyle.getValueStyle();
                  themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                  backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                  titleStyle = formStyle.getTitleStyle();
                  break styles;
                }
                titleStyle = null;
              } else {
                clickListener = null;
                contentDescription = null;
                titleStyle = null;
                languageName = null;
              }
              elevation = 0;
              languageStyle = null;
              themeColor = 0;
              backgroundColor = 0;
            }
            // The error view is visible (0) when an error exists and GONE (8) otherwise. When bit
            // 0x32 is clear, errorVisibility defaults to 0 but the view is left alone.
            long errorChanged = j & 0x32L;
            if (errorChanged != 0L) {
              ObservableField errorField;
              if (toggleModel != null) {
                errorField = toggleModel.error;
              } else {
                errorField = null;
              }
              int hasError = 1;
              updateRegistration(1, errorField);
              if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                hasError = 0;
              }
              if (errorChanged != 0L) {
                j |= hasError != 0 ? 512L : 256L;
              }
              if (hasError == 0) {
                errorVisibility = 8;
              } else {
                errorVisibility = 0;
              }
            } else {
              errorVisibility = 0;
            }
            long enabledChanged = j & 0x34L;
            if (enabledChanged != 0L) {
              ObservableBoolean enabledField;
              if (toggleModel != null) {
                enabledField = toggleModel.enabled;
              } else {
                enabledField = null;
              }
              updateRegistration(2, enabledField);
              if (enabledField != null) {
                enabled = enabledField.get();
              } else {
                enabled = false;
              }
              // Disabled rows fade to alpha 0.35 and enabled ones use 1.0. The initial 0.0 is
              // never applied, because alpha is only written under bit 0x34, where it is always
              // computed first.
              alpha = enabled ? 1.0f : 0.35f;
              j = enabledChanged != 0L ? j | (enabled ? 128L : 64L) : j;
            } else {
              enabled = false;
            }
            if ((j & 0x38L) != 0L) {
              ObservableBoolean checkedField;
              if (toggleModel != null) {
                checkedField = toggleModel.checked;
              } else {
                checkedField = null;
              }
              updateRegistration(3, checkedField);
              if (checkedField != null) {
                checked = checkedField.get();
              } else {
                checked = false;
              }
            } else {
              checked = false;
            }
          } else {
            alpha = 0.0f;
            checked = false;
            enabled = false;
            titleStyle = null;
            clickListener = null;
            contentDescription = null;
            languageName = null;
            elevation = 0;
            languageStyle = null;
            themeColor = 0;
            backgroundColor = 0;
            errorVisibility = 0;
            title = null;
          }
          // Alpha and enabled state go on the check view, and enabled state also goes on the title
          // text, under the same mask.
          if ((j & 0x34L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
              ((CheckedTextView) this.model).setAlpha(alpha);
            }
            ((CheckedTextView) this.model).setEnabled(enabled);
            this.textView.setEnabled(enabled);
          }
          if ((j & 0x30L) != 0L) {
            // sdkInt also serves the content-description guard further down this block.
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 21) {
              ((CheckedTextView) this.model).setCheckMarkTintList(ColorStateList.valueOf(themeColor));
              ((ConstraintLayout) this.container).setElevation(elevation);
            }
            ViewUtils.applyTextStyle(this.textView, titleStyle);
            TextBindingAdapters.setText((TextView) this.label, languageName);
            ViewUtils.applyTextStyle((TextView) this.label, languageStyle);
            BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) this.container);
            // The whole row container, not the check view, receives the click listener.
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) this.container, clickListener);
            if (sdkInt >= 4) {
              ((View) this.extra).setContentDescription(contentDescription);
            }
          }
          // The check mark follows the checked flag, or false when the ToggleModel is null.
          if ((j & 0x38L) != 0L) {
            ((CheckedTextView) this.model).setChecked(checked);
          }
          if ((j & 0x31L) != 0L) {
            TextBindingAdapters.setText(this.textView, title);
          }
          if ((j & 0x32L) != 0L) {
            ((View) this.extra).setVisibility(errorVisibility);
          }
          return;
        }
      default:
        {
          // Handles layout 5 and any id outside 0 to 4. Bits: 1 message LiveData (slot 0,
          // registered through updateLiveDataRegistration), 2 label field (slot 1), 4 enabled
          // (slot 2), 8 checked (slot 3), 16 AvailabilityStatusItem variable, 32 full rebind.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          // extra holds the item in this layout, because model and root hold views.
          AvailabilityStatusItem availabilityStatusItem = (AvailabilityStatusItem) this.extra;
          float alpha = 0.0f;
          ActionClickListener2 clickListener;
          String description;
          TextStyle descriptionStyle;
          int elevation;
          int themeColor;
          int separatorColor;
          TextStyle titleStyle;
          int titleColor;
          boolean enabled;
          boolean checked;
          int backgroundColor;
          TextStyle messageStyle;
          String message;
          String title;
          if ((0x3fL & j) != 0L) {
            if ((j & 0x31L) != 0L) {
              LiveData messageData;
              if (availabilityStatusItem != null) {
                messageData = (LiveData) availabilityStatusItem.titleLazy.getValue(); // the status text (LazyCallback kind 12)
              } else {
                messageData = null;
              }
              // Slot 0 holds LiveData rather than an ObservableField. q maps its change to bit 1,
              // so a new message redraws only textView.
              updateLiveDataRegistration(0, messageData);
              if (messageData != null) {
                message = (String) messageData.getValue();
              } else {
                message = null;
              }
            } else {
              message = null;
            }
            if ((j & 0x32L) != 0L) {
              ObservableField titleField;
              if (availabilityStatusItem != null) {
                titleField = availabilityStatusItem.label; // the switch's option label
              } else {
                titleField = null;
              }
              updateRegistration(1, titleField);
              if (titleField != null) {
                title = (String) titleField.get();
              } else {
                title = null;
              }
            } else {
              title = null;
            }
            if ((j & 0x30L) != 0L) {
              SettingsTable table;
              CardStyleResolver styleResolver;
              if (availabilityStatusItem != null) {
                // Cached in listener with argument 19. Its target is reset to the current item on
                // every styles pass.
                clickListener = (ActionClickListener2) this.listener;
                if (clickListener == null) {
                  clickListener = new ActionClickListener2(19);
                  this.listener = clickListener;
                }
                clickListener.target = availabilityStatusItem;
                description = availabilityStatusItem.title; // the row's heading, in the header style
                table = availabilityStatusItem.table;
                styleResolver = availabilityStatusItem.statusItem;
              } else {
                clickListener = null;
                description = null;
                table = null;
                styleResolver = null;
              }
              FormStyle formStyle;
              if (table != null) {
                formStyle = table.getForm();
              } else {
                formStyle = null;
              }
              // The heading style comes from the item's own resolver, so it is set even when the
              // table or its form style is null.
              descriptionStyle = styleResolver != null ? styleResolver.getTitleStyle() : null;
              if (formStyle != null) {
                elevation = formStyle.getElevation();
                themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                messageStyle = formStyle.getMessageStyle();
                titleStyle = formStyle.getTitleStyle();
                separatorColor = formStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
              } else {
                separatorColor = 0;
                elevation = 0;
                themeColor = 0;
                backgroundColor = 0;
                titleStyle = null;
                messageStyle = null;
              }
              // The switch text colour is the form title style's colour, or 0 when there is no
              // title style.
              titleColor = titleStyle != null ? titleStyle.color : 0;
            } else {
              clickListener = null;
              description = null;
              separatorColor = 0;
              descriptionStyle = null;
              elevation = 0;
              themeColor = 0;
              backgroundColor = 0;
              titleStyle = null;
              titleColor = 0;
              messageStyle = null;
            }
            long enabledChanged = j & 0x34L;
            if (enabledChanged != 0L) {
              ObservableBoolean enabledField;
              if (availabilityStatusItem != null) {
                enabledField = availabilityStatusItem.enabled;
              } else {
                enabledField = null;
              }
              updateRegistration(2, enabledField);
              if (enabledField != null) {
                enabled = enabledField.get();
              } else {
                enabled = false;
              }
              alpha = enabled ? 1.0f : 0.35f;
              j = enabledChanged != 0L ? j | (enabled ? 128L : 64L) : j;
            } else {
              enabled = false;
            }
            if ((j & 0x38L) != 0L) {
              ObservableBoolean checkedField;
              if (availabilityStatusItem != null) {
                checkedField = availabilityStatusItem.checked;
              } else {
                checkedField = null;
              }
              updateRegistration(3, checkedField);
              if (checkedField != null) {
                checked = checkedField.get();
              } else {
                checked = false;
              }
            } else {
              checked = false;
            }
          } else {
            alpha = 0.0f;
            checked = false;
            message = null;
            backgroundColor = 0;
            clickListener = null;
            messageStyle = null;
            description = null;
            separatorColor = 0;
            descriptionStyle = null;
            elevation = 0;
            themeColor = 0;
            title = null;
            titleStyle = null;
            titleColor = 0;
            enabled = false;
          }
          // A new ColorDrawable for the container background is built on every styles pass.
          if ((j & 0x30L) != 0L) {
            ((LinearLayout) this.container).setBackground(new ColorDrawable(backgroundColor));
            StringBuilderHelper.setBackgroundColor((View) this.model, separatorColor);
            // The switch itself receives clicks, and then gets its colour, tint and text style.
            ViewUtils.setOnClickListenerOrNull((SwitchMaterial) this.root, clickListener);
            ((SwitchMaterial) this.root).setTextColor(titleColor);
            ViewUtils.tintSwitch((SwitchMaterial) this.root, themeColor);
            ViewUtils.applyButtonTextStyle((SwitchMaterial) this.root, titleStyle);
            ViewUtils.applyTextStyle(this.textView, messageStyle);
            TextBindingAdapters.setText((TextView) this.label, description);
            ViewUtils.applyTextStyle((TextView) this.label, descriptionStyle);
            if (ViewDataBinding.SDK_INT >= 21) {
              ((LinearLayout) this.container).setElevation(elevation);
            }
          }
          // Fades the switch to 0.35 alpha when disabled, using the same rule as layout 4.
          if ((j & 0x34L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
              ((SwitchMaterial) this.root).setAlpha(alpha);
            }
            ((SwitchMaterial) this.root).setEnabled(enabled);
          }
          if ((j & 0x38L) != 0L) {
            SwitchMaterial switchMaterial = (SwitchMaterial) this.root;
            // Calls setChecked only when the switch's state differs from the checked flag.
            if (switchMaterial.isChecked() != checked) {
              switchMaterial.setChecked(checked);
            }
          }
          if ((j & 0x32L) != 0L) {
            // The switch shows the label field as its own text. The message LiveData goes to
            // textView below.
            TextBindingAdapters.setText((SwitchMaterial) this.root, title);
          }
          if ((j & 0x31L) != 0L) {
            TextBindingAdapters.setText(this.textView, message);
          }
          return;
        }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean z;
    switch (this.classId) {
      case 0:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
      case 1:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
      case 2:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
      case 3:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
      case 4:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
      default:
        synchronized (this) {
          z = this.dirtyFlags != 0;
        }
        return z;
    }
  }

  @Override
  public final void invalidateAll() {
    switch (this.classId) {
      case 0:
        synchronized (this) {
          this.dirtyFlags = 4L;
        }
        requestRebind();
        return;
      case 1:
        synchronized (this) {
          this.dirtyFlags = 16L;
        }
        requestRebind();
        return;
      case 2:
        synchronized (this) {
          this.dirtyFlags = 32L;
        }
        requestRebind();
        return;
      case 3:
        synchronized (this) {
          this.dirtyFlags = 16L;
        }
        requestRebind();
        return;
      case 4:
        synchronized (this) {
          this.dirtyFlags = 32L;
        }
        requestRebind();
        return;
      default:
        synchronized (this) {
          this.dirtyFlags = 32L;
        }
        requestRebind();
        return;
    }
  }

  @Override
  public final boolean q(int i, int i2, Object obj) {
    boolean z;
    switch (this.classId) {
      case 0:
        return false;
      case 1:
        if (i == 0) {
          ObservableField bindingField = (ObservableField) obj;
          if (i2 == 0) {
            z = true;
            synchronized (this) {
              this.dirtyFlags |= 1;
            }
            return z;
          }
        } else if (i != 1) {
          if (i == 2) {
            ObservableField bindingField2 = (ObservableField) obj;
            if (i2 == 0) {
              synchronized (this) {
                z = true;
                this.dirtyFlags |= 4;
              }
              return z;
            }
          }
        } else {
          ObservableField bindingField3 = (ObservableField) obj;
          if (i2 == 0) {
            synchronized (this) {
              z = true;
              this.dirtyFlags |= 2;
            }
            return z;
          }
        }
        return false;
      case 2:
        if (i == 0) {
          ObservableField bindingField4 = (ObservableField) obj;
          if (i2 == 0) {
            z = true;
            synchronized (this) {
              this.dirtyFlags |= 1;
            }
            return z;
          }
        } else if (i != 1) {
          if (i != 2) {
            if (i == 3) {
              MutableLiveData booleanObservable = (MutableLiveData) obj;
              if (i2 == 0) {
                synchronized (this) {
                  z = true;
                  this.dirtyFlags |= 8;
                }
                return z;
              }
            }
          } else {
            ObservableField bindingField5 = (ObservableField) obj;
            if (i2 == 0) {
              synchronized (this) {
                z = true;
                this.dirtyFlags |= 4;
              }
              return z;
            }
          }
        } else {
          ObservableField bindingField6 = (ObservableField) obj;
          if (i2 == 0) {
            synchronized (this) {
              z = true;
              this.dirtyFlags |= 2;
            }
            return z;
          }
        }
        return false;
      case 3:
        if (i == 0) {
          ObservableField bindingField7 = (ObservableField) obj;
          if (i2 == 0) {
            z = true;
            synchronized (this) {
              this.dirtyFlags |= 1;
            }
            return z;
          }
        } else if (i != 1) {
          if (i == 2) {
            ObservableField bindingField8 = (ObservableField) obj;
            if (i2 == 0) {
              synchronized (this) {
                z = true;
                this.dirtyFlags |= 4;
              }
              return z;
            }
          }
        } else {
          ObservableField bindingField9 = (ObservableField) obj;
          if (i2 == 0) {
            synchronized (this) {
              z = true;
              this.dirtyFlags |= 2;
            }
            return z;
          }
        }
        return false;
      case 4:
        if (i == 0) {
          ObservableField bindingField10 = (ObservableField) obj;
          if (i2 == 0) {
            z = true;
            synchronized (this) {
              this.dirtyFlags |= 1;
            }
            return z;
          }
        } else if (i != 1) {
          if (i != 2) {
            if (i == 3) {
              ObservableBoolean observableBoolean = (ObservableBoolean) obj;
              if (i2 == 0) {
                synchronized (this) {
                  z = true;
                  this.dirtyFlags |= 8;
                }
                return z;
              }
            }
          } else {
            ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
            if (i2 == 0) {
              synchronized (this) {
                z = true;
                this.dirtyFlags |= 4;
              }
              return z;
            }
          }
        } else {
          ObservableField bindingField11 = (ObservableField) obj;
          if (i2 == 0) {
            synchronized (this) {
              z = true;
              this.dirtyFlags |= 2;
            }
            return z;
          }
        }
        return false;
      default:
        if (i == 0) {
          LiveData liveData = (LiveData) obj;
          if (i2 == 0) {
            z = true;
            synchronized (this) {
              this.dirtyFlags |= 1;
            }
            return z;
          }
        } else if (i != 1) {
          if (i != 2) {
            if (i == 3) {
              ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
              if (i2 == 0) {
                synchronized (this) {
                  z = true;
                  this.dirtyFlags |= 8;
                }
                return z;
              }
            }
          } else {
            ObservableBoolean observableBoolean4 = (ObservableBoolean) obj;
            if (i2 == 0) {
              synchronized (this) {
                z = true;
                this.dirtyFlags |= 4;
              }
              return z;
            }
          }
        } else {
          ObservableField bindingField12 = (ObservableField) obj;
          if (i2 == 0) {
            synchronized (this) {
              z = true;
              this.dirtyFlags |= 2;
            }
            return z;
          }
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    boolean z;
    switch (this.classId) {
      case 0:
        if (1 == i) {
          // Stored without a cast, so any object is accepted for id 1 in layout 0.
          this.model = obj; // the text insert's model (items.ItemViewModel, which exists nowhere here)
          synchronized (this) {
            this.dirtyFlags |= 1;
          }
          notifyPropertyChanged(1);
          requestRebind();
          z = true;
        } else {
          if (6 != i) {
            return false;
          }
          // Id 6 stores a CardStyleResolver in root and marks bit 2.
          this.root = (CardStyleResolver) obj;
          synchronized (this) {
            this.dirtyFlags |= 2;
          }
          notifyPropertyChanged(6);
          requestRebind();
          z = true;
        }
        return z;
      case 1:
        if (1 != i) {
          return false;
        }
        this.model = (CellModel) obj;
        synchronized (this) {
          this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
      case 2:
        if (1 != i) {
          return false;
        }
        // This layout accepts only null for its variable.
        if (obj != null) {
          throw new ClassCastException();
        }
        // Null still marks bit 16, which makes executeBindings clear every registration and reset
        // the views to their empty state.
        synchronized (this) {
          this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
      case 3:
        if (1 != i) {
          return false;
        }
        this.model = (CardModel) obj;
        synchronized (this) {
          this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
      case 4:
        if (1 != i) {
          return false;
        }
        // Stored in root because model holds the CheckedTextView in this layout. Bit 16 makes
        // every mask in executeBindings case 4 match.
        this.root = (ToggleModel) obj;
        synchronized (this) {
          this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
      default:
        if (1 != i) {
          return false;
        }
        // Bit 16 is part of every mask in the default branch of executeBindings, so a new item
        // redraws the whole row.
        this.extra = (AvailabilityStatusItem) obj;
        synchronized (this) {
          this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
  }
}
