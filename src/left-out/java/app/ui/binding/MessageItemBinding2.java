/*
 * Binds one message row in a list to its views. An OriginalMessageItem supplies text, image URLs,
 * click targets and fifteen observed LiveData values, and a ConversationViewModel supplies theme
 * colors, text styles and icon settings. Setters and LiveData change callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, computes only the values whose bits are set, and writes only to the views those
 * values feed. Each LiveData is registered under a local id during executeBindings, and its
 * changes come back through q, which turns that id into one dirty bit. An included date header
 * binding is kept in step: it receives the item, the view model, the lifecycle owner and
 * invalidation, and it runs its own pending bindings at the end of each pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.sync.ConversationViewModel;
import app.data.sync.MediaGestureListener;
import app.data.sync.OriginalMessageItem;
import databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.tasks.ClickHandler;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;
import androidx.work.WorkInfo;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Map;

public final class MessageItemBinding2 extends BaseItemBinding2 {

    /**
     * Describes the single included layout, the date header. Its binding is stored at slot 0x15
     * (21) of the mapped array and it sits inside the view at slot 0. mapBindings uses this to
     * create the ArticleDateBinding that the constructor reads back.
     */
    public static final IncludedLayouts INCLUDES;
    static {
        int index = 0;
        // 0x16 is the total slot count, 22, and it must match the count passed to mapBindings in
        // the constructor.
        INCLUDES = new IncludedLayouts(0x16);
        String[] array = new String[0x1];
        final String[] data = array;
        array[index++] = "message_date_header";
        final int[] indexes = new int[0x1];
        // Slot 21 is where mapBindings stores the include's binding, which the constructor then
        // reads as items[0x15].
        indexes[0x0] = 0x15;
        final int[] layouts = new int[0x1];
        layouts[0x0] = 2131493061;
        INCLUDES.setIncludes(0x0, data, indexes, layouts);
    }

    /**
     * Click dispatchers are created lazily on the first bind that has an item, then reused. Each
     * later bind only points their target at the current item, so the listener objects on the
     * views stay the same across rows.
     */
    public ClickDispatcher2 avatarHandler;
    public ClickDispatcher2 bubbleHandler;
    public ClickDispatcher2 imageHandler;
    public ClickDispatcher2 nameHandler;
    public ClickDispatcher2 pictureHandler;
    // Bits 0-15: observed fields, 0x10000: item, 0x20000: listener, 0x40000: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Views held in this class rather than the base class: slots 1, 12, 14, 17, 3 and 8 of the
     * mapped array.
     */
    public final ConstraintLayout rootLayout;
    public final View spacerView;
    public final ImageView pictureView;
    public final LinearLayout bubbleLayout;
    public final ConstraintLayout contentLayout;
    public final View dividerView;

    /**
     * Maps the inflated tree into a 22-slot array, with the date header include described by
     * INCLUDES, and hands that array to the private constructor.
     */
    public MessageItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 0x16, INCLUDES, null));
    }

    private MessageItemBinding2(View view, Object[] items) {
        // Passes fifteen views and the include binding to the base class in a fixed slot order.
        // Each cast must match the view type at that slot, or a ClassCastException is thrown.
        // Together with the six fields assigned below, all 22 slots are used.
        super(null, view, (ImageView) items[0xF], (TextView) items[0x10], (ConstraintLayout) items[0x7], (CircularImageView) items[0x4], (ConstraintLayout) items[0x0], (ArticleDateBinding) items[0x15], (TextView) items[0x2], (ImageView) items[0xb], (TextView) items[0xd], (ConstraintLayout) items[0x9], (ImageView) items[0x12], (TextView) items[0x13], (TextView) items[0xa], (TextView) items[0x14], (View) items[0x5], (View) items[0x6], 0x1);
        ((ImageView) this.mainView).setTag(null);
        (this.titleView).setTag(null);
        (super.rootLayout).setTag(null);
        ((CircularImageView) super.dividerView).setTag(null);
        (this.subtitleLayout).setTag(null);
        // The include is registered as a child binding only when mapBindings produced one. Later
        // methods cast dataField and call it directly, so they rely on the layout containing the
        // include.
        ViewDataBinding dateBinding = (ArticleDateBinding) this.dataField;
        if (dateBinding != null) {
            setContainedBinding(dateBinding);
        }
        // Each setTag(null) clears the tag that mapBindings used to find that view, so the views
        // carry no binding tags after construction.
        rootLayout = (ConstraintLayout) items[0x1];
        rootLayout.setTag(null);
        spacerView = (View) items[0xc];
        spacerView.setTag(null);
        pictureView = (ImageView) items[0xe];
        pictureView.setTag(null);
        bubbleLayout = (LinearLayout) items[0x11];
        bubbleLayout.setTag(null);
        contentLayout = (ConstraintLayout) items[0x3];
        contentLayout.setTag(null);
        dividerView = (View) items[0x8];
        dividerView.setTag(null);
        (this.subtitleView).setTag(null);
        ((ImageView) this.button).setTag(null);
        (this.valueView).setTag(null);
        (this.containerLayout).setTag(null);
        ((ImageView) this.progressView).setTag(null);
        (this.detailView).setTag(null);
        (this.labelView).setTag(null);
        (this.badgeView).setTag(null);
        (this.separatorView).setTag(null);
        ((View) this.bottomView).setTag(null);
        // Tags the root with this binding. invalidateAll then sets the full-rebind bit, so the
        // first executeBindings writes every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change arriving during the pass sets a
     * fresh bit for the next pass instead of being lost. Every mask tested below includes 0x40000,
     * so a full rebind recomputes everything. Item-derived masks also include 0x10000, and
     * listener-derived masks include 0x20000.
     */
    @Override
    public final void executeBindings() {
        // This local shadows the field. Every later |= in the method changes only this copy, never
        // the stored flags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item and the listener may each be null. Every branch below falls back to null, false
        // or 0 for the missing one.
        OriginalMessageItem item = (OriginalMessageItem) this.item;
        ConversationViewModel listener = (ConversationViewModel) this.themeStyle;
        float pictureRotation = 0.0F;
        Profile sender;
        String quoteImageDescription;
        Uri previewUri;
        String pictureDescription;
        String formattedTime;
        boolean contentVisible;
        float dividerOffset;
        boolean hasMessageText;
        MediaGestureListener gestureListener;
        ClickDispatcher2 avatarClick;
        ClickHandler linkClickHandler;
        String messageBody;
        boolean hasPreviewUri;
        boolean hasQuoteImage;
        float rootAlpha;
        Integer bubbleBackground;
        boolean pictureVisible;
        String previewDescription;
        int previewTint;
        boolean bubbleLayoutVisible;
        String reactionsDescription;
        int bubbleOffset;
        boolean useSecondaryStyle;
        ClickDispatcher2 itemClick;
        String quoteImageUrl;
        boolean hasPreviewImageUrl;
        String status;
        String avatarDescription;
        String headerText;
        ClickDispatcher2 pictureClick;
        String previewImageUrl;
        boolean dateVisible;
        int maxLines;
        IconType pictureIcon;
        boolean hasSender;
        String messageText;
        int messageTextColor;
        TextStyle metaTextStyle;
        ClickDispatcher2 bubbleClick;
        ClickDispatcher2 previewClick;
        boolean senderVisible;
        boolean hasMessageBody;
        TextStyle bodyTextStyle;
        TextStyle titleTextStyle;
        boolean hasReactions;
        boolean hasError;
        // 0x7fffd covers bits 0 to 18 except 0x2, the date-include change bit. For example, if
        // only 0x2 is set, 0x2 & 0x7fffd is 0, so all values keep their defaults, no view is
        // written, and only the include's executePendingBindings at the end has any effect.
        if ((dirtyFlags & 0x7fffdL) != 0L) {
            // Plain item fields are read only when the item changed (0x10000) or a full rebind
            // (0x40000) is pending. A LiveData change alone leaves them unread and their views
            // untouched.
            long itemDirty = dirtyFlags & 0x50000L;
            if (itemDirty != 0L) {
                Map reactions;
                CardStyleResolver styleResolver;
                if (item != null) {
                    gestureListener = item.mediaGestureListener;
                    avatarDescription = item.getAvatarDescription();
                    avatarClick = this.avatarHandler;
                    // The avatar dispatcher is built once with id 9 and afterwards only
                    // retargeted. The bubble, preview, name and picture dispatchers below follow
                    // the same pattern with ids 5, 6, 7 and 8.
                    if (avatarClick == null) {
                        avatarClick = new ClickDispatcher2(9);
                        this.avatarHandler = avatarClick;
                    }
                    avatarClick.target = item;
                    previewUri = item.getPreviewUri();
                    bubbleClick = this.bubbleHandler;
                    if (bubbleClick == null) {
                        bubbleClick = new ClickDispatcher2(5);
                        this.bubbleHandler = bubbleClick;
                    }
                    bubbleClick.target = item;
                    reactionsDescription = item.reactionsDescription;
                    headerText = item.getHeaderText();
                    reactions = item.reactions;
                    previewClick = this.imageHandler;
                    if (previewClick == null) {
                        previewClick = new ClickDispatcher2(6);
                        this.imageHandler = previewClick;
                    }
                    previewClick.target = item;
                    quoteImageDescription = item.quoteImageDescription;
                    pictureDescription = item.pictureDescription;
                    hasError = item.hasError;
                    linkClickHandler = item.linkClickHandler;
                    formattedTime = item.getFormattedTime();
                    itemClick = this.nameHandler;
                    if (itemClick == null) {
                        itemClick = new ClickDispatcher2(7);
                        this.nameHandler = itemClick;
                    }
                    itemClick.target = item;
                    messageBody = item.messageBody;
                    pictureClick = this.pictureHandler;
                    if (pictureClick == null) {
                        pictureClick = new ClickDispatcher2(8);
                        this.pictureHandler = pictureClick;
                    }
                    pictureClick.target = item;
                    styleResolver = item.getStyleResolver();
                    previewDescription = item.previewDescription;
                } else {
                    hasError = false;
                    styleResolver = null;
                    previewClick = null;
                    quoteImageDescription = null;
                    pictureDescription = null;
                    reactions = null;
                    gestureListener = null;
                    avatarDescription = null;
                    avatarClick = null;
                    previewUri = null;
                    bubbleClick = null;
                    reactionsDescription = null;
                    headerText = null;
                    formattedTime = null;
                    previewDescription = null;
                    linkClickHandler = null;
                    itemClick = null;
                    messageBody = null;
                    pictureClick = null;
                }
                // The null checks here decide visibility later. An empty reaction map or an empty
                // body string still counts as present.
                if (previewUri != null) {
                    hasPreviewUri = true;
                } else {
                    hasPreviewUri = false;
                }
                if (reactions != null) {
                    hasReactions = true;
                } else {
                    hasReactions = false;
                }
                if (messageBody != null) {
                    hasMessageBody = true;
                } else {
                    hasMessageBody = false;
                }
                // Records on the local copy which branch of the preview-URI test applies:
                // 0x4000000 when a URI exists, 0x2000000 otherwise.
                if (itemDirty != 0L) {
                    dirtyFlags |= hasPreviewUri ? 67108864L : 33554432L;
                }
                // Title, body and meta text styles come from the item's resolver. Without a
                // resolver, null styles are passed to applyTextStyle.
                if (styleResolver != null) {
                    metaTextStyle = styleResolver.getMetaTextStyle();
                    bodyTextStyle = styleResolver.getBodyTextStyle();
                    titleTextStyle = styleResolver.getTitleTextStyle();
                } else {
                    metaTextStyle = null;
                    titleTextStyle = null;
                    bodyTextStyle = null;
                }
            } else {
                hasError = false;
                previewClick = null;
                metaTextStyle = null;
                quoteImageDescription = null;
                hasReactions = false;
                gestureListener = null;
                avatarDescription = null;
                avatarClick = null;
                previewUri = null;
                bubbleClick = null;
                reactionsDescription = null;
                headerText = null;
                pictureDescription = null;
                titleTextStyle = null;
                formattedTime = null;
                previewDescription = null;
                linkClickHandler = null;
                itemClick = null;
                messageBody = null;
                pictureClick = null;
                hasPreviewUri = false;
                hasMessageBody = false;
                bodyTextStyle = null;
            }
            // This is the pattern for each observed LiveData. It recomputes when its own bit, the
            // item bit or the full-rebind bit is set, and re-registers under the same local id so
            // the observer follows the current item's LiveData. A null value unboxes to 0, false
            // or 0.0. Here id 0 and bit 0x1 feed the preview tint.
            if ((dirtyFlags & 0x50001L) != 0L) {
                LiveData value;
                if (item != null) {
                    // getValue() on previewTint yields the LiveData that gets observed. The tint
                    // is that LiveData's own value.
                    value = (LiveData) item.previewTint.getValue();
                } else {
                    value = null;
                }
                // Passing null drops any observer left on id 0 by a previous item, so a recycled
                // row stops reacting to the old item.
                updateRegistration(0, value);
                previewTint = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                previewTint = 0;
            }
            // 0x70000 means item, listener or full rebind. These item fields feed views that also
            // need listener values, such as image radius, avatar placeholder and the secondary
            // text style, so they are read on listener changes too.
            long styleDirty = dirtyFlags & 0x70000L;
            if (styleDirty != 0L) {
                if (item != null) {
                    useSecondaryStyle = item.useSecondaryStyle;
                    previewImageUrl = item.getPreviewImageUrl();
                    sender = item.sender;
                    pictureIcon = item.pictureIcon;
                    quoteImageUrl = item.getQuoteImageUrl();
                } else {
                    pictureIcon = null;
                    useSecondaryStyle = false;
                    previewImageUrl = null;
                    sender = null;
                    quoteImageUrl = null;
                }
                if (styleDirty != 0L) {
                    // Marks which message text style will be fetched after the listener values:
                    // 0x40000000 for the secondary style, 0x20000000 for the primary one. Only the
                    // marked style is requested from the listener.
                    if (useSecondaryStyle) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Whether the preview and quote URLs exist is decided only on item or full
                // changes. On a listener-only change both flags stay false. The views that read
                // those flags are written only under 0x50000, so that change leaves them as they
                // were.
                long itemOnlyDirty = dirtyFlags & 0x50000L;
                if (itemOnlyDirty != 0L) {
                    if (previewImageUrl != null) {
                        hasPreviewImageUrl = true;
                    } else {
                        hasPreviewImageUrl = false;
                    }
                    if (quoteImageUrl != null) {
                        hasQuoteImage = true;
                    } else {
                        hasQuoteImage = false;
                    }
                    if (itemOnlyDirty != 0L) {
                        dirtyFlags |= hasPreviewImageUrl ? 4194304L : 2097152L;
                    }
                } else {
                    hasPreviewImageUrl = false;
                    hasQuoteImage = false;
                }
                if (sender != null) {
                    hasSender = true;
                } else {
                    hasSender = false;
                }
                // 0x100000 tells a later step to read the sender's full name, and 0x80000 marks
                // that there is no sender. The next block sets 0x10000000 for the sender picture
                // under the wider 0x70000 mask, because the avatar load also reruns on listener
                // changes.
                if ((dirtyFlags & 0x50000L) != 0L) {
                    if (hasSender) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x70000L) != 0L) {
                    if (hasSender) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                useSecondaryStyle = false;
                pictureIcon = null;
                hasSender = false;
                previewImageUrl = null;
                sender = null;
                quoteImageUrl = null;
                hasPreviewImageUrl = false;
                hasQuoteImage = false;
            }
            if ((dirtyFlags & 0x50004L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.status;
                } else {
                    field = null;
                }
                // Id 2 observes the status string. It ends up in labelView at the end of the pass,
                // as null when the item or the LiveData is missing.
                updateRegistration(2, field);
                if (field != null) {
                    status = (String) field.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirtyFlags & 0x50008L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.bubbleOffset.getValue();
                } else {
                    value = null;
                }
                // Id 3: the bubble offset becomes the value passed to setMarginEndDp on the base
                // class's rootLayout. null unboxes to 0.
                updateRegistration(3, value);
                bubbleOffset = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                bubbleOffset = 0;
            }
            if ((dirtyFlags & 0x50010L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.contentVisible;
                } else {
                    field = null;
                }
                // Id 4: visibility of contentLayout. A missing item or a null value gives false.
                updateRegistration(4, field);
                contentVisible = ViewDataBinding.safeUnboxBoolean(field != null ? (Boolean) field.getValue() : null);
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0x50020L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.dividerOffset.getValue();
                } else {
                    value = null;
                }
                // Id 5: a float offset applied through setMarginEndDp to dividerView.
                updateRegistration(5, value);
                dividerOffset = ViewDataBinding.safeUnboxFloat(value != null ? (Float) value.getValue() : null);
            } else {
                dividerOffset = 0.0F;
            }
            if ((dirtyFlags & 0x50040L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.dateVisible;
                } else {
                    field = null;
                }
                // Id 6: visibility of the date container inside the included header.
                updateRegistration(6, field);
                dateVisible = ViewDataBinding.safeUnboxBoolean(field != null ? (Boolean) field.getValue() : null);
            } else {
                dateVisible = false;
            }
            if ((dirtyFlags & 0x50080L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.loadState.getValue();
                } else {
                    value = null;
                }
                updateRegistration(7, value);
                boolean succeeded;
                // Id 7: rootAlpha is 1.0 only when the observed WorkInfo state is SUCCEEDED. Any
                // other state, a null value or a missing item gives 0.5. For example, RUNNING
                // gives 0.5, so the view in slot 1 is drawn at half opacity until the work
                // succeeds.
                if ((value != null ? (WorkInfo.State) value.getValue() : null) == WorkInfo.State.SUCCEEDED) {
                    succeeded = true;
                } else {
                    succeeded = false;
                }
                rootAlpha = succeeded ? 1.0F : 0.5F;
                dirtyFlags |= succeeded ? 16777216L : 8388608L;
            } else {
                rootAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x50100L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.messageText;
                } else {
                    field = null;
                }
                // Id 8: the message text drives both the text and the visibility of titleView. An
                // empty string still counts as text and keeps the view shown.
                updateRegistration(8, field);
                if (field != null) {
                    messageText = (String) field.getValue();
                } else {
                    messageText = null;
                }
                if (messageText != null) {
                    hasMessageText = true;
                } else {
                    hasMessageText = false;
                }
            } else {
                messageText = null;
                hasMessageText = false;
            }
            if ((dirtyFlags & 0x50200L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.bubbleBackground.getValue();
                } else {
                    value = null;
                }
                // Id 9: the background stays a nullable Integer rather than being unboxed, so null
                // reaches setBackgroundDrawable unchanged.
                updateRegistration(9, value);
                if (value != null) {
                    bubbleBackground = (Integer) value.getValue();
                } else {
                    bubbleBackground = null;
                }
            } else {
                bubbleBackground = null;
            }
            if ((dirtyFlags & 0x50400L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.maxLines;
                } else {
                    field = null;
                }
                // Id 10: the maximum line count for valueView. A null value becomes 0 and is
                // passed to setMaxLines as is.
                updateRegistration(10, field);
                maxLines = ViewDataBinding.safeUnboxInt(field != null ? (Integer) field.getValue() : null);
            } else {
                maxLines = 0;
            }
            if ((dirtyFlags & 0x50800L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.pictureRotation;
                } else {
                    field = null;
                }
                // Id 11: the picture rotation. This step has no else branch, but the variable
                // keeps its initial 0.0 and is applied only under this same mask.
                updateRegistration(11, field);
                pictureRotation = ViewDataBinding.safeUnboxFloat(field != null ? (Float) field.getValue() : null);
            }
            if ((dirtyFlags & 0x51000L) != 0L) {
                LiveData value;
                if (item != null) {
                    value = (LiveData) item.messageTextColor.getValue();
                } else {
                    value = null;
                }
                // Id 12: the color passed to setTintColor on titleView.
                updateRegistration(12, value);
                messageTextColor = ViewDataBinding.safeUnboxInt(value != null ? (Integer) value.getValue() : null);
            } else {
                messageTextColor = 0;
            }
            if ((dirtyFlags & 0x52000L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.pictureVisible;
                } else {
                    field = null;
                }
                // Ids 13, 14 and 15 below set the visibility of pictureView, subtitleView and
                // bubbleLayout. Each one defaults to false when its LiveData or the item is
                // missing.
                updateRegistration(13, field);
                pictureVisible = ViewDataBinding.safeUnboxBoolean(field != null ? (Boolean) field.getValue() : null);
            } else {
                pictureVisible = false;
            }
            if ((dirtyFlags & 0x54000L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.senderVisible;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                senderVisible = ViewDataBinding.safeUnboxBoolean(field != null ? (Boolean) field.getValue() : null);
            } else {
                senderVisible = false;
            }
            if ((dirtyFlags & 0x58000L) != 0L) {
                LiveData field;
                if (item != null) {
                    field = item.getBubbleLayoutVisible();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                bubbleLayoutVisible = ViewDataBinding.safeUnboxBoolean(field != null ? (Boolean) field.getValue() : null);
            } else {
                bubbleLayoutVisible = false;
            }
        } else {
            pictureRotation = 0.0F;
            rootAlpha = 0.0F;
            dividerOffset = 0.0F;
            hasMessageBody = false;
            previewUri = null;
            previewTint = 0;
            titleTextStyle = null;
            bubbleClick = null;
            bodyTextStyle = null;
            itemClick = null;
            avatarClick = null;
            pictureClick = null;
            hasQuoteImage = false;
            gestureListener = null;
            previewClick = null;
            hasReactions = false;
            status = null;
            maxLines = 0;
            senderVisible = false;
            contentVisible = false;
            bubbleLayoutVisible = false;
            pictureVisible = false;
            dateVisible = false;
            bubbleBackground = null;
            bubbleOffset = 0;
            hasMessageText = false;
            messageText = null;
            messageTextColor = 0;
            pictureIcon = null;
            reactionsDescription = null;
            sender = null;
            avatarDescription = null;
            previewImageUrl = null;
            previewDescription = null;
            hasError = false;
            metaTextStyle = null;
            headerText = null;
            useSecondaryStyle = false;
            hasPreviewUri = false;
            linkClickHandler = null;
            hasSender = false;
            hasPreviewImageUrl = false;
            quoteImageUrl = null;
            messageBody = null;
            quoteImageDescription = null;
            pictureDescription = null;
            formattedTime = null;
        }
        // Listener values. Colors, header and time styles and the icon type need 0x60000 (listener
        // or full rebind). Placeholder, radius and icon size are read under 0x70000 because the
        // image loads that use them also rerun when the item changes.
        long bindDirty = dirtyFlags & 0x70000L;
        int bubbleBackgroundColor;
        TextStyle headerTextStyle;
        TextStyle timeTextStyle;
        int textBackgroundColor;
        LocalImageResource avatarPlaceholder;
        int errorColor;
        int imageRadius;
        int iconSize;
        IconType iconType;
        if (bindDirty != 0L) {
            // A null listener leaves every color at 0. The tints applied later are then built from
            // 0 through ColorStateList.valueOf.
            if ((dirtyFlags & 0x60000L) != 0L && listener != null) {
                errorColor = listener.getColor(ThemeColorKey.ERROR_COLOR);
                bubbleBackgroundColor = listener.getColor(ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_BACKGROUND_COLOR);
                headerTextStyle = listener.getHeaderTextStyle();
                textBackgroundColor = listener.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                timeTextStyle = listener.getTimeTextStyle();
                iconType = listener.iconType;
            } else {
                bubbleBackgroundColor = 0;
                errorColor = 0;
                iconType = null;
                headerTextStyle = null;
                timeTextStyle = null;
                textBackgroundColor = 0;
            }
            if (listener != null) {
                avatarPlaceholder = listener.getAvatarPlaceholder();
                imageRadius = listener.getImageRadius();
                iconSize = listener.iconSize;
            } else {
                iconSize = 0;
                avatarPlaceholder = null;
                imageRadius = 0;
            }
        } else {
            iconType = null;
            imageRadius = 0;
            errorColor = 0;
            iconSize = 0;
            bubbleBackgroundColor = 0;
            avatarPlaceholder = null;
            headerTextStyle = null;
            timeTextStyle = null;
            textBackgroundColor = 0;
        }
        long itemDirty = dirtyFlags & 0x50000L;
        boolean showPreviewImage;
        boolean hasPreview;
        if (itemDirty != 0L) {
            // A preview counts as present when either a URL or a URI is set. For example, with the
            // URL null and the URI set, both flags are true, so mainView is shown and the base
            // rootLayout gets match-constraint width.
            showPreviewImage = hasPreviewImageUrl ? true : hasPreviewUri;
            hasPreview = !hasPreviewUri ? hasPreviewImageUrl : true;
        } else {
            showPreviewImage = false;
            hasPreview = false;
        }
        // The full name is fetched only when 0x100000 was set above, which needs both a sender and
        // a pending item or full change.
        String senderFullName = (dirtyFlags & 0x100000L) != 0L && sender != null ? sender.getFullName() : null;
        TextStyle primaryTextStyle;
        // Only one of the primary and secondary styles is requested, chosen by the bit that
        // useSecondaryStyle set earlier.
        if ((dirtyFlags & 0x20000000L) != 0L && listener != null) {
            primaryTextStyle = listener.getTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR);
        } else {
            primaryTextStyle = null;
        }
        String senderPicture = (dirtyFlags & 0x10000000L) != 0L && sender != null ? sender.getPicture() : null;
        TextStyle secondaryTextStyle = (dirtyFlags & 0x40000000L) != 0L && listener != null ? listener.getSecondaryTextStyle() : null;
        String senderName;
        if (itemDirty != 0L) {
            senderName = !hasSender ? null : senderFullName;
        } else {
            senderName = null;
        }
        String avatarUrl;
        TextStyle messageTextStyle;
        if (bindDirty != 0L) {
            // The avatar URL and message style are settled on any item, listener or full change.
            // With useSecondaryStyle false, the primary body-font style is applied to titleView.
            avatarUrl = !hasSender ? null : senderPicture;
            messageTextStyle = !useSecondaryStyle ? primaryTextStyle : secondaryTextStyle;
        } else {
            messageTextStyle = null;
            avatarUrl = null;
        }
        if ((dirtyFlags & 0x50001L) != 0L) {
            ViewUtils.setTintColor((ImageView) this.mainView, previewTint);
        }
        // Item-level writes: click targets, visibility from the null checks, texts, styles and
        // accessibility descriptions. The include receives the new item here, before it runs its
        // own pending bindings at the end.
        if (itemDirty != 0L) {
            ViewUtils.setOnClickListenerOrNull((ImageView) this.mainView, previewClick);
            ViewUtils.setVisible((ImageView) this.mainView, showPreviewImage);
            ViewUtils.loadUriImage((ImageView) this.mainView, previewUri, null);
            ViewUtils.setSwipeListener(this.titleView, gestureListener);
            ViewUtils.setMatchConstraintWidth(super.rootLayout, hasPreview);
            ViewUtils.setOnClickListenerOrNull((CircularImageView) super.dividerView, avatarClick);
            ViewUtils.setOnClickListenerOrNull(this.subtitleLayout, itemClick);
            ((ArticleDateBinding) this.dataField).setItem(item);
            ViewUtils.setVisible(spacerView, hasQuoteImage);
            ViewUtils.setOnClickListenerOrNull(pictureView, pictureClick);
            ViewUtils.setOnClickListenerOrNull(bubbleLayout, bubbleClick);
            ViewUtils.setVisible(dividerView, hasReactions);
            TextBindingAdapters.setText(this.subtitleView, senderName);
            ViewUtils.applyTextStyle(this.subtitleView, titleTextStyle);
            ViewUtils.setVisible((ImageView) this.button, hasQuoteImage);
            ViewUtils.applyTextStyle(this.valueView, bodyTextStyle);
            ViewUtils.setVisible(this.valueView, hasMessageBody);
            // The body text is set together with the item's link handler. It stays hidden when
            // messageBody is null.
            ViewUtils.setLinkedText(this.valueView, messageBody, linkClickHandler);
            ViewUtils.setVisible(this.containerLayout, hasReactions);
            ViewUtils.setOnClickListenerOrNull(this.containerLayout, pictureClick);
            TextBindingAdapters.setText(this.detailView, headerText);
            ViewUtils.applyTextStyle(this.labelView, metaTextStyle);
            TextBindingAdapters.setText(this.badgeView, formattedTime);
            ViewUtils.setVisible(this.separatorView, hasError);
            ViewUtils.setVisible((View) this.bottomView, hasError);
            // setContentDescription exists from API level 4. The SDK_INT guard keeps these calls
            // off older platforms.
            if (ViewDataBinding.SDK_INT >= 4) {
                ((ImageView) this.mainView).setContentDescription(previewDescription);
                ((CircularImageView) super.dividerView).setContentDescription(avatarDescription);
                pictureView.setContentDescription(pictureDescription);
                ((ImageView) this.button).setContentDescription(quoteImageDescription);
                (this.containerLayout).setContentDescription(reactionsDescription);
            }
        }
        // Image loads rerun on item, listener or full changes because they combine item URLs with
        // the listener's radius, placeholder and icon size.
        if (bindDirty != 0L) {
            ViewUtils.loadImageUrl((ImageView) this.mainView, previewImageUrl, null, imageRadius, null, null, false, true);
            ViewUtils.applyTextStyle(this.titleView, messageTextStyle);
            ViewUtils.loadImageUrl((CircularImageView) super.dividerView, avatarUrl, avatarPlaceholder, null, null, null, false, false);
            ViewUtils.setIconImage(pictureView, pictureIcon, null, iconSize);
            ViewUtils.loadImageUrl((ImageView) this.button, quoteImageUrl, null, imageRadius, null, null, false, true);
        }
        // Id 12's color tints titleView. It is applied before the text is set below.
        if ((dirtyFlags & 0x51000L) != 0L) {
            ViewUtils.setTintColor(this.titleView, messageTextColor);
        }
        if ((dirtyFlags & 0x50100L) != 0L) {
            TextBindingAdapters.setText(this.titleView, messageText);
            ViewUtils.setVisible(this.titleView, hasMessageText);
        }
        if ((dirtyFlags & 0x50008L) != 0L) {
            // End margin of the base rootLayout from the observed bubble offset.
            ViewUtils.setMarginEndDp(super.rootLayout, bubbleOffset);
        }
        // Theme writes on listener or full changes. setBackgroundTintList needs API level 21, so
        // older platforms keep the inflated tints, while the include still receives the view model
        // and the icon and styles are still applied.
        if ((dirtyFlags & 0x60000L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 21) {
                (super.rootLayout).setBackgroundTintList(ColorStateList.valueOf(bubbleBackgroundColor));
                dividerView.setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
                (this.separatorView).setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
                ((View) this.bottomView).setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
            ((ArticleDateBinding) this.dataField).setPrefs(listener);
            ViewUtils.setIconImage((ImageView) this.progressView, iconType, null, iconSize);
            ViewUtils.applyTextStyle(this.detailView, headerTextStyle);
            ViewUtils.applyTextStyle(this.badgeView, timeTextStyle);
        }
        // A null background from id 9 is passed straight to setBackgroundDrawable.
        if ((dirtyFlags & 0x50200L) != 0L) {
            ViewUtils.setBackgroundDrawable(super.rootLayout, bubbleBackground);
        }
        if ((dirtyFlags & 0x50040L) != 0L) {
            ViewUtils.setVisible(((ArticleDateBinding) this.dataField).dateContainer, dateVisible);
        }
        // setAlpha needs API level 11. Below that level the row opacity is not changed.
        if ((dirtyFlags & 0x50080L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            rootLayout.setAlpha(rootAlpha);
        }
        // Rotation goes through animateRotation rather than setRotation on every change of id 11.
        if ((dirtyFlags & 0x50800L) != 0L) {
            ViewUtils.animateRotation(pictureView, pictureRotation);
        }
        if ((dirtyFlags & 0x52000L) != 0L) {
            ViewUtils.setVisible(pictureView, pictureVisible);
        }
        // The visibility steps below each depend only on their own bit plus the item and
        // full-rebind bits.
        if ((dirtyFlags & 0x58000L) != 0L) {
            ViewUtils.setVisible(bubbleLayout, bubbleLayoutVisible);
        }
        if ((dirtyFlags & 0x50010L) != 0L) {
            ViewUtils.setVisible(contentLayout, contentVisible);
        }
        if ((dirtyFlags & 0x50020L) != 0L) {
            ViewUtils.setMarginEndDp(dividerView, dividerOffset);
        }
        if ((dirtyFlags & 0x54000L) != 0L) {
            ViewUtils.setVisible(this.subtitleView, senderVisible);
        }
        if ((dirtyFlags & 0x50400L) != 0L) {
            (this.valueView).setMaxLines(maxLines);
        }
        // The status text is written last among this binding's views. The include then runs its
        // own pending bindings, so it sees the item and listener set earlier in the same pass.
        if ((dirtyFlags & 0x50004L) != 0L) {
            TextBindingAdapters.setText(this.labelView, status);
        }
        ((ArticleDateBinding) this.dataField).executePendingBindings();
    }

    /**
     * Reports pending work when any bit is set here or the date include has pending bindings. The
     * include is checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((ArticleDateBinding) this.dataField).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with the full-rebind bit rather than adding it, invalidates the include
     * too, and schedules a pass. After this, every mask that contains 0x40000 matches in
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        ((ArticleDateBinding) this.dataField).invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to the include, so its LiveData observations follow the same lifecycle
     * as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ArticleDateBinding) this.dataField).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 1 is the item and id 6 the listener. Any other id is ignored and returns false,
     * telling the caller that this binding has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((OriginalMessageItem) variable);
        }
        else if (6 == variableId) {
            setListener((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model in the inherited themeStyle field, which executeBindings reads back as
     * the listener. It then marks 0x20000 and notifies property 6 before scheduling a rebind. A
     * null listener is accepted and gives default colors and styles.
     */
    public void setListener(ConversationViewModel Listener) {
        this.themeStyle = Listener;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the item in the inherited item field, marks 0x10000 and notifies property 1 before
     * scheduling a rebind. Passing null clears every item-driven view on the next pass.
     */
    public void setItem(OriginalMessageItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from a registration back to a dirty bit. localFieldId is the id given to
     * updateRegistration, and each handler sets bit 1 << localFieldId only when fieldId is 0,
     * returning true so that a rebind follows. For example, id 8 sets 0x100, which reruns only the
     * message-text step. Unknown ids return false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeaderState((LiveData) object, fieldId);
            case 1 :
                return onChangeItemDateInclude((ArticleDateBinding) object, fieldId);
            case 2 :
                return onChangeItemStatusState((LiveData) object, fieldId);
            case 3 :
                return onChangeItemHeaderIcon((LiveData) object, fieldId);
            case 4 :
                return onChangeItemLinkClickHandler((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeItemContentState((LiveData) object, fieldId);
            case 6 :
                return onChangeItemExpandedState3((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeItemLazyFlag((LiveData) object, fieldId);
            case 8 :
                return onChangeItemHeaderText((LiveData) object, fieldId);
            case 9 :
                return onChangeItemLazyIconState((LiveData) object, fieldId);
            case 10 :
                return onChangeItemExpandCounter((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeItemChevronAngle((LiveData) object, fieldId);
            case 12 :
                return onChangeItemLazyHeaderTextColor((LiveData) object, fieldId);
            case 13 :
                return onChangeItemIsDetailsOpen((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeItemNameVisibleState((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeItemExpandState2((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Id 13 sets 0x2000, which reruns the pictureView visibility step.
     */
    private boolean onChangeItemIsDetailsOpen(MutableLiveData ItemIsDetailsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 sets 0x10, which reruns the contentLayout visibility step.
     */
    private boolean onChangeItemLinkClickHandler(MutableLiveData ItemLinkClickHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15 sets 0x8000, which reruns the bubbleLayout visibility step.
     */
    private boolean onChangeItemExpandState2(LiveData ItemExpandState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 sets 0x200, which reapplies the background drawable of the base rootLayout.
     */
    private boolean onChangeItemLazyIconState(LiveData ItemLazyIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 sets 0x20, which reapplies the end margin of dividerView.
     */
    private boolean onChangeItemContentState(LiveData ItemContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 sets 0x80, which recomputes the alpha from the observed work state.
     */
    private boolean onChangeItemLazyFlag(LiveData ItemLazyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 sets 0x1, which reapplies the tint color on mainView.
     */
    private boolean onChangeItemHeaderState(LiveData ItemHeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 sets 0x100, which rewrites the titleView text and visibility.
     */
    private boolean onChangeItemHeaderText(LiveData ItemHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 sets 0x40, which toggles the date container inside the include.
     */
    private boolean onChangeItemExpandedState3(MutableLiveData ItemExpandedState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 sets 0x4000, which reruns the subtitleView visibility step.
     */
    private boolean onChangeItemNameVisibleState(MutableLiveData ItemNameVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12 sets 0x1000, which reapplies the tint color on titleView.
     */
    private boolean onChangeItemLazyHeaderTextColor(LiveData ItemLazyHeaderTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 sets 0x2. The main mask in executeBindings excludes this bit, so the pass only lets the
     * include run its own pending bindings.
     */
    private boolean onChangeItemDateInclude(ArticleDateBinding ItemDateInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 sets 0x8, which reapplies the end margin of the base rootLayout.
     */
    private boolean onChangeItemHeaderIcon(LiveData ItemHeaderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 sets 0x4, which rewrites the status text in labelView.
     */
    private boolean onChangeItemStatusState(LiveData ItemStatusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 sets 0x400, which reapplies the max line count of valueView.
     */
    private boolean onChangeItemExpandCounter(MutableLiveData ItemExpandCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 sets 0x800, which reruns the animated rotation of pictureView.
     */
    private boolean onChangeItemChevronAngle(LiveData ItemChevronAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
}
