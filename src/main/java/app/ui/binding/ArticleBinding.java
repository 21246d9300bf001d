/*
 * Pushes form-row model state into Android views for eight row layouts, and layoutVariant picks
 * the branch that each overridden method runs. y stores a model and sets that variant's variable
 * bit in dirtyFlags. q sets a low bit when one observed field changes, and n seeds a single
 * initial bit. j takes and clears dirtyFlags under the object lock, then rewrites only the views
 * whose bit mask meets that snapshot. The shared view and model fields hold different types per
 * variant, so the casts in j only hold for objects built by the matching constructor branch.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

import text.TextBindingAdapters;
import adapters.BackgroundAdapters;
import app.core2.AppServices;
import app.messenger.layout.BarLayoutItem;
import app.messenger.layout.TitleModel;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.gallery.tasks.ActionViewModel;
import app.gallery.tasks.AvatarItem;
import app.gallery.tasks.CardModel;
import app.gallery.tasks.FieldViewModel;
import app.gallery.tasks.HeaderViewModel;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItemError;
import app.ui.util.ViewUtils;

// Binding shared by several form-row layouts; layoutVariant selects which one is bound.
public final class ArticleBinding extends S1.s_2 {
    /**
     * Selects the branch of j, m, n, q and y. The third constructor keeps 2 to 7 as given and maps
     * any other value to 1. The first constructor stores the value unchanged, so there a value
     * outside 0 to 6 reaches the default branch of j, which reads the fields the way variant 7
     * sets them up.
     */
    public int layoutVariant;
    /**
     * Final, so every constructor path must assign it exactly once. It holds the input EditText in
     * variants 1 to 3 and in the first constructor, the icon ImageView in 4, the subtitle TextView
     * in 0 and 5, and the label TextView in 6 and 7.
     */
    public final View contentView;
    /**
     * Holds the label text in variants 1 to 5 and the title in 0. In 6 and 7 it holds the value
     * text, and that is the view the text watcher is attached to.
     */
    public TextView titleView;
    /**
     * Holds a view or a model, depending on variant. It is the StandardGridView in 0; the
     * HeaderViewModel, FieldViewModel or CardModel stored by y in 1, 2, 3 and 7; the input
     * EditText in 4; and the image ImageView in 5 and 6.
     */
    public Object boundView;
    /**
     * Root ConstraintLayout of the row. It receives elevation in variants 1 to 7, and in variant 0
     * it gets the visibility computed from the cell list.
     */
    public ConstraintLayout container;
    /**
     * In variant 0 this is the BarLayoutItem, set through y. In 1 to 4, 6 and 7 it is the
     * ChangeListener or AppLockManager built by the constructor and later handed to
     * setTextWatcher. In 5 it is an ActionClickListener2 that j creates on the first bind with a
     * non-null model.
     */
    public Object listener;
    /**
     * Pending-change bits, read and written inside synchronized(this) everywhere except the
     * constructor's first assignment. In every variant the lowest bits map one to each observed
     * field id, the next one or two bits mark newly bound variables, and the highest bit marks the
     * initial bind. For variant 1 that gives 1, 2, 4 and 8 for the fields, 16 for a new
     * HeaderViewModel and 32 from n.
     */
    public long dirtyFlags;
    /**
     * Holds the error indicator View in variants 1 to 4 and 7. In 0, 5 and 6 it holds the bound
     * model (TitleModel, ActionViewModel, AvatarItem), which stays null until y stores it.
     */
    public Object boundData;

    /**
     * Wraps an existing EditText and reserves four observed-field slots. Only contentView and
     * layoutVariant are filled here; titleView, boundView, container, listener and boundData stay
     * null.
     */
    public ArticleBinding(DataBindingComponent bindingComponent, View view, EditText text, int variant) {
        super(4, view, bindingComponent);
        layoutVariant = variant;
        contentView = text;
    }

    /**
     * Variant 0 binding. Its single observed slot is the cells LiveData, which j passes to z as id
     * 0. Unlike the third constructor it neither clears tags nor calls n, so dirtyFlags starts at
     * 0. listener and boundData wait for y with variable ids 6 and 1.
     */
    public ArticleBinding(DataBindingComponent bindingComponent, View view, TextView view1, StandardGridView view2, ConstraintLayout layout, TextView view3) {
        super(1, view, bindingComponent);
        layoutVariant = 0;
        titleView = view1;
        boundView = view2;
        container = layout;
        contentView = view3;
    }

    /**
     * Builds variants 2 to 7, and variant 1 for every other value, from the root view. Each branch
     * takes its views from the array returned by S1.s_2.p and assigns the fields that j reads for
     * that variant. It then clears each view's tag and finally calls x(view) and n().
     */
    public ArticleBinding(View view, int variant) {
        // The first argument equals the number of distinct field ids that this variant's branch of
        // j passes to A or z: three for 4 and 7, two for 5 and 6, and four for every other value.
        super(variant == 4 || variant == 7 ? 3 : variant == 5 || variant == 6 ? 2 : 4, view, null);
        layoutVariant = variant;
        switch (variant) {
            case 2:
                // Array layout for variants 1 to 3: index 0 is the container, 1 the error View
                // kept in boundData, 2 the label TextView and 3 the input EditText.
                Object[] views = S1.s_2.p(view, 4, null, null);
                contentView = (EditText) views[3];
                listener = new ChangeListener(this, 29);
                // Sets every bit, but n() at the end of the branch replaces this with the
                // variant's single initial bit, so after construction only that bit is pending.
                dirtyFlags = -1L;
                (container = (ConstraintLayout) views[0]).setTag(null);
                View view1 = (View) views[1];
                boundData = view1;
                view1.setTag(null);
                (titleView = (TextView) views[2]).setTag(null);
                ((EditText) contentView).setTag(null);
                // n() comes last, after every field that j reads for this variant already holds
                // its view.
                x(view);
                n();
                break;
            case 3:
                Object[] views1 = S1.s_2.p(view, 4, null, null);
                contentView = (EditText) views1[3];
                // Same layout as variant 2, but with an AppLockManager, because case 3 of j casts
                // listener to that type; a ChangeListener here would make that cast throw.
                listener = new AppLockManager(this, 1);
                dirtyFlags = -1L;
                (container = (ConstraintLayout) views1[0]).setTag(null);
                View view2 = (View) views1[1];
                boundData = view2;
                view2.setTag(null);
                (titleView = (TextView) views1[2]).setTag(null);
                ((EditText) contentView).setTag(null);
                x(view);
                n();
                break;
            case 4:
                // This variant has five entries: 0 container, 1 error View, 2 label TextView, 3
                // input EditText and 4 icon ImageView. Unlike the others, the EditText goes to
                // boundView and the ImageView to contentView, matching the casts in case 4 of j.
                Object[] views2 = S1.s_2.p(view, 5, null, null);
                ImageView view3 = (ImageView) views2[4];
                EditText text = (EditText) views2[3];
                View view4 = (View) views2[1];
                TextView view5 = (TextView) views2[2];
                contentView = view3;
                boundView = text;
                boundData = view4;
                titleView = view5;
                listener = new ChangeListener(this, 0);
                dirtyFlags = -1L;
                ((ImageView) contentView).setTag(null);
                ((EditText) boundView).setTag(null);
                ((View) boundData).setTag(null);
                (container = (ConstraintLayout) views2[0]).setTag(null);
                titleView.setTag(null);
                x(view);
                n();
                break;
            case 5:
                // The icon ImageView at index 3 goes to boundView, and the label and subtitle
                // TextViews go to titleView and contentView. No listener is made; case 5 of j
                // creates the click listener itself on the first bind, and boundData waits for the
                // ActionViewModel from y.
                Object[] views3 = S1.s_2.p(view, 4, null, null);
                ImageView view6 = (ImageView) views3[3];
                TextView view7 = (TextView) views3[1];
                TextView view8 = (TextView) views3[2];
                boundView = view6;
                titleView = view7;
                contentView = view8;
                dirtyFlags = -1L;
                ((ImageView) boundView).setTag(null);
                (container = (ConstraintLayout) views3[0]).setTag(null);
                titleView.setTag(null);
                ((TextView) contentView).setTag(null);
                x(view);
                n();
                break;
            case 6:
                // Index 3 is the value TextView kept in titleView, 1 is the ImageView that
                // loadImageUrl fills, and 2 is the label TextView. updateViews attaches the
                // ChangeListener made here to titleView.
                Object[] views4 = S1.s_2.p(view, 4, null, null);
                TextView view9 = (TextView) views4[3];
                ImageView view10 = (ImageView) views4[1];
                titleView = view9;
                boundView = view10;
                listener = new ChangeListener(this, 1);
                dirtyFlags = -1L;
                titleView.setTag(null);
                ((ImageView) boundView).setTag(null);
                (container = (ConstraintLayout) views4[0]).setTag(null);
                (contentView = (TextView) views4[2]).setTag(null);
                x(view);
                n();
                break;
            case 7:
                // Read by the default branch of j. Index 3 is the value TextView that gets the
                // AppLockManager watcher, 1 the error View and 2 the label TextView. No element
                // goes to boundView, which later holds the CardModel from y.
                Object[] views5 = S1.s_2.p(view, 4, null, null);
                TextView view11 = (TextView) views5[3];
                titleView = view11;
                listener = new AppLockManager(this, 4);
                dirtyFlags = -1L;
                titleView.setTag(null);
                (container = (ConstraintLayout) views5[0]).setTag(null);
                View view12 = (View) views5[1];
                boundData = view12;
                view12.setTag(null);
                (contentView = (TextView) views5[2]).setTag(null);
                x(view);
                n();
                break;
            default:
                // Every value not listed above, including 0 and 1, is built as variant 1 with the
                // HeaderViewModel layout. The super call above already reserved four slots for
                // such values, which matches the four fields that variant 1 observes.
                layoutVariant = 1;
                Object[] views6 = S1.s_2.p(view, 4, null, null);
                contentView = (EditText) views6[3];
                listener = new AppLockManager(this, 0);
                dirtyFlags = -1L;
                (container = (ConstraintLayout) views6[0]).setTag(null);
                View view13 = (View) views6[1];
                boundData = view13;
                view13.setTag(null);
                (titleView = (TextView) views6[2]).setTag(null);
                ((EditText) contentView).setTag(null);
                x(view);
                n();
                break;
        }
    }

    /**
     * Variant 6 refresh, called from j. The bits are 1 for the label field (id 0), 2 for the value
     * field (id 1), 4 for a new AvatarItem and 8 for the initial bind. The value goes into
     * titleView with the form's value style, and the label into contentView with its label style.
     * The image URL, placeholder and form corner radius go to loadImageUrl for boundView.
     */
    private final void updateViews() {
        long dirty;
        // Copy, then zero, under the lock, so bits that q sets while the views are being written
        // stay in dirtyFlags and are handled on the next call instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Null until y binds one. Each read below then falls back to null or 0, so an unbound row
        // gets empty text, null styles and no image URL.
        AvatarItem avatarItem = (AvatarItem) this.boundData;
        // holds the label visibility first, then the image corner radius
        int visibilityThenRadius = 0;
        TextStyle labelStyle;
        String label;
        String value;
        String imageUrl;
        int labelVisibility;
        LocalImageResource placeholder;
        TextStyle valueStyle;
        int elevation;
        // With none of the four bits set, all model reads are skipped, and so is every write
        // below, since each write mask lies inside 0xf.
        if ((0xfL & dirty) != 0L) {
            int cornerRadius;
            // The image, placeholder and form styles depend only on which AvatarItem is bound.
            // They are therefore reread on bit 4 or 8, and not when only a field value changed.
            if ((dirty & 0xcL) != 0L) {
                SettingsTable table;
                if (avatarItem != null) {
                    imageUrl = avatarItem.imageUrl;
                    placeholder = avatarItem.placeholder;
                    table = avatarItem.table;
                } else {
                    table = null;
                    imageUrl = null;
                    placeholder = null;
                }
                FormStyle formStyle;
                if (table != null) {
                    formStyle = table.getForm();
                } else {
                    formStyle = null;
                }
                // A missing table or form yields corner radius 0, elevation 0 and null styles, and
                // these defaults are still written below.
                if (formStyle != null) {
                    cornerRadius = formStyle.getImageCornerRadius();
                    elevation = formStyle.getElevation();
                    valueStyle = formStyle.getValueStyle();
                    labelStyle = formStyle.getLabelStyle();
                } else {
                    cornerRadius = 0;
                    elevation = 0;
                    labelStyle = null;
                    valueStyle = null;
                }
            } else {
                cornerRadius = 0;
                elevation = 0;
                labelStyle = null;
                imageUrl = null;
                placeholder = null;
                valueStyle = null;
            }
            // Runs for label changes (bit 1) as well as rebinds. A receives id 0 and the current
            // field; q maps that same id to bit 1.
            long labelDirty = dirty & 0xdL;
            if (labelDirty != 0L) {
                ObservableField labelField;
                if (avatarItem != null) {
                    labelField = avatarItem.label;
                } else {
                    labelField = null;
                }
                A(0, labelField);
                if (labelField != null) {
                    label = (String) labelField.get();
                } else {
                    label = null;
                }
                int hasLabel;
                if (label != null) {
                    hasLabel = 1;
                } else {
                    hasLabel = 0;
                }
                if (labelDirty != 0L) {
                    dirty |= hasLabel != 0 ? 32L : 16L;
                }
                // A null label hides the label view with 8 (View.GONE). Any non-null label, even
                // an empty one, keeps the starting 0 (View.VISIBLE).
                if (hasLabel == 0) {
                    visibilityThenRadius = 8;
                }
            } else {
                label = null;
            }
            // The value field uses id 1, which q maps to bit 2. labelVisibility is copied out on
            // every path before visibilityThenRadius is reused.
            if ((dirty & 0xeL) != 0L) {
                ObservableField valueField;
                if (avatarItem != null) {
                    valueField = avatarItem.value;
                } else {
                    valueField = null;
                }
                A(1, valueField);
                if (valueField != null) {
                    value = (String) valueField.get();
                    labelVisibility = visibilityThenRadius;
                } else {
                    labelVisibility = visibilityThenRadius;
                    value = null;
                }
            } else {
                labelVisibility = visibilityThenRadius;
                value = null;
            }
            // Example: a null label and a form radius of 12 give labelVisibility 8, then
            // visibilityThenRadius 12 for loadImageUrl. When bits 4 and 8 are clear the radius
            // here is 0, but the image call is skipped anyway.
            visibilityThenRadius = cornerRadius;
        } else {
            // Nothing is pending: every value is empty, and no write below runs either.
            elevation = 0;
            labelVisibility = 0;
            value = null;
            labelStyle = null;
            valueStyle = null;
            label = null;
            imageUrl = null;
            placeholder = null;
        }
        if ((dirty & 0xeL) != 0L) {
            TextBindingAdapters.setText(this.titleView, value);
        }
        // A rebind or initial bind restyles both texts, reloads the image with the form's corner
        // radius and sets the row elevation. Without an AvatarItem, imageUrl and placeholder are
        // null.
        if ((0xcL & dirty) != 0L) {
            ViewUtils.applyTextStyle(this.titleView, valueStyle);
            ViewUtils.loadImageUrl((ImageView) this.boundView, imageUrl, placeholder, visibilityThenRadius, Boolean.TRUE, null, false, false);
            ViewUtils.applyTextStyle((TextView) this.contentView, labelStyle);
            // When S1.s_2.A is below 21 the container keeps whatever elevation it already had.
            if (S1.s_2.A >= 21) {
                this.container.setElevation(elevation);
            }
        }
        // Only the initial bit 8 reaches this, so the ChangeListener is attached once per n() call
        // and not on each new AvatarItem.
        if ((8L & dirty) != 0L) {
            TextBindingAdapters.setTextWatcher(this.titleView, null, (ChangeListener) this.listener);
        }
        // Text and visibility are written in the same pass, so a label that turns null is emptied
        // and hidden together.
        if ((dirty & 0xdL) != 0L) {
            TextBindingAdapters.setText((TextView) this.contentView, label);
            ((TextView) this.contentView).setVisibility(labelVisibility);
        }
    }

    /**
     * Refreshes the views for the current layoutVariant. Each branch snapshots and clears
     * dirtyFlags, reads only the model values whose mask meets the snapshot, and then writes each
     * group of views under that same mask. A change to one observed field therefore rewrites only
     * the views it feeds. Example, variant 2: q sets bit 8 for the value field. Masks 0x31, 0x32,
     * 0x34 and 0x30 all miss it, so only the EditText text is rewritten.
     */
    @Override
    public final void j() {
        // These locals are shared by several branches. textBackgroundColor stays 0 when a branch
        // finds no form. hasError starts at 1 and drops to 0 in branches 1, 2, 3 and default when
        // the error field is null or holds null.
        int textBackgroundColor = 0;
        int hasError = 1;
        switch (this.layoutVariant) {
            case 0:
                {
                    TextStyle subtitleStyle = null;
                    long dirty;
                    // Same snapshot-and-clear as updateViews; bits that arrive while this branch
                    // runs stay pending.
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    // Bits for this branch: 1 for the cells LiveData (id 0, given to z), 2 for a
                    // new TitleModel, 4 for a new BarLayoutItem and 8 for the initial bind from n.
                    TitleModel titleModel = (TitleModel) this.boundData;
                    BarLayoutItem barItem = (BarLayoutItem) this.listener;
                    String title;
                    String subtitle;
                    boolean titleAllCaps;
                    List cells;
                    int hasCells;
                    // Every input of this branch lies in bits 1 to 8. With none set, title,
                    // subtitle and cells stay null and every guarded write below is skipped.
                    if ((0xfL & dirty) != 0L) {
                        // Title and subtitle are fetched only when a TitleModel is bound and the
                        // model, bar or initial bit changed. Otherwise both stay null, and the
                        // visibility writes below then hide both lines.
                        if ((dirty & 0xeL) != 0L && titleModel != null) {
                            title = titleModel.getTitle();
                            subtitle = titleModel.getSubtitle();
                        } else {
                            title = null;
                            subtitle = null;
                        }
                        // The cells depend on the LiveData (bit 1) and the TitleModel (bit 2). Bit
                        // 0x20, added here, records that getValue returned a list, and hasAnyCell
                        // tests it.
                        long cellsDirty = dirty & 0xbL;
                        if (cellsDirty != 0L) {
                            LiveData cellsData;
                            if (titleModel != null) {
                                cellsData = titleModel.cells;
                            } else {
                                cellsData = null;
                            }
                            titleAllCaps = false;
                            z(0, cellsData);
                            if (cellsData != null) {
                                cells = (List) cellsData.getValue();
                            } else {
                                cells = null;
                            }
                            if (cells != null) {
                                hasCells = 1;
                            } else {
                                hasCells = 0;
                            }
                            if (cellsDirty != 0L) {
                                if (hasCells != 0) {
                                    dirty |= 0x20L;
                                } else {
                                    dirty |= 0x10L;
                                }
                            }
                        } else {
                            titleAllCaps = false;
                            cells = null;
                            hasCells = 0;
                        }
                    } else {
                        titleAllCaps = false;
                        cells = null;
                        title = null;
                        subtitle = null;
                        hasCells = 0;
                    }
                    // Visibility and case flags come from the BarLayoutItem. With no bar bound
                    // every flag is false, so title and subtitle both end up hidden. Bit 0x80
                    // records isShowTitle and bit 0x200 records isShowBody for the checks further
                    // down.
                    long flagsDirty = dirty & 0xeL;
                    boolean titleVisible;
                    boolean subtitleVisible;
                    int hasStyle;
                    TextStyle titleStyle;
                    boolean subtitleBold;
                    boolean subtitleAllCaps;
                    boolean titleBold;
                    if (flagsDirty != 0L) {
                        if (barItem != null) {
                            titleVisible = barItem.isShowTitle();
                            // subtitleBold holds isLowerCaseBody and titleBold holds
                            // isLowerCaseTitle; each goes as the last argument of its
                            // setTextWithCase call.
                            subtitleBold = barItem.isLowerCaseBody();
                            titleBold = barItem.isLowerCaseTitle();
                            subtitleVisible = barItem.isShowBody();
                            titleAllCaps = barItem.isTitleAllCaps();
                            subtitleAllCaps = barItem.isSubtitleAllCaps();
                        } else {
                            titleVisible = false;
                            subtitleBold = false;
                            titleBold = false;
                            subtitleVisible = false;
                            titleAllCaps = false;
                            subtitleAllCaps = false;
                        }
                        if (flagsDirty != 0L) {
                            if (titleVisible) {
                                dirty |= 0x80L;
                            } else {
                                dirty |= 0x40L;
                            }
                        }
                        if ((dirty & 0xeL) != 0L) {
                            if (subtitleVisible) {
                                dirty |= 0x200L;
                            } else {
                                dirty |= 0x100L;
                            }
                        }
                        // Styles and the gap need only the bar. Bit 0x800 records that a bar was
                        // present, so the padding below reads getHorizontalGap, and hasStyle gates
                        // appliedPadding.
                        long styleDirty = dirty & 0xcL;
                        if (styleDirty != 0L) {
                            if (barItem != null) {
                                titleStyle = barItem.getTitleTextStyle();
                                subtitleStyle = barItem.getSubtitleStyle();
                                hasStyle = 1;
                            } else {
                                titleStyle = null;
                                hasStyle = 0;
                            }
                            if (styleDirty != 0L) {
                                if (hasStyle != 0) {
                                    dirty |= 0x800L;
                                } else {
                                    dirty |= 0x400L;
                                }
                            }
                        } else {
                            titleStyle = null;
                            hasStyle = 0;
                        }
                    } else {
                        titleStyle = null;
                        subtitleAllCaps = false;
                        subtitleBold = false;
                        titleBold = false;
                        titleVisible = false;
                        hasStyle = 0;
                        subtitleVisible = false;
                    }
                    // A line starts as shown only if its text is non-null and its show flag set
                    // bit 0x200 or 0x80.
                    int showSubtitle;
                    if ((dirty & 0x200L) != 0L && subtitle != null) {
                        showSubtitle = 1;
                    } else {
                        showSubtitle = 0;
                    }
                    int showTitle;
                    if ((dirty & 0x80L) != 0L && title != null) {
                        showTitle = 1;
                    } else {
                        showTitle = 0;
                    }
                    // Example: a list of 3 cells gives true; an empty list or a null LiveData
                    // value gives false.
                    boolean hasAnyCell = (dirty & 0x20L) != 0L && (cells != null ? cells.size() : 0) > 0;
                    float noPadding = 0.0F;
                    // Twice the bar's horizontal gap, so a gap of 8 gives 16; the result is 0 when
                    // no bar was seen while styles were dirty.
                    float padding = (dirty & 0x800L) != 0L ? (barItem != null ? barItem.getHorizontalGap() : 0.0F) * 2.0F : 0.0F;
                    // The grid container is visible only when the cells list is non-null and
                    // non-empty, and it is written only when bit 1, 2 or 8 changed.
                    boolean gridVisible = (dirty & 0xbL) != 0L ? hasCells == 0 ? false : hasAnyCell : false;
                    long showDirty = dirty & 0xeL;
                    // Turns off a line that the bar hides even if its text exists. Bits 0x2000 and
                    // 0x8000 then record which lines survived, for the emptiness checks that
                    // follow.
                    if (showDirty != 0L) {
                        if (!titleVisible) {
                            showTitle = 0;
                        }
                        if (!subtitleVisible) {
                            showSubtitle = 0;
                        }
                        if (showDirty != 0L) {
                            if (showTitle != 0) {
                                dirty |= 0x2000L;
                            } else {
                                dirty |= 0x1000L;
                            }
                        }
                        if ((dirty & 0xeL) != 0L) {
                            if (showSubtitle != 0) {
                                dirty |= 0x8000L;
                            } else {
                                dirty |= 0x4000L;
                            }
                        }
                    } else {
                        showSubtitle = 0;
                        showTitle = 0;
                    }
                    long paddingDirty = dirty & 0xcL;
                    // With no bar bound, both lines get a start margin of 0 instead of an earlier
                    // gap.
                    float appliedPadding = paddingDirty != 0L && hasStyle != 0 ? padding : noPadding;
                    // Example: with the show flag on, a title of "" gives false and "Inbox" gives
                    // true. An off flag or a null title gives false.
                    boolean titleNotEmpty = (dirty & 0x2000L) != 0L ? !TextUtils.isEmpty(title) : false;
                    boolean subtitleNotEmpty = (dirty & 0x8000L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
                    long visibilityDirty = dirty & 0xeL;
                    boolean subtitleShown;
                    if (visibilityDirty != 0L) {
                        if (showTitle == 0) {
                            titleNotEmpty = false;
                        }
                        subtitleShown = showSubtitle == 0 ? false : subtitleNotEmpty;
                    } else {
                        subtitleShown = false;
                        titleNotEmpty = false;
                    }
                    // A bar change or the initial bind sets the start margins, text styles and
                    // grid style from the bar. With no bar these are margin 0, null styles and a
                    // null style argument.
                    if (paddingDirty != 0L) {
                        ViewUtils.setMarginStartDp(this.titleView, appliedPadding);
                        ViewUtils.applyTextStyle(this.titleView, titleStyle);
                        ((StandardGridView) this.boundView).setStyle(barItem);
                        ViewUtils.setMarginStartDp((TextView) this.contentView, appliedPadding);
                        ViewUtils.applyTextStyle((TextView) this.contentView, subtitleStyle);
                    }
                    // Visibility and cased text are rewritten together on any title, bar or
                    // initial change.
                    if (visibilityDirty != 0L) {
                        ViewUtils.setVisible(this.titleView, titleNotEmpty);
                        ViewUtils.setTextWithCase(this.titleView, title, titleAllCaps, titleBold);
                        ViewUtils.setVisible((TextView) this.contentView, subtitleShown);
                        ViewUtils.setTextWithCase((TextView) this.contentView, subtitle, subtitleAllCaps, subtitleBold);
                    }
                    // The cells are handed to the grid before the container's visibility is set
                    // from the same list.
                    if ((dirty & 0xbL) != 0L) {
                        ((StandardGridView) this.boundView).setCells(cells);
                        ViewUtils.setVisible(this.container, gridVisible);
                    }
                    return;
                }
            // HeaderViewModel row with an AppLockManager text watcher. Bits: 1 label (id 0), 2
            // error (id 1), 4 enabled (id 2), 8 value (id 3), 16 new model and 32 initial bind.
            // Each field is reread when its own bit, 16 or 32 is set.
            case 1:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    HeaderViewModel header = (HeaderViewModel) this.boundView;
                    String label;
                    int labelVisibility;
                    String errorDescription;
                    String hint;
                    int elevation;
                    int themeColor;
                    TextStyle labelStyle;
                    int backgroundColor;
                    TextStyle inputStyle;
                    String value;
                    boolean enabled;
                    int errorVisibility;
                    // Mask 0x3f covers every bit this branch uses; with none set, every write
                    // below is skipped as well.
                    if ((dirty & 0x3fL) != 0L) {
                        long labelDirty = dirty & 0x31L;
                        if (labelDirty != 0L) {
                            ObservableField labelField;
                            if (header != null) {
                                labelField = header.label;
                            } else {
                                labelField = null;
                            }
                            A(0, labelField);
                            if (labelField != null) {
                                label = (String) labelField.get();
                            } else {
                                label = null;
                            }
                            int hasLabel;
                            if (label != null) {
                                hasLabel = 1;
                            } else {
                                hasLabel = 0;
                            }
                            if (labelDirty != 0L) {
                                if (hasLabel != 0) {
                                    dirty |= 0x80L;
                                } else {
                                    dirty |= 0x40L;
                                }
                            }
                            // A null label gives 8 (View.GONE); any non-null label gives 0
                            // (View.VISIBLE).
                            if (hasLabel == 0) {
                                labelVisibility = 8;
                            } else {
                                labelVisibility = 0;
                            }
                        } else {
                            label = null;
                            labelVisibility = 0;
                        }
                        // The error indicator is shown (0) only when the error field holds a
                        // TableItemError. A null field or a null value hides it (8).
                        long errorDirty = dirty & 0x32L;
                        if (errorDirty != 0L) {
                            ObservableField errorField;
                            if (header != null) {
                                errorField = header.error;
                            } else {
                                errorField = null;
                            }
                            A(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                                hasError = 0;
                            }
                            if (errorDirty != 0L) {
                                if (hasError != 0) {
                                    dirty |= 0x200L;
                                } else {
                                    dirty |= 0x100L;
                                }
                            }
                            if (hasError == 0) {
                                errorVisibility = 8;
                            } else {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // Labelled block. A bound form assigns all five style values and breaks
                        // out. No rebind bit, no model, no table or no form all fall through to 0
                        // and null. Unlike variants 2 and 3, this branch sets no hint text colour.
                        styles: {
                            if ((dirty & 0x30L) != 0L) {
                                SettingsTable table;
                                if (header != null) {
                                    errorDescription = header.getErrorDescription();
                                    hint = header.hint;
                                    table = header.table;
                                } else {
                                    errorDescription = null;
                                    hint = null;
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
                                    themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                    labelStyle = formStyle.getLabelStyle();
                                    backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                                    inputStyle = formStyle.getInputStyle();
                                    break styles;
                                }
                            } else {
                                errorDescription = null;
                                hint = null;
                            }
                            inputStyle = null;
                            elevation = 0;
                            themeColor = 0;
                            labelStyle = null;
                            backgroundColor = 0;
                        }
                        // Reads id 2. An unbound model or field leaves the EditText disabled
                        // whenever bit 4, 16 or 32 is set.
                        if ((dirty & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (header != null) {
                                enabledField = header.enabled;
                            } else {
                                enabledField = null;
                            }
                            A(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        // Reads id 3; a null field writes null text into the EditText.
                        if ((dirty & 0x38L) != 0L) {
                            ObservableField valueField;
                            if (header != null) {
                                valueField = header.value;
                            } else {
                                valueField = null;
                            }
                            A(3, valueField);
                            if (valueField != null) {
                                value = (String) valueField.get();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        // Nothing is pending: only defaults are set, and every guarded write below
                        // is skipped.
                        value = null;
                        errorVisibility = 0;
                        errorDescription = null;
                        label = null;
                        hint = null;
                        labelVisibility = 0;
                        inputStyle = null;
                        elevation = 0;
                        themeColor = 0;
                        labelStyle = null;
                        backgroundColor = 0;
                        enabled = false;
                    }
                    // Form-driven writes on a rebind or the initial bind: container background and
                    // elevation, label and input styles, hint, selection tint from the theme
                    // colour, and the content description of the error View.
                    if ((dirty & 0x30L) != 0L) {
                        BackgroundAdapters.setBackgroundColor(backgroundColor, this.container);
                        ViewUtils.applyTextStyle(this.titleView, labelStyle);
                        ((EditText) this.contentView).setHint(hint);
                        ViewUtils.applyTextStyle((EditText) this.contentView, inputStyle);
                        ViewUtils.tintTextSelection((EditText) this.contentView, themeColor);
                        // Elevation is written only when this value is at least 21, and the
                        // content description only when it is at least 4; otherwise the previous
                        // values stay.
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 21) {
                            this.container.setElevation(elevation);
                        }
                        if (sdkInt >= 4) {
                            ((View) this.boundData).setContentDescription(errorDescription);
                        }
                    }
                    if ((dirty & 0x32L) != 0L) {
                        ((View) this.boundData).setVisibility(errorVisibility);
                    }
                    if ((dirty & 0x31L) != 0L) {
                        TextBindingAdapters.setText(this.titleView, label);
                        this.titleView.setVisibility(labelVisibility);
                    }
                    if ((dirty & 0x38L) != 0L) {
                        TextBindingAdapters.setText((EditText) this.contentView, value);
                    }
                    if ((dirty & 0x34L) != 0L) {
                        ((EditText) this.contentView).setEnabled(enabled);
                    }
                    // The watcher is attached only on the initial bit 32, not on each new
                    // HeaderViewModel.
                    if ((dirty & 0x20L) != 0L) {
                        TextBindingAdapters.setTextWatcher((EditText) this.contentView, null, (AppLockManager) this.listener);
                    }
                    return;
                }
            // FieldViewModel row with the same bit layout and writes as case 1. It also sets a
            // hint text colour and uses a ChangeListener watcher instead of an AppLockManager.
            case 2:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    FieldViewModel field = (FieldViewModel) this.boundView;
                    String label;
                    int labelVisibility;
                    String errorDescription;
                    int elevation;
                    int themeColor;
                    TextStyle labelStyle;
                    TextStyle inputStyle;
                    int hintColor;
                    boolean enabled;
                    String hint;
                    int backgroundColor;
                    String value;
                    int errorVisibility;
                    if ((dirty & 0x3fL) != 0L) {
                        long labelDirty = dirty & 0x31L;
                        if (labelDirty != 0L) {
                            ObservableField labelField;
                            if (field != null) {
                                labelField = field.label;
                            } else {
                                labelField = null;
                            }
                            A(0, labelField);
                            if (labelField != null) {
                                label = (String) labelField.get();
                            } else {
                                label = null;
                            }
                            int hasLabel;
                            if (label != null) {
                                hasLabel = 1;
                            } else {
                                hasLabel = 0;
                            }
                            if (labelDirty != 0L) {
                                if (hasLabel != 0) {
                                    dirty |= 0x80L;
                                } else {
                                    dirty |= 0x40L;
                                }
                            }
                            labelVisibility = hasLabel != 0 ? 0 : 8;
                        } else {
                            labelVisibility = 0;
                            label = null;
                        }
                        long errorDirty = dirty & 0x32L;
                        if (errorDirty != 0L) {
                            ObservableField errorField;
                            if (field != null) {
                                errorField = field.error;
                            } else {
                                errorField = null;
                            }
                            A(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                                hasError = 0;
                            }
                            if (errorDirty != 0L) {
                                if (hasError != 0) {
                                    dirty |= 0x200L;
                                } else {
                                    dirty |= 0x100L;
                                }
                            }
                            if (hasError == 0) {
                                errorVisibility = 8;
                            } else {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // The hint, error description and form styles come from the FieldViewModel
                        // and its table's form. The value style is read only for its colour.
                        if ((dirty & 0x30L) != 0L) {
                            SettingsTable table;
                            if (field != null) {
                                errorDescription = field.getErrorDescription();
                                hint = field.hint;
                                table = field.table;
                            } else {
                                errorDescription = null;
                                hint = null;
                                table = null;
                            }
                            FormStyle formStyle;
                            if (table != null) {
                                formStyle = table.getForm();
                            } else {
                                formStyle = null;
                            }
                            TextStyle valueStyle;
                            if (formStyle != null) {
                                elevation = formStyle.getElevation();
                                valueStyle = formStyle.getValueStyle();
                                themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                labelStyle = formStyle.getLabelStyle();
                                backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                                inputStyle = formStyle.getInputStyle();
                            } else {
                                inputStyle = null;
                                elevation = 0;
                                valueStyle = null;
                                themeColor = 0;
                                labelStyle = null;
                                backgroundColor = 0;
                            }
                            // The hint colour is the value style's color field. No form or no
                            // value style gives 0, which is passed to setHintTextColor as is.
                            hintColor = valueStyle != null ? valueStyle.color : 0;
                        } else {
                            errorDescription = null;
                            hint = null;
                            inputStyle = null;
                            elevation = 0;
                            hintColor = 0;
                            themeColor = 0;
                            labelStyle = null;
                            backgroundColor = 0;
                        }
                        if ((dirty & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (field != null) {
                                enabledField = field.enabled;
                            } else {
                                enabledField = null;
                            }
                            A(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if ((dirty & 0x38L) != 0L) {
                            ObservableField valueField;
                            if (field != null) {
                                valueField = field.value;
                            } else {
                                valueField = null;
                            }
                            A(3, valueField);
                            if (valueField != null) {
                                value = (String) valueField.get();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        errorVisibility = 0;
                        enabled = false;
                        labelVisibility = 0;
                        hint = null;
                        label = null;
                        errorDescription = null;
                        backgroundColor = 0;
                        inputStyle = null;
                        elevation = 0;
                        hintColor = 0;
                        themeColor = 0;
                        labelStyle = null;
                        value = null;
                    }
                    // Written in the same order as case 1, with the hint colour set between the
                    // input style and the selection tint.
                    if ((dirty & 0x30L) != 0L) {
                        BackgroundAdapters.setBackgroundColor(backgroundColor, this.container);
                        ViewUtils.applyTextStyle(this.titleView, labelStyle);
                        ((EditText) this.contentView).setHint(hint);
                        ViewUtils.applyTextStyle((EditText) this.contentView, inputStyle);
                        ((EditText) this.contentView).setHintTextColor(hintColor);
                        ViewUtils.tintTextSelection((EditText) this.contentView, themeColor);
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 21) {
                            this.container.setElevation(elevation);
                        }
                        if (sdkInt >= 4) {
                            ((View) this.boundData).setContentDescription(errorDescription);
                        }
                    }
                    if ((dirty & 0x32L) != 0L) {
                        ((View) this.boundData).setVisibility(errorVisibility);
                    }
                    if ((dirty & 0x31L) != 0L) {
                        TextBindingAdapters.setText(this.titleView, label);
                        this.titleView.setVisibility(labelVisibility);
                    }
                    if ((dirty & 0x38L) != 0L) {
                        TextBindingAdapters.setText((EditText) this.contentView, value);
                    }
                    if ((dirty & 0x34L) != 0L) {
                        ((EditText) this.contentView).setEnabled(enabled);
                    }
                    // Attached on the initial bit only; the cast matches the ChangeListener that
                    // the constructor made for variant 2.
                    if ((dirty & 0x20L) != 0L) {
                        TextBindingAdapters.setTextWatcher((EditText) this.contentView, null, (ChangeListener) this.listener);
                    }
                    return;
                }
            // HeaderViewModel row with an AppLockManager watcher, as in case 1. Like case 2, it
            // also sets the hint colour from the value style.
            case 3:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    HeaderViewModel header = (HeaderViewModel) this.boundView;
                    String label;
                    int labelVisibility;
                    String errorDescription;
                    String hint;
                    int themeColor;
                    TextStyle inputStyle;
                    String value;
                    boolean enabled;
                    int hintColor;
                    TextStyle labelStyle;
                    int elevation;
                    int backgroundColor;
                    int errorVisibility;
                    if ((dirty & 0x3fL) != 0L) {
                        long labelDirty = dirty & 0x31L;
                        if (labelDirty != 0L) {
                            ObservableField labelField;
                            if (header != null) {
                                labelField = header.label;
                            } else {
                                labelField = null;
                            }
                            A(0, labelField);
                            if (labelField != null) {
                                label = (String) labelField.get();
                            } else {
                                label = null;
                            }
                            int hasLabel;
                            if (label != null) {
                                hasLabel = 1;
                            } else {
                                hasLabel = 0;
                            }
                            if (labelDirty != 0L) {
                                if (hasLabel != 0) {
                                    dirty |= 0x80L;
                                } else {
                                    dirty |= 0x40L;
                                }
                            }
                            if (hasLabel == 0) {
                                labelVisibility = 8;
                            } else {
                                labelVisibility = 0;
                            }
                        } else {
                            label = null;
                            labelVisibility = 0;
                        }
                        long errorDirty = dirty & 0x32L;
                        if (errorDirty != 0L) {
                            ObservableField errorField;
                            if (header != null) {
                                errorField = header.error;
                            } else {
                                errorField = null;
                            }
                            A(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                                hasError = 0;
                            }
                            if (errorDirty != 0L) {
                                if (hasError != 0) {
                                    dirty |= 0x200L;
                                } else {
                                    dirty |= 0x100L;
                                }
                            }
                            if (hasError == 0) {
                                errorVisibility = 8;
                            } else {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // Same reads as case 2, but taken from a HeaderViewModel, whose value
                        // style again supplies only the hint colour.
                        if ((dirty & 0x30L) != 0L) {
                            SettingsTable table;
                            if (header != null) {
                                errorDescription = header.getErrorDescription();
                                hint = header.hint;
                                table = header.table;
                            } else {
                                errorDescription = null;
                                hint = null;
                                table = null;
                            }
                            FormStyle formStyle;
                            if (table != null) {
                                formStyle = table.getForm();
                            } else {
                                formStyle = null;
                            }
                            TextStyle valueStyle;
                            if (formStyle != null) {
                                elevation = formStyle.getElevation();
                                valueStyle = formStyle.getValueStyle();
                                themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                labelStyle = formStyle.getLabelStyle();
                                backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                                inputStyle = formStyle.getInputStyle();
                            } else {
                                valueStyle = null;
                                inputStyle = null;
                                labelStyle = null;
                                themeColor = 0;
                                elevation = 0;
                                backgroundColor = 0;
                            }
                            if (valueStyle != null) {
                                hintColor = valueStyle.color;
                            } else {
                                hintColor = 0;
                            }
                        } else {
                            errorDescription = null;
                            hint = null;
                            inputStyle = null;
                            labelStyle = null;
                            hintColor = 0;
                            themeColor = 0;
                            elevation = 0;
                            backgroundColor = 0;
                        }
                        if ((dirty & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (header != null) {
                                enabledField = header.enabled;
                            } else {
                                enabledField = null;
                            }
                            A(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if ((dirty & 0x38L) != 0L) {
                            ObservableField valueField;
                            if (header != null) {
                                valueField = header.value;
                            } else {
                                valueField = null;
                            }
                            A(3, valueField);
                            if (valueField != null) {
                                value = (String) valueField.get();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        hintColor = 0;
                        elevation = 0;
                        labelStyle = null;
                        errorVisibility = 0;
                        enabled = false;
                        backgroundColor = 0;
                        errorDescription = null;
                        label = null;
                        labelVisibility = 0;
                        hint = null;
                        inputStyle = null;
                        themeColor = 0;
                        value = null;
                    }
                    // Writes match case 2, including the hint colour.
                    if ((dirty & 0x30L) != 0L) {
                        BackgroundAdapters.setBackgroundColor(backgroundColor, this.container);
                        ViewUtils.applyTextStyle(this.titleView, labelStyle);
                        ((EditText) this.contentView).setHint(hint);
                        ViewUtils.applyTextStyle((EditText) this.contentView, inputStyle);
                        ((EditText) this.contentView).setHintTextColor(hintColor);
                        ViewUtils.tintTextSelection((EditText) this.contentView, themeColor);
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 21) {
                            this.container.setElevation(elevation);
                        }
                        if (sdkInt >= 4) {
                            ((View) this.boundData).setContentDescription(errorDescription);
                        }
                    }
                    if ((dirty & 0x32L) != 0L) {
                        ((View) this.boundData).setVisibility(errorVisibility);
                    }
                    if ((dirty & 0x31L) != 0L) {
                        TextBindingAdapters.setText(this.titleView, label);
                        this.titleView.setVisibility(labelVisibility);
                    }
                    if ((dirty & 0x38L) != 0L) {
                        TextBindingAdapters.setText((EditText) this.contentView, value);
                    }
                    if ((dirty & 0x34L) != 0L) {
                        ((EditText) this.contentView).setEnabled(enabled);
                    }
                    // The cast matches the AppLockManager that the constructor made for variant 3.
                    if ((dirty & 0x20L) != 0L) {
                        TextBindingAdapters.setTextWatcher((EditText) this.contentView, null, (AppLockManager) this.listener);
                    }
                    return;
                }
            // No model can be bound here: y throws ClassCastException for any non-null object, so
            // every field id is passed null and each write uses null, 0 or false. Bits 1, 2 and 4
            // cover ids 0 to 2, 8 marks a y call and 16 the initial bind.
            case 4:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    int errorVisibility;
                    if ((0x1fL & dirty) != 0L) {
                        if ((dirty & 0x19L) != 0L) {
                            // Ids 0 to 2 are passed null; q maps those same ids to bits 1, 2 and
                            // 4.
                            A(0, null);
                        }
                        // With no error field, the indicator is hidden (8) whenever bit 2, 8 or 16
                        // is set.
                        long errorDirty = dirty & 0x1aL;
                        if (errorDirty != 0L) {
                            A(1, null);
                            if (errorDirty != 0L) {
                                dirty |= 0x20L;
                            }
                            errorVisibility = 8;
                        } else {
                            errorVisibility = 0;
                        }
                        if ((dirty & 0x1cL) != 0L) {
                            A(2, null);
                        }
                    } else {
                        errorVisibility = 0;
                    }
                    // Clears the icon, hint, content descriptions, selection tint, background and
                    // elevation to empty values.
                    if ((dirty & 0x18L) != 0L) {
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 4) {
                            ((ImageView) this.contentView).setContentDescription(null);
                            ((View) this.boundData).setContentDescription(null);
                        }
                        ViewUtils.setIconImage((ImageView) this.contentView, null, null, null);
                        ((EditText) this.boundView).setHint(null);
                        ViewUtils.tintTextSelection((EditText) this.boundView, 0);
                        BackgroundAdapters.setBackgroundColor(0, this.container);
                        if (sdkInt >= 21) {
                            this.container.setElevation(0);
                        }
                    }
                    if ((dirty & 0x1cL) != 0L) {
                        TextBindingAdapters.setText((EditText) this.boundView, null);
                    }
                    // The ChangeListener watcher goes on the EditText held in boundView, and only
                    // on the initial bit.
                    if ((dirty & 0x10L) != 0L) {
                        TextBindingAdapters.setTextWatcher((EditText) this.boundView, null, (ChangeListener) this.listener);
                    }
                    if ((dirty & 0x1aL) != 0L) {
                        ((View) this.boundData).setVisibility(errorVisibility);
                    }
                    // The label text is cleared and its view hidden.
                    if ((dirty & 0x19L) != 0L) {
                        TextBindingAdapters.setText(this.titleView, null);
                        ViewUtils.setVisible(this.titleView, false);
                    }
                    return;
                }
            // ActionViewModel row. Bits: 1 label (id 0), 2 subtitle LiveData (id 1, given to z), 4
            // new model and 8 initial bind. A bound model gets a right-arrow icon, a content
            // description, a click listener and the form styles; without one, icon, description
            // and listener are null.
            case 5:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    ActionViewModel action = (ActionViewModel) this.boundData;
                    IconType icon;
                    String contentDescription;
                    ActionClickListener2 clickListener;
                    TextStyle labelStyle;
                    int elevation;
                    String subtitle;
                    String label;
                    TextStyle subtitleStyle;
                    if ((0xfL & dirty) != 0L) {
                        if ((dirty & 0xcL) != 0L) {
                            SettingsTable table;
                            if (action != null) {
                                icon = IconType.DROP_RIGHT_ARROW;
                                table = action.table;
                                // Looks up the description by key through the session Localizer.
                                // When that returns null, it falls back to the
                                // cd_generic_open_detail string resource from the app context.
                                Localizer localizer = table.context.getSessionState();
                                StringKey okStatus = StringKey.OK;
                                contentDescription = localizer.lookup("contentDescriptions.genericOpenDetail");
                                if (contentDescription == null) {
                                    contentDescription = table.context.getRootContext().getAppServices().context.getString(R.string.cd_generic_open_detail);
                                }
                                // One ActionClickListener2 is created when first needed and kept
                                // in listener. Later binds reuse it and only replace its target,
                                // so the image and container share one instance that points at the
                                // current model.
                                clickListener = (ActionClickListener2) this.listener;
                                if (clickListener == null) {
                                    clickListener = new ActionClickListener2(18);
                                    this.listener = clickListener;
                                }
                                clickListener.target = action;
                            } else {
                                icon = null;
                                table = null;
                                contentDescription = null;
                                clickListener = null;
                            }
                            FormStyle formStyle;
                            if (table != null) {
                                formStyle = table.getForm();
                            } else {
                                formStyle = null;
                            }
                            // The label style goes to titleView and the input style to the
                            // subtitle, along with background colour and elevation. No form gives
                            // null styles and 0.
                            if (formStyle != null) {
                                labelStyle = formStyle.getLabelStyle();
                                textBackgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                                subtitleStyle = formStyle.getInputStyle();
                                elevation = formStyle.getElevation();
                            } else {
                                labelStyle = null;
                                subtitleStyle = null;
                                elevation = 0;
                                textBackgroundColor = 0;
                            }
                        } else {
                            icon = null;
                            contentDescription = null;
                            clickListener = null;
                            labelStyle = null;
                            subtitleStyle = null;
                            elevation = 0;
                            textBackgroundColor = 0;
                        }
                        // The label is reread on bit 1, a new model or the initial bind. Unlike
                        // the other rows, a null label only empties the text and never hides the
                        // view.
                        if ((dirty & 0xdL) != 0L) {
                            ObservableField labelField;
                            if (action != null) {
                                labelField = action.label;
                            } else {
                                labelField = null;
                            }
                            A(0, labelField);
                            if (labelField != null) {
                                label = (String) labelField.get();
                            } else {
                                label = null;
                            }
                        } else {
                            label = null;
                        }
                        // The subtitle comes from LiveData.getValue, so a LiveData that has no
                        // value yet writes null text.
                        if ((dirty & 0xeL) != 0L) {
                            LiveData subtitleData;
                            if (action != null) {
                                subtitleData = action.subtitle;
                            } else {
                                subtitleData = null;
                            }
                            z(1, subtitleData);
                            if (subtitleData != null) {
                                subtitle = (String) subtitleData.getValue();
                            } else {
                                subtitle = null;
                            }
                        } else {
                            subtitle = null;
                        }
                    } else {
                        subtitle = null;
                        icon = null;
                        label = null;
                        contentDescription = null;
                        clickListener = null;
                        labelStyle = null;
                        subtitleStyle = null;
                        elevation = 0;
                    }
                    // The image and the container get the same listener, or null when no model is
                    // bound. The content description needs S1.s_2.A of at least 4, and elevation
                    // needs at least 21.
                    if ((dirty & 0xcL) != 0L) {
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 4) {
                            ((ImageView) this.boundView).setContentDescription(contentDescription);
                        }
                        ViewUtils.setOnClickListenerOrNull((ImageView) this.boundView, clickListener);
                        ViewUtils.setIconImage((ImageView) this.boundView, icon, null, null);
                        BackgroundAdapters.setBackgroundColor(textBackgroundColor, this.container);
                        ViewUtils.setOnClickListenerOrNull(this.container, clickListener);
                        ViewUtils.applyTextStyle(this.titleView, labelStyle);
                        ViewUtils.applyTextStyle((TextView) this.contentView, subtitleStyle);
                        if (sdkInt >= 21) {
                            this.container.setElevation(elevation);
                        }
                    }
                    if ((dirty & 0xdL) != 0L) {
                        TextBindingAdapters.setText(this.titleView, label);
                    }
                    if ((dirty & 0xeL) != 0L) {
                        TextBindingAdapters.setText((TextView) this.contentView, subtitle);
                    }
                    return;
                }
            // Variant 6 is handled entirely by updateViews.
            case 6:
                updateViews();
                return;
            // CardModel row for variant 7, and for any unlisted value kept by the first
            // constructor. Bits: 1 label (id 0), 2 error (id 1), 4 value (id 2), 8 new model and
            // 16 initial bind. The value goes into titleView with the value style and carries an
            // AppLockManager watcher; the label goes into contentView.
            default:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    CardModel item = (CardModel) this.boundView;
                    String label;
                    int labelVisibility;
                    String errorDescription;
                    TextStyle valueStyle;
                    int elevation;
                    String value;
                    TextStyle labelStyle;
                    int errorVisibility;
                    if ((0x1fL & dirty) != 0L) {
                        // With the variable on bit 8 and the initial bind on 16, the label mask
                        // here is 0x19 rather than the 0x31 used by cases 1 to 3.
                        long labelDirty = dirty & 0x19L;
                        if (labelDirty != 0L) {
                            ObservableField labelField;
                            if (item != null) {
                                labelField = item.label;
                            } else {
                                labelField = null;
                            }
                            A(0, labelField);
                            if (labelField != null) {
                                label = (String) labelField.get();
                            } else {
                                label = null;
                            }
                            int hasLabel;
                            if (label != null) {
                                hasLabel = 1;
                            } else {
                                hasLabel = 0;
                            }
                            if (labelDirty != 0L) {
                                if (hasLabel != 0) {
                                    dirty |= 0x40L;
                                } else {
                                    dirty |= 0x20L;
                                }
                            }
                            if (hasLabel == 0) {
                                labelVisibility = 8;
                            } else {
                                labelVisibility = 0;
                            }
                        } else {
                            label = null;
                            labelVisibility = 0;
                        }
                        long errorDirty = dirty & 0x1aL;
                        if (errorDirty != 0L) {
                            ObservableField errorField;
                            if (item != null) {
                                errorField = item.error;
                            } else {
                                errorField = null;
                            }
                            A(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.get() : null) == null) {
                                hasError = 0;
                            }
                            if (errorDirty != 0L) {
                                if (hasError != 0) {
                                    dirty |= 0x100L;
                                } else {
                                    dirty |= 0x80L;
                                }
                            }
                            if (hasError == 0) {
                                errorVisibility = 8;
                            } else {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // Only the error description, elevation, value and label styles and the
                        // background depend on the model and form here; this row has no hint or
                        // input style.
                        if ((dirty & 0x18L) != 0L) {
                            SettingsTable table;
                            if (item != null) {
                                errorDescription = item.getErrorDescription();
                                table = item.table;
                            } else {
                                errorDescription = null;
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
                                valueStyle = formStyle.getValueStyle();
                                labelStyle = formStyle.getLabelStyle();
                                // The background colour is taken only from a form; without one it
                                // keeps the method's starting 0.
                                textBackgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            } else {
                                valueStyle = null;
                                labelStyle = null;
                                elevation = 0;
                            }
                        } else {
                            errorDescription = null;
                            valueStyle = null;
                            labelStyle = null;
                            elevation = 0;
                        }
                        if ((dirty & 0x1cL) != 0L) {
                            ObservableField valueField;
                            if (item != null) {
                                valueField = item.value;
                            } else {
                                valueField = null;
                            }
                            A(2, valueField);
                            if (valueField != null) {
                                value = (String) valueField.get();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                        labelStyle = null;
                        errorDescription = null;
                        label = null;
                        valueStyle = null;
                        errorVisibility = 0;
                        labelVisibility = 0;
                        elevation = 0;
                    }
                    // The value text and its style both go to titleView, and on bit 16 alone the
                    // AppLockManager watcher is attached to the same view.
                    if ((dirty & 0x1cL) != 0L) {
                        TextBindingAdapters.setText(this.titleView, value);
                    }
                    if ((dirty & 0x18L) != 0L) {
                        ViewUtils.applyTextStyle(this.titleView, valueStyle);
                        BackgroundAdapters.setBackgroundColor(textBackgroundColor, this.container);
                        ViewUtils.applyTextStyle((TextView) this.contentView, labelStyle);
                        int sdkInt = S1.s_2.A;
                        if (sdkInt >= 21) {
                            this.container.setElevation(elevation);
                        }
                        if (sdkInt >= 4) {
                            ((View) this.boundData).setContentDescription(errorDescription);
                        }
                    }
                    if ((dirty & 0x10L) != 0L) {
                        TextBindingAdapters.setTextWatcher(this.titleView, null, (AppLockManager) this.listener);
                    }
                    // The error indicator's visibility and description follow the same rules as in
                    // case 1.
                    if ((dirty & 0x1aL) != 0L) {
                        ((View) this.boundData).setVisibility(errorVisibility);
                    }
                    if ((dirty & 0x19L) != 0L) {
                        TextBindingAdapters.setText((TextView) this.contentView, label);
                        ((TextView) this.contentView).setVisibility(labelVisibility);
                    }
                    return;
                }
        }
    }

    /**
     * Reports whether any change is pending, reading dirtyFlags the same way under the lock in
     * every variant. It is true after n(), or after any q or y call that set a bit, and false
     * right after j has cleared the flags, unless a bit has arrived since.
     */
    @Override
    public final boolean m() {
        boolean z2;
        switch (this.layoutVariant) {
            case 0:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 1:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 2:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 3:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 4:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 5:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            case 6:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
            default:
                synchronized (this) {
                    z2 = this.dirtyFlags != 0L;
                }
                return z2;
        }
    }

    /**
     * Replaces the pending bits, rather than adding to them, with this variant's initial bit: 8
     * for 0, 5 and 6; 16 for 4 and the default; 32 for 1 to 3. Every mask in j includes that bit,
     * so the next j refreshes every view. In variants 1 to 4, 6 and 7 it is also the only bit that
     * attaches the text watcher.
     */
    @Override
    public final void n() {
        switch (this.layoutVariant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.s();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.s();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.s();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.s();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 16L;
                }
                this.s();
                return;
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.s();
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.s();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 16L;
                }
                this.s();
                return;
        }
    }

    /**
     * Turns a field-change report into a dirty bit: field id k with arg 0 sets bit 1<<k. Ids 0 to
     * 3 are handled in variants 1 to 3, 0 to 2 in 4 and the default, 0 and 1 in 5 and 6, and only
     * 0 in variant 0. It returns true when a bit was set; an unknown id or a non-zero arg returns
     * false and leaves dirtyFlags alone.
     */
    @Override
    public final boolean q(int localFieldId, int arg, Object obj) {
        switch (this.layoutVariant) {
            case 0:
                // Variant 0 observes only the cells LiveData; bit 1 makes j reread the list and
                // the grid visibility.
                if (localFieldId == 0) {
                    LiveData cellsData = (LiveData) obj;
                    if (arg == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;
                    }
                }
                return false;
            case 1:
                // These ids match the A calls in case 1 of j: 0 label, 1 error, 2 enabled (an
                // ObservableBoolean, so its cast differs) and 3 value.
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField bindingField2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 2:
                        ObservableBoolean obs = (ObservableBoolean) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 3:
                        ObservableField bindingField3 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            case 2:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField bindingField2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 2:
                        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 3:
                        ObservableField field = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            case 3:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField bindingField2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 2:
                        ObservableBoolean obs = (ObservableBoolean) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 3:
                        ObservableField bindingField3 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            case 4:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField bindingField2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 2:
                        ObservableField bindingField3 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            // Id 1 here is the subtitle LiveData that case 5 of j passes to z, not an
            // ObservableField; obj of another type makes the cast throw.
            case 5:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        LiveData subtitleData = (LiveData) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            // Variant 6: id 0 is the label and id 1 the value, matching bits 1 and 2 in
            // updateViews.
            case 6:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField bindingField2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
            // Default (variant 7): id 0 label, 1 error, 2 value.
            default:
                switch (localFieldId) {
                    case 0:
                        ObservableField bindingField = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 1:
                        ObservableField field2 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    case 2:
                        ObservableField bindingField3 = (ObservableField) obj;
                        if (arg == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                break;
        }
        // Reached only after one of the cases above has set its bit.
        return true;
    }

    /**
     * Stores a model for variable id 1, and in variant 0 also the BarLayoutItem for id 6. It then
     * sets that variable's bit and calls i with the id, then s(). Any other id returns false and
     * stores nothing. A cast throws ClassCastException for an object of the wrong type. Null is
     * accepted and clears the model, which j then treats as empty.
     */
    @Override
    public final boolean y(int variableId, Object obj) {
        switch (this.layoutVariant) {
            case 0:
                if (1 == variableId) {
                    boundData = (TitleModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    i(1);
                    s();
                    return true;
                }
                // Variant 0 is the only layout with a second variable; bit 4 makes j reread the
                // bar flags, styles and padding.
                if (6 == variableId) {
                    listener = (BarLayoutItem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    i(6);
                    s();
                    return true;
                }
                return false;
            case 1:
                // Variants 1 to 3 all use bit 16 for a new model. That bit is part of every field
                // mask, so each field is reread.
                if (1 == variableId) {
                    boundView = (HeaderViewModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            case 2:
                if (1 == variableId) {
                    boundView = (FieldViewModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            case 3:
                if (1 == variableId) {
                    boundView = (HeaderViewModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            // Variant 4 takes no model: a non-null object throws, and null only sets bit 8, so j
            // rewrites its cleared values.
            case 4:
                if (1 == variableId) {
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            case 5:
                if (1 == variableId) {
                    boundData = (ActionViewModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            case 6:
                // Bit 4 makes updateViews reread the image, styles, label and value for the new
                // AvatarItem.
                if (1 == variableId) {
                    boundData = (AvatarItem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
            // The CardModel sets bit 8, one below the initial bit 16 that n uses for this branch.
            default:
                if (1 == variableId) {
                    boundView = (CardModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    i(1);
                    s();
                    return true;
                }
                return false;
        }
    }
}
