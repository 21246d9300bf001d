/*
 * Binds a BroadcastConversationItem and a ConversationRowStyle to a row of title, icon, subtitle,
 * image, badge, caption, footer and container views. Setters in y, LiveData changes in q and the
 * full rebind in n each set a bit in dirtyFlags. j takes and clears those bits under the lock,
 * reads only the item and style values the set bits need, and then updates each group of views
 * only when its mask matches. The text comes from four observed LiveData slots (image URL, footer,
 * caption, title), while text styles, colors and elevation come from the style alone.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import adapters.BackgroundAdapters;
import app.conversation2.BroadcastConversationItem;
import app.conversation2.ConversationRowStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class DatePickerRowBinding extends AbstractResultBinding {

    /**
     * Created once on first use with argument 18 and then reused. Each item bind overwrites its m
     * field with the current item.
     */
    public com.google.android.material.datepicker.j cachedModel;
    /**
     * Bits are 0x1 image URL, 0x2 footer, 0x4 caption, 0x8 title LiveData, 0x10 item set, 0x20
     * style set and 0x40 full rebind. A mask such as 0x58 means full rebind, item or title.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        // Maps the container view id to binding index 8.
        VIEW_INDEXES.put(R.id.triadsContainer, 8);
    }

    public DatePickerRowBinding(DataBindingComponent bindingComponent, View root, TextView title, ImageView icon, TextView subtitle, ImageView image, ConstraintLayout container, ImageView badge, View divider, TextView caption, TextView footer) {
        super(bindingComponent, root, title, icon, subtitle, image, container, badge, divider, caption, footer);
    }

    @Override
    public final void j() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // intermediates
        final BroadcastConversationItem item = mGroupBinding;
        final ConversationRowStyle st = mStyle;
        String title = null;
        String subtitle = null;
        String caption = null;
        String footer = null;
        String imageUrl = null;
        String description = null;
        String footerDescription = null;
        com.google.android.material.datepicker.j clickListener = null;
        boolean iconVisible = false;
        boolean hasSubtitle = false;
        boolean hasFooter = false;
        boolean showCaption = false;
        boolean showTitle = false;

        // styles
        TextStyle titleStyle = null;
        TextStyle subtitleStyle = null;
        TextStyle captionStyle = null;
        TextStyle footerStyle = null;
        IconType iconType = null;
        IconType imageIcon = null;
        LocalImageResource placeholder = null;
        int themeColor = 0;
        int textBackgroundColor = 0;
        int iconTint = 0;
        int elevation = 0;
        int cornerRadius = 0;
        boolean circular = false;
        boolean titleAllCaps = false;
        boolean titleSmallCaps = false;
        boolean captionAllCaps = false;
        boolean captionSmallCaps = false;

        // 0x7f covers every input bit, so this block runs on any change. Each inner check then
        // narrows the work to the inputs its values depend on.
        if ((flags & 0x7fL) != 0L) {
            if ((flags & 0x71L) != 0L) {
                LiveData imageData = null;
                if (item != null) {
                    imageData = item.imageUrl;
                }

                // Local field id 0 is the slot q turns into bit 0x1, so later URL changes bring
                // only the badge back through j.
                z(0, imageData);
                if (imageData != null) {
                    imageUrl = (String) imageData.getValue();
                }
            }

            if ((flags & 0x50L) != 0L) {
                if (item != null) {
                    footerDescription = item.footerDescription;
                    description = item.getImageDescription();
                    if (cachedModel == null) {
                        cachedModel = new com.google.android.material.datepicker.j(18);
                    }
                    clickListener = cachedModel;
                    clickListener.m = item;
                    subtitle = item.subtitle;
                    iconVisible = item.iconVisible;
                }
                // A null item leaves the subtitle null, so the subtitle view is hidden.
                hasSubtitle = subtitle != null;
            }

            if ((flags & 0x52L) != 0L) {
                LiveData footerData = null;
                if (item != null) {
                    // footerText holds another LiveData. The inner one is passed to slot 1 and
                    // read for the string, so a change to its value sets bit 0x2.
                    footerData = (LiveData) item.footerText.getValue();
                }

                z(1, footerData);

                if (footerData != null) {
                    footer = (String) footerData.getValue();
                }
                hasFooter = footer != null;
            }

            if ((flags & 0x74L) != 0L) {
                LiveData captionData = null;
                if (item != null) {
                    captionData = item.caption;
                }

                z(2, captionData);

                if (captionData != null) {
                    caption = (String) captionData.getValue();
                }
                // The mask test keeps style-only passes from deciding visibility. With flags 0x20
                // the caption is read and showCaption is false, but the visibility update below
                // needs 0x54 and is skipped, so the caption keeps its state.
                showCaption = (flags & 0x54L) != 0L && caption != null;
            }

            if ((flags & 0x78L) != 0L) {
                LiveData titleData = null;
                if (item != null) {
                    titleData = (LiveData) item.title.getValue();
                }
                z(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
                // Same rule as the caption: title visibility is only applied under 0x58, so a
                // style-only pass cannot hide the title.
                showTitle = (flags & 0x58L) != 0L && title != null;
            }
        }

        // 0x7d is every bit except the footer's, because no style value here depends on the footer
        // text.
        if ((flags & 0x7dL) != 0L) {
            if ((flags & 0x74L) != 0L && st != null) {
                captionAllCaps = st.isCaptionAllCaps();
                captionSmallCaps = st.isCaptionSmallCaps();
            }

            if ((flags & 0x78L) != 0L && st != null) {
                titleAllCaps = st.isTitleAllCaps();
                titleSmallCaps = st.isTitleSmallCaps();
            }

            if ((flags & 0x71L) != 0L && st != null) {
                circular = st.circular;
                themeColor = st.getColor(ThemeColorKey.THEME_COLOR);
                placeholder = st.getPlaceholderImage();
                cornerRadius = st.cornerRadius;
            }

            if ((flags & 0x60L) != 0L) {
                boolean hasElevation = false;
                if (st != null) {
                    footerStyle = st.getFooterStyle();
                    hasElevation = st.hasElevation();
                    // The caption view takes the style's subtitle style, and the subtitle view
                    // takes its body style. The icon tint below comes from that caption style's
                    // color.
                    captionStyle = st.getSubtitleStyle();
                    textBackgroundColor = st.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    subtitleStyle = st.getBodyStyle();
                    // Both icons are fixed kinds and are assigned only when a style is present.
                    // With no style they stay null, as do all the text styles.
                    iconType = IconType.ANNOUNCEMENTS;
                    titleStyle = st.getTitleStyle();
                    imageIcon = IconType.DROP_RIGHT_ARROW;
                }
                flags |= hasElevation ? 0x100L : 0x80L;
                // Elevation is a fixed 6 when the style asks for it and 0 otherwise.
                elevation = hasElevation ? 6 : 0;
                if (captionStyle != null) {
                    iconTint = captionStyle.color;
                }
            }
        }

        if ((flags & 0x58L) != 0L) {
            ViewUtils.setVisible(mTitle, showTitle);
        }
        // Style-driven appearance is reapplied only on a style change or full rebind; item changes
        // alone leave it as it is.
        if ((flags & 0x60L) != 0L) {
            ViewUtils.applyTextStyle(mTitle, titleStyle);
            ViewUtils.setIconImage(mIcon, iconType, null, iconTint);
            ViewUtils.applyTextStyle(mSubtitle, subtitleStyle);
            ViewUtils.setIconImage(mImage, imageIcon, null, null);
            BackgroundAdapters.setBackgroundColor(textBackgroundColor, mContainer);
            ViewUtils.applyTextStyle(mCaption, captionStyle);
            ViewUtils.applyTextStyle(mFooter, footerStyle);
            // api target 21
            if (S1.s_2.A >= 21) {
                mContainer.setElevation(elevation);
                // themeColor is set here even though it is read in the image block, because any
                // flags matching 0x60 also match 0x71, so that block has already run.
                mFooter.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
        }
        if ((flags & 0x78L) != 0L) {
            ViewUtils.setTextWithCase(mTitle, title, titleSmallCaps, titleAllCaps);
        }
        if ((flags & 0x50) != 0L) {
            ViewUtils.setVisible(mIcon, iconVisible);
            TextBindingAdapters.setText(mSubtitle, subtitle);
            ViewUtils.setVisible(mSubtitle, hasSubtitle);
            // With no item the listener is null and the container gets none. With an item, the
            // cached instance now carrying that item is used.
            ViewUtils.setOnClickListenerOrNull(mContainer, clickListener);
            // api target 4
            if (S1.s_2.A >= 4) {
                mImage.setContentDescription(description);
                mFooter.setContentDescription(footerDescription);
            }
        }
        if ((flags & 0x71L) != 0L) {
            // The badge reloads on URL, item, style or full-rebind changes. Without a style the
            // placeholder is null, the corner radius is 0, the image is not circular and the color
            // is 0.
            ViewUtils.loadImageUrl(mBadge, imageUrl, placeholder, cornerRadius, circular, themeColor, false, false);
        }
        if ((flags & 0x54L) != 0L) {
            ViewUtils.setVisible(mCaption, showCaption);
        }
        if ((flags & 0x74L) != 0L) {
            ViewUtils.setTextWithCase(mCaption, caption, captionSmallCaps, captionAllCaps);
        }
        if ((flags & 0x52L) != 0L) {
            TextBindingAdapters.setText(mFooter, footer);
            ViewUtils.setVisible(mFooter, hasFooter);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x40, which every mask in j includes, so the next pass rebinds all
     * views.
     */
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        s();
    }

    /**
     * Maps local field ids 0 to 3 to bits 0x1, 0x2, 0x4 and 0x8, only for field id 0. Other pairs
     * return false and leave the flags unchanged.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0:
                LiveData imageData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData footerData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData captionData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData titleData = (LiveData) variable;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Variable id 1 stores the item and sets 0x10, and id 6 stores the style and sets 0x20. Each
     * then calls i with its id and then s; any other id returns false.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                mGroupBinding = (BroadcastConversationItem) variable;
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                i(1);
                s();
                return true;
            case 6:
                mStyle = (ConversationRowStyle) variable;
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                i(6);
                s();
                return true;
        }
        return false;
    }
}
