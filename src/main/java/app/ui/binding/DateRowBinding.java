/*
 * Binds one ArticleRowCell and an ArticleRowStyle to a row made of a title, a subtitle, an arrow
 * image, an icon, a divider and a clickable root. The setters in y and the change callbacks
 * reached through q only set bits in mDirtyFlags. j then copies and clears those bits under the
 * lock, recomputes only the values whose mask bits are set, and writes them to the views. The row
 * cell supplies text, image, visibility and three observed LiveData fields: the expanded state and
 * two text styles. The style supplies colors, casing, image size and elevation. The constructor
 * ends with n, which leaves only bit 0x20 pending, so the first j pass covers every view group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.article.ArticleRowCell;
import app.content.style.ArticleRowStyle;
import app.forms.view.SizedMediaItem;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

/**
 * The count 3 passed to the superclass equals the number of local field slots, 0 to 2, that j
 * hands to z and q dispatches on.
 */
public class DateRowBinding extends S1.s_2 {
    public final TextView titleView;
    public final View dividerView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ImageView arrowView;
    public final TextView subtitleView;
    // Bits 0x1-0x4 mark the observed fields, 0x8 the item, 0x10 the style and 0x20 a full rebind.
    public long mDirtyFlags;
    /**
     * Set through y with variable id 1 and may be null. With no item, j binds null text, false
     * visibilities and a null click listener.
     */
    public ArticleRowCell mItem;
    /**
     * Holds the ArticleRowStyle set through y with variable id 6. A null style gives zero colors,
     * no icon, no elevation and no casing in j.
     */
    public ArticleRowStyle mCallback;
    /**
     * Created on the first pass that has both a non-null item and bit 0x8 or 0x20, then reused by
     * every later pass.
     */
    public com.google.android.material.datepicker.j mClickHandler;

    public DateRowBinding(View view) {
        // Passes 6 as the view count to p; the returned array is indexed 0 to 5 by the private
        // constructor.
        this(view, S1.s_2.p(view, 6, null, null));
    }

    private DateRowBinding(View view, Object[] mapBindings) {
        super(3, view, null);
        // In the binding array, index 0 is the root ConstraintLayout, 1 the arrow image, 2 the
        // subtitle, 3 the title, 4 the icon and 5 the divider.
        TextView textView = (TextView) mapBindings[3];
        this.titleView = textView;
        View view2 = (View) mapBindings[5];
        this.dividerView = view2;
        ImageView imageView = (ImageView) mapBindings[4];
        this.iconView = imageView;
        ImageView imageView2 = (ImageView) mapBindings[1];
        this.arrowView = imageView2;
        TextView textView2 = (TextView) mapBindings[2];
        this.subtitleView = textView2;
        // Starts with every bit set; the call to n at the end narrows this to 0x20.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.arrowView.setTag(null);
        this.subtitleView.setTag(null);
        x(view);
        // Sets the full-rebind bit 0x20 and calls s. Because 0x20 is part of every mask in j, the
        // first pass touches all views.
        n();
    }

    /**
     * Reached through q for local field 0, the rowExpanded LiveData given to z in j. Only fieldId
     * 0 sets bit 0x1 and returns true; any other id returns false.
     */
    private boolean onChangeItemRowExpanded(MutableLiveData obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through q for local field 1, which j fills with the inner title text style LiveData.
     * Only fieldId 0 sets bit 0x2.
     */
    private boolean onChangeItemTitleText(LiveData field, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through q for local field 2, which j fills with the inner subtitle text style
     * LiveData. Only fieldId 0 sets bit 0x4.
     */
    private boolean onChangeItemTitleTextStyle(LiveData field, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        long dirtyFlags;
        // The bits are copied and zeroed inside the lock, so any bit raised while this pass runs
        // stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleRowCell articleRowCell = this.mItem;
        ArticleRowStyle cardStyle = this.mCallback;
        String title;
        String subtitle;
        boolean subtitleVisible;
        com.google.android.material.datepicker.j clickHandler;
        TextStyle titleTextStyle;
        SizedMediaItem sizedMediaItem;
        boolean imageVisible;
        boolean titleVisible;
        boolean rowExpanded;
        TextStyle subtitleTextStyle;
        // 0x3f covers all six input bits. With none of them set, every value keeps its default,
        // and no later block can run, because 0x100 and 0x200 are only added inside this branch.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Title, subtitle and image depend on the item, style and full-rebind bits (0x38), and
            // are read together from the row cell.
            if ((dirtyFlags & 0x38L) != 0L) {
                if (articleRowCell != null) {
                    title = articleRowCell.getTitle();
                    subtitle = articleRowCell.getSubtitle();
                    sizedMediaItem = articleRowCell.getImage();
                } else {
                    title = null;
                    subtitle = null;
                    sizedMediaItem = null;
                }
                // The arrow is visible only when the item or full-rebind bit is set and the cell
                // has an image. For example, a style-only pass (0x10) leaves imageVisible false,
                // but the 0x28 visibility block is then skipped, so the arrow keeps its earlier
                // state.
                if ((dirtyFlags & 0x28L) != 0L && sizedMediaItem != null) {
                    imageVisible = true;
                } else {
                    imageVisible = false;
                }
            } else {
                imageVisible = false;
                title = null;
                subtitle = null;
                sizedMediaItem = null;
            }
            // 0x39 is the expanded-state bit 0x1 plus the item (0x8), style (0x10) and full-rebind
            // (0x20) bits.
            long expandedFlags = dirtyFlags & 0x39L;
            if (expandedFlags != 0L) {
                LiveData expandedField;
                if (articleRowCell != null) {
                    expandedField = articleRowCell.rowExpanded;
                } else {
                    expandedField = null;
                }
                // The cell's rowExpanded goes to z as local field 0, the slot that q routes to
                // onChangeItemRowExpanded.
                z(0, expandedField);
                rowExpanded = S1.s_2.v(expandedField != null ? (Boolean) expandedField.getValue() : null);
                // Records the outcome as bit 0x200 when expanded or 0x100 when collapsed. The
                // color block below then reads only the one theme color it needs.
                if (expandedFlags != 0L) {
                    if (rowExpanded) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                rowExpanded = false;
            }
            if ((dirtyFlags & 0x28L) != 0L && articleRowCell != null) {
                subtitleVisible = articleRowCell.isSubtitleVisible();
                titleVisible = articleRowCell.isTitleVisible();
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new com.google.android.material.datepicker.j(5);
                    this.mClickHandler = clickHandler;
                }
                // The shared handler is pointed at the current row cell on every item or
                // full-rebind pass, so it always refers to the latest bound item.
                clickHandler.m = articleRowCell;
            } else {
                clickHandler = null;
                subtitleVisible = false;
                titleVisible = false;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveData titleStyleField;
                if (articleRowCell != null) {
                    // titleTextStyle holds a LiveData whose value is another LiveData. The inner
                    // one goes to z as local field 1, and its value is the TextStyle.
                    titleStyleField = (LiveData) articleRowCell.titleTextStyle.getValue();
                } else {
                    titleStyleField = null;
                }
                z(1, titleStyleField);
                if (titleStyleField != null) {
                    titleTextStyle = (TextStyle) titleStyleField.getValue();
                } else {
                    titleTextStyle = null;
                }
            } else {
                titleTextStyle = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveData subtitleStyleField;
                if (articleRowCell != null) {
                    // This follows the same two-level lookup as the title, but for the subtitle
                    // style, using local field 2.
                    subtitleStyleField = (LiveData) articleRowCell.subtitleTextStyle.getValue();
                } else {
                    subtitleStyleField = null;
                }
                z(2, subtitleStyleField);
                if (subtitleStyleField != null) {
                    subtitleTextStyle = (TextStyle) subtitleStyleField.getValue();
                } else {
                    subtitleTextStyle = null;
                }
            } else {
                subtitleTextStyle = null;
            }
        } else {
            subtitleTextStyle = null;
            clickHandler = null;
            title = null;
            titleTextStyle = null;
            subtitle = null;
            rowExpanded = false;
            subtitleVisible = false;
            imageVisible = false;
            titleVisible = false;
            sizedMediaItem = null;
        }
        int separatorColor;
        IconType iconType;
        int imageSize;
        int elevation;
        boolean subtitleCapitalized;
        boolean subtitleUpperCase;
        boolean titleCapitalized;
        boolean titleUpperCase;
        // Casing and image size need the item, style or full-rebind bits. Separator color, icon
        // and elevation need only the style or full-rebind bits (0x30).
        if ((dirtyFlags & 0x38L) != 0L) {
            long styleFlags = dirtyFlags & 0x30L;
            if (styleFlags != 0L) {
                boolean elevated;
                if (cardStyle != null) {
                    separatorColor = cardStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                    // The icon is always DROP_RIGHT_ARROW when a style is present, and null
                    // without one.
                    iconType = IconType.DROP_RIGHT_ARROW;
                    elevated = cardStyle.isElevated();
                } else {
                    separatorColor = 0;
                    iconType = null;
                    elevated = false;
                }
                if (styleFlags != 0L) {
                    dirtyFlags |= elevated ? 128L : 64L;
                }
                // An elevated style gives an elevation of 6 on the root; a flat or missing style
                // gives 0.
                if (elevated) {
                    elevation = 6;
                } else {
                    elevation = 0;
                }
            } else {
                separatorColor = 0;
                iconType = null;
                elevation = 0;
            }
            if (cardStyle != null) {
                subtitleCapitalized = cardStyle.isSubtitleCapitalized();
                titleCapitalized = cardStyle.isTitleCapitalized();
                imageSize = cardStyle.getImageSize();
                titleUpperCase = cardStyle.isTitleUpperCase();
                subtitleUpperCase = cardStyle.isSubtitleUpperCase();
            } else {
                titleCapitalized = false;
                titleUpperCase = false;
                subtitleCapitalized = false;
                subtitleUpperCase = false;
                imageSize = 0;
            }
        } else {
            titleCapitalized = false;
            titleUpperCase = false;
            subtitleCapitalized = false;
            subtitleUpperCase = false;
            separatorColor = 0;
            iconType = null;
            imageSize = 0;
            elevation = 0;
        }
        int selectedBackgroundColor;
        int backgroundColor;
        // This block runs exactly when the expanded-state step ran. A collapsed row reads
        // TEXT_BACKGROUND_COLOR and an expanded one reads TEXT_SELECTED_BACKGROUND_COLOR; either
        // is 0 without a style.
        if ((dirtyFlags & 0x300L) != 0L) {
            if ((dirtyFlags & 0x100L) != 0L && cardStyle != null) {
                backgroundColor = cardStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x200L) != 0L && cardStyle != null) {
                selectedBackgroundColor = cardStyle.getColor(ThemeColorKey.TEXT_SELECTED_BACKGROUND_COLOR);
            } else {
                selectedBackgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
            selectedBackgroundColor = 0;
        }
        // An expanded row swaps in the selected color. For example, an expanded row with a style
        // ends with TEXT_SELECTED_BACKGROUND_COLOR, while a collapsed one keeps
        // TEXT_BACKGROUND_COLOR.
        long backgroundFlags = dirtyFlags & 0x39L;
        if (backgroundFlags != 0L) {
            if (rowExpanded) {
                backgroundColor = selectedBackgroundColor;
            }
        } else {
            backgroundColor = 0;
        }
        // Visibilities and the click listener follow bits 0x8 and 0x20. With a null item, the
        // listener passed is null.
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewUtils.setVisible(this.titleView, titleVisible);
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, clickHandler);
            ViewUtils.setVisible(this.arrowView, imageVisible);
            ViewUtils.setVisible(this.subtitleView, subtitleVisible);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            ViewUtils.applyTextStyle(this.titleView, titleTextStyle);
        }
        // Text is applied through setTextWithCase with the style's upper-case and capitalize
        // flags. The image size comes from the style, and is 0 without one.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewUtils.setTextWithCase(this.titleView, title, titleUpperCase, titleCapitalized);
            ViewUtils.bindImageTransition(this.arrowView, sizedMediaItem, imageSize, null, false, null);
            ViewUtils.setTextWithCase(this.subtitleView, subtitle, subtitleUpperCase, subtitleCapitalized);
        }
        // Divider color, icon and elevation are refreshed only on style or full-rebind passes.
        // setElevation is called only when A is at least 21.
        if ((dirtyFlags & 0x30L) != 0L) {
            SurveyScreen.applyColor(this.dividerView, separatorColor);
            ViewUtils.setIconImage(this.iconView, iconType, null, null);
            if (S1.s_2.A >= 21) {
                this.rootLayout.setElevation(elevation);
            }
        }
        // The background is reapplied whenever the expanded-state inputs changed, using the color
        // chosen above.
        if (backgroundFlags != 0L) {
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootLayout);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            ViewUtils.applyTextStyle(this.subtitleView, subtitleTextStyle);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeItemTitleTextStyle((LiveData) obj, fieldId);
            }
            return onChangeItemTitleText((LiveData) obj, fieldId);
        }
        return onChangeItemRowExpanded((MutableLiveData) obj, fieldId);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (1 == variableId) {
            this.mItem = (ArticleRowCell) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            this.mCallback = (ArticleRowStyle) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
