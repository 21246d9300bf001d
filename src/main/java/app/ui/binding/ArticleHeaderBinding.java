/*
 * Binds a social post cell and its style onto the article header views, recomputing only the parts
 * whose inputs changed. setVariable stores the cell under id 1 or the style under id 6, sets dirty
 * bit 1 or 2 and requests a rebind; invalidateAll sets bit 4, which every mask below treats as a
 * full rebind. executeBindings takes and clears the bits under the lock and derives every view
 * value into locals. It then writes cell-driven views under mask 5, style-driven views under mask
 * 6, and views that need both under mask 7.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import links.LinkUtils;
import app.forms.view.VideoMediaItem;
import app.forms.view.SizedMediaItem;
import app.article.FlexSocialPostCell;
import sourcelookup.SourceTypeResolver;
import sources.SourceType;
import app.style.CellPadding;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.content.style.SocialStyle;
import app.article2.ArticleToolbarProperties;
import app.ui.util.ViewUtils;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ArticleHeaderBinding extends ArticleToolbarBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Holds one instance reused across binds; a cell bind only repoints its m field at the new
     * cell instead of building a new object.
     */
    public com.google.android.material.datepicker.j mTextCache;
    /**
     * Bit 1 marks the cell, bit 2 the style and bit 4 everything; executeBindings adds 8 or 16 for
     * shadow and 32 or 64 for divider to its local copy only, never to this field.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.article_header_container, 10);
        VIEWS_WITH_IDS.put(R.id.article_text_container, 11);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setVariable arriving during
            // the bind sets fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FlexSocialPostCell cell = (FlexSocialPostCell) this.item;
        SocialStyle style = (SocialStyle) profileModel;
        // Nonzero when the cell, the style or a full rebind is pending; mask 5 means cell or full,
        // and mask 6 means style or full.
        long cellOrStyleChanged = flags & 7L;
        float paddingLeft = 0.0F;
        boolean hiddenByDefault = false;
        String avatarDescription;
        com.google.android.material.datepicker.j clickListener;
        String subtitle;
        boolean toolbarShown;
        LocalImageResource avatarPlaceholder;
        float paddingTop;
        ArticleToolbarProperties toolbarProperties;
        TextStyle bodyStyle;
        float paddingBottom;
        TextStyle titleStyle;
        int elevation;
        TextStyle subtitleStyle;
        boolean showsDivider;
        boolean showPlayIcon;
        String title;
        LocalImageResource sourceIcon;
        SizedMediaItem media;
        boolean showBody;
        boolean showMedia;
        IconType playIcon;
        float paddingRight;
        SpannableString bodyText;
        int mediaSize;
        String avatarUrl;
        int backgroundColor;
        if (cellOrStyleChanged != 0L) {
            showMedia = true;
            // Cell-derived values are recomputed only when the cell or a full rebind is pending
            // and a cell exists; otherwise they fall back to null and false below.
            if ((flags & 5L) != 0L && cell != null) {
                avatarDescription = cell.getAvatarDescription();
                clickListener = mTextCache;
                if (clickListener == null) {
                    clickListener = new com.google.android.material.datepicker.j(20);
                    mTextCache = clickListener;
                }
                // m is repointed on each cell bind, so the reused instance refers to the cell
                // being bound.
                clickListener.m = cell;
                subtitle = cell.getSubtitle();
                toolbarShown = cell.isToolbarVisible();
                // The play icon is shown only when the media is a VideoMediaItem; null media gives
                // false.
                showPlayIcon = cell.getMedia() instanceof VideoMediaItem;
                String text = cell.getText();
                if (text != null) {
                    String displayText;
                    // Case is changed with the default locale; spans below are placed using
                    // offsets in the shown text, so they line up even when the case change
                    // alters the length.
                    if (cell.getStyle().isUppercase()) {
                        Locale locale = Locale.getDefault();
                        displayText = text.toUpperCase(locale);
                    } else if (cell.getStyle().isLowercase()) {
                        Locale locale = Locale.getDefault();
                        displayText = text.toLowerCase(locale);
                    } else {
                        displayText = text;
                    }
                    bodyText = new SpannableString(displayText);
                    int linkFlags = LinkUtils.flags;
                    Pattern pattern = Patterns.WEB_URL;
                    // highlights every web address in the text with the theme color
                    kotlin.sequences.Sequence found = new Regex(pattern).findAll(displayText, 0);
                    java.util.Iterator matches = found.iterator();
                    while (matches.hasNext()) {
                        MatchResult match = (MatchResult) matches.next();
                        // Kotlin ranges end inclusive while span ends are exclusive, hence the +1;
                        // a link covering characters 6 through 18 gets a span from 6 to 19.
                        bodyText.setSpan(new ForegroundColorSpan(cell.getStyle().getColor(ThemeColorKey.THEME_COLOR)), match.getRange().getFirst(), match.getRange().getLast() + 1,
                                33);
                    }
                } else {
                    bodyText = null;
                }
                toolbarProperties = cell.getToolbarProperties();
                title = cell.getTitle();
                showBody = cell.hasText();
                SourceTypeResolver companion = SourceType.Companion;
                String rawType = cell.item.getContent().getSource().getRawType();
                SourceType sourceType = SourceTypeResolver.fromRawType(rawType);
                String iconName;
                if (sourceType != null) {
                    // Ordinals map to icon names, with 4 and 5 sharing the Facebook icon; every
                    // other ordinal, as well as a null type, leaves the source icon null.
                    switch (sourceType.ordinal()) {
                        case 1:
                            iconName = "icon_twitter";
                            break;
                        case 2:
                            iconName = "icon_instagram";
                            break;
                        case 4:
                        case 5:
                            iconName = "icon_facebook";
                            break;
                        case 6:
                            iconName = "icon_linkedin";
                            break;
                        case 7:
                            iconName = "icon_yammer";
                            break;
                        case 8:
                            iconName = "icon_youtube";
                            break;
                        default:
                            iconName = null;
                            break;
                    }
                } else {
                    iconName = null;
                }
                if (iconName != null) {
                    sourceIcon = new LocalImageResource(iconName, null);
                } else {
                    sourceIcon = null;
                }
            } else {
                showPlayIcon = false;
                showBody = false;
                toolbarShown = false;
                toolbarProperties = null;
                avatarDescription = null;
                clickListener = null;
                subtitle = null;
                title = null;
                bodyText = null;
                sourceIcon = null;
            }
            // Avatar URL and media are read whenever a cell exists and any bit is set, even if
            // only the style changed, because they feed the mask-7 views.
            if (cell != null) {
                avatarUrl = cell.getAvatarUrl();
                media = cell.getMedia();
            } else {
                avatarUrl = null;
                media = null;
            }
            if (style != null) {
                showsDivider = style.showsDivider();
                // The style's corner radius is what reaches bindImageTransition as mediaSize.
                mediaSize = style.getCornerRadius();
                avatarPlaceholder = style.getAvatar();
            } else {
                showsDivider = false;
                mediaSize = 0;
                avatarPlaceholder = null;
            }
            if (cellOrStyleChanged != 0L) {
                // Records in the local flags whether the style shows a divider; bit 64 is what
                // toolbarVisible checks later.
                if (showsDivider) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            // showMedia starts true and stays true only when cell data was bound and media is
            // non-null.
            if ((flags & 5L) == 0L || media == null) {
                showMedia = false;
            }
            // Style-derived values are read only when the style or a full rebind is pending.
            long styleFlags = flags & 6L;
            if (styleFlags != 0L) {
                boolean hasShadow;
                CellPadding padding;
                if (style != null) {
                    padding = style.getPadding();
                    playIcon = style.playIcon;
                    hasShadow = style.hasShadow();
                    backgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    bodyStyle = style.getBodyStyle();
                    subtitleStyle = style.getSubtitleStyle();
                    titleStyle = style.getTitleStyle();
                } else {
                    backgroundColor = 0;
                    hasShadow = false;
                    padding = null;
                    titleStyle = null;
                    playIcon = null;
                    bodyStyle = null;
                    subtitleStyle = null;
                }
                if (styleFlags != 0L) {
                    flags |= hasShadow ? 16L : 8L;
                }
                // Without padding, paddingLeft keeps its initial 0 and the other three are zeroed
                // here, so all four sides become 0.
                if (padding != null) {
                    paddingLeft = padding.get(PaddingKey.CELL_PADDING_LEFT);
                    paddingTop = padding.get(PaddingKey.CELL_PADDING_TOP);
                    paddingRight = padding.get(PaddingKey.CELL_PADDING_RIGHT);
                    paddingBottom = padding.get(PaddingKey.CELL_PADDING_BOTTOM);
                } else {
                    paddingBottom = 0.0F;
                    paddingTop = 0.0F;
                    paddingRight = 0.0F;
                }
                // A shadow gives elevation 6 and no shadow gives 0; the value goes to two views
                // further down.
                elevation = hasShadow ? 6 : 0;
            } else {
                paddingTop = 0.0F;
                paddingRight = 0.0F;
                paddingBottom = 0.0F;
                elevation = 0;
                titleStyle = null;
                bodyStyle = null;
                subtitleStyle = null;
                backgroundColor = 0;
                paddingLeft = 0.0F;
                playIcon = null;
            }
        } else {
            paddingLeft = 0.0F;
            paddingTop = 0.0F;
            paddingRight = 0.0F;
            paddingBottom = 0.0F;
            backgroundColor = 0;
            showMedia = false;
            showPlayIcon = false;
            showBody = false;
            toolbarShown = false;
            elevation = 0;
            showsDivider = false;
            mediaSize = 0;
            titleStyle = null;
            bodyText = null;
            bodyStyle = null;
            avatarDescription = null;
            subtitleStyle = null;
            clickListener = null;
            subtitle = null;
            toolbarProperties = null;
            title = null;
            sourceIcon = null;
            media = null;
            avatarUrl = null;
            avatarPlaceholder = null;
            playIcon = null;
        }
        // Bit 64 is set only when the style shows a divider, and then the cell is asked directly;
        // otherwise the value from the cell branch is used.
        boolean toolbarVisible = (flags & 0x40L) != 0L && cell != null ? cell.isToolbarVisible() : toolbarShown;
        long allFlags = flags & 7L;
        // The divider shows only when a bit is pending, the style shows dividers and the toolbar
        // is visible; example: a divider style with the toolbar hidden gives false, so
        // commentButton is hidden.
        boolean dividerVisible = allFlags != 0L && showsDivider ? toolbarVisible : hiddenByDefault;
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, bodyText);
            ViewUtils.setVisible(subtitleView, showBody);
            TextViewBindingAdapter.setText(badgeView, subtitle);
            ((ComposeArticleToolbarView) toolbarView).setToolbarProperties(toolbarProperties);
            ViewUtils.setVisible((ComposeArticleToolbarView) toolbarView, toolbarVisible);
            ViewUtils.setVisible(iconView, showMedia);
            ViewUtils.loadLocalImage((CircularImageView) likeButton, sourceIcon, null);
            // A null listener, as when no cell is bound, also goes through
            // setOnClickListenerOrNull.
            ViewUtils.setOnClickListenerOrNull((LinearLayout) bookmarkButton, clickListener);
            ViewUtils.setVisible((ImageView) moreButton, showPlayIcon);
            if (ViewDataBinding.SDK_INT >= 4) {
                avatarView.setContentDescription(avatarDescription);
            }
        }
        if ((flags & 6L) != 0L) {
            ViewUtils.applyTextStyle(titleView, titleStyle);
            ViewUtils.applyTextStyle(subtitleView, bodyStyle);
            ViewUtils.applyTextStyle(badgeView, subtitleStyle);
            ((LinearLayout) bookmarkButton).setBackground(new ColorDrawable(backgroundColor));
            ViewUtils.setPaddingDp((LinearLayout) bookmarkButton, paddingLeft, paddingTop, paddingRight, paddingBottom);
            ViewUtils.setIconImage((ImageView) moreButton, playIcon, null, null);
            // View.setElevation exists from API 21 onward, so elevation is set only at SDK_INT 21
            // or higher, while the background and padding above are applied on any level.
            if (ViewDataBinding.SDK_INT >= 21) {
                View view = subtitleView;
                float elevationValue = elevation;
                view.setElevation(elevationValue);
                ((LinearLayout) bookmarkButton).setElevation(elevationValue);
            }
        }
        if (allFlags != 0L) {
            // Avatar, media and divider depend on both inputs, so they are written whenever any
            // bit is set.
            ViewUtils.loadImageUrl(avatarView, avatarUrl, avatarPlaceholder, null, null, null, false, false);
            ViewUtils.bindImageTransition(iconView, media, mediaSize, null, false, null);
            ViewUtils.setVisible(commentButton, dividerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits; because 4 falls in masks 5, 6 and 7, the next
            // bind redoes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every id, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the cell and sets bit 1, and id 6 takes the style and sets bit 2; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            item = (FlexSocialPostCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (6 == variableId) {
            profileModel = (SocialStyle) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, View view, TextView titleView, TextView bodyView, CircularImageView avatarView, TextView subtitleView,
            ComposeArticleToolbarView toolbarView, ImageView mediaView, CircularImageView sourceIconView, View dividerView, LinearLayout contentLayout,
            ImageView playIconView) {
        super(bindingComponent, view, titleView, bodyView, avatarView, subtitleView, toolbarView, mediaView, sourceIconView, dividerView, contentLayout, playIconView);
    }
}
