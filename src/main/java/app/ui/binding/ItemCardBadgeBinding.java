/*
 * Binds an EditableItem (handler) and a FramedTitleThumbLayout (viewModel) to a card that has a
 * title, an icon, a corner image, a shroud thumbnail, a gradient background and an included
 * context_badge binding. y stores each variable and sets its bit, and q records changes from the
 * icon-URL LiveData and from the included binding. j takes the bits and clears them under the
 * lock, adds derived bits for the branches it picks, and writes only the views whose masks match.
 * The included badge binding shares the lifecycle owner through w, and its pending state is
 * counted by m and reset by n.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.info.InfoKey;
import app.grid.channel.EditableItem;
import app.layout.card.ChannelLayout;
import app.layout.card.FramedTitleThumbLayout;
import app.conditions.InfoProperty;
import state.ContextState;
import app.style.CellStyle;
import app.style.GradientStyle;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.settings.DateConverter;
import app.ui.util.ViewUtils;

public class ItemCardBadgeBinding extends ArticleCardBinding2 {
    /**
     * Declares one include, the context_badge layout, hosted by the view at index 1 and collected
     * at index 9 of the 10-slot view array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    /**
     * Created on first need in j and reused afterwards; each later item change only assigns the
     * current item into it.
     */
    public com.google.android.material.datepicker.j cachedListener;
    /**
     * Starts at -1 so every bit is set, until the constructor's call to n narrows it to 16. Bits:
     * 1 icon-URL LiveData, 2 included badge binding, 4 item, 8 layout, 16 full rebind. j derives
     * 0x20 through 0x1000 for the branches it takes.
     */
    public long dirtyFlags = -1L;

    public final ImageView imageView;
    public final ImageView iconView;
    public final View shroudView;
    public final LinearLayout badgeContainer;
    public final ConstraintLayout rootLayout;

    static {
        String[] layouts = new String[]{"context_badge"};
        INCLUDES.setIncludes(1, layouts, new int[]{9}, new int[]{R.layout.context_badge});
    }

    public ItemCardBadgeBinding(View view) {
        this(view, S1.s_2.p(view, 10, INCLUDES, null));
    }

    // The collected views are looked up once and shared with the superclass.
    private ItemCardBadgeBinding(View view, Object[] views) {
        super(null, view,
            (CardView) views[0],
            (CardBinding) views[9],
            (View) views[4],
            (TextView) views[8],
            (View) views[2]);

        ((CardView) this.card).setTag(null);

        // The included binding is registered as contained only when the include produced one.
        databinding.ViewDataBinding badgeBinding = (CardBinding) this.toolbar;
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }

        this.rootLayout = (ConstraintLayout) views[1];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) views[3];
        this.iconView.setTag(null);

        this.shroudView = (View) views[5];
        this.shroudView.setTag(null);

        this.imageView = (ImageView) views[6];
        this.imageView.setTag(null);

        this.badgeContainer = (LinearLayout) views[7];
        this.badgeContainer.setTag(null);

        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.overlay.setTag(null);

        x(view);
        // n sets bit 16 here and resets the included binding, so the first pass of j fills every
        // view.
        this.n();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // handler and viewModel are cast to the concrete types this layout expects; y is what
        // assigns them.
        EditableItem model = (EditableItem) this.handler;
        FramedTitleThumbLayout layout = (FramedTitleThumbLayout) this.viewModel;
        float aspectRatio = 0.0F;
        String thumbIcon;
        String iconUrl;
        String quaternaryText;
        com.google.android.material.datepicker.j clickListener;
        Float widthFraction;
        ContextState contextState;
        int hasThumbIcon;
        boolean hasIconUrl;

        // Mask 0x1d covers bits 1, 4, 8 and 16, every bit except 2. A change reported only by the
        // included badge binding (dirty = 2) skips all model reads, and none of the view writes
        // below match it either.
        if ((0x1dL & dirty) != 0L) {
            // Mask 0x15 (bits 1, 4, 16) re-reads the icon URL when its LiveData fires, the item
            // changes or a full rebind runs. A layout change alone (dirty = 8) does not reach it.
            if ((dirty & 0x15L) != 0L) {
                LiveData iconUrlData;
                if (model != null) {
                    // The item's iconUrl holds a LiveData rather than the string, so it is the
                    // inner LiveData that is observed and read.
                    iconUrlData = (LiveData) model.iconUrl.getValue();
                } else {
                    iconUrlData = null;
                }

                z(0, iconUrlData);
                if (iconUrlData != null) {
                    iconUrl = (String) iconUrlData.getValue();
                } else {
                    iconUrl = null;
                }

                hasIconUrl = iconUrl != null;
            } else {
                hasIconUrl = false;
                iconUrl = null;
            }

            // Click listener, width fraction, aspect ratio and cached badge state depend only on
            // the item, hence mask 0x14 (bits 4 and 16).
            if ((dirty & 0x14L) != 0L && model != null) {
                clickListener = this.cachedListener;
                if (clickListener == null) {
                    clickListener = new com.google.android.material.datepicker.j(11);
                    this.cachedListener = clickListener;
                }
                clickListener.m = model;
                // aspectRatio is the item width's height ratio; without an item it stays 0.0.
                aspectRatio = model.getItemWidth().getHeightRatio();
                widthFraction = model.widthFraction;
                contextState = model.getCachedImage();
            } else {
                clickListener = null;
                widthFraction = null;
                contextState = null;
            }

            // Mask 0x1c (bits 4, 8, 16) reads the THUMB_ICON info property as a String, together
            // with the quaternary text.
            long thumbDirty = dirty & 0x1cL;
            if (thumbDirty != 0L) {
                if (model != null) {
                    InfoProperty thumbProp = model.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    if (thumbProp != null) {
                        thumbIcon = (String) thumbProp.get(String.class, true);
                    } else {
                        thumbIcon = null;
                    }

                    quaternaryText = model.getQuaternaryText();
                } else {
                    quaternaryText = null;
                    thumbIcon = null;
                }

                if (thumbIcon != null) {
                    hasThumbIcon = 1;
                } else {
                    hasThumbIcon = 0;
                }

                if (thumbDirty != 0L) {
                    if (hasThumbIcon != 0) {
                        // These are branch bits for the image choice. With a thumb icon the code
                        // adds 0x40 and 0x100; without one it adds 0x20 and 0x80, and the 0xa0
                        // test later enables the corner-image lookup.
                        dirty |= 0x140L;
                    } else {
                        dirty |= 0xa0L;
                    }
                }
            } else {
                quaternaryText = null;
                thumbIcon = null;
                hasThumbIcon = 0;
            }
        } else {
            aspectRatio = 0.0F;
            quaternaryText = null;
            clickListener = null;
            widthFraction = null;
            contextState = null;
            thumbIcon = null;
            hasThumbIcon = 0;
            iconUrl = null;
            hasIconUrl = false;
        }

        boolean showGradientOverlay;
        int shroudColor;
        ChannelLayout baseLayout;
        int cardCornerRadius;
        int gradientStart;
        Integer gradientEndColor;
        int textBackgroundColor;
        Object thumbIconSource;
        GradientStyle gradientDirection;
        boolean showTitle;
        CellStyle corner;
        int backgroundColor;
        String backgroundGradient;
        Integer gradientStartColor;
        boolean showShroud;
        boolean isLowerCaseTitle;
        boolean isUpperCaseTitle;
        int cornerImageSize;
        int gradientEnd;
        int shadowDepth;
        TextStyle titleStyle;

        if ((dirty & 0x1cL) != 0L) {
            // Mask 0x18 (bits 8 and 16) reads every style property from the layout. An item change
            // alone leaves these at their defaults and they are never written.
            long layoutDirty = dirty & 0x18L;
            if (layoutDirty != 0L) {
                Integer gradientEndValue;
                Integer gradientStartValue;
                boolean shadowEnabled;
                if (layout != null) {
                    // These are the defaults when the layout lacks a key: SHOW_SHROUD true,
                    // CORNER_IMAGE_SIZE 48, SHOW_GRADIENT false. With no layout at all, every
                    // value is false, 0 or null instead.
                    Boolean showShroudValue = layout.getBoolean2(ThemeColorKey.SHOW_SHROUD);
                    showShroud = showShroudValue != null ? showShroudValue.booleanValue() : true;

                    Integer cornerSizeValue = layout.getInteger(ThemeColorKey.CORNER_IMAGE_SIZE);
                    cornerImageSize = cornerSizeValue != null ? cornerSizeValue.intValue() : 48;

                    cardCornerRadius = layout.getLineCount();
                    gradientStartColor = layout.getCachedColor(ThemeColorKey.BACKGROUND_GRADIENT_START_COLOR);
                    gradientDirection = layout.getGradientDirection();
                    showTitle = layout.isShowTitle();
                    backgroundGradient = layout.getString2(ThemeColorKey.BACKGROUND_GRADIENT_DIRECTION);
                    backgroundColor = layout.getBackgroundColor();
                    shadowEnabled = layout.isShadowEnabled();
                    titleStyle = layout.getTitleTextStyle();
                    corner = layout.getCorner();
                    gradientEndColor = layout.getCachedColor(ThemeColorKey.BACKGROUND_GRADIENT_END_COLOR);
                    gradientEndValue = layout.getGradientEndColor();
                    textBackgroundColor = layout.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    shroudColor = layout.getShroudColor();

                    Boolean gradientFlag = layout.getBoolean2(ThemeColorKey.SHOW_GRADIENT);
                    showGradientOverlay = gradientFlag != null ? gradientFlag.booleanValue() : false;

                    gradientStartValue = layout.getGradientStartColor();
                } else {
                    shadowEnabled = false;
                    showGradientOverlay = false;
                    backgroundColor = 0;
                    gradientStartColor = null;
                    showShroud = false;
                    cornerImageSize = 0;
                    cardCornerRadius = 0;
                    gradientDirection = null;
                    showTitle = false;
                    backgroundGradient = null;
                    titleStyle = null;
                    corner = null;
                    gradientEndValue = null;
                    gradientEndColor = null;
                    shroudColor = 0;
                    textBackgroundColor = 0;
                    gradientStartValue = null;
                }

                if (layoutDirty != 0L) {
                    if (showShroud) {
                        // Bit 0x400 marks the shroud as enabled and gates the
                        // shouldUseArticleImage call below; 0x200 marks it as disabled.
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }

                int shadowFlag;
                if (shadowEnabled) {
                    shadowFlag = 1;
                } else {
                    shadowFlag = 0;
                }

                gradientEnd = S1.s_2.u(gradientEndValue);
                gradientStart = S1.s_2.u(gradientStartValue);
                // An enabled shadow maps to depth 6 and a disabled one to 0, and bit 0x1000 or
                // 0x800 records which.
                shadowDepth = shadowFlag != 0 ? 6 : 0;
                dirty = (dirty & 0x18L) != 0L ? dirty | (shadowFlag != 0 ? 4096L : 2048L) : dirty;
            } else {
                shadowDepth = 0;
                showGradientOverlay = false;
                backgroundColor = 0;
                gradientStartColor = null;
                showShroud = false;
                cornerImageSize = 0;
                gradientEnd = 0;
                cardCornerRadius = 0;
                gradientDirection = null;
                showTitle = false;
                backgroundGradient = null;
                titleStyle = null;
                corner = null;
                gradientStart = 0;
                gradientEndColor = null;
                shroudColor = 0;
                textBackgroundColor = 0;
            }

            // The case flags are read for any of bits 4, 8 or 16, so a new item alone still
            // renders its text with the layout's casing.
            if (layout != null) {
                isLowerCaseTitle = layout.isLowerCaseTitle();
                isUpperCaseTitle = layout.isUpperCaseTitle();
                baseLayout = layout;
                thumbIconSource = thumbIcon;
            } else {
                baseLayout = layout;
                thumbIconSource = thumbIcon;
                isLowerCaseTitle = false;
                isUpperCaseTitle = false;
            }
        } else {
            titleStyle = null;
            cornerImageSize = 0;
            gradientEnd = 0;
            shadowDepth = 0;
            shroudColor = 0;
            gradientStart = 0;
            gradientEndColor = null;
            textBackgroundColor = 0;
            showTitle = false;
            corner = null;
            gradientStartColor = null;
            showGradientOverlay = false;
            backgroundGradient = null;
            showShroud = false;
            backgroundColor = 0;
            isLowerCaseTitle = false;
            isUpperCaseTitle = false;
            baseLayout = layout;
            thumbIconSource = thumbIcon;
            cardCornerRadius = 0;
            gradientDirection = null;
        }

        // The layout is asked only when the shroud is enabled (bit 0x400); otherwise the value
        // stays false without a call.
        boolean useArticleImage = (dirty & 0x400L) != 0L && baseLayout != null
            ? baseLayout.shouldUseArticleImage()
            : false;

        LocalImageResource cornerImage;
        boolean hasCornerImage;
        // The corner image is fetched only on the no-thumb-icon path (0xa0). hasCornerImage also
        // needs bit 0x20 and a non-null image.
        if ((dirty & 0xa0L) != 0L) {
            if (baseLayout != null) {
                cornerImage = baseLayout.getCornerImage();
            } else {
                cornerImage = null;
            }

            if ((dirty & 0x20L) != 0L && cornerImage != null) {
                hasCornerImage = true;
            } else {
                hasCornerImage = false;
            }
        } else {
            cornerImage = null;
            hasCornerImage = false;
        }

        long imageDirty = dirty & 0x1cL;
        boolean showImage;
        Object imageSource;
        if (imageDirty != 0L) {
            // A THUMB_ICON string wins. With one, the image view is shown and loads that string.
            // Without one, it loads the corner image and is visible only if that image exists.
            showImage = hasThumbIcon != 0 ? true : hasCornerImage;
            imageSource = hasThumbIcon == 0 ? cornerImage : thumbIconSource;
        } else {
            imageSource = null;
            showImage = false;
        }

        long styleDirty = dirty & 0x18L;
        boolean showShroudView;
        if (styleDirty != 0L) {
            // The shroud thumbnail is shown only when the layout enables the shroud and also says
            // to use the article image; if either is false, it is hidden.
            showShroudView = showShroud ? useArticleImage : false;
        } else {
            showShroudView = false;
        }

        // All layout-driven styling sits under mask 0x18, so a plain item change does not restyle
        // the card.
        if (styleDirty != 0L) {
            ViewUtils.setCardCornerRadiusDp((CardView) this.card, cardCornerRadius);
            ViewUtils.setGradientBackground(this.rootLayout, backgroundColor, gradientStartColor, gradientEndColor,
                backgroundGradient);
            ViewUtils.setVisible(this.shroudView, showGradientOverlay);
            ViewUtils.setGradientDirection(this.shroudView, gradientStart, gradientEnd, gradientDirection);
            ViewUtils.setCornerPosition(this.imageView, corner);
            View cornerView = this.imageView;
            // The corner image's width is CORNER_IMAGE_SIZE in dp converted to pixels, 48 dp by
            // default. Only the width is set here.
            cornerView.getLayoutParams().width = DateConverter.dpToPx(cornerView, cornerImageSize);
            this.badgeContainer.setBackground(new ColorDrawable(textBackgroundColor));
            ShroudBindings.setShroudColor(this.thumbnail, shroudColor);
            ViewUtils.setVisible(this.thumbnail, showShroudView);
            ViewUtils.setVisible(this.title, showTitle);
            ViewUtils.applyTextStyle(this.title, titleStyle);
            if (S1.s_2.A >= 21) {
                ((CardView) this.card).setElevation(shadowDepth);
            }
        }

        // Item-driven writes: the included badge gets the item's cached ContextState, the root
        // gets the reused listener or null, and the overlay gets the width fraction and aspect
        // ratio.
        if ((dirty & 0x14L) != 0L) {
            ((CardBinding) this.toolbar).setViewModel(contextState);
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, clickListener);
            ViewUtils.setWidthFraction(this.overlay, widthFraction);
            ViewUtils.setAspectRatio(this.overlay, aspectRatio);
        }

        // The icon view is visible only with a non-null URL, and the URL is reloaded on every icon
        // change, including a change to null.
        if ((dirty & 0x15L) != 0L) {
            ViewUtils.setVisible(this.iconView, hasIconUrl);
            ViewUtils.loadImageUrl(this.iconView, iconUrl, null, null, null, null, false, false);
        }

        if (imageDirty != 0L) {
            ViewUtils.setVisible(this.imageView, showImage);
            // imageSource holds either a String or a LocalImageResource, so each instanceof puts
            // it into the matching argument and leaves the other one null.
            ViewUtils.loadImageUrl(this.imageView, imageSource instanceof String ? (String) imageSource : null, imageSource instanceof LocalImageResource ? (LocalImageResource) imageSource : null, null, null, null, false, false);
            ViewUtils.setTextWithCase(this.title, quaternaryText, isUpperCaseTitle, isLowerCaseTitle);
        }

        ((CardBinding) this.toolbar).k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((CardBinding) this.toolbar).m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        ((CardBinding) this.toolbar).n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            obj = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            obj = (CardBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);

        ((CardBinding) this.toolbar).w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (1 == variableId) {
            this.handler = (EditableItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.i(1);
            this.s();
            return true;
        }

        if (6 == variableId) {
            this.viewModel = (FramedTitleThumbLayout) obj;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.i(6);
            this.s();
            return true;
        }

        return false;
    }
}
