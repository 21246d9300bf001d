/*
 * Binds one message row of a conversation: an OriginalMessageItem supplies text, images, the reply
 * quote, click targets and a set of LiveData values, and a ConversationViewModel supplies colors,
 * text styles, icons and corner radius. Setters and LiveData change callbacks record what changed
 * as bits in dirtyFlags, always under the object's lock. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, then writes them into the views. An included
 * date header binding (contentHolder) gets the same item, view model and lifecycle owner, and its
 * pending work runs at the end of each pass. The constructor maps every view and then requests a
 * first full pass, so no setter call is needed before views are filled.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;
import app.data.sync.ConversationViewModel;
import app.data.sync.MediaGestureListener;
import app.data.sync.OriginalMessageItem;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.links.LinkHandler;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;
import androidx.work.WorkInfo;

import java.util.Map;

/**
 * Most views live in fields of ArticleToolbarBinding2; this class declares only the views that
 * have no parent field, plus the listener cache and dirty bits.
 */
public final class MessageDateHeaderBinding extends ArticleToolbarBinding2 {
    /**
     * Sized to the 17 view slots that mapBindings fills in the constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    /**
     * This field and the three below are created lazily on the first pass with a non-null item and
     * then reused; each pass only repoints their presenter at the current item, so rebinding a
     * recycled row allocates nothing.
     */
    public ClickDispatcher actionsClickListener;
    public ClickDispatcher previewClickListener;
    public ClickDispatcher rootClickListener;
    public ClickDispatcher mediaClickListener;
    /**
     * Bits 0 to 13 match the LiveData registration slots marked in q; 0x4000 is the item, 0x8000
     * the view model and 0x10000 the full refresh from invalidateAll. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x10000 before any pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final LinearLayout actionsLayout;
    public final View replyBackground;
    public final View replyImageDivider;
    public final ImageView mediaImage;

    static {
        // Binding index 16 holds the included message_date_header layout.
        String[] layouts = {"message_date_header"};
        // Pairs the included layout's resource id with its binding slot so mapBindings builds a
        // nested binding for it.
        sIncludes.setIncludes(0, layouts, new int[]{16}, new int[]{2131493061});
    }

    /**
     * Maps the inflated hierarchy into 17 slots and hands the array to the private constructor.
     */
    public MessageDateHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 17, sIncludes, null));
    }

    /**
     * Each slot is cast to the type the parent expects, so the slot order here must match the
     * layout; a slot holding another view type would throw ClassCastException during construction.
     */
    private MessageDateHeaderBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[2],
                (ArticleDateBinding) bindings[16], (ConstraintLayout) bindings[0], (ImageView) bindings[6],
                (TextView) bindings[8], (ConstraintLayout) bindings[4], (ImageView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[15], 1);
        // Each bound view's tag is reset to null once mapping is done.
        avatarView.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) container).setTag(null);
        // The included header is registered as a child binding; the null check covers a mapping
        // that produced no nested binding.
        ViewDataBinding includedBinding = (ArticleDateBinding) contentHolder;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Views kept only in this class come from slots 1, 12, 3, 7 and 9.
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        actionsLayout = (LinearLayout) bindings[12];
        actionsLayout.setTag(null);
        replyBackground = (View) bindings[3];
        replyBackground.setTag(null);
        replyImageDivider = (View) bindings[7];
        replyImageDivider.setTag(null);
        mediaImage = (ImageView) bindings[9];
        mediaImage.setTag(null);
        ((ConstraintLayout) toolbar).setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) rowContainer).setTag(null);
        ((ImageView) actionView).setTag(null);
        ((TextView) spacerView).setTag(null);
        ((TextView) divider).setTag(null);
        ((TextView) bottomDivider).setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving during the pass
     * sets new bits for the next pass instead of being lost. Values are gathered first and written
     * to views afterwards, and each write block is guarded by a mask, so views whose inputs did
     * not change are not touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either model may be null; the null paths below fall back to null, false or 0, which
        // clears texts, hides views and removes click listeners.
        OriginalMessageItem item = (OriginalMessageItem) itemModel;
        ConversationViewModel viewModel = (ConversationViewModel) toolbarModel;
        // Used only as the true result of the width choice after the gather phase.
        boolean matchWidthDefault = true;
        boolean hasReplyTo;
        String mediaDescription;
        String replyDescription;
        ClickDispatcher previewClick;
        String replyImageDescription;
        String previewDescription;
        IconType mediaIcon;
        boolean hasReplyImage;
        float replyOffset;
        boolean showDateHeader;
        Integer bubbleBackground;
        ClickDispatcher rootClick;
        String replyTitle;
        boolean alternateStyle;
        ClickDispatcher mediaClick;
        boolean hasPreviewUrl;
        boolean actionsVisible;
        MediaGestureListener gestureListener;
        ClickDispatcher actionsClick;
        Uri imageUri;
        String replyBody;
        int previewPadding;
        String bodyTextValue;
        int summaryMaxLines;
        float mediaRotation;
        boolean hasImageUri;
        String statusLabelText;
        float contentAlpha;
        int bubbleMargin;
        TextStyle statusStyle;
        String previewUrl;
        boolean hasBodyText;
        String replyImageUrl;
        int bodyPadding;
        boolean mediaVisible;
        String summary;
        LinkHandler linkHandler;
        boolean hasSummary;
        TextStyle summaryStyle;
        // 0x1fffd covers bits 0 to 16 except 2L, so any item, view model, refresh or registered
        // LiveData change enters the gather phase; otherwise every local takes its empty default.
        if ((0x1fffdL & dirtyFlags) != 0L) {
            // 0x14000 is the item bit plus the refresh bit, so plain item fields are reread only
            // for a new item or a full refresh. Example: a bodyText change alone sets 0x80, 0x80 &
            // 0x14000 is 0, and this block is skipped.
            long itemFlags = dirtyFlags & 0x14000L;
            if (itemFlags != 0L) {
                Map replyTo;
                CardStyleResolver textStyles;
                if (item != null) {
                    gestureListener = item.gestureListener;
                    imageUri = item.getImageUri();
                    actionsClick = actionsClickListener;
                    if (actionsClick == null) {
                        actionsClick = new ClickDispatcher(17);
                        actionsClickListener = actionsClick;
                    }
                    actionsClick.presenter = item;
                    replyDescription = item.replyContentDescription;
                    replyTitle = item.getReplyTitle();
                    replyTo = item.replyTo;
                    previewClick = previewClickListener;
                    if (previewClick == null) {
                        previewClick = new ClickDispatcher(14);
                        previewClickListener = previewClick;
                    }
                    previewClick.presenter = item;
                    replyImageDescription = item.replyImageContentDescription;
                    mediaDescription = item.mediaContentDescription;
                    linkHandler = item.linkHandler;
                    replyBody = item.getReplyBody();
                    rootClick = rootClickListener;
                    if (rootClick == null) {
                        rootClick = new ClickDispatcher(15);
                        rootClickListener = rootClick;
                    }
                    rootClick.presenter = item;
                    summary = item.summary;
                    mediaClick = mediaClickListener;
                    if (mediaClick == null) {
                        mediaClick = new ClickDispatcher(16);
                        mediaClickListener = mediaClick;
                    }
                    mediaClick.presenter = item;
                    textStyles = item.getTextStyles();
                    previewDescription = item.previewContentDescription;
                } else {
                    previewDescription = null;
                    textStyles = null;
                    rootClick = null;
                    summary = null;
                    mediaDescription = null;
                    gestureListener = null;
                    actionsClick = null;
                    replyDescription = null;
                    linkHandler = null;
                    replyTo = null;
                    previewClick = null;
                    replyImageDescription = null;
                    imageUri = null;
                    replyTitle = null;
                    replyBody = null;
                    mediaClick = null;
                }
                // These presence flags drive visibility: image uri and preview url decide the
                // preview, replyTo the quote block, summary the subtitle.
                if (imageUri != null) {
                    hasImageUri = true;
                } else {
                    hasImageUri = false;
                }
                if (replyTo != null) {
                    hasReplyTo = true;
                } else {
                    hasReplyTo = false;
                }
                if (summary != null) {
                    hasSummary = true;
                } else {
                    hasSummary = false;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= hasImageUri ? 4194304L : 2097152L;
                }
                // A null style resolver leaves both text styles null, which applyTextStyle then
                // receives.
                if (textStyles != null) {
                    statusStyle = textStyles.getStatusStyle();
                    summaryStyle = textStyles.getSummaryStyle();
                } else {
                    statusStyle = null;
                    summaryStyle = null;
                }
            } else {
                summaryStyle = null;
                rootClick = null;
                statusStyle = null;
                mediaDescription = null;
                gestureListener = null;
                actionsClick = null;
                replyDescription = null;
                linkHandler = null;
                hasReplyTo = false;
                previewClick = null;
                replyImageDescription = null;
                imageUri = null;
                replyTitle = null;
                replyBody = null;
                summary = null;
                previewDescription = null;
                mediaClick = null;
                hasImageUri = false;
                hasSummary = false;
            }
            // Each LiveData block follows one pattern: its slot bit or the item/refresh bits
            // trigger it, updateRegistration moves slot N's observer to the item's current
            // LiveData, and safeUnbox turns a null value into 0, 0f or false. Here previewPadding
            // is a holder whose getValue() returns the LiveData itself, so the inner LiveData is
            // what gets observed.
            if ((dirtyFlags & 0x14001L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.previewPadding.getValue();
                } else {
                    value = null;
                }
                updateRegistration(0, value);
                previewPadding = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                previewPadding = 0;
            }
            // 0x1c000 adds the view model bit because these values are combined with view model
            // corner radius, icon tint and body style, so they are reread when either model
            // changes.
            long styleFlags = dirtyFlags & 0x1c000L;
            if (styleFlags != 0L) {
                if (item != null) {
                    alternateStyle = item.alternateStyle;
                    previewUrl = item.getPreviewUrl();
                    mediaIcon = item.mediaIcon;
                    replyImageUrl = item.getReplyImageUrl();
                } else {
                    mediaIcon = null;
                    alternateStyle = false;
                    previewUrl = null;
                    replyImageUrl = null;
                }
                // The default or alternate body style choice is recorded as 0x800000 or 0x1000000
                // in the local copy of the flags, which the style lookup after the gather phase
                // tests. Example: alternateStyle true sets 0x1000000, so only
                // getAlternateBodyStyle is called.
                if (styleFlags != 0L) {
                    if (alternateStyle) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Narrowed back to item and refresh bits, since only the item-driven write block
                // uses these two presence flags.
                long urlFlags = dirtyFlags & 0x14000L;
                if (urlFlags != 0L) {
                    if (previewUrl != null) {
                        hasPreviewUrl = true;
                    } else {
                        hasPreviewUrl = false;
                    }
                    if (replyImageUrl != null) {
                        hasReplyImage = true;
                    } else {
                        hasReplyImage = false;
                    }
                    if (urlFlags != 0L) {
                        dirtyFlags |= hasPreviewUrl ? 262144L : 131072L;
                    }
                } else {
                    hasPreviewUrl = false;
                    hasReplyImage = false;
                }
            } else {
                alternateStyle = false;
                mediaIcon = null;
                previewUrl = null;
                replyImageUrl = null;
                hasPreviewUrl = false;
                hasReplyImage = false;
            }
            // statusLabel is observed directly on slot 2, not through a holder; a null LiveData or
            // value leaves the status text null.
            if ((dirtyFlags & 0x14004L) != 0L) {
                LiveData label;
                if (item != null) {
                    label = item.statusLabel;
                } else {
                    label = null;
                }
                updateRegistration(2, label);
                if (label != null) {
                    statusLabelText = (String) label.getValue();
                } else {
                    statusLabelText = null;
                }
            } else {
                statusLabelText = null;
            }
            // Bubble margin (slot 3) and reply offset (slot 4) follow the holder pattern; null
            // values become 0 and 0f.
            if ((dirtyFlags & 0x14008L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.bubbleMargin.getValue();
                } else {
                    value = null;
                }
                updateRegistration(3, value);
                bubbleMargin = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                bubbleMargin = 0;
            }
            if ((dirtyFlags & 0x14010L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.replyOffset.getValue();
                } else {
                    value = null;
                }
                updateRegistration(4, value);
                replyOffset = ViewDataBinding.safeUnboxFloat(value != null ? (Float) value.getValue() : null);
            } else {
                replyOffset = 0.0F;
            }
            // A missing or null showDateHeader unboxes to false, which hides the included header.
            if ((dirtyFlags & 0x14020L) != 0L) {
                LiveData headerState;
                if (item != null) {
                    headerState = item.showDateHeader;
                } else {
                    headerState = null;
                }
                updateRegistration(5, headerState);
                showDateHeader = ViewDataBinding.safeUnboxBoolean(headerState != null ? (Boolean) headerState.getValue() : null);
            } else {
                showDateHeader = false;
            }
            // Only WorkInfo.State.SUCCEEDED gives full opacity 1.0; any other state, a null value
            // or no LiveData gives 0.5. Example: an ENQUEUED state dims the content to 0.5.
            long deliveryFlags = dirtyFlags & 0x14040L;
            if (deliveryFlags != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.deliveryState.getValue();
                } else {
                    value = null;
                }
                updateRegistration(6, value);
                boolean delivered;
                if ((value != null ? (WorkInfo.State) value.getValue() : null) == WorkInfo.State.SUCCEEDED) {
                    delivered = true;
                } else {
                    delivered = false;
                }
                contentAlpha = delivered ? 1.0F : 0.5F;
                dirtyFlags |= delivered ? 1048576L : 524288L;
            } else {
                // This 0.0 is never applied, because the alpha write uses the same mask and is
                // skipped.
                contentAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                LiveData text;
                if (item != null) {
                    text = item.bodyText;
                } else {
                    text = null;
                }
                updateRegistration(7, text);
                if (text != null) {
                    bodyTextValue = (String) text.getValue();
                } else {
                    bodyTextValue = null;
                }
                // Only a null body text hides the body view.
                if (bodyTextValue != null) {
                    hasBodyText = true;
                } else {
                    hasBodyText = false;
                }
            } else {
                bodyTextValue = null;
                hasBodyText = false;
            }
            if ((dirtyFlags & 0x14100L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.bubbleBackground.getValue();
                } else {
                    value = null;
                }
                updateRegistration(8, value);
                // Kept boxed so a null value reaches setBackgroundDrawable unchanged instead of
                // becoming 0.
                if (value != null) {
                    bubbleBackground = (Integer) value.getValue();
                } else {
                    bubbleBackground = null;
                }
            } else {
                bubbleBackground = null;
            }
            if ((dirtyFlags & 0x14200L) != 0L) {
                LiveData maxLines;
                if (item != null) {
                    maxLines = item.summaryMaxLines;
                } else {
                    maxLines = null;
                }
                updateRegistration(9, maxLines);
                // A null max-lines value unboxes to 0 and is still passed to setMaxLines.
                summaryMaxLines = ViewDataBinding.safeUnboxInt(maxLines != null ? (Integer) maxLines.getValue() : null);
            } else {
                summaryMaxLines = 0;
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                LiveData rotation;
                if (item != null) {
                    rotation = item.mediaRotation;
                } else {
                    rotation = null;
                }
                updateRegistration(10, rotation);
                mediaRotation = ViewDataBinding.safeUnboxFloat(rotation != null ? (Float) rotation.getValue() : null);
            } else {
                mediaRotation = 0.0F;
            }
            if ((dirtyFlags & 0x14800L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.bodyPadding.getValue();
                } else {
                    value = null;
                }
                updateRegistration(11, value);
                bodyPadding = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                bodyPadding = 0;
            }
            // Slots 12 and 13 use masks 0x15000 and 0x16000; actions visibility comes from a
            // getter on the item rather than a field.
            if ((dirtyFlags & 0x15000L) != 0L) {
                LiveData visibility;
                if (item != null) {
                    visibility = item.mediaVisible;
                } else {
                    visibility = null;
                }
                updateRegistration(12, visibility);
                mediaVisible = ViewDataBinding.safeUnboxBoolean(visibility != null ? (Boolean) visibility.getValue() : null);
            } else {
                mediaVisible = false;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                LiveData visibility;
                if (item != null) {
                    visibility = item.getActionsVisible();
                } else {
                    visibility = null;
                }
                updateRegistration(13, visibility);
                actionsVisible = ViewDataBinding.safeUnboxBoolean(visibility != null ? (Boolean) visibility.getValue() : null);
            } else {
                actionsVisible = false;
            }
        } else {
            // No relevant bit is set, so every value gets its empty default; each write below is
            // masked, so none of them is applied.
            summaryStyle = null;
            hasSummary = false;
            previewPadding = 0;
            mediaClick = null;
            summary = null;
            rootClick = null;
            actionsClick = null;
            imageUri = null;
            previewClick = null;
            gestureListener = null;
            hasReplyTo = false;
            linkHandler = null;
            hasReplyImage = false;
            statusLabelText = null;
            summaryMaxLines = 0;
            mediaVisible = false;
            mediaRotation = 0.0F;
            replyOffset = 0.0F;
            actionsVisible = false;
            contentAlpha = 0.0F;
            showDateHeader = false;
            bubbleBackground = null;
            bubbleMargin = 0;
            hasBodyText = false;
            bodyTextValue = null;
            bodyPadding = 0;
            replyBody = null;
            alternateStyle = false;
            previewUrl = null;
            hasImageUri = false;
            statusStyle = null;
            hasPreviewUrl = false;
            replyTitle = null;
            replyImageUrl = null;
            previewDescription = null;
            mediaDescription = null;
            replyImageDescription = null;
            replyDescription = null;
            mediaIcon = null;
        }
        // Item, view model or refresh bits: guards the writes that mix item data with view model
        // styling.
        long viewModelFlags = dirtyFlags & 0x1c000L;
        int imageCornerRadius;
        int bubbleColor;
        int iconTint;
        TextStyle replyTitleStyle;
        TextStyle replyBodyStyle;
        int replyBackgroundColor;
        IconType replyIconType;
        if (viewModelFlags != 0L) {
            // Colors, reply styles and the reply icon depend only on the view model, so 0x18000
            // skips them when only the item changed. With a null view model the colors are 0,
            // which becomes a fully transparent tint.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                bubbleColor = viewModel.getColor(ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_BACKGROUND_COLOR);
                replyTitleStyle = viewModel.getReplyTitleStyle();
                replyBackgroundColor = viewModel.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                replyBodyStyle = viewModel.getReplyBodyStyle();
                replyIconType = viewModel.replyIcon;
            } else {
                bubbleColor = 0;
                replyTitleStyle = null;
                replyIconType = null;
                replyBodyStyle = null;
                replyBackgroundColor = 0;
            }
            // Corner radius and icon tint are read whenever viewModelFlags is set, because image
            // loads and the media icon use them.
            if (viewModel != null) {
                imageCornerRadius = viewModel.getImageCornerRadius();
                iconTint = viewModel.iconTint;
            } else {
                iconTint = 0;
                imageCornerRadius = 0;
            }
        } else {
            replyIconType = null;
            imageCornerRadius = 0;
            bubbleColor = 0;
            iconTint = 0;
            replyTitleStyle = null;
            replyBodyStyle = null;
            replyBackgroundColor = 0;
        }
        long itemChangeFlags = dirtyFlags & 0x14000L;
        boolean matchConstraintWidth;
        boolean showPreview;
        // Both results equal hasImageUri or hasPreviewUrl. Example: no uri and a preview url gives
        // true for both; neither gives false for both, hiding the preview and releasing the width.
        if (itemChangeFlags != 0L) {
            matchConstraintWidth = !hasImageUri ? hasPreviewUrl : matchWidthDefault;
            showPreview = hasPreviewUrl ? true : hasImageUri;
        } else {
            matchConstraintWidth = false;
            showPreview = false;
        }
        TextStyle bodyStyle;
        // Only the style picked earlier is looked up; the default combines BODY_FONT with
        // MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR.
        if ((dirtyFlags & 0x800000L) != 0L && viewModel != null) {
            bodyStyle = viewModel.getTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR);
        } else {
            bodyStyle = null;
        }
        TextStyle alternateBodyStyle = (dirtyFlags & 0x1000000L) != 0L && viewModel != null ? viewModel.getAlternateBodyStyle() : null;
        // Without viewModelFlags, bodyStyle is null, but the write that uses it is skipped under
        // the same mask.
        if (viewModelFlags != 0L) {
            if (alternateStyle) {
                bodyStyle = alternateBodyStyle;
            }
        } else {
            bodyStyle = null;
        }
        // Each write block reuses the mask under which its values were gathered.
        if ((dirtyFlags & 0x14001L) != 0L) {
            ViewUtils.setPaddingEndDp(avatarView, previewPadding);
        }
        // Item-driven writes: listeners, visibility, images and texts for the preview, reply quote
        // and summary, and the item for the included header. The same mediaClick listener goes on
        // both mediaImage and the reply row.
        if (itemChangeFlags != 0L) {
            ViewUtils.setOnClickListenerOrNull(avatarView, previewClick);
            ViewUtils.setVisible(avatarView, showPreview);
            // avatarView also gets the preview url load under viewModelFlags later in this pass,
            // so with both bits set both loads run in that order.
            ViewUtils.loadUriImage(avatarView, imageUri, null);
            ViewUtils.setSwipeListener(titleView, gestureListener);
            ViewUtils.setMatchConstraintWidth((ConstraintLayout) container, matchConstraintWidth);
            ((ArticleDateBinding) contentHolder).setItem(item);
            ViewUtils.setOnClickListenerOrNull(actionsLayout, actionsClick);
            ViewUtils.setVisible(replyBackground, hasReplyTo);
            ViewUtils.setVisible(replyImageDivider, hasReplyImage);
            ViewUtils.setOnClickListenerOrNull(mediaImage, mediaClick);
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) toolbar, rootClick);
            ViewUtils.setVisible(iconView, hasReplyImage);
            ViewUtils.applyTextStyle(subtitleView, summaryStyle);
            ViewUtils.setVisible(subtitleView, hasSummary);
            // The summary text is set together with the item's link handler, which setLinkedText
            // receives.
            ViewUtils.setLinkedText(subtitleView, summary, linkHandler);
            ViewUtils.setVisible((ConstraintLayout) rowContainer, hasReplyTo);
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rowContainer, mediaClick);
            TextBindingAdapters.setText((TextView) spacerView, replyTitle);
            ViewUtils.applyTextStyle((TextView) divider, statusStyle);
            TextBindingAdapters.setText((TextView) bottomDivider, replyBody);
            // Content descriptions are applied only on API level 4 and above.
            if (ViewDataBinding.SDK_INT >= 4) {
                avatarView.setContentDescription(previewDescription);
                mediaImage.setContentDescription(mediaDescription);
                iconView.setContentDescription(replyImageDescription);
                ((ConstraintLayout) rowContainer).setContentDescription(replyDescription);
            }
        }
        // These need item urls and icon plus view model radius and tint, so they rerun when either
        // model changes.
        if (viewModelFlags != 0L) {
            ViewUtils.loadImageUrl(avatarView, previewUrl, null, imageCornerRadius, null, null, false, true);
            ViewUtils.applyTextStyle(titleView, bodyStyle);
            ViewUtils.setIconImage(mediaImage, mediaIcon, null, iconTint);
            ViewUtils.loadImageUrl(iconView, replyImageUrl, null, imageCornerRadius, null, null, false, true);
        }
        if ((dirtyFlags & 0x14800L) != 0L) {
            ViewUtils.setPaddingEndDp(titleView, bodyPadding);
        }
        if ((dirtyFlags & 0x14080L) != 0L) {
            TextBindingAdapters.setText(titleView, bodyTextValue);
            ViewUtils.setVisible(titleView, hasBodyText);
        }
        if ((dirtyFlags & 0x14008L) != 0L) {
            ViewUtils.setMarginEndDp((ConstraintLayout) container, bubbleMargin);
        }
        // View model writes: bubble and reply tints (API 21 and above only), the view model for
        // the included header, the reply icon and the reply text styles.
        if ((dirtyFlags & 0x18000L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 21) {
                ((ConstraintLayout) container).setBackgroundTintList(ColorStateList.valueOf(bubbleColor));
                replyBackground.setBackgroundTintList(ColorStateList.valueOf(replyBackgroundColor));
            }
            ((ArticleDateBinding) contentHolder).setPrefs(viewModel);
            ViewUtils.setIconImage((ImageView) actionView, replyIconType, null, iconTint);
            ViewUtils.applyTextStyle((TextView) spacerView, replyTitleStyle);
            ViewUtils.applyTextStyle((TextView) bottomDivider, replyBodyStyle);
        }
        if ((dirtyFlags & 0x14100L) != 0L) {
            ViewUtils.setBackgroundDrawable((ConstraintLayout) container, bubbleBackground);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            // Toggles the included layout's root view rather than a view of this layout.
            ViewUtils.setVisible(((ArticleDateBinding) contentHolder).getRoot(), showDateHeader);
        }
        // Alpha is set on contentLayout only on API 11 and above.
        if ((dirtyFlags & 0x14040L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            contentLayout.setAlpha(contentAlpha);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            ViewUtils.setVisible(actionsLayout, actionsVisible);
        }
        if ((dirtyFlags & 0x14010L) != 0L) {
            ViewUtils.setOffsetDp(replyBackground, replyOffset);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            ViewUtils.animateRotation(mediaImage, mediaRotation);
        }
        if ((dirtyFlags & 0x15000L) != 0L) {
            ViewUtils.setVisible(mediaImage, mediaVisible);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            subtitleView.setMaxLines(summaryMaxLines);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            TextBindingAdapters.setText((TextView) divider, statusLabelText);
        }
        ((ArticleDateBinding) contentHolder).executePendingBindings();
    }

    /**
     * Pending work in the included header counts too, so a caller waiting for pending bindings
     * also covers the header.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ArticleDateBinding) contentHolder).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The plain assignment drops other bits, but every mask tested in executeBindings includes
     * 0x10000, so this single bit triggers every block. The included header is invalidated as well
     * before the rebind request.
     */
    @Override
    public final void invalidateAll() {
        // Marks every binding as dirty.
        synchronized (this) {
            dirtyFlags = 65536L;
        }
        ((ArticleDateBinding) contentHolder).invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed object changes; localFieldId is the slot given to
     * updateRegistration, and only fieldId 0 is accepted. It sets bit 1 << localFieldId and
     * returns true so a rebind follows; anything else returns false. Example: a new bodyText value
     * on slot 7 sets 0x80, and the next pass rewrites only the body text and its visibility.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    ArticleDateBinding binding = (ArticleDateBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            case 13:
                {
                    LiveData value = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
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
     * The owner is passed on to the included header so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ArticleDateBinding) contentHolder).setLifecycleOwner(owner);
    }

    /**
     * Id 1 takes the message item and id 6 the view model; each sets its own bit (0x4000 or
     * 0x8000), notifies that property and schedules a rebind. Other ids return false; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            itemModel = (OriginalMessageItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (6 == variableId) {
            toolbarModel = (ConversationViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }
}
