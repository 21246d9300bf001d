/*
 * Binds a carousel card's item and style onto its views in one of two layouts, chosen by variant:
 * 0 for a card whose container can carry a gradient, 1 for a card whose text block has a solid
 * background colour. Each pass takes and clears dirtyFlags, derives every displayed value from
 * item (cast to CarouselItem) and style (cast to CarouselItemStyle) into locals, and then writes
 * to the views only the groups whose input bits changed. Bits 1, 2 and 4 are the inputs. Bits 8,
 * 16, 0x20 and 0x40 are added to the local copy during the pass to record which derived branch was
 * taken.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import adapters.BackgroundAdapters;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import app.cards.CarouselItem;
import app.carousel.CarouselItemStyle;
import app.conditions.ConditionKeys;
import app.ui.support.BaseItem;
import app.quiz.PlainItem;
import app.mapping.NotificationItem;
import ui.profilecell.ProfileCell;
import memberstyle.ItemStyle;
import notifications.NotificationViewModel;
import parsing.TextAlignParser;
import app.quiz2.QuizViewModel;
import app.gallery.tasks.QuestionItem;
import app.inserts.forms.QuizResultStyle;
import app.style.CardStyleResolver;
import app.style.GradientStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import theme.TextAlign;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

/**
 * ItemBindingImpl's variants 0 and 1 (the carousel cards, layouts cell_carousel_item_normal and
 * cell_carousel_item_title_box), which nothing in this version builds: nothing constructs their item,
 * app.cards.CarouselItem, nor their style, CarouselItemStyle (only the other version's CarouselItemScaleStyle,
 * out for good, does), and no item returns those layouts (only that class's ItemType, which exists nowhere,
 * named them). Their bindings read CarouselItem.scaleType, which only CarouselItemScaleStyle has. Moved here
 * verbatim from ItemBindingImpl.executeBindings (cases 0 and 1); kept out of the build, never compiled.
 */
final class ItemBindingImplOtherVersionKinds {
    /**
     * Selects which layout's bind logic runs. Only 0 and 1 have cases, so any other value leaves
     * the views untouched.
     */
    private int variant;
    /**
     * Read as a CarouselItem in both variants. Null is accepted and yields empty text, hidden
     * title and label, and no image URL.
     */
    private Object item;
    /**
     * Read as a CarouselItemStyle. Null is accepted and gives zero colours, false text flags, no
     * text styles and no alignment.
     */
    private Object style;
    /**
     * Bit set of pending changes, consumed and reset to 0 at the start of each pass.
     */
    private long dirtyFlags;

    /** ItemBindingImpl.executeBindings, cases 0 and 1. */
    private void executeBindingsCarousel() {
        // The two cases share the same dirty-bit scheme and differ mainly in how the text
        // container is coloured and which text view carries the title.
        switch (variant) {  // the cases as they stood in ItemBindingImpl.executeBindings, so the file parses
            case 0:
                {
                    // Local copy of the flags; the derived bits are ORed into it, never into the
                    // field.
                    long dirty;
                    // The flags are taken and cleared under the lock. A variable set while this
                    // bind runs therefore lands in a fresh dirtyFlags and schedules another pass
                    // instead of being lost.
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    CarouselItem carouselItem = (CarouselItem) item;
                    CarouselItemStyle itemStyle = (CarouselItemStyle) style;
                    Integer gradientEndValue = null;
                    String imageUrl = null;
                    ImageView.ScaleType scaleType;
                    boolean hasTitle;
                    boolean imageVisible;
                    TextAlign textAlign;
                    int themeColor;
                    int gradientEnd;
                    int gradientStart;
                    boolean titleHtml;
                    boolean titleUppercase;
                    TextStyle labelStyle;
                    boolean showGradient;
                    boolean hasLabel;
                    String title;
                    TextStyle titleStyle;
                    GradientStyle gradientType;
                    String label;
                    boolean noImage;
                    boolean labelHtml;
                    boolean labelUppercase;
                    // Mask 7 covers item (1), style (2) and full rebind (4). When none of these is
                    // set, every derived value keeps its empty default.
                    if ((dirty & 7L) != 0L) {
                        // Mask 5 is item or full rebind. For example, dirty 2 (style only) gives 0
                        // here, so the item-derived values fall to the defaults in the else
                        // branch, and the item writes below are skipped as well.
                        long itemDirty = dirty & 5L;
                        if (itemDirty != 0L) {
                            if (carouselItem != null) {
                                scaleType = carouselItem.scaleType;
                                hasTitle = carouselItem.hasTitle();
                                hasLabel = carouselItem.hasLabel();
                                // The image URL comes from the item's lazy value, so it is
                                // computed on first access and reused by the second read further
                                // down.
                                imageUrl = (String) carouselItem.lazyImageUrl.getValue();
                            } else {
                                scaleType = null;
                                imageUrl = null;
                                hasTitle = false;
                                hasLabel = false;
                            }
                            if (itemDirty != 0L) {
                                // Marks whether the title exists: 16 if present, 8 if absent. The
                                // bit is derived during the bind and is never set by setVariable.
                                dirty |= hasTitle ? 16L : 8L;
                            }
                            // While the item block runs, imageVisible and noImage are always
                            // opposites: a URL shows the image, and no URL shows the overlay
                            // instead.
                            imageVisible = imageUrl != null;
                            if (imageUrl == null) {
                                noImage = true;
                            } else {
                                noImage = false;
                            }
                        } else {
                            scaleType = null;
                            imageUrl = null;
                            hasTitle = false;
                            imageVisible = false;
                            noImage = false;
                            hasLabel = false;
                        }
                        // Title and label are read on any of the three bits, even a style-only
                        // change, because the text writes at mask 7 need them together with the
                        // style's case and HTML flags.
                        if (carouselItem != null) {
                            title = carouselItem.getTitle();
                            label = carouselItem.getLabel();
                        } else {
                            title = null;
                            label = null;
                        }
                        if (itemStyle != null) {
                            titleHtml = itemStyle.isTitleHtml();
                            labelHtml = itemStyle.isLabelHtml();
                            // The setting is a boxed Boolean, so a missing entry is treated as no
                            // gradient instead of failing to unbox.
                            Boolean gradientSetting = itemStyle.getBoolean(ThemeColorKey.SHOW_GRADIENT);
                            if (gradientSetting != null) {
                                showGradient = gradientSetting;
                            } else {
                                showGradient = false;
                            }
                            labelUppercase = itemStyle.isLabelUppercase();
                            titleUppercase = itemStyle.isTitleUppercase();
                        } else {
                            showGradient = false;
                            labelUppercase = false;
                            titleHtml = false;
                            labelHtml = false;
                            titleUppercase = false;
                        }
                        if ((dirty & 7L) != 0L) {
                            // Marks the gradient branch: 0x40 when shown, 0x20 when hidden. Only
                            // the 0x20 bit is consumed later.
                            if (showGradient) {
                                dirty |= 0x40L;
                            } else {
                                dirty |= 0x20L;
                            }
                        }
                        // Style-only values: they are read when the style or the full-rebind bit
                        // changed (mask 6). Missing colours unbox to 0.
                        if ((dirty & 6L) != 0L) {
                            Integer gradientStartValue;
                            if (itemStyle != null) {
                                // gradientEndValue starts as null above, so with a null style it
                                // stays null and the end colour becomes 0 along with the start
                                // colour.
                                gradientEndValue = itemStyle.getGradientEndColor();
                                gradientType = itemStyle.getGradientType();
                                String alignValue = itemStyle.getString(ThemeColorKey.TEXT_ALIGN);
                                if (alignValue != null) {
                                    // An unparseable alignment string falls back to LEFT, as does
                                    // a missing one. Only a null style yields a null alignment.
                                    textAlign = TextAlignParser.parse(alignValue);
                                    if (textAlign == null) {
                                        textAlign = TextAlign.LEFT;
                                    }
                                } else {
                                    textAlign = TextAlign.LEFT;
                                }
                                gradientStartValue = itemStyle.getGradientStartColor();
                                labelStyle = itemStyle.getLabelStyle();
                                // The theme colour later fills the overlay that stands in for a
                                // missing image.
                                themeColor = itemStyle.getColor(ThemeColorKey.THEME_COLOR);
                                titleStyle = itemStyle.getTitleStyle();
                            } else {
                                titleStyle = null;
                                textAlign = null;
                                gradientStartValue = null;
                                gradientType = null;
                                labelStyle = null;
                                themeColor = 0;
                            }
                            gradientEnd = ViewDataBinding.safeUnbox(gradientEndValue);
                            gradientStart = ViewDataBinding.safeUnbox(gradientStartValue);
                        } else {
                            gradientType = null;
                            textAlign = null;
                            gradientStart = 0;
                            themeColor = 0;
                            gradientEnd = 0;
                            labelStyle = null;
                            titleStyle = null;
                        }
                    } else {
                        // Nothing relevant changed. These defaults never reach the views, because
                        // every write block below is guarded by mask 4, 5, 6 or 7, and all of them
                        // are zero here.
                        titleStyle = null;
                        label = null;
                        scaleType = null;
                        gradientType = null;
                        labelStyle = null;
                        textAlign = null;
                        title = null;
                        hasTitle = false;
                        imageVisible = false;
                        labelHtml = false;
                        hasLabel = false;
                        labelUppercase = false;
                        gradientStart = 0;
                        themeColor = 0;
                        gradientEnd = 0;
                        noImage = false;
                        showGradient = false;
                        titleHtml = false;
                        titleUppercase = false;
                    }
                    // Recomputed after the title bits were ORed in. Bits 8 and 16 lie outside mask
                    // 5, so the value is the same as the one used in the item block.
                    long itemDirty = dirty & 5L;
                    boolean showSpace;
                    if (itemDirty != 0L) {
                        // The spacer appears only when both title and label are present.
                        showSpace = hasTitle ? hasLabel : false;
                    } else {
                        showSpace = false;
                    }
                    // The 0x20 bit is set above only when the gradient is off. In that case
                    // imageUrl is read again so the noImage flag is valid even when only the style
                    // changed and the item block at mask 5 was skipped.
                    if ((dirty & 0x20L) != 0L) {
                        // With a null item imageUrl keeps its earlier value, which is null in
                        // every such path, so noImage becomes true.
                        if (carouselItem != null) {
                            imageUrl = (String) carouselItem.lazyImageUrl.getValue();
                        }
                        if (imageUrl == null) {
                            noImage = true;
                        } else {
                            noImage = false;
                        }
                    }
                    // Shared by the container visibility and both text writes, which depend on
                    // both item and style.
                    long combinedDirty = dirty & 7L;
                    boolean containerVisible;
                    if (combinedDirty != 0L) {
                        // With the gradient on, the container always shows. With it off, the
                        // container shows only when there is no image. Example: showGradient false
                        // and imageUrl "x" gives hidden.
                        containerVisible = !showGradient ? noImage : true;
                    } else {
                        containerVisible = false;
                    }
                    if ((dirty & 4L) != 0L) {
                        // The click listener is attached only on a full rebind, because it never
                        // changes after construction.
                        ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rootView, (PositionClickListener) clickListener);
                    }
                    // Item-driven writes. Example: an item with label but no title gives the label
                    // shown, the spacer hidden and the title hidden.
                    if (itemDirty != 0L) {
                        ((ImageView) imageView).setScaleType(scaleType);
                        ViewUtils.setVisible((ImageView) imageView, imageVisible);
                        // The URL is passed even when null. The image view's visibility was
                        // already set from the same URL on the line above.
                        ViewUtils.loadImageUrl((ImageView) imageView, imageUrl, null, null, null, null, true, false);
                        ViewUtils.setVisible((View) overlay, noImage);
                        // In this variant primaryText carries the label and secondaryText the
                        // title. Variant 1 uses the opposite order.
                        ViewUtils.setVisible(primaryText, hasLabel);
                        ViewUtils.setVisible((Space) model, showSpace);
                        ViewUtils.setVisible(secondaryText, hasTitle);
                    }
                    // Style-driven writes. With the style absent, every colour here is 0 and the
                    // alignment and text styles are null.
                    if ((dirty & 6L) != 0L) {
                        ((View) overlay).setBackgroundColor(themeColor);
                        // The gradient goes onto the container view, whose visibility is decided
                        // separately at mask 7.
                        ViewUtils.setGradientDirection((View) container, gradientStart, gradientEnd, gradientType);
                        ViewUtils.setTextGravity(primaryText, textAlign);
                        ViewUtils.applyTextStyle(primaryText, labelStyle);
                        ViewUtils.setTextGravity(secondaryText, textAlign);
                        ViewUtils.applyTextStyle(secondaryText, titleStyle);
                    }
                    // The texts are rewritten whenever either item or style changed, because each
                    // text is drawn from the item and its case and HTML handling from the style.
                    if (combinedDirty != 0L) {
                        ViewUtils.setVisible((View) container, containerVisible);
                        ViewUtils.setTextWithCase(primaryText, label, labelUppercase, labelHtml);
                        ViewUtils.setTextWithCase(secondaryText, title, titleUppercase, titleHtml);
                    }
                    return;
                }
            // Same flag handling as variant 0, without gradient or container visibility. Instead
            // the text container gets a solid background from the style's text background colour.
            case 1:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    CarouselItem carouselItem = (CarouselItem) item;
                    // Declared as CardStyleResolver but cast to CarouselItemStyle. A style of any
                    // other type throws here.
                    CarouselItemStyle itemStyle = (CarouselItemStyle) style;
                    // Starts as null so a pass that skips the item block still has a value for the
                    // scale type.
                    ImageView.ScaleType scaleType = null;
                    boolean hasTitle;
                    boolean noImage;
                    boolean imageVisible;
                    boolean labelHtml;
                    TextAlign textAlign;
                    TextStyle labelStyle;
                    int themeColor;
                    TextStyle titleStyle;
                    String imageUrl;
                    boolean hasLabel;
                    boolean titleHtml;
                    int textBackgroundColor;
                    String title;
                    boolean labelUppercase;
                    String label;
                    boolean titleUppercase;
                    if ((dirty & 7L) != 0L) {
                        // As in variant 0, mask 5 limits the item reads to item changes and full
                        // rebinds.
                        long itemDirty = dirty & 5L;
                        if (itemDirty != 0L) {
                            if (carouselItem != null) {
                                scaleType = carouselItem.scaleType;
                                hasTitle = carouselItem.hasTitle();
                                hasLabel = carouselItem.hasLabel();
                                imageUrl = (String) carouselItem.lazyImageUrl.getValue();
                            } else {
                                scaleType = null;
                                imageUrl = null;
                                hasTitle = false;
                                hasLabel = false;
                            }
                            if (itemDirty != 0L) {
                                dirty |= hasTitle ? 16L : 8L;
                            }
                            // noImage is true exactly when imageUrl is null. This variant has no
                            // gradient, so it needs no second read.
                            noImage = true;
                            imageVisible = imageUrl != null;
                            if (imageUrl != null) {
                                noImage = false;
                            }
                        } else {
                            scaleType = null;
                            imageUrl = null;
                            hasTitle = false;
                            noImage = false;
                            imageVisible = false;
                            hasLabel = false;
                        }
                        // Read on any relevant bit for the same reason as in variant 0: the text
                        // writes need them alongside the style flags.
                        if (carouselItem != null) {
                            title = carouselItem.getTitle();
                            label = carouselItem.getLabel();
                        } else {
                            label = null;
                            title = null;
                        }
                        if (itemStyle != null) {
                            titleHtml = itemStyle.isTitleHtml();
                            labelHtml = itemStyle.isLabelHtml();
                            labelUppercase = itemStyle.isLabelUppercase();
                            titleUppercase = itemStyle.isTitleUppercase();
                        } else {
                            titleHtml = false;
                            labelHtml = false;
                            labelUppercase = false;
                            titleUppercase = false;
                        }
                        // Style-derived values are skipped when the style is null, leaving colour
                        // 0 and no alignment. This differs from variant 0, which still unboxes its
                        // gradient defaults.
                        if ((dirty & 6L) != 0L && itemStyle != null) {
                            // Separate from the theme colour. This one colours the text block,
                            // while the theme colour fills the overlay.
                            textBackgroundColor = itemStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            String alignValue = itemStyle.getString(ThemeColorKey.TEXT_ALIGN);
                            if (alignValue != null) {
                                textAlign = TextAlignParser.parse(alignValue);
                                if (textAlign == null) {
                                    textAlign = TextAlign.LEFT;
                                }
                            } else {
                                textAlign = TextAlign.LEFT;
                            }
                            labelStyle = itemStyle.getLabelStyle();
                            themeColor = itemStyle.getColor(ThemeColorKey.THEME_COLOR);
                            titleStyle = itemStyle.getTitleStyle();
                        } else {
                            // Reached both for a null style and when mask 6 is clear. In the
                            // second case the values are unused, because the style writes below
                            // are skipped.
                            titleStyle = null;
                            textAlign = null;
                            labelStyle = null;
                            themeColor = 0;
                            textBackgroundColor = 0;
                        }
                    } else {
                        // Nothing relevant changed, so every write block below is skipped and
                        // these defaults stay local.
                        title = null;
                        titleStyle = null;
                        label = null;
                        textAlign = null;
                        labelStyle = null;
                        imageUrl = null;
                        textBackgroundColor = 0;
                        titleUppercase = false;
                        labelUppercase = false;
                        hasTitle = false;
                        noImage = false;
                        imageVisible = false;
                        themeColor = 0;
                        hasLabel = false;
                        titleHtml = false;
                        labelHtml = false;
                    }
                    // Same spacer rule as variant 0: shown only when title and label are both
                    // present.
                    long itemDirty = dirty & 5L;
                    boolean showSpace;
                    if (itemDirty != 0L) {
                        showSpace = hasTitle ? hasLabel : false;
                    } else {
                        showSpace = false;
                    }
                    // Only on a full rebind, so the root's click listener is set once per bind
                    // cycle that carries bit 4.
                    if ((dirty & 4L) != 0L) {
                        ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rootView, (PositionClickListener) clickListener);
                    }
                    // Item-driven writes. Unlike variant 0, the overlay here depends only on the
                    // image, because this layout has no gradient.
                    if (itemDirty != 0L) {
                        ((ImageView) imageView).setScaleType(scaleType);
                        ViewUtils.setVisible((ImageView) imageView, imageVisible);
                        ViewUtils.loadImageUrl((ImageView) imageView, imageUrl, null, null, null, null, true, false);
                        ViewUtils.setVisible((View) overlay, noImage);
                        // Here primaryText carries the title and secondaryText the label, matching
                        // the text writes at the end.
                        ViewUtils.setVisible(primaryText, hasTitle);
                        ViewUtils.setVisible((Space) model, showSpace);
                        ViewUtils.setVisible(secondaryText, hasLabel);
                    }
                    // A new ColorDrawable is created on each style change. Colour 0, as with a
                    // null style, is fully transparent.
                    if ((dirty & 6L) != 0L) {
                        ((View) overlay).setBackgroundColor(themeColor);
                        ((LinearLayout) container).setBackground(new ColorDrawable(textBackgroundColor));
                        // Both texts share one alignment. Each gets its own text style: the title
                        // style for primaryText and the label style for secondaryText.
                        ViewUtils.setTextGravity(primaryText, textAlign);
                        ViewUtils.applyTextStyle(primaryText, titleStyle);
                        ViewUtils.setTextGravity(secondaryText, textAlign);
                        ViewUtils.applyTextStyle(secondaryText, labelStyle);
                    }
                    // The text, case and HTML flags are applied together, so a change in either
                    // item or style refreshes both texts.
                    if ((dirty & 7L) != 0L) {
                        ViewUtils.setTextWithCase(primaryText, title, titleUppercase, titleHtml);
                        ViewUtils.setTextWithCase(secondaryText, label, labelUppercase, labelHtml);
                    }
                    // The derived bits 8 and 16 are dropped with the local copy. The field was
                    // already cleared at the start of this pass.
                    return;
                }
        }
    }
}
