/*
 * Binds a ConversationItem and a ConversationRowStyle to a profile card row. Variable 1 sets the
 * item with bit 0x20, variable 6 sets the style with bit 0x40, q maps observed LiveData slots 0–4
 * to bits 0x1–0x10, and n sets 0x80 for a full refresh. j snapshots and clears the mask, computes
 * each value only when one of the bits it depends on is set, and then updates each view under the
 * same mask. Item values drive texts, visibility, the avatar URL and click handling; style values
 * drive text styles, colours, elevation and the avatar fallback image.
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

import com.renmetix.androidcore.android.CircularImageView;

import app.ui.util.ViewUtils;
import app.channels.ContextNode;
import app.conversation2.ConversationItem;
import app.conversation2.ConversationRowStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import adapters.BackgroundAdapters;

public final class ProfileCardBinding2 extends ArticleToolbarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created on the first pass with a non-null item and reused afterwards; each item pass only
     * repoints its handler.
     */
    public ClickForwarder avatarModel;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.card_toolbar_container, 9);
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so bits that q or y set during this pass
            // are kept for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConversationItem player = (ConversationItem) this.item;
        ConversationRowStyle style = (ConversationRowStyle) this.profileModel;
        ClickForwarder avatarClick;
        String labelText;
        String messageText;
        String avatarUrl;
        boolean labelVisible;
        boolean messageVisible;
        String unreadText;
        boolean titleVisible;
        String titleText;
        String avatarContentDescription;
        boolean unreadVisible;
        String iconContentDescription;
        boolean linkVisible;
        // 0xFF holds every bit the value branches test; when none is set, every item-derived value
        // takes its default.
        if ((dirty & 0xFFL) != 0L) {
            // Label, descriptions and the click handler depend only on the item object, so 0xA0
            // (item or refresh) rebuilds them and LiveData changes do not.
            if ((dirty & 0xA0L) != 0L) {
                if (player != null) {
                    avatarContentDescription = player.getAvatarDescription();
                    iconContentDescription = player.getIconDescription();
                    avatarClick = this.avatarModel;
                    if (avatarClick == null) {
                        // Built once and cached in avatarModel, so later passes reuse the same
                        // listener object.
                        avatarClick = new ClickForwarder(1);
                        this.avatarModel = avatarClick;
                    }
                    // Repointing the handler on every item change keeps the cached listener acting
                    // for the current item.
                    avatarClick.handler = player;
                    labelText = player.label;
                } else {
                    avatarContentDescription = null;
                    iconContentDescription = null;
                    avatarClick = null;
                    labelText = null;
                }
                // The label is shown only when the item has a non-null label.
                labelVisible = labelText != null;
            } else {
                labelVisible = false;
                avatarContentDescription = null;
                iconContentDescription = null;
                avatarClick = null;
                labelText = null;
            }
            // 0xE1 includes the style bit 0x40 because the avatar is loaded together with the
            // style's fallback image, so a style change reloads it with the current URL.
            if ((dirty & 0xE1L) != 0L) {
                LiveData avatarUrlData = player != null ? player.avatarUrl : null;
                // q reports changes on slot 0 as bit 0x1, so this is the slot that carries the
                // avatar URL LiveData.
                z(0, avatarUrlData);
                avatarUrl = avatarUrlData != null ? (String) avatarUrlData.getValue() : null;
            } else {
                avatarUrl = null;
            }
            if ((dirty & 0xA4L) != 0L) {
                // unreadBadge.getValue() yields the LiveData that slot 2 observes; a null item
                // leaves the slot with none, and the badge is then hidden.
                LiveData unreadData = player != null ? (LiveData) player.unreadBadge.getValue() : null;
                z(2, unreadData);
                unreadText = unreadData != null ? (String) unreadData.getValue() : null;
                unreadVisible = unreadText != null;
            } else {
                unreadText = null;
                unreadVisible = false;
            }
            if ((dirty & 0xE8L) != 0L) {
                LiveData titleData = player != null ? player.title : null;
                z(3, titleData);
                titleText = titleData != null ? (String) titleData.getValue() : null;
                // Example: a style-only change gives dirty 0x40, which matches 0xE8, so the title
                // is re-read for formatting. It does not match 0xA8, so titleVisible stays false,
                // and it is never applied because the visibility update also tests 0xA8.
                titleVisible = (dirty & 0xA8L) != 0L && titleText != null;
            } else {
                titleText = null;
                titleVisible = false;
            }
            if ((dirty & 0xF0L) != 0L) {
                LiveData messageData = player != null ? (LiveData) player.profileMessages.getValue() : null;
                z(4, messageData);
                messageText = messageData != null ? (String) messageData.getValue() : null;
                // The same split as for the title: 0xF0 re-reads the text for any style change,
                // while visibility is computed and applied only under 0xB0.
                messageVisible = (dirty & 0xB0L) != 0L && messageText != null;
            } else {
                messageText = null;
                messageVisible = false;
            }
            if ((dirty & 0xA2L) != 0L) {
                // A null player or mediaRow leaves slot 1 with no LiveData.
                app.channels.ConversationItem mediaRow = player != null ? player.mediaRow : null;
                LiveData linkData = mediaRow != null ? (LiveData) mediaRow.linkText.getValue() : null;
                z(1, linkData);
                linkVisible = S1.s_2.v(linkData != null ? (Boolean) linkData.getValue() : null);
            } else {
                linkVisible = false;
            }
        } else {
            linkVisible = false;
            unreadText = null;
            titleText = null;
            avatarContentDescription = null;
            messageText = null;
            iconContentDescription = null;
            avatarClick = null;
            labelText = null;
            labelVisible = false;
            messageVisible = false;
            unreadVisible = false;
            titleVisible = false;
            avatarUrl = null;
        }
        int themeColor;
        int errorColor;
        TextStyle metaStyle;
        TextStyle messageStyle;
        TextStyle titleStyle;
        IconType iconType;
        boolean titleHtml;
        int elevation;
        boolean messageHtml;
        int textBackground;
        TextStyle labelStyle;
        boolean titleLinks;
        LocalImageResource avatarFallback;
        boolean messageLinks;
        // 0xF9 leaves out slot bits 0x2 and 0x4 because link visibility and the unread badge use
        // no style values.
        if ((dirty & 0xF9L) != 0L) {
            // Title flags follow the same mask as the title text, so text and flags are recomputed
            // together.
            if ((dirty & 0xE8L) != 0L && style != null) {
                titleLinks = style.isTitleLinked();
                titleHtml = style.isTitleHtml();
            } else {
                titleLinks = false;
                titleHtml = false;
            }
            if ((dirty & 0xF0L) != 0L && style != null) {
                messageLinks = style.isMessageLinked();
                messageHtml = style.isMessageHtml();
            } else {
                messageLinks = false;
                messageHtml = false;
            }
            // 0xC0 (style or refresh): text styles, colours and elevation depend only on the
            // style, so item and LiveData changes skip them.
            long styleDirty = dirty & 0xC0L;
            if (styleDirty != 0L) {
                boolean elevated;
                if (style != null) {
                    errorColor = style.getColor(ThemeColorKey.ERROR_COLOR);
                    metaStyle = style.metaTextStyle();
                    elevated = style.isElevated();
                    themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                    titleStyle = style.titleTextStyle();
                    textBackground = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    labelStyle = style.labelTextStyle();
                    messageStyle = style.messageTextStyle();
                    // The icon type is fixed to DROP_RIGHT_ARROW whenever a style exists; with no
                    // style it is null.
                    iconType = IconType.DROP_RIGHT_ARROW;
                } else {
                    errorColor = 0;
                    textBackground = 0;
                    metaStyle = null;
                    elevated = false;
                    titleStyle = null;
                    themeColor = 0;
                    labelStyle = null;
                    messageStyle = null;
                    iconType = null;
                }
                dirty |= elevated ? 0x200L : 0x100L;
                // An elevated style gives 6 and any other case gives 0, and the result is applied
                // to the likeButton container.
                elevation = elevated ? 6 : 0;
            } else {
                elevation = 0;
                errorColor = 0;
                textBackground = 0;
                metaStyle = null;
                titleStyle = null;
                themeColor = 0;
                labelStyle = null;
                messageStyle = null;
                iconType = null;
            }
            // The fallback is built only when a style exists; with a null style it stays null,
            // even if the avatar is reloaded.
            if ((dirty & 0xE1L) != 0L && style != null) {
                ContextNode context = style.context;
                // Starts from the built-in avatar_fallback resource with no variant.
                avatarFallback = new LocalImageResource("avatar_fallback", null);
                // A themed fallback image, when the style names one, is layered over the default.
                String fallbackKey = style.getImageKey(ThemeColorKey.AVATAR_FALL_BACK);
                // With no fallback key, or when the channel data has no image for the key, the
                // built-in resource is used unchanged.
                if (fallbackKey != null) {
                    LocalImageResource themedFallback = context.getChannelData().getLocalImage(fallbackKey, context.getLocaleSettings().imageVariant);
                    LocalImageResource combinedFallback;
                    if (themedFallback != null) {
                        // The themed image is primary and the built-in one is placed behind it.
                        combinedFallback = LocalImageResource.withFallback(themedFallback, avatarFallback);
                    } else {
                        combinedFallback = null;
                    }
                    if (combinedFallback != null) {
                        avatarFallback = combinedFallback;
                    }
                }
            } else {
                avatarFallback = null;
            }
        } else {
            elevation = 0;
            messageHtml = false;
            messageLinks = false;
            metaStyle = null;
            titleStyle = null;
            textBackground = 0;
            iconType = null;
            labelStyle = null;
            messageStyle = null;
            avatarFallback = null;
            errorColor = 0;
            themeColor = 0;
            titleLinks = false;
            titleHtml = false;
        }
        // View updates run only after every value is computed, and each update tests the same mask
        // its values were computed under.
        if ((dirty & 0xB0L) != 0L) {
            ViewUtils.setVisible(this.subtitleView, messageVisible);
        }
        if ((dirty & 0xC0L) != 0L) {
            ViewUtils.applyTextStyle(this.subtitleView, messageStyle);
            // The same textBackground colour fills the likeButton container and tints
            // bookmarkButton.
            BackgroundAdapters.setBackgroundColor(textBackground, (ConstraintLayout) this.likeButton);
            ViewUtils.applyTextStyle(this.badgeView, labelStyle);
            ViewUtils.setIconImage(this.iconView, iconType, null, null);
            ViewUtils.applyTextStyle(this.titleView, titleStyle);
            ViewUtils.applyTextStyle((TextView) this.toolbarView, metaStyle);
            if (S1.s_2.A >= 21) {
                ((ConstraintLayout) this.likeButton).setElevation(elevation);
                ((TextView) this.toolbarView).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                this.bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(textBackground));
                this.commentButton.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
        }
        if ((dirty & 0xF0L) != 0L) {
            // The message text is applied with the style's HTML and link flags, which are false
            // when no style is set.
            ViewUtils.setTextWithCase(this.subtitleView, messageText, messageHtml, messageLinks);
        }
        if ((dirty & 0xA0L) != 0L) {
            // With a null item, avatarClick is null and is passed on as such.
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) this.likeButton, avatarClick);
            md.d_2.B(this.badgeView, labelText);
            ViewUtils.setVisible(this.badgeView, labelVisible);
            if (S1.s_2.A >= 4) {
                this.iconView.setContentDescription(iconContentDescription);
                this.avatarView.setContentDescription(avatarContentDescription);
            }
        }
        if ((dirty & 0xE1L) != 0L) {
            ViewUtils.loadImageUrl(this.avatarView, avatarUrl, avatarFallback, null, null, null, false, false);
        }
        if ((dirty & 0xA8L) != 0L) {
            ViewUtils.setVisible(this.titleView, titleVisible);
        }
        if ((dirty & 0xE8L) != 0L) {
            // Title text and its formatting flags come from the same 0xE8 pass, so they always
            // match.
            ViewUtils.setTextWithCase(this.titleView, titleText, titleHtml, titleLinks);
        }
        if ((dirty & 0xA4L) != 0L) {
            // The unread text and its visibility go to toolbarView, which is used as a TextView
            // here.
            md.d_2.B((TextView) this.toolbarView, unreadText);
            ViewUtils.setVisible((TextView) this.toolbarView, unreadVisible);
        }
        if ((dirty & 0xA2L) != 0L) {
            // The bookmark and comment buttons share one visibility value taken from the link
            // LiveData.
            ViewUtils.setVisible(this.bookmarkButton, linkVisible);
            ViewUtils.setVisible(this.commentButton, linkVisible);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 0x80 alone satisfies every mask j tests, so the next pass is a full rebind.
            dirtyFlags = 0x80L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // When fieldId is 0, slots 0–4 map to bits 0x1–0x10; any other fieldId or slot returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean y(int var, Object value) {
        boolean handled = true;
        // Any variable id other than 1 or 6 returns false and changes nothing; a value of the
        // wrong type throws ClassCastException.
        if (1 == var) {
            this.item = (ConversationItem) value;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            i(1);
            s();
        } else if (6 == var) {
            this.profileModel = (ConversationRowStyle) value;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            i(6);
            s();
        } else {
            handled = false;
        }
        return handled;
    }

    public ProfileCardBinding2(DataBindingComponent component, View root, TextView firstText, ConstraintLayout layout,
                               TextView secondText, ImageView image, CircularImageView avatar, View firstView,
                               TextView thirdText, TextView fourthText, View secondView, View thirdView) {
        // All views are passed straight to ArticleToolbarBinding; dirtyFlags starts at 0 and
        // avatarModel starts null.
        super(component, root, firstText, layout, secondText, image, avatar, firstView, thirdText, fourthText,
                secondView, thirdView);
    }
}
