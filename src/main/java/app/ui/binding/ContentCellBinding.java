/*
 * Binds one list-cell layout in several shapes, chosen by mVariant, and every overridden method
 * switches on that value to pick its branch. Callers hand data in through setVariable, which
 * stores it in one of the shared Object fields, ORs a bit into mDirtyFlags and requests a rebind.
 * Observed LiveData and ObservableField values reach q, which ORs their own bits. executeBindings
 * copies and clears mDirtyFlags under the instance lock, then rewrites only the view groups whose
 * bit masks intersect that copy. invalidateAll sets a per-variant bit that is part of every mask,
 * which forces a full pass. The quiz and survey buttons send clicks back through onItemClick to
 * the bound item.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import com.ortiz.touchview.TouchImageView;

import app.ui.util.ViewUtils;
import app.article3.MediaAttachmentState;
import adapters.BackgroundAdapters;
import databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import app.messenger.media.MessageMediaLoader;
import app.text.TextFormatter;
import app.inserts.forms.CloseCircledStyle;
import app.inserts.forms.QuizViewItem;
import app.inserts.forms.SurveyViewItem;
import app.messenger.media.HorizontalScrollGuard;
import app.forms.view.ImageMediaItem;
import app.i18n.StringKey;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import androidx.lifecycle.MutableLiveData;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import app.gallery.tasks.UserProfileItem;
import reactions.ReactionViewItem;
import app.navigation.NavigationBarConfig;
import app.article2.ReactionType;
import app.style.CardStyleResolver;
import app.style.CellPadding;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.channels.BasicProfileNode;
import app.conditions.ConditionKeys;

/**
 * One instance serves one layout shape, and mVariant is assigned in the constructors. The Object
 * fields hold different types per shape, so every cast in a branch depends on mVariant matching
 * the layout that the views came from; a mismatch fails with ClassCastException at the first cast.
 */
public final class ContentCellBinding extends ViewDataBinding implements ItemClickListener {
    // The Object fields hold views or bound variables depending on the layout variant.
    public View.OnClickListener mClickListener;
    // 0 reaction row, 1 quiz, 2 survey, 3 gallery image, 4 profile card, 5 user profile row
    public int mVariant;
    /**
     * Button in the quiz and survey layouts, TouchImageView in the gallery layout, and a TextView
     * in the others: the reaction author name, the card subtitle or the profile row name.
     */
    public final View mActionView;
    /**
     * ImageView icon (reaction icon or close icon) for variants 0 to 2, the HorizontalScrollGuard
     * image item for variant 3, and the UserProfileItem bound through setVariable for variants 4
     * and 5.
     */
    public Object mIconOrItem;
    /**
     * Cell container. It takes the reaction row's background and click listener, the prompt
     * layouts' padding, and the card and profile row click listener.
     */
    public final ConstraintLayout layoutCell;
    /**
     * Secondary text for the reaction row (hidden and cleared there), quaternary text for quiz and
     * survey, the caption for the gallery image, the title for the card and the description for
     * the profile row.
     */
    public final TextView mTextView;
    /**
     * CircularImageView avatar for the reaction row, the bound QuizViewItem or SurveyViewItem for
     * variants 1 and 2, the MessageMediaLoader view model for variant 3, and the placeholder-icon
     * avatar for variants 4 and 5.
     */
    public Object mAvatarOrItem;
    /**
     * Per-variant dirty bits, read and written only inside synchronized (this). The bit meanings
     * differ per variant and are listed at the start of each executeBindings branch.
     */
    public long mDirtyFlags;
    /**
     * PositionClickListener for the quiz and survey buttons, the CardStyleResolver style for the
     * reaction row, the lazily created MultiTouchListener for the gallery image, and the image
     * avatar view for the card and profile row.
     */
    public Object mAuxiliary;
    /**
     * ReactionViewItem for the reaction row, CloseCircledStyle for quiz and survey,
     * CardStyleResolver for the gallery image, and the root LinearLayout that takes the background
     * color for the card and profile row.
     */
    public Object mModelOrRoot;

    /**
     * Takes views that were already found, with the caller's variant. It does not call
     * invalidateAll, so mDirtyFlags stays 0 and nothing binds until setVariable sets a bit.
     */
    public ContentCellBinding(DataBindingComponent bindingComponent, View root, Button actionButton, ImageView icon,
            ConstraintLayout layout, TextView text, int variant) {
        super(0, root, bindingComponent);
        mVariant = variant;
        mActionView = actionButton;
        mIconOrItem = icon;
        layoutCell = layout;
        mTextView = text;
        // Passes this binding as the click target with source id 1. The quiz and survey branches
        // of executeBindings attach this object to the button, so a tap ends in onItemClick.
        mAuxiliary = new PositionClickListener(this, 1);
    }

    /**
     * Constructor for the inflation path. It asks mapBindings for 6 view slots for the card and
     * profile row layouts and 4 for every other layout, then passes the array to the private
     * constructor.
     */
    public ContentCellBinding(View view, int variant) {
        this(view, variant, ViewDataBinding.mapBindings(view, variant == 4 || variant == 5 ? 6 : 4, null, null));
    }

    /**
     * Copies the mapped slots into the shared fields. The slot order depends on the layout: the
     * prompt layouts put the cell in slot 0 and the text in slot 1, the card puts the cell in slot
     * 1 and the title in slot 4, and the profile row puts the cell in slot 2 and the description
     * in slot 1.
     */
    private ContentCellBinding(View view, int variant, Object[] bindings) {
        // The first super argument matches the number of observer slots the variant registers in
        // executeBindings: 2 for the card (local URI and URL), 3 for the profile row (those two
        // plus the description field), and 0 for the prompt layouts, which register none.
        super(variant == 4 ? 2 : variant == 5 ? 3 : 0, view, null);
        switch (variant) {
            case 2:
                {
                    mVariant = 2;
                    mActionView = (Button) bindings[2];
                    mIconOrItem = (ImageView) bindings[3];
                    layoutCell = (ConstraintLayout) bindings[0];
                    mTextView = (TextView) bindings[1];
                    // Setting -1 marks every bit as dirty. invalidateAll, a few lines below, then
                    // replaces it with the variant's all-bit and schedules the first pass.
                    mDirtyFlags = -1L;
                    ((Button) mActionView).setTag(null);
                    ((ImageView) mIconOrItem).setTag(null);
                    layoutCell.setTag(null);
                    mTextView.setTag(null);
                    setRootTag(view);
                    // Created only after the views are cast, as in the direct constructor. Without
                    // it, the bit-4 step in executeBindings would attach a null listener to the
                    // button.
                    mAuxiliary = new PositionClickListener(this, 1);
                    invalidateAll();
                    return;
                }
            case 4:
                {
                    mVariant = variant;
                    mDirtyFlags = -1L;
                    // For the card, slot 0 is the root that takes the background color, slot 2 is
                    // the placeholder avatar and slot 3 is the image avatar. The visibility of the
                    // image avatar is always set as the inverse of the placeholder's.
                    View root = (LinearLayout) bindings[0];
                    mModelOrRoot = root;
                    root.setTag(null);
                    (layoutCell = (ConstraintLayout) bindings[1]).setTag(null);
                    View iconView = (CircularImageView) bindings[2];
                    mAvatarOrItem = iconView;
                    iconView.setTag(null);
                    View imageView = (CircularImageView) bindings[3];
                    mAuxiliary = imageView;
                    imageView.setTag(null);
                    (mTextView = (TextView) bindings[4]).setTag(null);
                    (mActionView = (TextView) bindings[5]).setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
            case 5:
                {
                    // The profile row maps slot 3 to the placeholder avatar, slot 4 to the image
                    // avatar and slot 5 to the name text. The name text later receives the same
                    // click listener as the cell.
                    CircularImageView iconView = (CircularImageView) bindings[3];
                    TextView descriptionView = (TextView) bindings[1];
                    mVariant = 5;
                    mAvatarOrItem = iconView;
                    mTextView = descriptionView;
                    mDirtyFlags = -1L;
                    ((CircularImageView) mAvatarOrItem).setTag(null);
                    View root = (LinearLayout) bindings[0];
                    mModelOrRoot = root;
                    root.setTag(null);
                    (layoutCell = (ConstraintLayout) bindings[2]).setTag(null);
                    View imageView = (CircularImageView) bindings[4];
                    mAuxiliary = imageView;
                    imageView.setTag(null);
                    (mActionView = (TextView) bindings[5]).setTag(null);
                    mTextView.setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
            default:
                {
                    // Every variant number other than 2, 4 and 5, including 0 and 3, falls through
                    // to here and is bound as the quiz layout, with mVariant forced to 1.
                    mVariant = 1;
                    mActionView = (Button) bindings[2];
                    mIconOrItem = (ImageView) bindings[3];
                    layoutCell = (ConstraintLayout) bindings[0];
                    mTextView = (TextView) bindings[1];
                    mDirtyFlags = -1L;
                    ((Button) mActionView).setTag(null);
                    ((ImageView) mIconOrItem).setTag(null);
                    layoutCell.setTag(null);
                    mTextView.setTag(null);
                    setRootTag(view);
                    mAuxiliary = new PositionClickListener(this, 1);
                    invalidateAll();
                    return;
                }
        }
    }

    /**
     * Gallery-image constructor: variant 3 with one observer slot, for the view model's live
     * events. mAuxiliary starts null; the first bind with an image item puts the touch listener
     * there.
     */
    public ContentCellBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            TouchImageView image, TextView caption) {
        super(1, root, bindingComponent);
        mVariant = 3;
        layoutCell = layout;
        mActionView = image;
        mTextView = caption;
    }

    /**
     * Reaction-row constructor: variant 0 with no observer slots. The item and the style arrive
     * later through setVariable ids 1 and 6.
     */
    public ContentCellBinding(DataBindingComponent bindingComponent, View root, TextView text, CircularImageView avatar,
            TextView name, ConstraintLayout layout, ImageView reactionIcon) {
        super(0, root, bindingComponent);
        mVariant = 0;
        mTextView = text;
        mAvatarOrItem = avatar;
        mActionView = name;
        layoutCell = layout;
        mIconOrItem = reactionIcon;
    }

    /**
     * A tap on the quiz or survey button arrives here through the PositionClickListener. sourceId
     * is not examined. Variant 1 forwards the tapped view to the quiz item's onBind; every other
     * variant casts mAvatarOrItem to a SurveyViewItem and does the same. When no item is bound,
     * the tap does nothing.
     */
    @Override
    public void onItemClick(View view, int sourceId) {
        switch (mVariant) {
            case 1:
                {
                    QuizViewItem quizItem = (QuizViewItem) mAvatarOrItem;
                    if (quizItem != null) {
                        quizItem.onBind(view);
                    }
                    return;
                }
            default:
                {
                    SurveyViewItem surveyItem = (SurveyViewItem) mAvatarOrItem;
                    if (surveyItem != null) {
                        surveyItem.onBind(view);
                    }
                    return;
                }
        }
    }

    /**
     * Resolves a theme attribute to its drawable, or null when the attribute is 0.
     */
    private static Drawable resolveAttrDrawable(View view, int attr) {
        if (attr == 0) {
            return null;
        }
        // Reads the attribute from the theme of the view's context. The drawable must be taken out
        // before recycle, because a recycled TypedArray cannot be read again.
        TypedArray values = view.getContext().obtainStyledAttributes(new int[] {attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable;
    }

    /**
     * Every branch works in three steps. It copies and clears mDirtyFlags under the lock, so bits
     * set during the pass stay for the next one. It computes each dirty group's values, with null
     * and 0 as defaults when an input is missing. It then writes to views only for the groups
     * whose masks intersect the copy.
     */
    @Override
    public final void executeBindings() {
        switch (mVariant) {
            case 0:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    ReactionViewItem reactionItem = (ReactionViewItem) mModelOrRoot;
                    CardStyleResolver reactionStyle = (CardStyleResolver) mAuxiliary;
                    // Reaction-row bits: 1 is the item (setVariable id 1), 2 is the style (id 6)
                    // and 4 is all. Mask 7 means any, 5 means item or all, 6 means style or all.
                    // Example: a style change alone sets 2; 2&5 is 0, so the name and click target
                    // are left as they are, while 2&6 restyles both texts and the background.
                    long anyDirty = 7L & dirtyFlags;
                    String avatarDescription;
                    String reactionDescription;
                    com.google.android.material.datepicker.j itemClickListener;
                    String fullName;
                    IconType reactionIcon;
                    int themeColor;
                    boolean reactionVisible;
                    int backgroundColor;
                    TextStyle nameTextStyle;
                    String picture;
                    LocalImageResource placeholderIcon;
                    TextStyle secondaryTextStyle;
                    if (anyDirty != 0L) {
                        long itemDirty = dirtyFlags & 5L;
                        if (itemDirty != 0L && reactionItem != null) {
                            avatarDescription = reactionItem.getAvatarDescription();
                            ReactionType reaction = reactionItem.reaction;
                            // The content description is the enum constant's name followed by "
                            // reaction", so a constant named X gives "X reaction". A null reaction
                            // leaves it null.
                            reactionDescription = reaction != null ? reaction.name().concat(" reaction") : null;
                            // The cached object in mClickListener is reused, and its m field is
                            // pointed at the current item. It is then passed to
                            // setOnClickListenerOrNull for the whole cell.
                            itemClickListener = (com.google.android.material.datepicker.j) mClickListener;
                            if (itemClickListener == null) {
                                itemClickListener = new com.google.android.material.datepicker.j(7);
                                mClickListener = itemClickListener;
                            }
                            itemClickListener.m = reactionItem;
                            fullName = reactionItem.author.profile.getFullName();
                        } else {
                            reactionDescription = null;
                            itemClickListener = null;
                            fullName = null;
                            avatarDescription = null;
                        }
                        BasicProfileNode author;
                        // The reaction icon and the avatar picture are worked out on any dirty
                        // bit, because the image writes at the end need them together with the
                        // style's placeholder and tint.
                        if (reactionItem != null) {
                            author = reactionItem.author;
                            ReactionType reaction = reactionItem.reaction;
                            if (reaction != null) {
                                reactionIcon = reaction.getIcon();
                            } else {
                                reactionIcon = null;
                            }
                        } else {
                            reactionIcon = null;
                            author = null;
                        }
                        // Without a style, the avatar placeholder is null and the icon tint color
                        // is 0.
                        if (reactionStyle != null) {
                            placeholderIcon = reactionStyle.resolveAvatarFallback();
                            themeColor = reactionStyle.getColor(ThemeColorKey.THEME_COLOR);
                        } else {
                            themeColor = 0;
                            placeholderIcon = null;
                        }
                        BasicProfile profile;
                        if (author != null) {
                            profile = author.profile;
                        } else {
                            profile = null;
                        }
                        if (profile != null) {
                            picture = profile.getPicture();
                        } else {
                            picture = null;
                        }
                        // The icon is shown only when the item group is dirty and an icon exists.
                        // On a style-only pass the value is false, but the visibility write is
                        // gated by mask 5, so it is not applied then.
                        reactionVisible = itemDirty != 0L && reactionIcon != null;
                        if ((dirtyFlags & 6L) != 0L && reactionStyle != null) {
                            backgroundColor = reactionStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            secondaryTextStyle = reactionStyle.getSecondaryTextStyle();
                            nameTextStyle = reactionStyle.getTextStyle();
                        } else {
                            backgroundColor = 0;
                            nameTextStyle = null;
                            secondaryTextStyle = null;
                        }
                    } else {
                        themeColor = 0;
                        reactionVisible = false;
                        backgroundColor = 0;
                        reactionIcon = null;
                        reactionDescription = null;
                        itemClickListener = null;
                        nameTextStyle = null;
                        fullName = null;
                        secondaryTextStyle = null;
                        avatarDescription = null;
                        picture = null;
                        placeholderIcon = null;
                    }
                    // Item group: the secondary text view is hidden and emptied, the author's full
                    // name fills the name view, and the whole cell gets the click listener.
                    // Content descriptions for the avatar and the reaction icon are set on SDK 4
                    // and later.
                    if ((dirtyFlags & 5L) != 0L) {
                        ViewUtils.setVisible(mTextView, false);
                        TextBindingAdapters.setText(mTextView, null);
                        TextBindingAdapters.setText((TextView) mActionView, fullName);
                        ViewUtils.setOnClickListenerOrNull(layoutCell, itemClickListener);
                        ViewUtils.setVisible((ImageView) mIconOrItem, reactionVisible);
                        if (ViewDataBinding.SDK_INT >= 4) {
                            ((CircularImageView) mAvatarOrItem).setContentDescription(avatarDescription);
                            ((ImageView) mIconOrItem).setContentDescription(reactionDescription);
                        }
                    }
                    // Style group: the secondary style and the main text style go to the two
                    // texts, and the text background color is painted on the cell.
                    if ((dirtyFlags & 6L) != 0L) {
                        ViewUtils.applyTextStyle(mTextView, secondaryTextStyle);
                        ViewUtils.applyTextStyle((TextView) mActionView, nameTextStyle);
                        BackgroundAdapters.setBackgroundColor(backgroundColor, layoutCell);
                    }
                    // Both image writes run on any dirty bit, because each one combines item data
                    // (the picture URL, the reaction icon) with style data (the placeholder, the
                    // theme color tint).
                    if (anyDirty != 0L) {
                        ViewUtils.loadImageUrl((CircularImageView) mAvatarOrItem, picture, placeholderIcon, null, null,
                                null, false, false);
                        ViewUtils.setIconImage((ImageView) mIconOrItem, reactionIcon, null, themeColor);
                    }
                    return;
                }
            case 1:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    QuizViewItem quizItem = (QuizViewItem) mAvatarOrItem;
                    CloseCircledStyle formStyle = (CloseCircledStyle) mModelOrRoot;
                    // Quiz bits: 1 is the item, 2 is the style and 4 is all. anyDirty is masked to
                    // the three low bits, so it is never negative; the sign value is therefore 0
                    // or 1 and works only as a nonzero test.
                    long anyDirty = 7L & dirtyFlags;
                    int anyDirtySign = anyDirty < 0L ? -1 : anyDirty == 0L ? 0 : 1;
                    // paddingRight and themeColor are assigned only on some paths below. Starting
                    // them at 0 gives them a value on every path, and that 0 is what reaches the
                    // views when no style is bound.
                    float paddingRight = 0.0F;
                    int themeColor = 0;
                    com.google.android.material.datepicker.j iconClickListener;
                    String buttonText;
                    LocalImageResource closeImage;
                    TextStyle textStyle;
                    float paddingLeft;
                    float paddingTop;
                    String text;
                    boolean textVisible;
                    int lightTextColor;
                    float paddingBottom;
                    boolean iconVisible;
                    boolean linksEnabled;
                    boolean richTextEnabled;
                    if (anyDirtySign != 0) {
                        // The text and both case flags are recomputed on any dirty bit, because
                        // setTextWithCase needs the item's text and the style's flags in the same
                        // call.
                        if (quizItem != null) {
                            text = quizItem.getQuaternaryText();
                        } else {
                            text = null;
                        }
                        // isUpperCaseTitle ends up as setTextWithCase's third argument and
                        // isLowerCaseTitle as its fourth. A missing style passes false for both.
                        if (formStyle != null) {
                            linksEnabled = formStyle.isLowerCaseTitle();
                            richTextEnabled = formStyle.isUpperCaseTitle();
                        } else {
                            linksEnabled = false;
                            richTextEnabled = false;
                        }
                        // Item group (mask 5): the text is shown only if the item has quaternary
                        // text, and the close icon only if the user may dismiss. The button label
                        // is looked up in the item's string resolver under QUIZ_SHOW_BUTTON.
                        if ((dirtyFlags & 5L) != 0L && quizItem != null) {
                            textVisible = quizItem.hasQuaternaryText();
                            iconVisible = quizItem.isUserDismissAllowed();
                            // The cached object is reused with its m field set to the quiz item.
                            // It becomes the close icon's click listener in the write step.
                            iconClickListener = (com.google.android.material.datepicker.j) mClickListener;
                            if (iconClickListener == null) {
                                iconClickListener = new com.google.android.material.datepicker.j(25);
                                mClickListener = iconClickListener;
                            }
                            iconClickListener.m = quizItem;
                            buttonText = quizItem.getStringResolver().get(StringKey.QUIZ_SHOW_BUTTON);
                        } else {
                            textVisible = false;
                            iconVisible = false;
                            buttonText = null;
                            iconClickListener = null;
                        }
                        // Style group (mask 6): the close image comes from the style's close type.
                        // The four paddings come from its cell padding; with no style or no cell
                        // padding, all four stay 0.
                        if ((dirtyFlags & 6L) != 0L) {
                            CellPadding cellPadding;
                            if (formStyle != null) {
                                closeImage = formStyle.closeType.icon();
                                cellPadding = formStyle.getCellPadding();
                                lightTextColor = formStyle.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
                                themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                textStyle = formStyle.getTextStyle();
                            } else {
                                lightTextColor = 0;
                                themeColor = 0;
                                closeImage = null;
                                textStyle = null;
                                cellPadding = null;
                            }
                            if (cellPadding != null) {
                                paddingBottom = cellPadding.getPadding(PaddingKey.CELL_PADDING_BOTTOM);
                                paddingLeft = cellPadding.getPadding(PaddingKey.CELL_PADDING_LEFT);
                                paddingTop = cellPadding.getPadding(PaddingKey.CELL_PADDING_TOP);
                                paddingRight = cellPadding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                            } else {
                                paddingLeft = 0.0F;
                                paddingTop = 0.0F;
                                paddingBottom = 0.0F;
                            }
                        } else {
                            paddingBottom = 0.0F;
                            paddingLeft = 0.0F;
                            paddingTop = 0.0F;
                            lightTextColor = 0;
                            closeImage = null;
                            textStyle = null;
                        }
                    } else {
                        paddingBottom = 0.0F;
                        paddingLeft = 0.0F;
                        paddingTop = 0.0F;
                        richTextEnabled = false;
                        linksEnabled = false;
                        lightTextColor = 0;
                        iconVisible = false;
                        textVisible = false;
                        buttonText = null;
                        iconClickListener = null;
                        closeImage = null;
                        textStyle = null;
                        text = null;
                    }
                    if ((dirtyFlags & 6L) != 0L) {
                        // The button's background is tinted with the theme color only on SDK 21
                        // and later. The light text color and the theme-tinted close icon are
                        // applied on every version.
                        if (ViewDataBinding.SDK_INT >= 21) {
                            ((Button) mActionView).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                        }
                        ((Button) mActionView).setTextColor(lightTextColor);
                        ViewUtils.setIconImage((ImageView) mIconOrItem, null, closeImage, themeColor);
                        // Applies the style's four cell paddings to the cell container through the
                        // dp-based helper, in left, top, right, bottom order.
                        ViewUtils.setPaddingDp(layoutCell, paddingLeft, paddingTop, paddingRight, paddingBottom);
                        ViewUtils.applyTextStyle(mTextView, textStyle);
                    }
                    // Bit 4 comes from invalidateAll, so the PositionClickListener in mAuxiliary
                    // is attached to the button on full rebinds and not on item or style changes.
                    // It does not depend on either of them.
                    if ((dirtyFlags & 4L) != 0L) {
                        ViewUtils.setOnClickListenerOrNull((Button) mActionView, (PositionClickListener) mAuxiliary);
                    }
                    // Item-driven writes: the button label, the close icon's listener and the
                    // visibility of the icon and the text. When no item is bound they all receive
                    // null or false, which hides both views.
                    if ((dirtyFlags & 5L) != 0L) {
                        TextBindingAdapters.setText((Button) mActionView, buttonText);
                        ViewUtils.setOnClickListenerOrNull((ImageView) mIconOrItem, iconClickListener);
                        ViewUtils.setVisible((ImageView) mIconOrItem, iconVisible);
                        ViewUtils.setVisible(mTextView, textVisible);
                    }
                    // Runs on any dirty bit, so a style change alone still reapplies the case
                    // flags to the current text.
                    if (anyDirtySign != 0) {
                        ViewUtils.setTextWithCase(mTextView, text, richTextEnabled, linksEnabled);
                    }
                    return;
                }
            case 2:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    // Same flow as the quiz branch, with a SurveyViewItem and the same masks: 1
                    // item, 2 style, 4 all.
                    SurveyViewItem surveyItem = (SurveyViewItem) mAvatarOrItem;
                    CloseCircledStyle formStyle = (CloseCircledStyle) mModelOrRoot;
                    long anyDirty = 7L & dirtyFlags;
                    int anyDirtySign = anyDirty < 0L ? -1 : anyDirty == 0L ? 0 : 1;
                    float paddingRight = 0.0F;
                    String iconDescription;
                    com.google.android.material.datepicker.j iconClickListener;
                    String buttonText;
                    LocalImageResource closeImage;
                    TextStyle textStyle;
                    float paddingLeft;
                    String text;
                    boolean iconVisible;
                    float paddingBottom;
                    int themeColor;
                    int lightTextColor;
                    float paddingTop;
                    boolean textVisible;
                    boolean richTextEnabled;
                    boolean linksEnabled;
                    if (anyDirtySign != 0) {
                        if (surveyItem != null) {
                            text = surveyItem.getQuaternaryText();
                        } else {
                            text = null;
                        }
                        if (formStyle != null) {
                            linksEnabled = formStyle.isLowerCaseTitle();
                            richTextEnabled = formStyle.isUpperCaseTitle();
                        } else {
                            linksEnabled = false;
                            richTextEnabled = false;
                        }
                        if ((dirtyFlags & 5L) != 0L && surveyItem != null) {
                            textVisible = surveyItem.hasQuaternaryText();
                            // The item's dismiss-button text becomes the close icon's content
                            // description, written on SDK 4 and later when the item group is
                            // dirty.
                            iconDescription = surveyItem.getDismissButtonText();
                            iconVisible = surveyItem.isUserDismissAllowed();
                            iconClickListener = (com.google.android.material.datepicker.j) mClickListener;
                            if (iconClickListener == null) {
                                iconClickListener = new com.google.android.material.datepicker.j(27);
                                mClickListener = iconClickListener;
                            }
                            iconClickListener.m = surveyItem;
                            // The button label uses SURVEY_SHOW_BUTTON from the survey item's
                            // string resolver.
                            buttonText = surveyItem.getStringResolver().get(StringKey.SURVEY_SHOW_BUTTON);
                        } else {
                            iconVisible = false;
                            textVisible = false;
                            buttonText = null;
                            iconDescription = null;
                            iconClickListener = null;
                        }
                        // Style group, identical to the quiz branch: close image, theme and light
                        // colors, text style, and four paddings that fall back to 0.
                        if ((dirtyFlags & 6L) != 0L) {
                            CellPadding cellPadding;
                            if (formStyle != null) {
                                closeImage = formStyle.closeType.icon();
                                cellPadding = formStyle.getCellPadding();
                                lightTextColor = formStyle.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
                                themeColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                textStyle = formStyle.getTextStyle();
                            } else {
                                lightTextColor = 0;
                                themeColor = 0;
                                textStyle = null;
                                closeImage = null;
                                cellPadding = null;
                            }
                            if (cellPadding != null) {
                                paddingBottom = cellPadding.getPadding(PaddingKey.CELL_PADDING_BOTTOM);
                                paddingLeft = cellPadding.getPadding(PaddingKey.CELL_PADDING_LEFT);
                                paddingTop = cellPadding.getPadding(PaddingKey.CELL_PADDING_TOP);
                                paddingRight = cellPadding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                            } else {
                                paddingLeft = 0.0F;
                                paddingBottom = 0.0F;
                                paddingTop = 0.0F;
                            }
                        } else {
                            paddingTop = 0.0F;
                            paddingLeft = 0.0F;
                            lightTextColor = 0;
                            textStyle = null;
                            closeImage = null;
                            themeColor = 0;
                            paddingBottom = 0.0F;
                        }
                    } else {
                        paddingBottom = 0.0F;
                        paddingTop = 0.0F;
                        paddingLeft = 0.0F;
                        textVisible = false;
                        richTextEnabled = false;
                        linksEnabled = false;
                        lightTextColor = 0;
                        iconVisible = false;
                        themeColor = 0;
                        buttonText = null;
                        iconDescription = null;
                        textStyle = null;
                        iconClickListener = null;
                        closeImage = null;
                        text = null;
                    }
                    if ((dirtyFlags & 6L) != 0L) {
                        if (ViewDataBinding.SDK_INT >= 21) {
                            ((Button) mActionView).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                        }
                        ((Button) mActionView).setTextColor(lightTextColor);
                        ViewUtils.setIconImage((ImageView) mIconOrItem, null, closeImage, themeColor);
                        ViewUtils.setPaddingDp(layoutCell, paddingLeft, paddingTop, paddingRight, paddingBottom);
                        ViewUtils.applyTextStyle(mTextView, textStyle);
                    }
                    // As in the quiz branch, the button's PositionClickListener is attached only
                    // when the all-bit is set.
                    if ((dirtyFlags & 4L) != 0L) {
                        ViewUtils.setOnClickListenerOrNull((Button) mActionView, (PositionClickListener) mAuxiliary);
                    }
                    if ((dirtyFlags & 5L) != 0L) {
                        TextBindingAdapters.setText((Button) mActionView, buttonText);
                        ViewUtils.setOnClickListenerOrNull((ImageView) mIconOrItem, iconClickListener);
                        ViewUtils.setVisible((ImageView) mIconOrItem, iconVisible);
                        ViewUtils.setVisible(mTextView, textVisible);
                        if (ViewDataBinding.SDK_INT >= 4) {
                            ((ImageView) mIconOrItem).setContentDescription(iconDescription);
                        }
                    }
                    // Case-aware text write on any dirty bit, so a style change alone also
                    // refreshes the text.
                    if (anyDirtySign != 0) {
                        ViewUtils.setTextWithCase(mTextView, text, richTextEnabled, linksEnabled);
                    }
                    return;
                }
            case 3:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    MessageMediaLoader viewModel = (MessageMediaLoader) mAvatarOrItem;
                    HorizontalScrollGuard imageItem = (HorizontalScrollGuard) mIconOrItem;
                    CardStyleResolver style = (CardStyleResolver) mModelOrRoot;
                    // Gallery bits: 1 is a live-events change (from q), 2 the view model, 4 the
                    // image item, 8 the style, 16 all. 0x13 (1, 2, 16) drives caption visibility,
                    // 0x12 (2, 16) the image click listener, 0x14 (4, 16) the image and caption
                    // text, and 0x18 (8, 16) the caption style.
                    long viewModelDirty = 0x13L & dirtyFlags;
                    TextStyle captionStyle = null;
                    ActionClickListener2 imageClickListener;
                    boolean captionVisible;
                    if (viewModelDirty != 0L) {
                        // The click listener needs only the view model, not its events, so a
                        // change that sets bit 1 alone reuses whatever listener the view already
                        // has.
                        if ((dirtyFlags & 0x12L) != 0L && viewModel != null) {
                            imageClickListener = (ActionClickListener2) mClickListener;
                            if (imageClickListener == null) {
                                imageClickListener = new ActionClickListener2(7);
                                mClickListener = imageClickListener;
                            }
                            imageClickListener.target = viewModel;
                        } else {
                            imageClickListener = null;
                        }
                        LiveData uiState;
                        if (viewModel != null) {
                            uiState = viewModel.liveEvents;
                        } else {
                            uiState = null;
                        }
                        // Observer slot 0 is pointed at the view model's live events. A later
                        // change reaches q, which sets bit 1 and causes another pass; that pass
                        // re-reads the value and updates only the caption visibility.
                        updateLiveDataRegistration(0, uiState);
                        NavigationBarConfig state;
                        if (uiState != null) {
                            state = (NavigationBarConfig) uiState.getValue();
                        } else {
                            state = null;
                        }
                        // The caption is shown unless the latest NavigationBarConfig has hideBar
                        // set. No view model or no value yet counts as not hidden, so the caption
                        // is visible in those cases.
                        captionVisible = !(state != null ? state.hideBar : false);
                    } else {
                        captionVisible = false;
                        imageClickListener = null;
                    }
                    long itemDirty = 0x14L & dirtyFlags;
                    MultiTouchListener touchListener;
                    CharSequence caption;
                    boolean zoomable;
                    ImageMediaItem media;
                    if (itemDirty != 0L) {
                        if (imageItem != null) {
                            // zoomable is true when extras is null or skipProxy is anything other
                            // than Boolean.TRUE. Example: skipProxy stored as the String "true"
                            // still gives true, because equals compares against the Boolean
                            // object.
                            media = imageItem.image;
                            // Guess: the resizer flag, off for conversation pages (extras skipProxy).
                            zoomable = imageItem.extras == null || !Boolean.TRUE.equals(imageItem.extras.get("skipProxy"));
                            // The touch listener is cached in mAuxiliary and pointed at the
                            // current image item, so a recycled cell keeps one instance.
                            touchListener = (MultiTouchListener) mAuxiliary;
                            if (touchListener == null) {
                                touchListener = new MultiTouchListener(1);
                                mAuxiliary = touchListener;
                            }
                            touchListener.target = imageItem;
                        } else {
                            zoomable = false;
                            touchListener = null;
                            media = null;
                        }
                        if (media != null) {
                            // The caption is looked up under meta.caption in the media data and
                            // converted to a String. A missing caption leaves the text null;
                            // otherwise TextFormatter turns it into the CharSequence that is
                            // shown.
                            String rawCaption = (String) ConditionKeys.lookup("meta.caption", media.data, true)
                                    .convert(String.class, true);
                            caption = rawCaption != null ? TextFormatter.format(rawCaption) : null;
                        } else {
                            caption = null;
                        }
                    } else {
                        zoomable = false;
                        touchListener = null;
                        caption = null;
                        media = null;
                    }
                    // Style-driven caption formatting needs both a dirty style bit and a bound
                    // style; otherwise null is applied.
                    long styleDirty = 0x18L & dirtyFlags;
                    if (styleDirty != 0L && style != null) {
                        captionStyle = style.getSecondaryTextStyle();
                    }
                    // Image-item writes: the touch listener, the image transition with
                    // Boolean.FALSE and the zoomable flag, and the caption text, all from the same
                    // item pass.
                    if (itemDirty != 0L) {
                        TouchImageView view = (TouchImageView) mActionView;
                        view.setOnTouchListener(touchListener);
                        ViewUtils.bindImageTransition((TouchImageView) mActionView, media, null, Boolean.FALSE, zoomable, null);
                        TextBindingAdapters.setText(mTextView, caption);
                    }
                    // The image click listener is replaced on view-model or full passes. Without a
                    // view model it is null, which clears the image's click listener.
                    if ((dirtyFlags & 0x12L) != 0L) {
                        ViewUtils.setOnClickListenerOrNull((TouchImageView) mActionView, imageClickListener);
                    }
                    // Caption visibility follows the live events. It is applied on view-model,
                    // event or full passes, so a live-event change alone shows or hides the
                    // caption.
                    if (viewModelDirty != 0L) {
                        ViewUtils.setVisible(mTextView, captionVisible);
                    }
                    if (styleDirty != 0L) {
                        ViewUtils.applyTextStyle(mTextView, captionStyle);
                    }
                    return;
                }
            case 4:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    // Card bits: 1 is a local URI change and 2 a URL change (both from q), 4 the
                    // item and 8 all. 0xc is item or all, 0xd covers the local URI, item and all,
                    // 0xe the URL, item and all, and 0xf is any. Higher bits are ORed in during
                    // the pass from computed values and steer later steps.
                    UserProfileItem cardItem = (UserProfileItem) mIconOrItem;
                    boolean clickable;
                    String subtitle;
                    String title;
                    int foregroundAttr;
                    boolean subtitleVisible;
                    MediaAttachmentState avatar;
                    LiveData localUriValue;
                    String avatarUrl;
                    int hasUrl;
                    IconType placeholderIcon;
                    int backgroundColor;
                    TextStyle titleStyle;
                    TextStyle subtitleStyle;
                    Uri localUri;
                    if ((dirtyFlags & 0xfL) != 0L) {
                        long itemDirty = dirtyFlags & 0xcL;
                        if (itemDirty != 0L) {
                            CardStyleResolver style;
                            if (cardItem != null) {
                                clickable = cardItem.clickable;
                                style = cardItem.style;
                                subtitle = cardItem.subtitle;
                                title = cardItem.title;
                            } else {
                                clickable = false;
                                style = null;
                                subtitle = null;
                                title = null;
                            }
                            if (itemDirty != 0L) {
                                // 8320 is 0x2000|0x80 and 4160 is 0x1000|0x40. 0x80 is the bit
                                // tested later to build the row listener. Example: a clickable
                                // item sets 0x80, so the ClickListener is prepared; a
                                // non-clickable one does not.
                                dirtyFlags |= clickable ? 8320L : 4160L;
                            }
                            // A clickable card gets the theme's selectableItemBackground as the
                            // avatar foreground. 0 makes resolveAttrDrawable return null, which
                            // clears the foreground.
                            foregroundAttr = clickable ? android.R.attr.selectableItemBackground : 0;
                            // The subtitle view is shown only when the item has a subtitle. The
                            // title and subtitle styles and the background color come from the
                            // item's own style.
                            subtitleVisible = subtitle != null;
                            if (style != null) {
                                titleStyle = style.getTextStyle();
                                subtitleStyle = style.getSecondaryTextStyle();
                                backgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            } else {
                                backgroundColor = 0;
                                titleStyle = null;
                                subtitleStyle = null;
                            }
                        } else {
                            foregroundAttr = 0;
                            clickable = false;
                            backgroundColor = 0;
                            subtitleVisible = false;
                            subtitle = null;
                            title = null;
                            titleStyle = null;
                            subtitleStyle = null;
                        }
                        if (cardItem != null) {
                            avatar = cardItem.avatar;
                        } else {
                            avatar = null;
                        }
                        if ((dirtyFlags & 0xdL) != 0L) {
                            if (avatar != null) {
                                localUriValue = avatar.localUri;
                            } else {
                                localUriValue = null;
                            }
                            // Observer slot 0 follows the avatar's local URI, so a change to it
                            // sets bit 1 through q and reloads that URI on the next pass.
                            updateLiveDataRegistration(0, localUriValue);
                            if (localUriValue != null) {
                                localUri = (Uri) localUriValue.getValue();
                            } else {
                                localUri = null;
                            }
                        } else {
                            localUriValue = null;
                            localUri = null;
                        }
                        LiveData urlValue;
                        if (avatar != null) {
                            urlValue = avatar.url;
                        } else {
                            urlValue = null;
                        }
                        // Slot 1 is re-registered on the avatar's URL LiveData on every pass that
                        // gets this far, so URL changes keep arriving as bit 2 through q.
                        updateLiveDataRegistration(1, urlValue);
                        if (urlValue != null) {
                            avatarUrl = (String) urlValue.getValue();
                        } else {
                            avatarUrl = null;
                        }
                        if (avatarUrl != null) {
                            hasUrl = 1;
                        } else {
                            hasUrl = 0;
                        }
                        // 0x800 is ORed when a URL exists and 0x400 otherwise. 0x400 makes the
                        // next step read the local URI to decide whether any image is available.
                        if ((dirtyFlags & 0xfL) != 0L) {
                            if (hasUrl != 0) {
                                dirtyFlags |= 0x800L;
                            } else {
                                dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0xeL) != 0L) {
                            placeholderIcon = cardItem != null ? cardItem.placeholderIcon : null;
                        } else {
                            placeholderIcon = null;
                        }
                    } else {
                        backgroundColor = 0;
                        foregroundAttr = 0;
                        clickable = false;
                        subtitleVisible = false;
                        hasUrl = 0;
                        placeholderIcon = null;
                        subtitle = null;
                        title = null;
                        avatar = null;
                        localUriValue = null;
                        avatarUrl = null;
                        localUri = null;
                        titleStyle = null;
                        subtitleStyle = null;
                    }
                    int hasImage;
                    // Fallback when there is no URL: the local URI is read again, with slot 0
                    // registered, and hasImage becomes 1 when that URI is non-null.
                    if ((dirtyFlags & 0x400L) != 0L) {
                        if (avatar != null) {
                            localUriValue = avatar.localUri;
                        }
                        updateLiveDataRegistration(0, localUriValue);
                        if (localUriValue != null) {
                            localUri = (Uri) localUriValue.getValue();
                        }
                        if (localUri != null) {
                            hasImage = 1;
                        } else {
                            hasImage = 0;
                        }
                    } else {
                        hasImage = 0;
                    }
                    ClickListener rowClickListener;
                    // The cached ClickListener is given the card item as its handler, but only
                    // when 0x80 was set above for a clickable item.
                    if ((dirtyFlags & 0x80L) != 0L && cardItem != null) {
                        rowClickListener = (ClickListener) mClickListener;
                        if (rowClickListener == null) {
                            rowClickListener = new ClickListener(1);
                            mClickListener = rowClickListener;
                        }
                        rowClickListener.handler = cardItem;
                    } else {
                        rowClickListener = null;
                    }
                    // The listener is dropped unless the item group is dirty and the card is
                    // clickable, so a non-clickable card passes null and the cell loses any
                    // earlier listener.
                    if ((dirtyFlags & 0xcL) == 0L || !clickable) {
                        rowClickListener = null;
                    }
                    long imageDirty = dirtyFlags & 0xfL;
                    int imageVisibility;
                    int iconVisibility;
                    // hasImage is 1 when a URL exists or, without one, when a local URI exists.
                    // The image avatar then becomes VISIBLE (0) and the placeholder GONE (8);
                    // otherwise the reverse. Example: no URL but a local URI gives image 0 and
                    // placeholder 8.
                    if (imageDirty != 0L) {
                        if (hasUrl != 0) {
                            hasImage = 1;
                        }
                        if (imageDirty != 0L) {
                            dirtyFlags |= hasImage != 0 ? 544L : 272L;
                        }
                        imageVisibility = 8;
                        iconVisibility = hasImage != 0 ? 8 : 0;
                        if (hasImage != 0) {
                            imageVisibility = 0;
                        }
                    } else {
                        imageVisibility = 0;
                        iconVisibility = 0;
                    }
                    // Item group writes: the background color on the root, the click listener on
                    // the cell, the placeholder icon, the title and subtitle with their styles,
                    // the subtitle visibility, and on SDK 23 and later the avatar's ripple
                    // foreground.
                    if ((dirtyFlags & 0xcL) != 0L) {
                        ((LinearLayout) mModelOrRoot).setBackground(new ColorDrawable(backgroundColor));
                        ViewUtils.setOnClickListenerOrNull(layoutCell, rowClickListener);
                        ViewUtils.setIconImage((CircularImageView) mAvatarOrItem, placeholderIcon, null, null);
                        TextBindingAdapters.setText(mTextView, title);
                        ViewUtils.applyTextStyle(mTextView, titleStyle);
                        TextBindingAdapters.setText((TextView) mActionView, subtitle);
                        ViewUtils.setVisible((TextView) mActionView, subtitleVisible);
                        ViewUtils.applyTextStyle((TextView) mActionView, subtitleStyle);
                        if (ViewDataBinding.SDK_INT >= 23) {
                            ((CircularImageView) mAvatarOrItem).setForeground(
                                    resolveAttrDrawable((CircularImageView) mAvatarOrItem, foregroundAttr));
                        }
                    }
                    // Visibility of both avatars is rewritten on any dirty bit, because a URL or
                    // local URI change alone can switch which of the two is shown.
                    if ((dirtyFlags & 0xfL) != 0L) {
                        ((CircularImageView) mAvatarOrItem).setVisibility(iconVisibility);
                        ((CircularImageView) mAuxiliary).setVisibility(imageVisibility);
                    }
                    // The URL load runs when the URL, item or all bit is set, and passes the
                    // placeholder's icon() together with the URL. A null placeholder passes null.
                    if ((dirtyFlags & 0xeL) != 0L) {
                        ViewUtils.loadImageUrl((CircularImageView) mAuxiliary, avatarUrl, placeholderIcon != null ? placeholderIcon.icon() : null, null, null,
                                null, false, false);
                    }
                    // The local URI load runs after the URL load on the same image view. On a full
                    // or item pass both run, in this order.
                    if ((dirtyFlags & 0xdL) != 0L) {
                        ViewUtils.loadUriImage((CircularImageView) mAuxiliary, localUri, null);
                    }
                    return;
                }
            default:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    // Profile-row bits: 1 is the local URI, 2 the URL, 4 the description field, 8
                    // the item and 16 all. 0x18 is item or all, 0x1c the description, 0x1b the
                    // avatar (everything but the description), 0x19 the local URI, 0x1a the URL
                    // and placeholder, and 0x1f any.
                    UserProfileItem profileItem = (UserProfileItem) mIconOrItem;
                    String avatarDescription;
                    boolean clickable;
                    TextStyle nameStyle;
                    String name;
                    int backgroundColor;
                    MediaAttachmentState avatar;
                    LiveData localUriValue;
                    int hasUrl;
                    String imageDescription;
                    IconType placeholderIcon;
                    int foregroundAttr;
                    TextStyle descriptionStyle;
                    Uri localUri;
                    String avatarUrl;
                    String description;
                    if ((0x1fL & dirtyFlags) != 0L) {
                        long itemDirty = dirtyFlags & 0x18L;
                        if (itemDirty != 0L) {
                            CardStyleResolver style;
                            if (profileItem != null) {
                                // The name style comes from the item itself. The description style
                                // and the background color come from the item's style resolver.
                                avatarDescription = profileItem.avatarDescription;
                                clickable = profileItem.clickable;
                                style = profileItem.style;
                                nameStyle = profileItem.nameTextStyle;
                                name = profileItem.fullName;
                            } else {
                                clickable = false;
                                avatarDescription = null;
                                style = null;
                                nameStyle = null;
                                name = null;
                            }
                            if (itemDirty != 0L) {
                                // 16640 is 0x4100 and 8320 is 0x2080. 0x100, set only for a
                                // clickable item, is the bit that lets the row listener be built
                                // below.
                                dirtyFlags |= clickable ? 16640L : 8320L;
                            }
                            if (clickable) {
                                foregroundAttr = android.R.attr.selectableItemBackground;
                            } else {
                                foregroundAttr = 0;
                            }
                            if (style != null) {
                                descriptionStyle = style.getTextStyle();
                                backgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            } else {
                                backgroundColor = 0;
                                descriptionStyle = null;
                            }
                        } else {
                            foregroundAttr = 0;
                            clickable = false;
                            backgroundColor = 0;
                            avatarDescription = null;
                            nameStyle = null;
                            name = null;
                            descriptionStyle = null;
                        }
                        if ((dirtyFlags & 0x1cL) != 0L) {
                            ObservableField descriptionValue;
                            if (profileItem != null) {
                                descriptionValue = profileItem.description;
                            } else {
                                descriptionValue = null;
                            }
                            // Slot 2 follows the description ObservableField. Example: a
                            // description change sets bit 4 through q; 4&0x1c is nonzero but
                            // 4&0x1b and 4&0x18 are 0, so only the description text is rewritten.
                            updateRegistration(2, descriptionValue);
                            if (descriptionValue != null) {
                                description = (String) descriptionValue.get();
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                        // Avatar values are skipped when only the description changed. URL and
                        // local URI are handled as in the card branch, but with this variant's bit
                        // numbers.
                        long avatarDirty = dirtyFlags & 0x1bL;
                        if (avatarDirty != 0L) {
                            if (profileItem != null) {
                                avatar = profileItem.avatar;
                            } else {
                                avatar = null;
                            }
                            if ((dirtyFlags & 0x19L) != 0L) {
                                if (avatar != null) {
                                    localUriValue = avatar.localUri;
                                } else {
                                    localUriValue = null;
                                }
                                updateLiveDataRegistration(0, localUriValue);
                                if (localUriValue != null) {
                                    localUri = (Uri) localUriValue.getValue();
                                } else {
                                    localUri = null;
                                }
                            } else {
                                localUriValue = null;
                                localUri = null;
                            }
                            LiveData urlValue;
                            if (avatar != null) {
                                urlValue = avatar.url;
                            } else {
                                urlValue = null;
                            }
                            updateLiveDataRegistration(1, urlValue);
                            if (urlValue != null) {
                                avatarUrl = (String) urlValue.getValue();
                            } else {
                                avatarUrl = null;
                            }
                            if (avatarUrl != null) {
                                hasUrl = 1;
                            } else {
                                hasUrl = 0;
                            }
                            // 0x1000 is ORed when a URL exists and 0x800 otherwise. 0x800 triggers
                            // the local URI read that decides hasImage when there is no URL.
                            if (avatarDirty != 0L) {
                                if (hasUrl != 0) {
                                    dirtyFlags |= 0x1000L;
                                } else {
                                    dirtyFlags |= 0x800L;
                                }
                            }
                            // The avatar description's value is read directly, with no observer
                            // registration. It is refreshed only on item or full passes, not when
                            // that LiveData alone changes.
                            imageDescription = (dirtyFlags & 0x18L) != 0L && avatar != null
                                    ? (String) avatar.description.getValue() : null;
                        } else {
                            avatarUrl = null;
                            localUriValue = null;
                            imageDescription = null;
                            avatar = null;
                            localUri = null;
                            hasUrl = 0;
                        }
                        if ((dirtyFlags & 0x1aL) != 0L) {
                            placeholderIcon = profileItem != null ? profileItem.placeholderIcon : null;
                        } else {
                            placeholderIcon = null;
                        }
                    } else {
                        descriptionStyle = null;
                        foregroundAttr = 0;
                        avatarUrl = null;
                        placeholderIcon = null;
                        localUriValue = null;
                        avatarDescription = null;
                        clickable = false;
                        backgroundColor = 0;
                        nameStyle = null;
                        name = null;
                        description = null;
                        imageDescription = null;
                        avatar = null;
                        localUri = null;
                        hasUrl = 0;
                    }
                    int hasImage;
                    // Same fallback as the card: without a URL, the local URI is re-read, with
                    // slot 0 registered, to decide whether an image exists.
                    if ((dirtyFlags & 0x800L) != 0L) {
                        if (avatar != null) {
                            localUriValue = avatar.localUri;
                        }
                        updateLiveDataRegistration(0, localUriValue);
                        if (localUriValue != null) {
                            localUri = (Uri) localUriValue.getValue();
                        }
                        if (localUri != null) {
                            hasImage = 1;
                        } else {
                            hasImage = 0;
                        }
                    } else {
                        hasImage = 0;
                    }
                    ActionClickListener2 rowClickListener;
                    // The cached ActionClickListener2 gets the profile item as its target only
                    // when 0x100 marked the item as clickable.
                    if ((dirtyFlags & 0x100L) != 0L && profileItem != null) {
                        rowClickListener = (ActionClickListener2) mClickListener;
                        if (rowClickListener == null) {
                            rowClickListener = new ActionClickListener2(25);
                            mClickListener = rowClickListener;
                        }
                        rowClickListener.target = profileItem;
                    } else {
                        rowClickListener = null;
                    }
                    // A non-clickable or unchanged item clears the listener, so both the cell and
                    // the name text are given null.
                    if ((dirtyFlags & 0x18L) == 0L || !clickable) {
                        rowClickListener = null;
                    }
                    long imageDirty = dirtyFlags & 0x1bL;
                    int imageVisibility;
                    int iconVisibility;
                    // Same visibility rule as the card: the image avatar is VISIBLE (0) and the
                    // placeholder GONE (8) when a URL or local URI exists, and the reverse
                    // otherwise.
                    if (imageDirty != 0L) {
                        if (hasUrl != 0) {
                            hasImage = 1;
                        }
                        if (imageDirty != 0L) {
                            dirtyFlags |= hasImage != 0 ? 1088L : 544L;
                        }
                        imageVisibility = 8;
                        iconVisibility = hasImage != 0 ? 8 : 0;
                        if (hasImage != 0) {
                            imageVisibility = 0;
                        }
                    } else {
                        imageVisibility = 0;
                        iconVisibility = 0;
                    }
                    // Item group writes: the foreground on SDK 23 and later, the content
                    // descriptions for both avatars on SDK 4 and later, the placeholder icon, the
                    // root background, the name text and style, and the description style.
                    if ((dirtyFlags & 0x18L) != 0L) {
                        int sdkInt = ViewDataBinding.SDK_INT;
                        if (sdkInt >= 23) {
                            ((CircularImageView) mAvatarOrItem).setForeground(
                                    resolveAttrDrawable((CircularImageView) mAvatarOrItem, foregroundAttr));
                        }
                        if (sdkInt >= 4) {
                            ((CircularImageView) mAvatarOrItem).setContentDescription(avatarDescription);
                            ((CircularImageView) mAuxiliary).setContentDescription(imageDescription);
                        }
                        ViewUtils.setIconImage((CircularImageView) mAvatarOrItem, placeholderIcon, null, null);
                        ((LinearLayout) mModelOrRoot).setBackground(new ColorDrawable(backgroundColor));
                        ViewUtils.setOnClickListenerOrNull(layoutCell, rowClickListener);
                        TextBindingAdapters.setText((TextView) mActionView, name);
                        ViewUtils.applyTextStyle((TextView) mActionView, nameStyle);
                        // The name text shares the cell's listener, so tapping the name behaves
                        // like tapping the cell, and both are cleared together when the item is
                        // not clickable.
                        ViewUtils.setOnClickListenerOrNull((TextView) mActionView, rowClickListener);
                        ViewUtils.applyTextStyle(mTextView, descriptionStyle);
                    }
                    if ((dirtyFlags & 0x1bL) != 0L) {
                        ((CircularImageView) mAvatarOrItem).setVisibility(iconVisibility);
                        ((CircularImageView) mAuxiliary).setVisibility(imageVisibility);
                    }
                    // URL load on URL, item or all changes, with the placeholder's icon() passed
                    // together with the URL.
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        ViewUtils.loadImageUrl((CircularImageView) mAuxiliary, avatarUrl, placeholderIcon != null ? placeholderIcon.icon() : null, null, null,
                                null, false, false);
                    }
                    if ((dirtyFlags & 0x19L) != 0L) {
                        ViewUtils.loadUriImage((CircularImageView) mAuxiliary, localUri, null);
                    }
                    // The description text is the only write on the description mask, so an
                    // ObservableField change touches nothing else.
                    if ((dirtyFlags & 0x1cL) != 0L) {
                        TextBindingAdapters.setText(mTextView, description);
                    }
                    return;
                }
        }
    }

    /**
     * Every variant answers the same way: true while any dirty bit remains. It reads under the
     * same lock that executeBindings uses to clear the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (mVariant) {
            case 0:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 1:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 2:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 3:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 4:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            default:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
        }
    }

    /**
     * Replaces mDirtyFlags with the variant's all-bit and requests a rebind. Assigning instead of
     * ORing loses no pending work, because that bit is in every group mask its executeBindings
     * checks, so the next pass rewrites every view group.
     */
    @Override
    public final void invalidateAll() {
        switch (mVariant) {
            // The reaction, quiz and survey variants use bit 4 as all, above their item bit 1 and
            // style bit 2.
            case 0:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
            // The gallery uses 16, above its four input bits 1, 2, 4 and 8.
            case 3:
                synchronized (this) {
                    mDirtyFlags = 16L;
                }
                requestRebind();
                return;
            // The card uses 8, above its local URI, URL and item bits 1, 2 and 4.
            case 4:
                synchronized (this) {
                    mDirtyFlags = 8L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    mDirtyFlags = 16L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Takes an observer slot number, a field id and the changed object. The slots match the
     * registrations in executeBindings: 0 is the live events or local URI, 1 the URL, 2 the
     * description. For field id 0 it ORs that slot's bit and returns true; other ids mark nothing
     * and return false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // The reaction, quiz and survey variants register no observers, so they return false for
        // every slot.
        switch (mVariant) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                // Gallery: slot 0, the view model's live events, sets bit 1, which alone reruns
                // only the caption-visibility step.
                if (localFieldId == 0) {
                    LiveData uiState = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            // Card: slot 0 (local URI) sets bit 1 and slot 1 (URL) sets bit 2. Any other slot
            // returns false.
            case 4:
                {
                    boolean changed = true;
                    if (localFieldId != 0) {
                        if (localFieldId == 1) {
                            MutableLiveData urlValue = (MutableLiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return changed;
                                }
                            }
                        }
                    } else {
                        MutableLiveData localUriValue = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return changed;
                            }
                        }
                    }
                    return false;
                }
            // Profile row: slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 (the description field)
            // sets bit 4. Any other slot returns false.
            default:
                {
                    boolean changed = true;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId == 2) {
                                ObservableField descriptionValue = (ObservableField) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        return changed;
                                    }
                                }
                            }
                        } else {
                            MutableLiveData urlValue = (MutableLiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return changed;
                                }
                            }
                        }
                    } else {
                        MutableLiveData localUriValue = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return changed;
                            }
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * Stores a bound variable in the variant's field, ORs its dirty bit, notifies the property
     * change and requests a rebind. Ids the variant does not use return false and change nothing.
     * A value of the wrong type fails its cast with ClassCastException before any bit is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (mVariant) {
            // Reaction row: id 1 is the item, stored in mModelOrRoot (bit 1), and id 6 is the
            // style, stored in mAuxiliary (bit 2).
            case 0:
                {
                    boolean variableSet = true;
                    if (1 == variableId) {
                        mModelOrRoot = (ReactionViewItem) variable;
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        mAuxiliary = (CardStyleResolver) variable;
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            case 1:
                {
                    boolean variableSet = true;
                    if (1 == variableId) {
                        mAvatarOrItem = (QuizViewItem) variable;
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        mModelOrRoot = (CloseCircledStyle) variable;
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            case 2:
                {
                    boolean variableSet = true;
                    if (1 == variableId) {
                        mAvatarOrItem = (SurveyViewItem) variable;
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        mModelOrRoot = (CloseCircledStyle) variable;
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            // Gallery: id 2 is the view model (bit 2), id 1 the image item (bit 4) and id 6 the
            // style (bit 8).
            case 3:
                {
                    boolean variableSet = true;
                    if (2 == variableId) {
                        mAvatarOrItem = (MessageMediaLoader) variable;
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(2);
                        requestRebind();
                    } else if (1 == variableId) {
                        mIconOrItem = (HorizontalScrollGuard) variable;
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        mModelOrRoot = (CardStyleResolver) variable;
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            // Card: a single variable, id 1, the UserProfileItem stored in mIconOrItem with bit 4.
            case 4:
                {
                    boolean variableSet = true;
                    if (1 == variableId) {
                        mIconOrItem = (UserProfileItem) variable;
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
            // Profile row: a single variable, id 1, the UserProfileItem stored in mIconOrItem with
            // bit 8. This branch also handles any mVariant value other than 0 to 4.
            default:
                {
                    boolean variableSet = true;
                    if (1 == variableId) {
                        mIconOrItem = (UserProfileItem) variable;
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else {
                        variableSet = false;
                    }
                    return variableSet;
                }
        }
    }
}
