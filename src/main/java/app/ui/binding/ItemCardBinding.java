/*
 * Binds a ConversationItem and a ConversationRowStyle to one card row whose views come from the
 * ToolbarBinding base. Four LiveData values of the item are watched in slots 0 to 3. Each reported
 * change, each accepted variable in y, and n set one bit in mDirtyFlags. j copies and clears the
 * bits and computes values in two phases, item data first and style data second. It then writes
 * only the views whose masks match. The container's click listener is a ClickForwarder whose
 * handler is the current item.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.conversation2.ConversationItem;
import app.conversation2.ConversationRowStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class ItemCardBinding extends ToolbarBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    
    /**
     * Bits: 1 is imageUrl, 2 is the inner unreadBadge LiveData, 4 is subtitle, 8 is the inner
     * profileMessages LiveData, 16 is item set, 32 is style set, and 64 is set by n. The field
     * starts at zero, so j writes nothing until one of these bits is set.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.card_toolbar_container, 7);
    }

    @Override
    public final void j() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Both are read once per pass. Either may be null, which leaves every value taken from it
        // at its default.
        final ConversationItem conversationItem = (ConversationItem) this.item;
        final ConversationRowStyle rowStyle = (ConversationRowStyle) this.styleResolver;

        ClickForwarder actionHandler = null;
        String latestMessageLabel = null;
        String profileMessages = null;
        boolean hasLatestMessage = false;
        boolean hasProfileMessages = false;
        String subtitle = null;
        String imageUrl = null;
        String unreadBadge = null;
        String unreadDescription = null;
        String iconDescription = null;
        boolean hasUnreadBadge = false;
        boolean hasSubtitle = false;

        // 0x7f covers all seven bits, so any pending bit enters the item phase.
        if ((dirtyFlags & 0x7fL) != 0L) {

                // 0x71 is bits 1, 16, 32 and 64. The image URL is re-read when it changes, and on
                // a new item, a new style or n. Bit 32 is included because the image load at the
                // end also uses style values.
                if ((dirtyFlags & 0x71L) != 0L) {
                        final LiveData conversationItemImageUrl = conversationItem != null ? conversationItem.imageUrl : null;
                        z(0, conversationItemImageUrl);

                        if (conversationItemImageUrl != null) {
                            imageUrl = (String) conversationItemImageUrl.getValue();
                        }
                }

                // 0x50 is bits 16 and 64 only. These item fields are plain values rather than
                // watched LiveData, so only a new item or n refreshes them.
                if ((dirtyFlags & 0x50L) != 0L) {
                        if (conversationItem != null) {
                            unreadDescription = conversationItem.unreadDescription;
                            iconDescription = conversationItem.getIconDescription();
                            // The forwarder is created once and then kept in clickForwarder. Each
                            // pass with an item points its handler at that item. With a null item,
                            // actionHandler stays null and null is passed for the container's
                            // listener.
                            actionHandler = this.clickForwarder;
                            if (actionHandler == null) {
                                actionHandler = new ClickForwarder(0);
                                this.clickForwarder = actionHandler;
                            }
                            actionHandler.handler = conversationItem;
                            latestMessageLabel = conversationItem.latestMessageLabel;
                        }

                        hasLatestMessage = latestMessageLabel != null;
                }

                if ((dirtyFlags & 0x52L) != 0L) {
                        // unreadBadge holds a LiveData as its value, and that inner LiveData is
                        // the one given to slot 1. Its String value decides the badge text and
                        // visibility.
                        final LiveData conversationItemUnreadBadge = conversationItem != null ? (LiveData) conversationItem.unreadBadge.getValue() : null;
                        z(1, conversationItemUnreadBadge);

                        if (conversationItemUnreadBadge != null) {
                            unreadBadge = (String) conversationItemUnreadBadge.getValue();
                        }

                        hasUnreadBadge = unreadBadge != null;
                }

                if ((dirtyFlags & 0x74L) != 0L) {
                        final LiveData conversationItemSubtitle = conversationItem != null ? conversationItem.subtitle : null;
                        z(2, conversationItemSubtitle);

                        if (conversationItemSubtitle != null) {
                            subtitle = (String) conversationItemSubtitle.getValue();
                        }

                        // Visibility is decided only when bit 4, 16 or 64 is set. For example, a
                        // style-only pass with flags 32 enters this block through 0x74 and reads
                        // the subtitle. hasSubtitle stays false, and the visibility update under
                        // 0x54 is skipped, so the current visibility is kept.
                        hasSubtitle = (dirtyFlags & 0x54L) != 0L && subtitle != null;
                }

                if ((dirtyFlags & 0x78L) != 0L) {
                        final LiveData conversationItemProfileMessages = conversationItem != null ? (LiveData) conversationItem.profileMessages.getValue() : null;
                        z(3, conversationItemProfileMessages);

                        if (conversationItemProfileMessages != null) {
                            profileMessages = (String) conversationItemProfileMessages.getValue();
                        }

                        // profileMessages follows the same rule as hasSubtitle, using mask 0x58: a
                        // style-only pass reads the text but leaves visibility untouched.
                        hasProfileMessages = (dirtyFlags & 0x58L) != 0L && profileMessages != null;
                }
        }

        LocalImageResource avatarFallbackPlaceholder = null;
        int themeColor = 0;
        boolean pendingFullWidth = false;
        boolean lowerCaseSubtitle = false;
        boolean upperCaseSubtitle = false;
        TextStyle titleStyle = null;
        int columnCount = 0;
        boolean upperCaseTitle = false;
        TextStyle profileStyle = null;
        int textBackgroundColor = 0;
        int elevation = 0;
        boolean lowerCaseTitle = false;
        TextStyle badgeStyle = null;
        TextStyle subtitleStyle = null;
        IconType iconType = null;

        // This is the style phase. 0x7d is every bit except 2, because the badge text and
        // visibility need no style value.
        if ((dirtyFlags & 0x7dL) != 0L) {

                // The case flags are fetched only when a style is present. Without one, both stay
                // false for the text update.
                if ((dirtyFlags & 0x74L) != 0L && rowStyle != null) {
                    lowerCaseSubtitle = rowStyle.isLowerCaseSubtitle();
                    upperCaseSubtitle = rowStyle.isUpperCaseSubtitle();
                }

                if ((dirtyFlags & 0x78L) != 0L && rowStyle != null) {
                    lowerCaseTitle = rowStyle.isLowerCaseTitle();
                    upperCaseTitle = rowStyle.isUpperCaseTitle();
                }

                if ((dirtyFlags & 0x71L) != 0L && rowStyle != null) {
                    // The image loader takes circular, cornerRadius, the theme colour and the
                    // fallback placeholder from the style. Without a style they stay false, 0, 0
                    // and null.
                    pendingFullWidth = rowStyle.circular;
                    themeColor = rowStyle.getColor(ThemeColorKey.THEME_COLOR);
                    avatarFallbackPlaceholder = rowStyle.resolveAvatarFallback();
                    columnCount = rowStyle.cornerRadius;
                }

                final long styleFlags = dirtyFlags & 0x60L;
                if (styleFlags != 0L) {
                        boolean elevated = false;
                        if (rowStyle != null) {
                            badgeStyle = rowStyle.getBadgeStyle();
                            elevated = rowStyle.isElevated();
                            subtitleStyle = rowStyle.getSubtitleStyle();
                            textBackgroundColor = rowStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            titleStyle = rowStyle.getTitleStyle();
                            profileStyle = rowStyle.getProfileStyle();
                            // With a style, the trailing icon is DROP_RIGHT_ARROW. Without one,
                            // iconType stays null and null is passed to setIconImage.
                            iconType = IconType.DROP_RIGHT_ARROW;
                        }

                        dirtyFlags = styleFlags != 0L ? dirtyFlags | (elevated ? 256L : 128L) : dirtyFlags;
                        // Elevation is 6 for an elevated style and 0 otherwise, including when no
                        // style is set.
                        elevation = elevated ? 6 : 0;
                }
        }

        if ((dirtyFlags & 0x58L) != 0L) {
                ViewUtils.setVisible(this.separatorView, hasProfileMessages);
        }

        // 0x60 is bits 32 and 64. Text styles, the icon, the background colour, the elevation and
        // the badge tint change only on a new style or n. themeColor is filled under 0x71, which
        // contains both bits, so it is computed whenever this block runs.
        if ((dirtyFlags & 0x60L) != 0L) {

                ViewUtils.applyTextStyle((TextView) this.separatorView, profileStyle);
                ViewUtils.applyTextStyle(this.subtitleView, titleStyle);
                ViewUtils.setIconImage(this.iconView, iconType, null, null);
                BackgroundAdapters.setBackgroundColor(textBackgroundColor, (ConstraintLayout) this.container);

                ViewUtils.applyTextStyle((TextView) this.divider, subtitleStyle);
                ViewUtils.applyTextStyle((TextView) this.actionView, badgeStyle);

                if (S1.s_2.A >= 21) {
                    ((ConstraintLayout) this.container).setElevation(elevation);
                    ((TextView) this.actionView).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                }
        }

        if ((dirtyFlags & 0x78L) != 0L) {
                // The profileMessages text uses the title case flags from the style.
                ViewUtils.setTextWithCase((TextView) this.separatorView, profileMessages, upperCaseTitle, lowerCaseTitle);
        }

        if ((dirtyFlags & 0x50L) != 0L) {

                TextBindingAdapters.setText(this.subtitleView, latestMessageLabel);

                ViewUtils.setVisible(this.subtitleView, hasLatestMessage);
                // A null actionHandler, from a pass with no item, is passed through as is.
                ViewUtils.setOnClickListenerOrNull((ConstraintLayout) this.container, actionHandler);

                if (S1.s_2.A >= 4) {
                        this.iconView.setContentDescription(iconDescription);
                        ((TextView) this.actionView).setContentDescription(unreadDescription);
                }
        }

        if ((dirtyFlags & 0x71L) != 0L) {
             // spacerView receives imageUrl together with the style's fallback, corner radius,
             // circular flag and theme colour. The last two arguments are fixed at false.
             ViewUtils.loadImageUrl((ImageView) this.spacerView,
                                               imageUrl,
                                              avatarFallbackPlaceholder, columnCount,
                                               pendingFullWidth, themeColor, false, false);
        }

        if ((dirtyFlags & 0x54L) != 0L) {
                ViewUtils.setVisible((TextView) this.divider, hasSubtitle);
        }

        if ((dirtyFlags & 0x74L) != 0L) {
                ViewUtils.setTextWithCase((TextView) this.divider, subtitle, upperCaseSubtitle, lowerCaseSubtitle);
        }

        if ((dirtyFlags & 0x52L) != 0L) {

                // The badge text and its visibility both follow the inner LiveData value. A null
                // value passes false to setVisible.
                TextBindingAdapters.setText((TextView) this.actionView, unreadBadge);

                ViewUtils.setVisible((TextView) this.actionView, hasUnreadBadge);
        }
    }


    /**
     * j creates this on first use and reuses it on later passes, updating only its handler.
     */
    public ClickForwarder clickForwarder;

    @Override
    public final boolean m() {
        synchronized(this) {
            // Only this binding's own flags count. No child binding is asked.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Bit 64 is part of every mask in j, so the next pass rewrites every view.
            mDirtyFlags = 64L;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Slot numbers match the z calls in j: 0 is imageUrl, 1 is the inner unreadBadge, 2 is
        // subtitle and 3 is the inner profileMessages. Only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
        case 0 :
            return onChangeConversationItemImageUrl((LiveData) object, fieldId);
        case 1 :
            return onChangeConversationItemUnreadBadge((LiveData) object, fieldId);
        case 2 :
            return onChangeConversationItemSubtitle((LiveData) object, fieldId);
        case 3 :
            return onChangeConversationItemProfileMessages((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConversationItemImageUrl(LiveData conversationItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConversationItemUnreadBadge(LiveData conversationItemUnreadBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConversationItemSubtitle(LiveData conversationItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConversationItemProfileMessages(LiveData conversationItemProfileMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean y(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 1 sets the item with bit 16, and id 6 sets the style with bit 32. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            this.item = (ConversationItem) variable;
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            i(1);
            s();
        }
        else if (6 == variableId) {
            this.styleResolver = (ConversationRowStyle) variable;
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            i(6);
            s();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, TextView subtitleView, TextView titleView, ImageView iconView, ConstraintLayout container, ImageView spacerView, View mboundView6, TextView divider, TextView actionView) {
        super(bindingComponent, root, subtitleView, titleView, iconView, container, spacerView, mboundView6, divider, actionView);
    }
}
