/*
 * Binds one conversation message row to an OriginalMessageItem and a ConversationViewModel, and
 * drives an included ArticleDateBinding for the date header. y() stores either variable and sets
 * its dirty bit. q() sets one bit for each observed LiveData that reports a change, and n()
 * requests a full rebind. j() takes a snapshot of dirtyFlags and clears it under the instance
 * lock. It then computes values only for the groups whose bits are set, and writes only the views
 * whose masks match that snapshot. The lazily created ClickDispatcher2 instances, dirtyFlags, and
 * the inherited item, themeStyle and view fields form the state shared across these calls.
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

import app.data.sync.ConversationViewModel;
import app.data.sync.MessageStyle;
import app.data.sync.OriginalMessageItem;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.text.TextFormatter;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Map;

public final class MessageItemBinding extends BaseItemBinding2 {
    /**
     * The 21 slots match the 21 entries the private constructor reads from the bindings array. The
     * static block registers the single included layout so that its binding lands at index 20,
     * which the constructor casts to ArticleDateBinding.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(21);
    /**
     * These five dispatchers are created in j() only the first time a non-null item is bound, with
     * the codes 4, 0, 1, 2 and 3. After that they are reused for every later item, and only their
     * target is replaced.
     */
    public ClickDispatcher2 avatarClickListener;
    public ClickDispatcher2 actionClickListener;
    public ClickDispatcher2 mediaClickListener;
    public ClickDispatcher2 rootClickListener;
    public ClickDispatcher2 quoteClickListener;
    /**
     * Bit layout: 0x1 through 0x4000 are one bit per observed LiveData, set in q() as 1 shifted by
     * the local field id (id 5 gives 0x20). 0x8000 is the item, 0x10000 is the model, and 0x20000
     * is the full rebind set by n(). Higher bits are only ever ORed into the local copy inside
     * j(). Reads and writes of this field are guarded by the instance lock.
     */
    public long dirtyFlags = -1L;
    /**
     * These five views are resolved by this class itself, from indexes 11, 13, 16, 2 and 7,
     * because the superclass constructor does not receive them.
     */
    public final View previewOverlay;
    public final ImageView statusIconView;
    public final LinearLayout statusRow;
    public final ConstraintLayout contentLayout;
    public final View quoteIndicator;

    static {
        // The included layout name is paired with binding index 20 and a layout resource id, and
        // is registered against index 0 of INCLUDES.
        String[] layouts = {"message_date_header"};
        INCLUDES.setIncludes(0, layouts, new int[]{20}, new int[]{2131493061});
    }

    /**
     * Builds the 21-element bindings array from the root view and INCLUDES, then delegates to the
     * private constructor, which casts each slot to its expected view type.
     */
    public MessageItemBinding(View view) {
        this(view, S1.s_2.p(view, 21, INCLUDES, null));
    }

    /**
     * The position of each bindings index in the super call fixes which inherited field receives
     * it. Index 20 is the included date header binding, index 0 is the root ConstraintLayout, and
     * the final 0 is passed through unchanged.
     */
    private MessageItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[14], (TextView) bindings[15], (ConstraintLayout) bindings[6],
                (CircularImageView) bindings[3], (ConstraintLayout) bindings[0], (ArticleDateBinding) bindings[20],
                (TextView) bindings[1], (ImageView) bindings[10], (TextView) bindings[12],
                (ConstraintLayout) bindings[8], (ImageView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[9], (TextView) bindings[19], (View) bindings[4], (View) bindings[5], 0);
        ((ImageView) mainView).setTag("conversation_media");
        // Apart from the media image, which keeps the tag set just above, every view held by this
        // binding has its tag cleared here.
        titleView.setTag(null);
        rootLayout.setTag(null);
        ((CircularImageView) dividerView).setTag(null);
        subtitleLayout.setTag(null);
        // The included binding is registered only when present. However, j(), m(), n() and w()
        // cast dataField and call it with no null check, so those methods depend on index 20 being
        // filled.
        databinding.ViewDataBinding dateHeaderBinding = (ArticleDateBinding) dataField;
        if (dateHeaderBinding != null) {
            setContainedBinding(dateHeaderBinding);
        }
        // Each field is assigned before its tag is cleared, and these views are written later in
        // j() under the item and LiveData masks.
        previewOverlay = (View) bindings[11];
        previewOverlay.setTag(null);
        statusIconView = (ImageView) bindings[13];
        statusIconView.setTag(null);
        statusRow = (LinearLayout) bindings[16];
        statusRow.setTag(null);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        quoteIndicator = (View) bindings[7];
        quoteIndicator.setTag(null);
        subtitleView.setTag(null);
        ((ImageView) button).setTag(null);
        valueView.setTag(null);
        containerLayout.setTag(null);
        ((ImageView) progressView).setTag(null);
        detailView.setTag(null);
        labelView.setTag(null);
        badgeView.setTag(null);
        separatorView.setTag(null);
        ((View) bottomView).setTag(null);
        // n() replaces the initial -1 in dirtyFlags with 0x20000. Every mask tested in j()
        // includes that bit, so the first binding pass takes every branch.
        x(view);
        n();
    }

    /**
     * Runs one binding pass. It snapshots the flags, computes item values, LiveData values and
     * model values for the groups whose bits are set, and ORs derived selector bits into the local
     * copy. It then writes each view under the same mask that gated its value, so a default
     * computed in a skipped branch never reaches a view. It ends by calling k() on the included
     * date header binding, which happens on every pass.
     */
    @Override
    public final void j() {
        long dirty;
        // Clearing the flags before any view is touched means that a change reported through q()
        // or y() during the pass sets a bit again, and that change is handled on the next pass
        // rather than lost. Everything below reads the local copy only.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either variable may be null. Each read below is null-guarded and falls back to null,
        // false or 0.
        OriginalMessageItem item = (OriginalMessageItem) this.item;
        ConversationViewModel model = (ConversationViewModel) themeStyle;
        boolean trueValue = true;
        ClickDispatcher2 avatarClickListener;
        ClickDispatcher2 mediaClickListener;
        boolean hasQuote;
        Profile profile;
        TextFormatter textFormatter;
        boolean contentVisible;
        boolean hasMediaUri;
        Integer bubbleBackground;
        IconType statusIcon;
        String text;
        boolean hasMediaUrl;
        String mediaUrl;
        String statusDescription;
        String previewDescription;
        Uri mediaUri;
        String footer;
        int mediaTint;
        boolean hasText;
        boolean statusRowVisible;
        MessageStyle messageStyle;
        String quoteDescription;
        ClickDispatcher2 rootClickListener;
        String previewUrl;
        boolean hasPreview;
        boolean statusIconVisible;
        float statusIconRotation;
        String avatarDescription;
        String mediaDescription;
        String timestamp;
        float quoteIndicatorSpacing;
        int bodyMaxLines;
        ClickDispatcher2 actionClickListener;
        String actionText;
        ClickDispatcher2 quoteClickListener;
        boolean showDateHeader;
        int hasProfile;
        int textSpacing;
        TextStyle timestampStyle;
        int bubbleSpacing;
        boolean isOwn;
        boolean senderNameVisible;
        String body;
        boolean hasBody;
        TextStyle bodyStyle;
        TextStyle nameStyle;
        boolean hasError;
        // 0x3fffd covers bits 0x1 through 0x20000 except 0x2. A change reported only by the
        // included binding (q case 1) therefore skips all value computation here, and still
        // reaches the trailing k() call.
        if ((0x3fffdL & dirty) != 0L) {
            // 0x8000 marks a new item variable
            long itemDirty = dirty & 0x28000L;
            // Item fields are recomputed only when the item is new or a full rebind is pending.
            // For example, if dirty is 0x4 (only the timestamp LiveData changed), itemDirty is 0.
            // Everything here stays at its default, and the only view written is labelView, at the
            // end of the pass.
            if (itemDirty != 0L) {
                Map quotedMessage;
                CardStyleResolver cardStyle;
                if (item != null) {
                    messageStyle = item.messageStyle;
                    avatarDescription = item.getAvatarDescription();
                    avatarClickListener = this.avatarClickListener;
                    // The dispatcher is created on first use and stored, so later items reuse the
                    // same instance.
                    if (avatarClickListener == null) {
                        avatarClickListener = new ClickDispatcher2(4);
                        this.avatarClickListener = avatarClickListener;
                    }
                    // The target is rewritten on every item change, so a reused dispatcher fires
                    // for the row's current item.
                    avatarClickListener.target = item;
                    mediaUri = item.getMediaUri();
                    actionClickListener = this.actionClickListener;
                    if (actionClickListener == null) {
                        actionClickListener = new ClickDispatcher2(0);
                        this.actionClickListener = actionClickListener;
                    }
                    actionClickListener.target = item;
                    quoteDescription = item.quoteDescription;
                    actionText = item.getActionText();
                    quotedMessage = item.quotedMessage;
                    mediaClickListener = this.mediaClickListener;
                    if (mediaClickListener == null) {
                        mediaClickListener = new ClickDispatcher2(1);
                        this.mediaClickListener = mediaClickListener;
                    }
                    mediaClickListener.target = item;
                    previewDescription = item.previewDescription;
                    statusDescription = item.statusDescription;
                    hasError = item.hasError;
                    textFormatter = item.textFormatter;
                    footer = item.getFooterText();
                    rootClickListener = this.rootClickListener;
                    if (rootClickListener == null) {
                        rootClickListener = new ClickDispatcher2(2);
                        this.rootClickListener = rootClickListener;
                    }
                    rootClickListener.target = item;
                    body = item.body;
                    quoteClickListener = this.quoteClickListener;
                    if (quoteClickListener == null) {
                        quoteClickListener = new ClickDispatcher2(3);
                        this.quoteClickListener = quoteClickListener;
                    }
                    quoteClickListener.target = item;
                    cardStyle = item.getCardStyle();
                    mediaDescription = item.mediaDescription;
                } else {
                    mediaDescription = null;
                    cardStyle = null;
                    statusDescription = null;
                    hasError = false;
                    previewDescription = null;
                    messageStyle = null;
                    avatarClickListener = null;
                    mediaUri = null;
                    actionClickListener = null;
                    quoteDescription = null;
                    quotedMessage = null;
                    mediaClickListener = null;
                    avatarDescription = null;
                    actionText = null;
                    textFormatter = null;
                    footer = null;
                    rootClickListener = null;
                    body = null;
                    quoteClickListener = null;
                }
                if (mediaUri != null) {
                    hasMediaUri = true;
                } else {
                    hasMediaUri = false;
                }
                if (quotedMessage != null) {
                    hasQuote = true;
                } else {
                    hasQuote = false;
                }
                hasBody = body != null;
                if (itemDirty != 0L) {
                    dirty |= hasMediaUri ? 33554432L : 16777216L;
                }
                // The three text styles come from the item's card style. A null card style leaves
                // all three null for applyTextStyle.
                if (cardStyle != null) {
                    timestampStyle = cardStyle.getTimestampStyle();
                    bodyStyle = cardStyle.getBodyStyle();
                    nameStyle = cardStyle.getNameStyle();
                } else {
                    timestampStyle = null;
                    nameStyle = null;
                    bodyStyle = null;
                }
            } else {
                statusDescription = null;
                hasError = false;
                timestampStyle = null;
                previewDescription = null;
                messageStyle = null;
                avatarClickListener = null;
                mediaUri = null;
                actionClickListener = null;
                quoteDescription = null;
                hasQuote = false;
                mediaClickListener = null;
                avatarDescription = null;
                actionText = null;
                nameStyle = null;
                mediaDescription = null;
                textFormatter = null;
                footer = null;
                rootClickListener = null;
                body = null;
                quoteClickListener = null;
                hasMediaUri = false;
                hasBody = false;
                bodyStyle = null;
            }
            // 0x28001 is the item and full bits plus bit 0x1, which is set by q case 0.
            // item.mediaTint.getValue() yields the LiveData itself, which is observed with local
            // id 0, the same id q uses for this bit. bubbleSpacing, quoteIndicatorSpacing,
            // bubbleBackground and textSpacing follow the same nested pattern.
            if ((dirty & 0x28001L) != 0L) {
                LiveData mediaTintData;
                if (item != null) {
                    mediaTintData = (LiveData) item.mediaTint.getValue();
                } else {
                    mediaTintData = null;
                }
                z(0, mediaTintData);
                mediaTint = S1.s_2.u(mediaTintData != null ? (Integer) mediaTintData.getValue() : null);
            } else {
                mediaTint = 0;
            }
            // 0x10000 marks a new view model variable
            long itemOrModelDirty = dirty & 0x38000L;
            if (itemOrModelDirty != 0L) {
                if (item != null) {
                    isOwn = item.isOwn;
                    mediaUrl = item.getMediaUrl();
                    profile = item.profile;
                    statusIcon = item.statusIcon;
                    previewUrl = item.getPreviewUrl();
                } else {
                    statusIcon = null;
                    isOwn = false;
                    mediaUrl = null;
                    profile = null;
                    previewUrl = null;
                }
                if (itemOrModelDirty != 0L) {
                    if (isOwn) {
                        dirty |= 0x200000L;
                    } else {
                        dirty |= 0x100000L;
                    }
                }
                // hasMediaUrl and hasPreview are derived only on item or full changes. After a
                // model-only change they stay false, but their readers at 625 and 664 are also
                // gated by 0x28000.
                long itemOnlyDirty = dirty & 0x28000L;
                if (itemOnlyDirty != 0L) {
                    if (mediaUrl != null) {
                        hasMediaUrl = true;
                    } else {
                        hasMediaUrl = false;
                    }
                    if (previewUrl != null) {
                        hasPreview = true;
                    } else {
                        hasPreview = false;
                    }
                    if (itemOnlyDirty != 0L) {
                        dirty |= hasMediaUrl ? 8388608L : 4194304L;
                    }
                } else {
                    hasMediaUrl = false;
                    hasPreview = false;
                }
                // hasProfile is an int, 1 or 0, and is tested against 0 below to pick the name bit
                // and the avatar bit.
                if (profile != null) {
                    hasProfile = 1;
                } else {
                    hasProfile = 0;
                }
                // 0x80000 is set only on item or full changes when a profile exists, and it alone
                // allows the full name to be read at 637.
                if ((dirty & 0x28000L) != 0L) {
                    if (hasProfile != 0) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
                // 0x8000000 also fires on model-only changes. The avatar reload at 692 runs then
                // as well, with the model's placeholder, so the picture URL has to be available.
                if ((dirty & 0x38000L) != 0L) {
                    if (hasProfile != 0) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
            } else {
                isOwn = false;
                statusIcon = null;
                hasProfile = 0;
                mediaUrl = null;
                profile = null;
                previewUrl = null;
                hasMediaUrl = false;
                hasPreview = false;
            }
            // Each LiveData branch below uses a mask of 0x28000 plus its own bit, and the view
            // write later uses the same mask. The bits map to views as follows: 0x4 timestamp to
            // labelView, 0x8 root spacing, 0x10 content visibility, 0x20 quote spacing, 0x40 date
            // header visibility, 0x80 title text, 0x100 bubble background, 0x200 body max lines,
            // 0x400 status icon rotation, 0x800 title spacing, 0x1000 status icon visibility,
            // 0x2000 sender name visibility and 0x4000 status row visibility.
            if ((dirty & 0x28004L) != 0L) {
                LiveData timestampData;
                if (item != null) {
                    timestampData = item.timestamp;
                } else {
                    timestampData = null;
                }
                z(2, timestampData);
                if (timestampData != null) {
                    timestamp = (String) timestampData.getValue();
                } else {
                    timestamp = null;
                }
            } else {
                timestamp = null;
            }
            if ((dirty & 0x28008L) != 0L) {
                LiveData bubbleSpacingData;
                if (item != null) {
                    bubbleSpacingData = (LiveData) item.bubbleSpacing.getValue();
                } else {
                    bubbleSpacingData = null;
                }
                z(3, bubbleSpacingData);
                bubbleSpacing = S1.s_2.u(bubbleSpacingData != null ? (Integer) bubbleSpacingData.getValue() : null);
            } else {
                bubbleSpacing = 0;
            }
            if ((dirty & 0x28010L) != 0L) {
                LiveData contentVisibleData;
                if (item != null) {
                    contentVisibleData = item.contentVisible;
                } else {
                    contentVisibleData = null;
                }
                z(4, contentVisibleData);
                contentVisible = S1.s_2.v(contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null);
            } else {
                contentVisible = false;
            }
            if ((dirty & 0x28020L) != 0L) {
                LiveData quoteSpacingData;
                if (item != null) {
                    quoteSpacingData = (LiveData) item.quoteIndicatorSpacing.getValue();
                } else {
                    quoteSpacingData = null;
                }
                z(5, quoteSpacingData);
                quoteIndicatorSpacing = S1.s_2.t(quoteSpacingData != null ? (Float) quoteSpacingData.getValue() : null);
            } else {
                quoteIndicatorSpacing = 0.0F;
            }
            if ((dirty & 0x28040L) != 0L) {
                LiveData dateHeaderData;
                if (item != null) {
                    dateHeaderData = item.showDateHeader;
                } else {
                    dateHeaderData = null;
                }
                z(6, dateHeaderData);
                showDateHeader = S1.s_2.v(dateHeaderData != null ? (Boolean) dateHeaderData.getValue() : null);
            } else {
                showDateHeader = false;
            }
            if ((dirty & 0x28080L) != 0L) {
                LiveData textData;
                if (item != null) {
                    textData = item.text;
                } else {
                    textData = null;
                }
                z(7, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
                // A null text value hides titleView at 701, and any non-null string shows it.
                if (text != null) {
                    hasText = true;
                } else {
                    hasText = false;
                }
            } else {
                text = null;
                hasText = false;
            }
            if ((dirty & 0x28100L) != 0L) {
                LiveData bubbleBackgroundData;
                if (item != null) {
                    bubbleBackgroundData = (LiveData) item.bubbleBackground.getValue();
                } else {
                    bubbleBackgroundData = null;
                }
                z(8, bubbleBackgroundData);
                if (bubbleBackgroundData != null) {
                    bubbleBackground = (Integer) bubbleBackgroundData.getValue();
                } else {
                    bubbleBackground = null;
                }
            } else {
                bubbleBackground = null;
            }
            if ((dirty & 0x28200L) != 0L) {
                LiveData maxLinesData;
                if (item != null) {
                    maxLinesData = item.bodyMaxLines;
                } else {
                    maxLinesData = null;
                }
                z(9, maxLinesData);
                bodyMaxLines = S1.s_2.u(maxLinesData != null ? (Integer) maxLinesData.getValue() : null);
            } else {
                bodyMaxLines = 0;
            }
            if ((dirty & 0x28400L) != 0L) {
                LiveData rotationData;
                if (item != null) {
                    rotationData = item.statusIconRotation;
                } else {
                    rotationData = null;
                }
                z(10, rotationData);
                statusIconRotation = S1.s_2.t(rotationData != null ? (Float) rotationData.getValue() : null);
            } else {
                statusIconRotation = 0.0F;
            }
            if ((dirty & 0x28800L) != 0L) {
                LiveData textSpacingData;
                if (item != null) {
                    textSpacingData = (LiveData) item.textSpacing.getValue();
                } else {
                    textSpacingData = null;
                }
                z(11, textSpacingData);
                textSpacing = S1.s_2.u(textSpacingData != null ? (Integer) textSpacingData.getValue() : null);
            } else {
                textSpacing = 0;
            }
            if ((dirty & 0x29000L) != 0L) {
                LiveData statusIconVisibleData;
                if (item != null) {
                    statusIconVisibleData = item.statusIconVisible;
                } else {
                    statusIconVisibleData = null;
                }
                z(12, statusIconVisibleData);
                statusIconVisible = S1.s_2.v(statusIconVisibleData != null ? (Boolean) statusIconVisibleData.getValue() : null);
            } else {
                statusIconVisible = false;
            }
            if ((dirty & 0x2a000L) != 0L) {
                LiveData senderNameVisibleData;
                if (item != null) {
                    senderNameVisibleData = item.senderNameVisible;
                } else {
                    senderNameVisibleData = null;
                }
                z(13, senderNameVisibleData);
                senderNameVisible = S1.s_2.v(senderNameVisibleData != null ? (Boolean) senderNameVisibleData.getValue() : null);
            } else {
                senderNameVisible = false;
            }
            if ((dirty & 0x2c000L) != 0L) {
                LiveData statusRowVisibleData;
                if (item != null) {
                    statusRowVisibleData = item.getStatusRowVisible();
                } else {
                    statusRowVisibleData = null;
                }
                z(14, statusRowVisibleData);
                statusRowVisible = S1.s_2.v(statusRowVisibleData != null ? (Boolean) statusRowVisibleData.getValue() : null);
            } else {
                statusRowVisible = false;
            }
        } else {
            hasPreview = false;
            mediaUri = null;
            mediaTint = 0;
            hasBody = false;
            nameStyle = null;
            bodyStyle = null;
            rootClickListener = null;
            avatarClickListener = null;
            messageStyle = null;
            quoteClickListener = null;
            body = null;
            hasQuote = false;
            mediaClickListener = null;
            timestamp = null;
            bodyMaxLines = 0;
            senderNameVisible = false;
            quoteIndicatorSpacing = 0.0F;
            contentVisible = false;
            statusRowVisible = false;
            statusIconVisible = false;
            statusIconRotation = 0.0F;
            showDateHeader = false;
            bubbleBackground = null;
            bubbleSpacing = 0;
            hasText = false;
            text = null;
            textSpacing = 0;
            statusIcon = null;
            quoteDescription = null;
            profile = null;
            avatarDescription = null;
            mediaUrl = null;
            mediaDescription = null;
            hasError = false;
            timestampStyle = null;
            actionText = null;
            isOwn = false;
            hasMediaUri = false;
            actionClickListener = null;
            hasProfile = 0;
            hasMediaUrl = false;
            previewUrl = null;
            textFormatter = null;
            previewDescription = null;
            statusDescription = null;
            footer = null;
        }
        // This section holds the model-derived values: theme colors, styles, placeholders and icon
        // tint.
        long itemOrModelChanged = dirty & 0x38000L;
        int secondaryBubbleColor;
        TextStyle actionStyle;
        TextStyle footerStyle;
        int textBackgroundColor;
        LocalImageResource avatarPlaceholder;
        int placeholderColor;
        int iconTint;
        int errorColor;
        IconType themeIcon;
        if (itemOrModelChanged != 0L) {
            // Colors and styles are read only on model or full changes with a non-null model.
            // After an item-only change they stay 0 or null, and their writes at 706 are skipped
            // because that block uses the same 0x30000 mask.
            if ((dirty & 0x30000L) != 0L && model != null) {
                errorColor = model.getColor(ThemeColorKey.ERROR_COLOR);
                actionStyle = model.getActionStyle();
                secondaryBubbleColor = model.getColor(ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_BACKGROUND_COLOR);
                textBackgroundColor = model.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                footerStyle = model.getFooterStyle();
                themeIcon = model.decorationIcon;
            } else {
                secondaryBubbleColor = 0;
                actionStyle = null;
                errorColor = 0;
                themeIcon = null;
                footerStyle = null;
                textBackgroundColor = 0;
            }
            // The placeholder and icon tint are read on item changes too, because the image loads
            // and the status icon at 689 to 694 run whenever the item or the model changes.
            if (model != null) {
                avatarPlaceholder = model.getAvatarPlaceholder();
                placeholderColor = model.getPlaceholderColor();
                iconTint = model.iconTint;
            } else {
                iconTint = 0;
                avatarPlaceholder = null;
                placeholderColor = 0;
            }
        } else {
            themeIcon = null;
            placeholderColor = 0;
            iconTint = 0;
            errorColor = 0;
            secondaryBubbleColor = 0;
            avatarPlaceholder = null;
            actionStyle = null;
            footerStyle = null;
            textBackgroundColor = 0;
        }
        // These item-only values drive the writes in the 655 block.
        long itemChanged = dirty & 0x28000L;
        boolean fullWidth;
        boolean mediaVisible;
        if (itemChanged != 0L) {
            // Both flags are true when either a local media URI or a remote media URL exists. For
            // example, a null URI with a non-null URL gives fullWidth true and mediaVisible true,
            // so the media view is shown and the root layout gets match-constraint width.
            fullWidth = !hasMediaUri ? hasMediaUrl : trueValue;
            mediaVisible = hasMediaUrl ? true : hasMediaUri;
        } else {
            fullWidth = false;
            mediaVisible = false;
        }
        TextStyle secondaryTextStyle;
        // The secondary bubble style is fetched only when the derived bit says the message is not
        // the user's own.
        if ((dirty & 0x100000L) != 0L && model != null) {
            secondaryTextStyle = model.getTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR);
        } else {
            secondaryTextStyle = null;
        }
        // Each value is read only when its derived selector bit was set above. Otherwise it stays
        // null.
        String fullName = (dirty & 0x80000L) != 0L && profile != null ? profile.getFullName() : null;
        String picture = (dirty & 0x8000000L) != 0L && profile != null ? profile.getPicture() : null;
        TextStyle primaryTextStyle = (dirty & 0x200000L) != 0L && model != null ? model.getPrimaryBubbleTextStyle() : null;
        // The sender name is cleared unless the item changed and a profile exists, so subtitleView
        // shows no name for profile-less items.
        if (itemChanged == 0L || hasProfile == 0) {
            fullName = null;
        }
        String avatarUrl;
        TextStyle messageTextStyle;
        // Without a profile the avatar URL is null, and loadImageUrl at 692 receives only the
        // model's placeholder. isOwn picks between the two bubble text styles.
        if (itemOrModelChanged != 0L) {
            avatarUrl = hasProfile == 0 ? null : picture;
            messageTextStyle = !isOwn ? secondaryTextStyle : primaryTextStyle;
        } else {
            messageTextStyle = null;
            avatarUrl = null;
        }
        // The media tint is applied under the same mask that computed it, so the default 0 from a
        // skipped branch is never written.
        if ((dirty & 0x28001L) != 0L) {
            ViewUtils.setImageTint((ImageView) mainView, mediaTint);
        }
        // These writes happen only on item or full changes. Views with no matching item data
        // receive null or false and are hidden or cleared by the helpers. statusIconView and
        // containerLayout both receive the quote dispatcher.
        if (itemChanged != 0L) {
            ViewUtils.setOnClickListenerOrNull((ImageView) mainView, mediaClickListener);
            ViewUtils.setVisible((ImageView) mainView, mediaVisible);
            ViewUtils.loadUriImage((ImageView) mainView, mediaUri, null);
            ViewUtils.applyMessageStyle(titleView, messageStyle);
            ViewUtils.setMatchConstraintWidth(rootLayout, fullWidth);
            ViewUtils.setOnClickListenerOrNull((CircularImageView) dividerView, avatarClickListener);
            ViewUtils.setOnClickListenerOrNull(subtitleLayout, rootClickListener);
            ((ArticleDateBinding) dataField).setItem(item);
            ViewUtils.setVisible(previewOverlay, hasPreview);
            ViewUtils.setOnClickListenerOrNull(statusIconView, quoteClickListener);
            ViewUtils.setVisible(quoteIndicator, hasQuote);
            md.d_2.B(subtitleView, fullName);
            ViewUtils.applyTextStyle(subtitleView, nameStyle);
            ViewUtils.setVisible((ImageView) button, hasPreview);
            ViewUtils.applyTextStyle(valueView, bodyStyle);
            ViewUtils.setVisible(valueView, hasBody);
            ViewUtils.setFormattedText(valueView, body, textFormatter);
            ViewUtils.setVisible(containerLayout, hasQuote);
            ViewUtils.setOnClickListenerOrNull(containerLayout, quoteClickListener);
            ViewUtils.setOnClickListenerOrNull(detailView, actionClickListener);
            md.d_2.B(detailView, actionText);
            ViewUtils.applyTextStyle(labelView, timestampStyle);
            md.d_2.B(badgeView, footer);
            ViewUtils.setVisible(separatorView, hasError);
            ViewUtils.setVisible((View) bottomView, hasError);
            // Content descriptions are set only when S1.s_2.A is at least 4, and they are updated
            // only on item changes.
            if (S1.s_2.A >= 4) {
                ((ImageView) mainView).setContentDescription(mediaDescription);
                ((CircularImageView) dividerView).setContentDescription(avatarDescription);
                statusIconView.setContentDescription(statusDescription);
                ((ImageView) button).setContentDescription(previewDescription);
                containerLayout.setContentDescription(quoteDescription);
            }
        }
        // Image and icon loads are repeated on item or model changes. Media and preview images use
        // placeholderColor, the avatar uses avatarPlaceholder, and the status icon is tinted with
        // iconTint.
        if (itemOrModelChanged != 0L) {
            ViewUtils.loadImageUrl((ImageView) mainView, mediaUrl, null, placeholderColor, null, null, false, true);
            ViewUtils.applyTextStyle(titleView, messageTextStyle);
            ViewUtils.loadImageUrl((CircularImageView) dividerView, avatarUrl, avatarPlaceholder, null, null, null, false, false);
            ViewUtils.setIconImage(statusIconView, statusIcon, null, iconTint);
            ViewUtils.loadImageUrl((ImageView) button, previewUrl, null, placeholderColor, null, null, false, true);
        }
        // The item's title spacing is applied only when its LiveData bit or the item or full bits
        // are set.
        if ((dirty & 0x28800L) != 0L) {
            ViewUtils.applySpacing(titleView, textSpacing);
        }
        if ((dirty & 0x28080L) != 0L) {
            md.d_2.B(titleView, text);
            ViewUtils.setVisible(titleView, hasText);
        }
        if ((dirty & 0x28008L) != 0L) {
            ViewUtils.applySpacing(rootLayout, bubbleSpacing);
        }
        // Model-only writes: background tints, which are applied only when S1.s_2.A is at least
        // 21, the date header's model, the decoration icon, and the action and footer text styles.
        if ((dirty & 0x30000L) != 0L) {
            if (S1.s_2.A >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryBubbleColor));
                quoteIndicator.setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
                separatorView.setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
                ((View) bottomView).setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
            ((ArticleDateBinding) dataField).setModel(model);
            ViewUtils.setIconImage((ImageView) progressView, themeIcon, null, iconTint);
            ViewUtils.applyTextStyle(detailView, actionStyle);
            ViewUtils.applyTextStyle(badgeView, footerStyle);
        }
        // The bubble background from its LiveData may be null, and that null is passed to
        // setBackgroundDrawable as is.
        if ((dirty & 0x28100L) != 0L) {
            ViewUtils.setBackgroundDrawable(rootLayout, bubbleBackground);
        }
        // The date header's visibility is set on the included binding's headerContainer, not on a
        // view of this class.
        if ((dirty & 0x28040L) != 0L) {
            ViewUtils.setVisible(((ArticleDateBinding) dataField).headerContainer, showDateHeader);
        }
        // Rotation changes are passed through animateRotation rather than set directly.
        if ((dirty & 0x28400L) != 0L) {
            ViewUtils.animateRotation(statusIconView, statusIconRotation);
        }
        if ((dirty & 0x29000L) != 0L) {
            ViewUtils.setVisible(statusIconView, statusIconVisible);
        }
        if ((dirty & 0x2c000L) != 0L) {
            ViewUtils.setVisible(statusRow, statusRowVisible);
        }
        if ((dirty & 0x28010L) != 0L) {
            ViewUtils.setVisible(contentLayout, contentVisible);
        }
        if ((dirty & 0x28020L) != 0L) {
            ViewUtils.applySpacing(quoteIndicator, quoteIndicatorSpacing);
        }
        if ((dirty & 0x2a000L) != 0L) {
            ViewUtils.setVisible(subtitleView, senderNameVisible);
        }
        // bodyMaxLines is 0 only when its branch is skipped, and in that case this write is
        // skipped too.
        if ((dirty & 0x28200L) != 0L) {
            valueView.setMaxLines(bodyMaxLines);
        }
        if ((dirty & 0x28004L) != 0L) {
            md.d_2.B(labelView, timestamp);
        }
        ((ArticleDateBinding) dataField).k();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the included date header
     * binding reports pending work. The lock is released before the child is asked.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ArticleDateBinding) dataField).m()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x20000 and discards any other bits. Every mask in j() includes
     * 0x20000, so nothing is lost. The request is forwarded to the included binding before s() is
     * called.
     */
    @Override
    public final void n() {
        synchronized (this) {
            // 0x20000 forces a full rebind
            dirtyFlags = 131072L;
        }
        ((ArticleDateBinding) dataField).n();
        s();
    }

    /**
     * Maps local field ids 0 to 14 onto bit 1 shifted by that id, and only when fieldId is 0. In
     * that case it returns true. Every other fieldId, and any id above 14, returns false with no
     * change. For example, id 9 sets 0x200, which reapplies the body's max lines on the next pass.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                {
                    LiveData liveData = (LiveData) object;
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
                    // Id 1 is the included ArticleDateBinding, and its bit 0x2 is excluded from
                    // the computation mask in j().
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
                    LiveData liveData = (LiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    MutableLiveData liveData = (MutableLiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    MutableLiveData liveData = (MutableLiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    MutableLiveData liveData = (MutableLiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    LiveData liveData = (LiveData) object;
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
                    MutableLiveData liveData = (MutableLiveData) object;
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
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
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
     * The lifecycle owner is passed both to the superclass and to the included date header
     * binding.
     */
    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        ((ArticleDateBinding) dataField).w(owner);
    }

    /**
     * Accepts variable id 1 for the item and id 6 for the model. The variable is stored, its dirty
     * bit is set under the lock, i() is called with the id, and s() is called. Any other id
     * returns false and leaves all state untouched.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        // The cast throws ClassCastException for a non-null value of another type, and in that
        // case it throws before any flag is set.
        if (1 == variableId) {
            this.item = (OriginalMessageItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            i(1);
            s();
            return true;
        }
        // Storing the model marks bit 0x10000. That bit recomputes theme values and also, through
        // the 0x38000 mask, the item values that select styles.
        if (6 == variableId) {
            themeStyle = (ConversationViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
