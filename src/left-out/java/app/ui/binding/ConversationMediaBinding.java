/*
 * Binds one conversation message row that can carry media: the message item supplies text, image
 * sources, click and swipe handlers and a dozen observed LiveData values, and the conversation
 * view model supplies colors, text styles, an icon and the image corner radius. Changes are
 * recorded as bits in mDirtyFlags. q sets one bit per observed LiveData or the included
 * date-header binding, y sets a bit when the item or view model is replaced, and n requests a full
 * rebind. j takes and clears those bits in one locked step, works out only the values whose bits
 * are set, and writes only the matching views. It finishes by calling k() on the included
 * date-header binding, and m reports pending work in either binding.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.ViewUtils;
import app.data.sync.ConversationViewModel;
import app.data.sync.MediaGestureListener;
import app.data.sync.OriginalMessageItem;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import tasks.ClickHandler;
import text.TextBindingAdapters;

import java.util.Map;

/**
 * Bit layout of mDirtyFlags: 1 << index for q indexes 0 to 12 (index 1 is the included date-header
 * binding, the rest are LiveData sources), 8192 is a new item, 16384 a new view model and 32768 a
 * full rebind. During j, 65536 or 131072 records default versus alternate message style, and
 * 262144/524288 and 1048576/2097152 record whether a media URL or a media URI is absent or
 * present.
 */
public final class ConversationMediaBinding extends ArticleToolbarBinding2 {
    /**
     * Sized 16, the same count passed with the root view in the public constructor, so objects
     * slots 0 to 15 are the ones cast below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);
    /**
     * The four dispatchers are created lazily in j with codes 13, 10, 11 and 12 (A to D), then
     * kept and pointed at the current item on each item bind, so views keep the same listener
     * instances across rebinds.
     */
    public ClickDispatcher2 mListenerA;
    public ClickDispatcher2 mListenerB;
    public ClickDispatcher2 mListenerC;
    public ClickDispatcher2 mListenerD;
    /**
     * Starting at -1 sets every bit, but the constructor ends with n(), which overwrites the field
     * with 32768, so the first pass is a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * These four views are held by this class rather than passed to the superclass: slots 11, 2, 6
     * and 8.
     */
    public final LinearLayout headerLayout;
    public final View bubbleView;
    public final View bubbleSpacer;
    public final ImageView avatarView2;

    static {
        // The date header is included at slot 15, which the constructor casts to
        // ArticleDateBinding and registers as the contained binding.
        String[] layouts = {"message_date_header"};
        INCLUDES.setIncludes(0, layouts, new int[]{15}, new int[]{2131493061});
    }

    public ConversationMediaBinding(View view) {
        // The count 16 must match the INCLUDES size and the highest slot read (15) plus one.
        this(view, S1.s_2.p(view, 16, INCLUDES, null));
    }

    private ConversationMediaBinding(View view, Object[] objects) {
        // Slot order and the trailing 0 must line up with the superclass constructor's parameters.
        // Slots 2, 6, 8 and 11 are not passed and are kept by this class instead.
        super(null, view, (ImageView) objects[9], (TextView) objects[10], (ConstraintLayout) objects[1], (ArticleDateBinding) objects[15], (ConstraintLayout) objects[0], (ImageView) objects[5], (TextView) objects[7], (ConstraintLayout) objects[3], (ImageView) objects[12], (TextView) objects[13], (TextView) objects[4], (TextView) objects[14], 0);
        // Only this view keeps a string tag. The tags of every other bound view are cleared to
        // null.
        avatarView.setTag("conversation_media");
        titleView.setTag(null);
        ((ConstraintLayout) container).setTag(null);
        databinding.ViewDataBinding binding = (ArticleDateBinding) contentHolder;
        // The included binding is registered only when the slot produced one, so a null slot 15
        // leaves no contained binding attached.
        if (binding != null) {
            setContainedBinding(binding);
        }
        headerLayout = (LinearLayout) objects[11];
        headerLayout.setTag(null);
        bubbleView = (View) objects[2];
        bubbleView.setTag(null);
        bubbleSpacer = (View) objects[6];
        bubbleSpacer.setTag(null);
        avatarView2 = (ImageView) objects[8];
        avatarView2.setTag(null);
        ((ConstraintLayout) toolbar).setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) rowContainer).setTag(null);
        ((ImageView) actionView).setTag(null);
        ((TextView) spacerView).setTag(null);
        ((TextView) divider).setTag(null);
        ((TextView) bottomDivider).setTag(null);
        x(view);
        // Ends construction by marking a full rebind and forwarding the same request to the
        // included binding.
        n();
    }

    /**
     * Runs one bind pass. Each block below reads a value only when its mask matches the captured
     * bits, then each view write is guarded by the same mask, so unrelated views are left
     * untouched.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock together, so a bit set by q or y during the
        // pass stays set for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either model may be null. Every branch below then falls back to null, false or 0 rather
        // than dereferencing it.
        OriginalMessageItem messageItem = (OriginalMessageItem) itemModel;
        ConversationViewModel viewModel = (ConversationViewModel) toolbarModel;
        float avatarRotation;
        String subtitle;
        boolean hasBodyText;
        String previewUrl;
        String detailText;
        String footerDescription;
        ClickDispatcher2 mediaClickListener;
        String previewDescription;
        String avatarDescription;
        String mediaDescription;
        IconType avatarIcon;
        boolean hasPreviewUrl;
        int bubbleMarginStart;
        float bubbleViewAlpha;
        MediaGestureListener gestureListener;
        ClickDispatcher2 headerClickListener;
        boolean hasReactions;
        Uri mediaUri;
        String titleText;
        String mediaUrl;
        int mediaTopMargin;
        boolean hasMediaUrl;
        String bodyText;
        int captionMaxLines;
        int messageMarginStart;
        boolean useAlternateStyle;
        ClickDispatcher2 rootClickListener;
        ClickDispatcher2 secondaryClickListener;
        boolean headerVisible;
        Integer bubbleColor;
        TextStyle subtitleStyle;
        boolean hasMediaUri;
        boolean dateHeaderVisible;
        boolean avatarVisible;
        String caption;
        ClickHandler linkClickHandler;
        boolean hasCaption;
        TextStyle captionStyle;
        // 65533 is every low sixteen bit except 2. A change reported only by the included binding
        // therefore skips all item work, and since every guarded write below needs a bit inside
        // this mask, only the final k() call runs.
        if ((dirtyFlags & 65533) != 0) {
            // 40960 is 32768 + 8192: the item's plain fields and listeners are reread only on a
            // full rebind or a new item, not when one of its LiveData values fires.
            long itemFlags = dirtyFlags & 40960;
            if (itemFlags != 0) {
                Map reactions;
                CardStyleResolver cardStyle;
                if (messageItem != null) {
                    gestureListener = messageItem.gestureListener;
                    mediaUri = messageItem.getMediaUri();
                    // The cached dispatcher is reused and only its target is replaced, so the
                    // views receive the same instance each time.
                    headerClickListener = mListenerA;
                    if (headerClickListener == null) {
                        headerClickListener = new ClickDispatcher2(13);
                        mListenerA = headerClickListener;
                    }
                    headerClickListener.target = messageItem;
                    footerDescription = messageItem.footerDescription;
                    titleText = messageItem.getTitleText();
                    reactions = messageItem.reactions;
                    mediaClickListener = mListenerB;
                    if (mediaClickListener == null) {
                        mediaClickListener = new ClickDispatcher2(10);
                        mListenerB = mediaClickListener;
                    }
                    mediaClickListener.target = messageItem;
                    previewDescription = messageItem.previewDescription;
                    avatarDescription = messageItem.avatarDescription;
                    linkClickHandler = messageItem.linkClickHandler;
                    detailText = messageItem.getDetailText();
                    rootClickListener = mListenerC;
                    if (rootClickListener == null) {
                        rootClickListener = new ClickDispatcher2(11);
                        mListenerC = rootClickListener;
                    }
                    rootClickListener.target = messageItem;
                    caption = messageItem.caption;
                    secondaryClickListener = mListenerD;
                    if (secondaryClickListener == null) {
                        secondaryClickListener = new ClickDispatcher2(12);
                        mListenerD = secondaryClickListener;
                    }
                    secondaryClickListener.target = messageItem;
                    // The card style is fetched here and its title and caption styles are split
                    // out just below. A null style leaves both null.
                    cardStyle = messageItem.getCardStyle();
                    mediaDescription = messageItem.mediaDescription;
                } else {
                    mediaDescription = null;
                    cardStyle = null;
                    rootClickListener = null;
                    caption = null;
                    linkClickHandler = null;
                    gestureListener = null;
                    headerClickListener = null;
                    footerDescription = null;
                    reactions = null;
                    mediaClickListener = null;
                    previewDescription = null;
                    avatarDescription = null;
                    mediaUri = null;
                    titleText = null;
                    detailText = null;
                    secondaryClickListener = null;
                }
                // Presence is a plain null check, so the media view, reaction views and caption
                // visibility depend only on whether these fields are null.
                if (mediaUri != null) {
                    hasMediaUri = true;
                } else {
                    hasMediaUri = false;
                }
                if (reactions != null) {
                    hasReactions = true;
                } else {
                    hasReactions = false;
                }
                if (caption != null) {
                    hasCaption = true;
                } else {
                    hasCaption = false;
                }
                // Records media-URI presence as bit 2097152 (present) or 1048576 (absent) on the
                // local copy of the bits.
                if (itemFlags != 0) {
                    dirtyFlags |= hasMediaUri ? 2097152 : 1048576;
                }
                if (cardStyle != null) {
                    subtitleStyle = cardStyle.getTitleStyle();
                    captionStyle = cardStyle.getCaptionStyle();
                } else {
                    subtitleStyle = null;
                    captionStyle = null;
                }
            } else {
                captionStyle = null;
                rootClickListener = null;
                subtitleStyle = null;
                linkClickHandler = null;
                gestureListener = null;
                headerClickListener = null;
                footerDescription = null;
                hasReactions = false;
                mediaClickListener = null;
                previewDescription = null;
                avatarDescription = null;
                mediaUri = null;
                titleText = null;
                detailText = null;
                caption = null;
                mediaDescription = null;
                secondaryClickListener = null;
                hasMediaUri = false;
                hasCaption = false;
            }
            // 40961 adds bit 1 to the item and full-rebind bits, so the top margin is recomputed
            // on those or when its LiveData fires. Every later block follows this pattern, for
            // example 40964 adds bit 4 for the subtitle and 45056 adds bit 4096 for header
            // visibility.
            if ((dirtyFlags & 40961) != 0) {
                LiveData topMarginData;
                if (messageItem != null) {
                    // The field's getValue() itself yields a LiveData, and that inner LiveData is
                    // the one passed on below and read for the margin.
                    topMarginData = (LiveData) messageItem.mediaTopMargin.getValue();
                } else {
                    topMarginData = null;
                }
                // Index 0 here matches case 0 in q and bit 1 in the mask above. Each later block
                // pairs its index with bit 1 << index in the same way.
                z(0, topMarginData);
                mediaTopMargin = S1.s_2.u(topMarginData != null ? (Integer) topMarginData.getValue() : null);
            } else {
                mediaTopMargin = 0;
            }
            // 57344 also includes the view-model bit 16384, so the style flag, media URL, avatar
            // icon and preview URL are reread when only the view model changes.
            long styleFlags = dirtyFlags & 57344;
            if (styleFlags != 0) {
                if (messageItem != null) {
                    useAlternateStyle = messageItem.useAlternateStyle;
                    mediaUrl = messageItem.getMediaUrl();
                    avatarIcon = messageItem.avatarIcon;
                    previewUrl = messageItem.getPreviewUrl();
                } else {
                    avatarIcon = null;
                    useAlternateStyle = false;
                    mediaUrl = null;
                    previewUrl = null;
                }
                // The chosen bit steers style selection after this block. For example,
                // useAlternateStyle true sets 131072, so the alternate style is fetched and then
                // kept over the default.
                if (styleFlags != 0) {
                    if (useAlternateStyle) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // URL presence uses 40960 without the view-model bit, so on a view-model-only
                // change it stays false, which is harmless because its views are written only
                // under the item mask.
                long urlFlags = dirtyFlags & 40960;
                if (urlFlags != 0) {
                    if (mediaUrl != null) {
                        hasMediaUrl = true;
                    } else {
                        hasMediaUrl = false;
                    }
                    if (previewUrl != null) {
                        hasPreviewUrl = true;
                    } else {
                        hasPreviewUrl = false;
                    }
                    // Records media-URL presence as bit 524288 (present) or 262144 (absent).
                    if (urlFlags != 0) {
                        dirtyFlags |= hasMediaUrl ? 524288 : 262144;
                    }
                } else {
                    hasMediaUrl = false;
                    hasPreviewUrl = false;
                }
            } else {
                useAlternateStyle = false;
                avatarIcon = null;
                mediaUrl = null;
                previewUrl = null;
                hasMediaUrl = false;
                hasPreviewUrl = false;
            }
            if ((dirtyFlags & 40964) != 0) {
                LiveData subtitleData;
                if (messageItem != null) {
                    subtitleData = messageItem.subtitle;
                } else {
                    subtitleData = null;
                }
                // Subtitle uses index 2 and bit 4. A null LiveData gives a null subtitle.
                z(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 40968) != 0) {
                LiveData marginData;
                if (messageItem != null) {
                    marginData = (LiveData) messageItem.bubbleMarginStart.getValue();
                } else {
                    marginData = null;
                }
                z(3, marginData);
                bubbleMarginStart = S1.s_2.u(marginData != null ? (Integer) marginData.getValue() : null);
            } else {
                bubbleMarginStart = 0;
            }
            if ((dirtyFlags & 40976) != 0) {
                LiveData alphaData;
                if (messageItem != null) {
                    alphaData = (LiveData) messageItem.bubbleViewAlpha.getValue();
                } else {
                    alphaData = null;
                }
                z(4, alphaData);
                bubbleViewAlpha = S1.s_2.t(alphaData != null ? (Float) alphaData.getValue() : null);
            } else {
                bubbleViewAlpha = 0.0f;
            }
            if ((dirtyFlags & 40992) != 0) {
                LiveData dateHeaderData;
                if (messageItem != null) {
                    dateHeaderData = messageItem.dateHeaderVisible;
                } else {
                    dateHeaderData = null;
                }
                z(5, dateHeaderData);
                dateHeaderVisible = S1.s_2.v(dateHeaderData != null ? (Boolean) dateHeaderData.getValue() : null);
            } else {
                dateHeaderVisible = false;
            }
            if ((dirtyFlags & 41024) != 0) {
                LiveData bodyTextData;
                if (messageItem != null) {
                    bodyTextData = messageItem.bodyText;
                } else {
                    bodyTextData = null;
                }
                z(6, bodyTextData);
                if (bodyTextData != null) {
                    bodyText = (String) bodyTextData.getValue();
                } else {
                    bodyText = null;
                }
                // The body view is shown only when the current LiveData value is non-null.
                if (bodyText != null) {
                    hasBodyText = true;
                } else {
                    hasBodyText = false;
                }
            } else {
                bodyText = null;
                hasBodyText = false;
            }
            // Bubble color stays a nullable Integer here and is passed as is to the background
            // binder.
            if ((dirtyFlags & 41088) != 0) {
                LiveData colorData;
                if (messageItem != null) {
                    colorData = (LiveData) messageItem.bubbleColor.getValue();
                } else {
                    colorData = null;
                }
                z(7, colorData);
                if (colorData != null) {
                    bubbleColor = (Integer) colorData.getValue();
                } else {
                    bubbleColor = null;
                }
            } else {
                bubbleColor = null;
            }
            if ((dirtyFlags & 41216) != 0) {
                LiveData maxLinesData;
                if (messageItem != null) {
                    maxLinesData = messageItem.captionMaxLines;
                } else {
                    maxLinesData = null;
                }
                z(8, maxLinesData);
                captionMaxLines = S1.s_2.u(maxLinesData != null ? (Integer) maxLinesData.getValue() : null);
            } else {
                captionMaxLines = 0;
            }
            if ((dirtyFlags & 41472) != 0) {
                LiveData rotationData;
                if (messageItem != null) {
                    rotationData = messageItem.avatarRotation;
                } else {
                    rotationData = null;
                }
                z(9, rotationData);
                avatarRotation = S1.s_2.t(rotationData != null ? (Float) rotationData.getValue() : null);
            } else {
                avatarRotation = 0.0f;
            }
            if ((dirtyFlags & 41984) != 0) {
                LiveData marginData;
                if (messageItem != null) {
                    marginData = (LiveData) messageItem.messageMarginStart.getValue();
                } else {
                    marginData = null;
                }
                z(10, marginData);
                messageMarginStart = S1.s_2.u(marginData != null ? (Integer) marginData.getValue() : null);
            } else {
                messageMarginStart = 0;
            }
            if ((dirtyFlags & 43008) != 0) {
                LiveData avatarVisibleData;
                if (messageItem != null) {
                    avatarVisibleData = messageItem.avatarVisible;
                } else {
                    avatarVisibleData = null;
                }
                z(11, avatarVisibleData);
                avatarVisible = S1.s_2.v(avatarVisibleData != null ? (Boolean) avatarVisibleData.getValue() : null);
            } else {
                avatarVisible = false;
            }
            if ((dirtyFlags & 45056) != 0) {
                LiveData headerVisibleData;
                if (messageItem != null) {
                    headerVisibleData = messageItem.getHeaderVisible();
                } else {
                    headerVisibleData = null;
                }
                z(12, headerVisibleData);
                headerVisible = S1.s_2.v(headerVisibleData != null ? (Boolean) headerVisibleData.getValue() : null);
            } else {
                headerVisible = false;
            }
        } else {
            // Reached only when no bit in the 65533 mask is set. All derived values take defaults,
            // but none of the guarded writes below run on this path.
            hasCaption = false;
            mediaClickListener = null;
            mediaTopMargin = 0;
            secondaryClickListener = null;
            caption = null;
            rootClickListener = null;
            headerClickListener = null;
            mediaUri = null;
            captionStyle = null;
            linkClickHandler = null;
            gestureListener = null;
            hasReactions = false;
            hasPreviewUrl = false;
            subtitle = null;
            captionMaxLines = 0;
            avatarVisible = false;
            avatarRotation = 0.0f;
            bubbleViewAlpha = 0.0f;
            headerVisible = false;
            dateHeaderVisible = false;
            bubbleColor = null;
            bubbleMarginStart = 0;
            hasBodyText = false;
            bodyText = null;
            messageMarginStart = 0;
            detailText = null;
            useAlternateStyle = false;
            mediaUrl = null;
            hasMediaUri = false;
            subtitleStyle = null;
            hasMediaUrl = false;
            titleText = null;
            previewUrl = null;
            mediaDescription = null;
            avatarDescription = null;
            previewDescription = null;
            footerDescription = null;
            avatarIcon = null;
        }
        // Second stage: values taken from the view model, under the same item, view-model or
        // full-rebind mask.
        long styleFlags = dirtyFlags & 57344;
        int imageRadius;
        int bubbleBackgroundColor;
        TextStyle titleStyle;
        TextStyle detailStyle;
        int textBackgroundColor;
        int iconColor;
        IconType footerIconType;
        if (styleFlags != 0) {
            // Theme colors, title and detail styles and the footer icon need the view-model or
            // full-rebind bits (49152). A new item alone leaves them 0 or null, and their writes
            // are guarded by the same mask.
            if ((dirtyFlags & 49152) != 0 && viewModel != null) {
                titleStyle = viewModel.getTitleStyle();
                bubbleBackgroundColor = viewModel.getColor(ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_BACKGROUND_COLOR);
                textBackgroundColor = viewModel.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                detailStyle = viewModel.getDetailStyle();
                footerIconType = viewModel.icon;
            } else {
                bubbleBackgroundColor = 0;
                titleStyle = null;
                footerIconType = null;
                detailStyle = null;
                textBackgroundColor = 0;
            }
            // Radius and icon color are read whenever the style mask matches, because the
            // item-driven image loads and icon tint below use them.
            if (viewModel != null) {
                imageRadius = viewModel.getImageRadius();
                iconColor = viewModel.iconColor;
            } else {
                iconColor = 0;
                imageRadius = 0;
            }
        } else {
            footerIconType = null;
            iconColor = 0;
            imageRadius = 0;
            bubbleBackgroundColor = 0;
            titleStyle = null;
            detailStyle = null;
            textBackgroundColor = 0;
        }
        long itemFlags = dirtyFlags & 40960;
        boolean hasMedia;
        boolean mediaVisible;
        if (itemFlags != 0) {
            // Both flags come out as hasMediaUri || hasMediaUrl. For example, a null URI with a
            // non-null URL gives true for both, so the media view is shown and the container gets
            // match-constraint width.
            hasMedia = !hasMediaUri ? hasMediaUrl : true;
            mediaVisible = hasMediaUrl ? true : hasMediaUri;
        } else {
            hasMedia = false;
            mediaVisible = false;
        }
        TextStyle messageStyle;
        // The default message style is fetched only when bit 65536 was set above and a view model
        // exists.
        if ((dirtyFlags & 65536) != 0 && viewModel != null) {
            messageStyle = viewModel.getTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR);
        } else {
            messageStyle = null;
        }
        TextStyle alternateStyle = (dirtyFlags & 131072) != 0 && viewModel != null ? viewModel.getAlternateTextStyle() : null;
        // With the style mask set, the alternate style replaces the default when the item asks for
        // it. Otherwise the message style is null.
        if (styleFlags != 0) {
            if (useAlternateStyle) {
                messageStyle = alternateStyle;
            }
        } else {
            messageStyle = null;
        }
        if ((dirtyFlags & 40961) != 0) {
            ViewUtils.setMarginTopDp(avatarView, mediaTopMargin);
        }
        if (itemFlags != 0) {
            ViewUtils.setOnClickListenerOrNull(avatarView, mediaClickListener);
            ViewUtils.setVisible(avatarView, mediaVisible);
            // Whenever this block runs the style block also runs, because 40960 lies inside 57344.
            // The URL load there follows this URI load on the same view.
            ViewUtils.loadUriImage(avatarView, mediaUri, null);
            ViewUtils.setSwipeListener(titleView, gestureListener);
            ViewUtils.setMatchConstraintWidth((ConstraintLayout) container, hasMedia);
            ((ArticleDateBinding) contentHolder).setItem(messageItem);
            ViewUtils.setOnClickListenerOrNull(headerLayout, headerClickListener);
            ViewUtils.setVisible(bubbleView, hasReactions);
            ViewUtils.setVisible(bubbleSpacer, hasPreviewUrl);
            ViewUtils.setOnClickListenerOrNull(avatarView2, secondaryClickListener);
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) toolbar, rootClickListener);
            ViewUtils.setVisible(iconView, hasPreviewUrl);
            ViewUtils.applyTextStyle(subtitleView, captionStyle);
            ViewUtils.setVisible(subtitleView, hasCaption);
            // Caption text is set together with the item's link click handler, after its style and
            // visibility.
            ViewUtils.setTextThen(subtitleView, caption, linkClickHandler);
            ViewUtils.setVisible((ConstraintLayout) rowContainer, hasReactions);
            // The reaction row shares the secondary click listener with the avatar icon view.
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rowContainer, secondaryClickListener);
            TextBindingAdapters.setText((TextView) spacerView, titleText);
            ViewUtils.applyTextStyle((TextView) divider, subtitleStyle);
            TextBindingAdapters.setText((TextView) bottomDivider, detailText);
            // Content descriptions are written only when this check passes. Otherwise these views
            // keep whatever descriptions they already had.
            if (S1.s_2.A >= 4) {
                avatarView.setContentDescription(mediaDescription);
                avatarView2.setContentDescription(avatarDescription);
                iconView.setContentDescription(previewDescription);
                ((ConstraintLayout) rowContainer).setContentDescription(footerDescription);
            }
        }
        // This block also runs on a view-model-only change, so both images are reloaded with the
        // new corner radius and the icon is retinted.
        if (styleFlags != 0) {
            ViewUtils.loadImageUrl(avatarView, mediaUrl, null, imageRadius, null, null, false, true);
            ViewUtils.applyTextStyle(titleView, messageStyle);
            ViewUtils.setIconImage(avatarView2, avatarIcon, null, iconColor);
            ViewUtils.loadImageUrl(iconView, previewUrl, null, imageRadius, null, null, false, true);
        }
        // Start margin of the body text, from bit 1024 or an item or full change.
        if ((dirtyFlags & 41984) != 0) {
            ViewUtils.setMarginStartDp(titleView, messageMarginStart);
        }
        if ((dirtyFlags & 41024) != 0) {
            TextBindingAdapters.setText(titleView, bodyText);
            ViewUtils.setVisible(titleView, hasBodyText);
        }
        if ((dirtyFlags & 40968) != 0) {
            ViewUtils.setMarginStartDp((ConstraintLayout) container, bubbleMarginStart);
        }
        // Theme-driven writes: bubble and reaction tints, the view model passed to the included
        // binding, footer icon and the title and detail text styles.
        if ((dirtyFlags & 49152) != 0) {
            if (S1.s_2.A >= 21) {
                ((ConstraintLayout) container).setBackgroundTintList(ColorStateList.valueOf(bubbleBackgroundColor));
                bubbleView.setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
            }
            ((ArticleDateBinding) contentHolder).setPrefs(viewModel);
            // The footer icon is tinted with the same iconColor used for the avatar icon.
            ViewUtils.setIconImage((ImageView) actionView, footerIconType, null, iconColor);
            ViewUtils.applyTextStyle((TextView) spacerView, titleStyle);
            ViewUtils.applyTextStyle((TextView) bottomDivider, detailStyle);
        }
        if ((dirtyFlags & 41088) != 0) {
            ViewUtils.bindBackgroundColor((ConstraintLayout) container, bubbleColor);
        }
        // Visibility is applied to the root view of the included date-header binding.
        if ((dirtyFlags & 40992) != 0) {
            ViewUtils.setVisible(((ArticleDateBinding) contentHolder).getRoot(), dateHeaderVisible);
        }
        if ((dirtyFlags & 45056) != 0) {
            ViewUtils.setVisible(headerLayout, headerVisible);
        }
        if ((dirtyFlags & 40976) != 0) {
            bubbleView.setAlpha(bubbleViewAlpha);
        }
        // Rotation of the avatar icon view follows bit 512 or an item or full change.
        if ((dirtyFlags & 41472) != 0) {
            ViewUtils.animateRotation(avatarView2, avatarRotation);
        }
        if ((dirtyFlags & 43008) != 0) {
            ViewUtils.setVisible(avatarView2, avatarVisible);
        }
        // Caption line limit follows bit 256 (index 8) or an item or full change.
        if ((dirtyFlags & 41216) != 0) {
            subtitleView.setMaxLines(captionMaxLines);
        }
        if ((dirtyFlags & 40964) != 0) {
            TextBindingAdapters.setText((TextView) divider, subtitle);
        }
        ((ArticleDateBinding) contentHolder).k();
    }

    /**
     * Pending work exists if this binding has any bit set or the included binding reports its own.
     * The local check comes first under the lock.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ArticleDateBinding) contentHolder).m()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with exactly 32768 instead of OR-ing, then asks the included binding for a
     * full rebind too.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 32768;
        }
        ((ArticleDateBinding) contentHolder).n();
        s();
    }

    /**
     * Maps a change from local source index 0 to 12 to bit 1 << index, but only for fieldId 0. For
     * example, index 7 sets 128, which j tests with mask 41088 to recolor the bubble. Any other
     * index or fieldId returns false and marks nothing.
     */
    @Override
    public final boolean q(int index, int fieldId, Object object) {
        switch (index) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                        return true;
                    }
                }
                break;
            }
            // Index 1 is the included binding. Its bit 2 is left out of the 65533 mask in j.
            case 1: {
                ArticleDateBinding binding = (ArticleDateBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2048;
                        return true;
                    }
                }
                break;
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4096;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner to the included binding after the superclass has taken it.
     */
    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        ((ArticleDateBinding) contentHolder).w(owner);
    }

    /**
     * Variable 1 replaces the item and sets 8192, and variable 6 replaces the view model and sets
     * 16384. A wrongly typed value throws ClassCastException at the cast before any bit is set,
     * and other ids return false with no change.
     */
    @Override
    public final boolean y(int variable, Object item) {
        if (1 == variable) {
            itemModel = (OriginalMessageItem) item;
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variable) {
            toolbarModel = (ConversationViewModel) item;
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
