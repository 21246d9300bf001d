/*
 * Binds a channel badge card to two inputs: a ChannelThumbStyle held in handler, and a
 * ChannelLayout held in viewModel. The style supplies the image url, message text, thumb icon,
 * description, click target and nested badge state. The layout supplies colors, gradients, shroud,
 * padding, corner radius, text styles and elevation. y and the LiveData callback q record each
 * change as a bit in mDirtyFlags. j later snapshots and clears those bits and updates only the
 * view groups whose inputs changed, adding local bits that record which branch a value took so
 * later steps read extra layout settings only when needed. The included badge binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import state.ContextState;
import app.settings.DateConverter;
import adapters.BackgroundAdapters;
import app.grid.channel.ChannelThumbStyle;
import app.info.InfoKey;
import app.layout.card.ChannelLayout;
import app.conditions.InfoProperty;
import app.style.CellPadding;
import app.style.GradientStyle;
import app.style.CellStyle;
import app.style.LocalImageResource;
import app.style.PaddingKey;
import app.style.ThemeColorKey;
import app.style.TextStyle;
import app.ui.util.ViewUtils;

public class ContextBadgeBinding extends ArticleCardBinding2 {

    /**
     * Describes the 11-slot view array that the constructor reads; the static block below
     * registers the single included context_badge layout, whose binding lands in slot 10 and
     * becomes badgeBinding.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);

    /**
     * Created once in j with the argument 15 and reused on later passes; each pass overwrites its
     * field m with the current style before it is set as the container's click listener.
     */
    public com.google.android.material.datepicker.j mOldViewModelValue;

    // Dirty flag bits: 1 image url, 2 message text, 4 view model, 8 layout, 16 invalidate all.
    public long mDirtyFlags = -1L;

    /**
     * Root container of the card content; j gives it the background color or gradient and the
     * click listener.
     */
    public final ConstraintLayout mContainingBinding;

    /**
     * Nested binding for the included badge; j passes it the style's cached ContextState, and w
     * forwards the lifecycle owner to it.
     */
    public final CardBinding badgeBinding;

    public final ImageView image;

    /**
     * Overlay whose visibility follows SHOW_GRADIENT and whose colors come from the layout's
     * gradient start and end colors.
     */
    public final View gradientOverlay;

    /**
     * Corner icon: its corner position comes from the layout and its width from CORNER_IMAGE_SIZE,
     * and it shows either the thumb icon url or the layout's default corner image.
     */
    public final ImageView icon;

    /**
     * Only its top and right padding are set, both taken from the layout's CellPadding.
     */
    public final LinearLayout textContainer;

    static {
        String[] names = new String[]{"context_badge"};
        // The include sits under slot 1, the ConstraintLayout, and its binding is stored in slot
        // 10, matching the casts in the constructor.
        includedLayouts.setIncludes(1, names, new int[]{10}, new int[]{R.layout.context_badge});
    }

    public ContextBadgeBinding(View view) {
        // The array handed on must hold 11 slots in the order that the private constructor casts
        // them.
        this(view, S1.s_2.p(view, 11, includedLayouts, null));
    }

    private ContextBadgeBinding(View view, Object[] layoutResources) {
        // Five slots go to the superclass; the remaining slots become this class's own fields
        // below.
        super(null, view, (TextView) layoutResources[9], (CardView) layoutResources[0],
                (View) layoutResources[4], (TextView) layoutResources[8], (View) layoutResources[2]);

        // Each bound view has its tag cleared once it has been taken from the array.
        title.setTag(null);
        ((CardView) card).setTag(null);

        mContainingBinding = (ConstraintLayout) layoutResources[1];
        mContainingBinding.setTag(null);

        badgeBinding = (CardBinding) layoutResources[10];
        // Slot 10 is registered as a contained binding only when it is present.
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }

        image = (ImageView) layoutResources[3];
        image.setTag(null);

        gradientOverlay = (View) layoutResources[5];
        gradientOverlay.setTag(null);

        icon = (ImageView) layoutResources[6];
        icon.setTag(null);

        textContainer = (LinearLayout) layoutResources[7];
        textContainer.setTag(null);

        ((View) toolbar).setTag(null);
        ((TextView) overlay).setTag(null);
        thumbnail.setTag(null);

        x(view);
        // n sets mDirtyFlags to 16, replacing the initial -1, and invalidates the badge binding,
        // so the first j pass enters every branch and applies every value.
        n();
    }

    /**
     * Derives values from the style first, then from the layout, and pushes each group of values
     * to its views only when a bit in that group's mask is set. The masks are 0x15 (image data,
     * style or full), 0x14 (style or full), 0x1c (style, layout or full), 0x1e (message, style,
     * layout or full) and 0x18 (layout or full). Bit 16 is in every mask, so a full invalidate
     * refreshes all groups.
     */
    @Override
    public final void j() {
        long flags;
        // The flags are read and cleared under the lock, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Either input may be null; every branch below then falls back to null, false or zero.
        ChannelThumbStyle style = (ChannelThumbStyle) handler;
        ChannelLayout layout = (ChannelLayout) viewModel;

        // Starts at zero because it is assigned only when a CellPadding is present, whereas
        // paddingRight gets an explicit zero in that branch.
        float paddingTop = 0.0F;
        String thumbIcon;
        boolean hasThumbIcon;
        String messageText;
        String imageUrl;
        com.google.android.material.datepicker.j clickHandler;
        boolean hasImage;
        float heightRatio;
        Float barWidth;
        String description;
        ContextState contextState;
        boolean hasMessageText;
        // Example: after y(1, style), mDirtyFlags is 4, so this block runs and reads every style
        // group (0x15, 0x14, 0x1c, 0x1e), while the layout group 0x18 keeps defaults that are
        // never applied.
        if ((flags & 0x1fL) != 0L) {
            if ((flags & 0x15L) != 0L) {
                // The style's imageUrl holds a LiveData whose value is the url string, so two
                // lookups are needed; index 0 here is the same index that q uses to set bit 1.
                LiveData imageUrlData = style != null ? (LiveData) style.imageUrl.getValue() : null;
                z(0, imageUrlData);
                imageUrl = imageUrlData != null ? (String) imageUrlData.getValue() : null;
                // Any non-null url keeps the image visible, while the message text below also
                // needs a length above zero.
                hasImage = imageUrl != null;
            } else {
                hasImage = false;
                imageUrl = null;
            }

            // The click handler, thumb height ratio, bar width and cached image depend only on the
            // style, so they are read just for bits 4 or 16.
            if ((flags & 0x14L) != 0L && style != null) {
                clickHandler = mOldViewModelValue;
                if (clickHandler == null) {
                    clickHandler = new com.google.android.material.datepicker.j(15);
                    mOldViewModelValue = clickHandler;
                }
                clickHandler.m = style;
                heightRatio = style.getThumbStyle().getHeightRatio();
                barWidth = style.barWidth;
                contextState = style.getCachedImage();
            } else {
                heightRatio = 0.0F;
                clickHandler = null;
                barWidth = null;
                contextState = null;
            }

            long iconFlags = flags & 0x1cL;
            if (iconFlags != 0L) {
                if (style != null) {
                    // The thumb icon comes from the channel's THUMB_ICON info property and the
                    // description from the style's quaternary text; both stay null without a
                    // style.
                    InfoProperty infoProperty = style.channel.getInfoProperty(InfoKey.THUMB_ICON);
                    thumbIcon = infoProperty != null ? (String) infoProperty.getValue(String.class, true) : null;
                    description = style.getQuaternaryText();
                } else {
                    thumbIcon = null;
                    description = null;
                }
                hasThumbIcon = thumbIcon != null;

                if (iconFlags != 0L) {
                    // Records the branch in local bits: 0x140 when a thumb icon exists and 0xa0
                    // otherwise. Later steps test 0x20 and 0x80 to decide whether the layout's
                    // default corner image is needed. These bits stay in the local copy, because
                    // mDirtyFlags was already cleared.
                    flags |= hasThumbIcon ? 0x140L : 0xa0L;
                }
            } else {
                thumbIcon = null;
                description = null;
                hasThumbIcon = false;
            }

            long messageFlags = flags & 0x1eL;
            if (messageFlags != 0L) {
                LiveData messageData = style != null ? style.messageText : null;
                // Index 1 matches the index that q uses to set bit 2 for message changes.
                z(1, messageData);
                messageText = messageData != null ? (String) messageData.getValue() : null;
                // Example: the text "Hi" has length 2 and sets 0x4000, so visibility later follows
                // layout.isShowMessage(); null or empty text sets 0x2000 and the title is hidden.
                hasMessageText = (messageText != null ? messageText.length() : 0) > 0;

                if (messageFlags != 0L) {
                    flags |= hasMessageText ? 0x4000L : 0x2000L;
                }
            } else {
                messageText = null;
                hasMessageText = false;
            }
        } else {
            heightRatio = 0.0F;
            messageText = null;
            clickHandler = null;
            hasImage = false;
            barWidth = null;
            thumbIcon = null;
            description = null;
            contextState = null;
            hasMessageText = false;
            hasThumbIcon = false;
            imageUrl = null;
        }

        int backgroundColor;
        boolean shroudEnabled;
        Integer gradientStartColor;
        int overlayStartColor;
        Integer gradientEndColor;
        boolean descriptionVisible;
        boolean showGradient;
        TextStyle messageStyle;
        TextStyle descriptionStyle;
        int overlayEndColor;
        GradientStyle gradientStyle;
        CellStyle iconStyle; // the corner the icon sits in, as ItemCardBadgeBinding places its corner image
        int cornerRadius;
        boolean descriptionHtml;
        boolean descriptionAllCaps;
        float paddingRight;
        int shroudColor;
        int elevation;
        boolean messageHtml;
        String gradientDirection;
        boolean messageAllCaps;
        int cornerImageSize;
        // Besides the layout values, this block reads the message casing options, because the
        // message text is reapplied whenever bit 2 is set.
        if ((flags & 0x1eL) != 0L) {
            long layoutFlags = flags & 0x18L;
            // Only bits 8 or 16 reread the layout's colors, gradient, shroud, padding and styles;
            // otherwise the defaults in the else branch stand, and they are never applied because
            // the layout view section also checks 0x18.
            if (layoutFlags != 0L) {
                Integer overlayEndColorValue;
                Integer overlayStartColorValue;
                CellPadding cellPadding;
                boolean hasElevation;
                if (layout != null) {
                    // A layout without SHOW_SHROUD defaults to the shroud enabled, a missing
                    // CORNER_IMAGE_SIZE to 48 and a missing SHOW_GRADIENT to no gradient; with no
                    // layout at all these become false, 0 and false.
                    Boolean showShroud = layout.getBoolean(ThemeColorKey.SHOW_SHROUD);
                    shroudEnabled = showShroud != null ? showShroud.booleanValue() : true;
                    Integer cornerImageSizeValue = layout.getInteger(ThemeColorKey.CORNER_IMAGE_SIZE);
                    cornerImageSize = cornerImageSizeValue != null ? cornerImageSizeValue.intValue() : 48;
                    cellPadding = layout.getCellPadding();
                    cornerRadius = layout.getCardCornerRadius();
                    gradientStartColor = layout.getColor(ThemeColorKey.BACKGROUND_GRADIENT_START_COLOR);
                    gradientStyle = layout.getGradientStyle();
                    descriptionVisible = layout.isDescriptionVisible();
                    gradientDirection = layout.getString(ThemeColorKey.BACKGROUND_GRADIENT_DIRECTION);
                    backgroundColor = layout.getBackgroundColor();
                    hasElevation = layout.hasElevation();
                    descriptionStyle = layout.getDescriptionStyle();
                    iconStyle = layout.getCorner();
                    gradientEndColor = layout.getColor(ThemeColorKey.BACKGROUND_GRADIENT_END_COLOR);
                    overlayEndColorValue = layout.getGradientEndColor();
                    shroudColor = layout.getShroudColor();
                    messageStyle = layout.getMessageStyle();
                    Boolean showGradientValue = layout.getBoolean(ThemeColorKey.SHOW_GRADIENT);
                    showGradient = showGradientValue != null ? showGradientValue.booleanValue() : false;
                    overlayStartColorValue = layout.getGradientStartColor();
                } else {
                    cellPadding = null;
                    hasElevation = false;
                    backgroundColor = 0;
                    gradientStartColor = null;
                    shroudEnabled = false;
                    cornerImageSize = 0;
                    gradientDirection = null;
                    cornerRadius = 0;
                    gradientStyle = null;
                    descriptionVisible = false;
                    showGradient = false;
                    descriptionStyle = null;
                    iconStyle = null;
                    overlayEndColorValue = null;
                    shroudColor = 0;
                    messageStyle = null;
                    gradientEndColor = null;
                    overlayStartColorValue = null;
                }

                if (layoutFlags != 0L) {
                    // 0x400 marks the shroud as enabled, so that layout.isShroudEnabled() is
                    // consulted later; 0x200 marks it off.
                    flags |= shroudEnabled ? 0x400L : 0x200L;
                }

                if (cellPadding != null) {
                    paddingTop = cellPadding.getPadding(PaddingKey.CELL_PADDING_TOP);
                    paddingRight = cellPadding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                } else {
                    paddingRight = 0.0F;
                }

                overlayEndColor = S1.s_2.u(overlayEndColorValue);
                overlayStartColor = S1.s_2.u(overlayStartColorValue);
                elevation = hasElevation ? 6 : 0;
                flags = (flags & 0x18L) != 0L ? flags | (hasElevation ? 4096L : 2048L) : flags;
            } else {
                paddingTop = 0.0F;
                paddingRight = 0.0F;
                elevation = 0;
                gradientStartColor = null;
                shroudEnabled = false;
                backgroundColor = 0;
                gradientDirection = null;
                cornerImageSize = 0;
                overlayEndColor = 0;
                cornerRadius = 0;
                gradientStyle = null;
                descriptionVisible = false;
                showGradient = false;
                descriptionStyle = null;
                iconStyle = null;
                overlayStartColor = 0;
                shroudColor = 0;
                messageStyle = null;
                gradientEndColor = null;
            }

            // The description casing options are read only when the style or layout changed, the
            // same group in which the description text itself is set.
            if ((flags & 0x1cL) != 0L && layout != null) {
                descriptionHtml = layout.isLowerCaseBody();
                descriptionAllCaps = layout.isDescriptionAllCaps();
            } else {
                descriptionHtml = false;
                descriptionAllCaps = false;
            }

            // The message casing options are read on every pass through this block, including a
            // message-text-only change, because the title text is reapplied with them.
            if (layout != null) {
                messageHtml = layout.isLowerCaseTitle();
                messageAllCaps = layout.isMessageAllCaps();
            } else {
                messageHtml = false;
                messageAllCaps = false;
            }
        } else {
            paddingTop = 0.0F;
            paddingRight = 0.0F;
            messageAllCaps = false;
            gradientDirection = null;
            overlayStartColor = 0;
            cornerImageSize = 0;
            gradientEndColor = null;
            showGradient = false;
            messageStyle = null;
            overlayEndColor = 0;
            iconStyle = null;
            messageHtml = false;
            gradientStartColor = null;
            shroudEnabled = false;
            backgroundColor = 0;
            elevation = 0;
            descriptionStyle = null;
            descriptionVisible = false;
            shroudColor = 0;
            descriptionHtml = false;
            descriptionAllCaps = false;
            gradientStyle = null;
            cornerRadius = 0;
        }

        // Each setting is read only when its derived bit is set: isShowMessage needs non-empty
        // text (0x4000) and isShroudEnabled needs SHOW_SHROUD on (0x400); otherwise the result is
        // false.
        boolean showMessage = (flags & 0x4000L) != 0L && layout != null ? layout.isShowMessage() : false;
        boolean shroudViewEnabled = (flags & 0x400L) != 0L && layout != null ? layout.isShroudEnabled() : false;

        LocalImageResource defaultIcon;
        boolean hasDefaultIcon;
        // The default corner image is looked up only when no thumb icon was found, since only then
        // are 0x20 and 0x80 set. Example: a channel without THUMB_ICON and a layout with a corner
        // image gives hasDefaultIcon true.
        if ((flags & 0xa0L) != 0L) {
            defaultIcon = layout != null ? layout.getCornerImage() : null;
            hasDefaultIcon = (flags & 0x20L) != 0L && defaultIcon != null;
        } else {
            defaultIcon = null;
            hasDefaultIcon = false;
        }

        long iconFlags = flags & 0x1cL;
        boolean iconVisible;
        Object iconSource;
        if (iconFlags != 0L) {
            // A thumb icon url takes precedence. Otherwise the icon is visible only if the layout
            // provides a default corner image, which then becomes the source.
            iconVisible = hasThumbIcon ? true : hasDefaultIcon;
            iconSource = !hasThumbIcon ? defaultIcon : thumbIcon;
        } else {
            iconSource = null;
            iconVisible = false;
        }

        long layoutFlags = flags & 0x18L;
        // The shroud needs both SHOW_SHROUD and layout.isShroudEnabled(); if either is off, or the
        // layout did not change, it is false.
        boolean shroudVisible = layoutFlags != 0L ? (!shroudEnabled ? false : shroudViewEnabled) : false;

        long messageFlags = flags & 0x1eL;
        boolean messageVisible;
        if (messageFlags != 0L) {
            messageVisible = hasMessageText ? showMessage : false;
        } else {
            messageVisible = false;
        }

        // Message visibility and text are refreshed for message, style or layout changes.
        if (messageFlags != 0L) {
            ViewUtils.setVisible(title, messageVisible);
            ViewUtils.setTextWithCase(title, messageText, messageAllCaps, messageHtml);
        }

        // Layout-only view updates; a style-only pass leaves these views as they were.
        if (layoutFlags != 0L) {
            ViewUtils.applyTextStyle(title, messageStyle);
            ViewUtils.setCardCornerRadiusDp((CardView) card, cornerRadius);
            ViewUtils.setGradientBackground(mContainingBinding, backgroundColor, gradientStartColor, gradientEndColor, gradientDirection);
            ViewUtils.setVisible(gradientOverlay, showGradient);
            ViewUtils.setGradientDirection(gradientOverlay, overlayStartColor, overlayEndColor, gradientStyle);
            ViewUtils.setCornerPosition(icon, iconStyle);
            View view = icon;
            // Only the width changes; the corner image size, e.g. the default 48, is converted
            // with dpToPx against the icon view.
            view.getLayoutParams().width = DateConverter.dpToPx(view, cornerImageSize);
            ViewUtils.setPaddingTopDp(textContainer, paddingTop);
            ViewUtils.setPaddingRightDp(textContainer, paddingRight);
            // The shroud color and visibility go to the superclass's toolbar view.
            BackgroundAdapters.setBackgroundColor(shroudColor, (View) toolbar);
            ViewUtils.setVisible((View) toolbar, shroudVisible);
            ViewUtils.setVisible((TextView) overlay, descriptionVisible);
            ViewUtils.applyTextStyle((TextView) overlay, descriptionStyle);
            if (S1.s_2.A >= 21) {
                ((CardView) card).setElevation(elevation);
            }
        }

        // These depend only on the style, so a layout-only change leaves the click listener,
        // nested badge state, thumbnail width fraction and aspect ratio untouched.
        if ((flags & 0x14L) != 0L) {
            ViewUtils.setOnClickListenerOrNull(mContainingBinding, clickHandler);
            badgeBinding.setViewModel(contextState);
            ViewUtils.setWidthFraction(thumbnail, barWidth);
            ViewUtils.setAspectRatio(thumbnail, heightRatio);
        }

        // Runs for image LiveData, style or full changes, so a new url reloads the image without
        // touching other groups.
        if ((flags & 0x15L) != 0L) {
            ViewUtils.setVisible(image, hasImage);
            ViewUtils.loadImageUrl(image, imageUrl, null, null, null, null, false, false);
        }

        // The description text is set here, apart from its text style, because the text comes from
        // the style while its text style comes from the layout.
        if (iconFlags != 0L) {
            ViewUtils.setVisible(icon, iconVisible);
            // iconSource is passed as a url when it is a String, and as the fallback image when it
            // holds the layout's LocalImageResource default icon.
            ViewUtils.loadImageUrl(icon, iconSource instanceof String ? (String) iconSource : null, iconSource instanceof LocalImageResource ? (LocalImageResource) iconSource : null, null, null, null, false, false);
            ViewUtils.setTextWithCase((TextView) overlay, description, descriptionAllCaps, descriptionHtml);
        }

        badgeBinding.k();
    }

    /**
     * Reports pending work when this binding has any dirty bit and otherwise asks the nested badge
     * binding, so a change inside the badge alone still counts.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return badgeBinding.m();
    }

    /**
     * Replaces all bits with 16, the full-refresh bit, and invalidates the nested badge binding
     * the same way.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        badgeBinding.n();
        s();
    }

    /**
     * Index 0 is the image url LiveData and index 1 the message LiveData, matching the indices
     * passed in j; only key 0 marks them dirty, and any other key or index returns false.
     */
    @Override
    public final boolean q(int index, int key, Object value) {
        switch (index) {
            case 0:
                LiveData field = (LiveData) value;
                if (key == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;

            case 1:
                LiveData field2 = (LiveData) value;
                if (key == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        // The nested badge binding gets the same lifecycle owner as this one.
        super.w(lifecycleOwner);
        badgeBinding.w(lifecycleOwner);
    }

    /**
     * Variable 1 is the ChannelThumbStyle and 6 the ChannelLayout; each sets its own dirty bit, 4
     * or 8, so j refreshes only the groups that depend on it. Any other id returns false, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        if (1 == variableId) {
            handler = (ChannelThumbStyle) value;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            viewModel = (ChannelLayout) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
