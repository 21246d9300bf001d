/*
 * Binds one of several list-item layouts to its data, and the variant field decides both which
 * views the constructors wire and which branch of each binding method runs. Data arrives through
 * setVariable, which stores it in one of the shared Object slots, sets a bit in dirtyFlags and
 * requests a rebind. In variants 2, 3 and the default, a change in the one observed LiveData
 * arrives through q and sets bit 1. executeBindings takes and clears dirtyFlags under the instance
 * lock, works out values only for the groups whose bits are set, and pushes them onto the views.
 * The same fields hold different views or data in each variant, so every cast in executeBindings
 * must match what the matching constructor and setVariable branch stored.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import adapters.BackgroundAdapters;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import app.cards.CarouselItem;
import app.carousel.CarouselItemStyle;
import app.conditions.ConditionKeys;
import app.ui.support.BaseItem;
import app.quiz.PlainItem;
import app.mapping.NotificationItem;
import ui.profilecell.ProfileCell;
import memberstyle.ItemStyle;
import notifications.NotificationViewModel;
import parsing.TextAlignParser;
import app.quiz2.QuizViewModel;
import app.gallery.tasks.QuestionItem;
import app.inserts.forms.QuizResultStyle;
import app.style.CardStyleResolver;
import app.style.GradientStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import theme.TextAlign;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

/**
 * Binding shared by several item layouts; {@link #variant} selects which layout and variables are bound.
 */
public final class ItemBindingImpl extends S1.s_2 implements ItemClickListener {
    /**
     * Picks the layout. The (View, int) constructor handles 1, 5 and everything else as a default
     * layout, and the three DataBindingComponent constructors fix it to 3, 4 and 2. Every binding
     * method switches on it, and 5 falls to each switch's default branch.
     */
    public int variant;
    /**
     * Holds a view in variants 2 to 5: the avatar, a tinted view, the action button and the
     * explanation text. In variants 0 and 1 it holds the CarouselItem that onItemClick reads.
     */
    public Object item;
    public final View rootView;
    /**
     * In variant 2 this is the ProfileCell, and in 0 and 1 a CarouselItemStyle. In 3, 4 and 5 it
     * is a view: a tinted view, a background layout and the result icon.
     */
    public Object style;
    public final TextView primaryText;
    /**
     * Typed as View because variant 4 puts a ConstraintLayout here; the other variants cast it to
     * ImageView before use.
     */
    public final View imageView;
    public final TextView secondaryText;
    /**
     * A view in every variant except 4, where setVariable id 2 stores the QuizViewModel here.
     */
    public Object overlay;
    /**
     * Variant 4 keeps its PlainItem here and the default variant its QuestionItem; in variants 0
     * to 3 it is a view.
     */
    public Object container;
    /**
     * Bit set of pending changes, read and changed under synchronized(this) once constructed. The
     * low bits mark the observed LiveData, the setVariable inputs and invalidateAll.
     * executeBindings adds higher bits to its local copy to choose which derived values to read.
     */
    public long dirtyFlags;
    /**
     * Variant 2 keeps its ItemStyle here, 3 its NotificationViewModel and 4 its QuizResultStyle.
     * In 0, 1 and 5 it holds a view: the Space or the CardView.
     */
    public Object model;
    /**
     * Shared listener slot whose concrete type depends on the variant. It is a
     * PositionClickListener from the constructor for 0 and 1, and a DelegatingClickListener or
     * ClickDispatcher that executeBindings creates on first need for the others.
     */
    public View.OnClickListener clickListener;

    public ItemBindingImpl(View view, int variant) {
        // Nine array entries for variant 5 and seven otherwise, matching the highest index each
        // branch of the private constructor reads (8 and 6).
        this(view, variant, ViewDataBinding.p(view, variant == 5 ? 9 : 7, null, null));
    }

    /**
     * Maps array entries to fields for the chosen layout, clears each view's tag, then calls
     * invalidateAll so the first bind refreshes every group.
     */
    private ItemBindingImpl(View view, int variant, Object[] bindings) {
        super(variant == 5 ? 1 : 0, view, null);
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    // The -1 is overwritten at the end of this branch, where invalidateAll assigns
                    // 4 for this variant.
                    dirtyFlags = -1L;
                    rootView = (ConstraintLayout) bindings[0];
                    rootView.setTag(null);
                    imageView = (ImageView) bindings[1];
                    imageView.setTag(null);
                    View overlayView = (View) bindings[2];
                    overlay = overlayView;
                    overlayView.setTag(null);
                    View containerView = (LinearLayout) bindings[3];
                    container = containerView;
                    containerView.setTag(null);
                    primaryText = (TextView) bindings[4];
                    primaryText.setTag(null);
                    View spaceView = (Space) bindings[5];
                    model = spaceView;
                    spaceView.setTag(null);
                    secondaryText = (TextView) bindings[6];
                    secondaryText.setTag(null);
                    setRootTag(view);
                    // Wraps this binding, which is the ItemClickListener, with id 1; onItemClick
                    // does not read the id it receives.
                    clickListener = new PositionClickListener(this, 1);
                    // Assigns dirtyFlags 4 and requests a rebind, though executeBindings returns
                    // without binding anything for variant 1.
                    invalidateAll();
                    return;
                }
            case 5:
                {
                    // Entries are read into locals first and then stored in the shared slots. The
                    // answer text becomes primaryText, the arrow imageView, the toggle
                    // secondaryText, the explanation item, the result icon style, the separator
                    // overlay and the title rootView, and executeBindings' default branch casts
                    // them back in that arrangement.
                    TextView answerView = (TextView) bindings[4];
                    ImageView arrowView = (ImageView) bindings[8];
                    TextView toggleView = (TextView) bindings[7];
                    TextView explanationView = (TextView) bindings[6];
                    ImageView resultIconView = (ImageView) bindings[3];
                    View separatorView = (View) bindings[5];
                    TextView titleView = (TextView) bindings[2];
                    this.variant = 5;
                    primaryText = answerView;
                    imageView = arrowView;
                    secondaryText = toggleView;
                    item = explanationView;
                    style = resultIconView;
                    overlay = separatorView;
                    rootView = titleView;
                    // Replaced by the 4 that invalidateAll assigns at the end of this branch.
                    dirtyFlags = -1L;
                    primaryText.setTag(null);
                    ((ImageView) imageView).setTag(null);
                    secondaryText.setTag(null);
                    ((TextView) item).setTag(null);
                    ((ImageView) style).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The CardView goes into model, and executeBindings later gives it the card
                    // background colour.
                    View cardView = (CardView) bindings[1];
                    model = cardView;
                    cardView.setTag(null);
                    ((View) overlay).setTag(null);
                    ((TextView) rootView).setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
            // Any variant other than 1 and 5 takes the seven-entry layout. It differs from the
            // variant 1 branch only in casting index 3 as View rather than LinearLayout.
            default:
                {
                    dirtyFlags = -1L;
                    rootView = (ConstraintLayout) bindings[0];
                    rootView.setTag(null);
                    imageView = (ImageView) bindings[1];
                    imageView.setTag(null);
                    View overlayView = (View) bindings[2];
                    overlay = overlayView;
                    overlayView.setTag(null);
                    View containerView = (View) bindings[3];
                    container = containerView;
                    containerView.setTag(null);
                    primaryText = (TextView) bindings[4];
                    primaryText.setTag(null);
                    View spaceView = (Space) bindings[5];
                    model = spaceView;
                    spaceView.setTag(null);
                    secondaryText = (TextView) bindings[6];
                    secondaryText.setTag(null);
                    setRootTag(view);
                    clickListener = new PositionClickListener(this, 1);
                    invalidateAll();
                    return;
                }
        }
    }

    /**
     * Notification row, variant 3. The first TextView shows the date, the ImageView the icon,
     * view2 takes a theme-colour tint, view3 is the unread marker, the ConstraintLayout is the
     * clickable row, view4 takes the secondary colour, textView2 the message and view5 the theme
     * colour. dirtyFlags stays 0 here, so nothing is pending until setVariable or invalidateAll
     * marks bits.
     */
    public ItemBindingImpl(DataBindingComponent bindingComponent, View view,
                           TextView textView, ImageView imageView, View view2,
                           View view3, ConstraintLayout constraintLayout,
                           View view4, TextView textView2, View view5) {
        super(1, view, bindingComponent);
        this.variant = 3;
        this.primaryText = textView;
        this.imageView = imageView;
        this.overlay = view2;
        this.container = view3;
        this.rootView = constraintLayout;
        this.item = view4;
        this.secondaryText = textView2;
        this.style = view5;
    }

    /**
     * Quiz result block, variant 4. The button is the action and the three layouts take the text
     * background, the background and the header background colours. The last layout wraps the
     * description and is stored in imageView. The QuizViewModel and PlainItem later go into
     * overlay and container through setVariable.
     */
    public ItemBindingImpl(DataBindingComponent bindingComponent, View view,
                           Button button, ConstraintLayout constraintLayout,
                           ConstraintLayout constraintLayout2, TextView textView,
                           ConstraintLayout constraintLayout3, TextView textView2) {
        super(0, view, bindingComponent);
        this.variant = 4;
        this.item = button;
        this.rootView = constraintLayout;
        this.style = constraintLayout2;
        this.primaryText = textView;
        this.imageView = constraintLayout3;
        this.secondaryText = textView2;
    }

    /**
     * Profile row, variant 2. The texts are name and subtitle, the ImageView is the checkmark and
     * the CircularImageView the avatar. The ConstraintLayout is the clickable row, and view2 and
     * view3 are the two indicators tinted with the text background and error colours.
     */
    public ItemBindingImpl(DataBindingComponent bindingComponent, View view,
                           TextView textView, ImageView imageView,
                           CircularImageView circularImageView, TextView textView2,
                           ConstraintLayout constraintLayout, View view2,
                           View view3) {
        super(1, view, bindingComponent);
        this.variant = 2;
        this.primaryText = textView;
        this.imageView = imageView;
        this.item = circularImageView;
        this.secondaryText = textView2;
        this.rootView = constraintLayout;
        this.overlay = view2;
        this.container = view3;
    }

    /**
     * Both branches do the same thing: the CarouselItem held in item gets onBind with the clicked
     * view, and a null item makes the click do nothing. sourceId is not read.
     */
    @Override
    public void onItemClick(View view, int sourceId) {
        switch (variant) {
            case 0:
                {
                    BaseItem clickableItem = (CarouselItem) item;
                    if (clickableItem != null) {
                        clickableItem.onBind(view);
                    }
                    return;
                }
            default:
                {
                    BaseItem clickableItem = (CarouselItem) item;
                    if (clickableItem != null) {
                        clickableItem.onBind(view);
                    }
                    return;
                }
        }
    }

    /**
     * Each branch first swaps dirtyFlags for 0 under the lock, so bits marked while it binds are
     * kept for the next pass. It then works out only the values whose group bits are set and
     * applies them. When a group's bits are absent its apply block is skipped, so the null and
     * zero defaults in that group's else paths never reach the views.
     */
    @Override
    public final void executeBindings() {
        switch (variant) {
            case 0:
            case 1:
                // Variants 0 and 1 (the carousel cards) are built by nothing in this version and read
                // members only another version's carousel item has: their bindings stand in
                // ItemBindingImplOtherVersionKinds.
                return;
            case 2:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    // The cell and its ItemStyle come from the style and model slots that
                    // setVariable ids 1 and 6 fill, marked by bits 2 and 4. Bit 1 marks the
                    // selected LiveData and bit 8 invalidateAll.
                    ProfileCell clickTarget = (ProfileCell) style;
                    ItemStyle memberStyle = (ItemStyle) model;
                    // colorValue first carries the text background colour and is then reassigned
                    // to the theme colour that tints the checkmark.
                    int colorValue = 0;
                    DelegatingClickListener dispatcher; // the cell's click goes to ProfileCell.onBind
                    boolean showIndicators;
                    String subtitle;
                    String iconDescription;
                    int avatarGravity;
                    boolean selectedVisible;
                    String picture;
                    String name;
                    String avatarDescription;
                    boolean nameVisible;
                    // Mask 0xf covers all four input bits; with none set, every value keeps its
                    // default and every apply block below is skipped.
                    if ((0xfL & dirty) != 0L) {
                        // Bits 2|8: name, subtitle, both content descriptions, indicator
                        // visibility, avatar gravity and the row listener depend only on the cell.
                        long targetDirty = dirty & 0xaL;
                        if (targetDirty != 0L) {
                            ItemStyle targetStyle;
                            boolean alignTop;
                            if (clickTarget != null) {
                                name = clickTarget.getName();
                                avatarDescription = clickTarget.getAvatarDescription();
                                targetStyle = (ItemStyle) clickTarget.getState(); // the cell's ItemStyle state (ProfileCell.cellStyle)
                                // The listener is created on the first bind that has a cell and
                                // kept in clickListener. Later passes re-point its handler at the
                                // current cell instead of allocating another.
                                dispatcher = (DelegatingClickListener) clickListener;
                                if (dispatcher == null) {
                                    dispatcher = new DelegatingClickListener(0);
                                    clickListener = dispatcher;
                                }
                                dispatcher.handler = clickTarget;
                                showIndicators = clickTarget.showIndicators;
                                subtitle = clickTarget.getSubtitle();
                                // GUESS: this version's ProfileCell has no top-align flag; its own row
                                // centres the avatar (Content's Row, CenterVertically), so neither does this one.
                                alignTop = false;
                            } else {
                                // Without a cell the row gets a null listener, which
                                // setOnClickListenerOrNull receives below.
                                showIndicators = false;
                                alignTop = false;
                                targetStyle = null;
                                dispatcher = null;
                                subtitle = null;
                                name = null;
                                avatarDescription = null;
                            }
                            // With alignTop false the flag drops to 0, so bit 16 is added to dirty
                            // and avatarGravity becomes 16.
                            int alignTopFlag = 1;
                            nameVisible = name != null;
                            if (!alignTop) {
                                alignTopFlag = 0;
                            }
                            if (targetDirty != 0L) {
                                dirty |= alignTopFlag != 0 ? 32L : 16L;
                            }
                            // The checkmark's content description comes from the cell's own style
                            // state, not from the ItemStyle variable.
                            iconDescription = targetStyle != null ? targetStyle.getIconContentDescription() : null;
                            // Gravity.TOP or Gravity.CENTER_VERTICAL
                            avatarGravity = alignTopFlag != 0 ? 48 : 16;
                        } else {
                            avatarGravity = 0;
                            showIndicators = false;
                            nameVisible = false;
                            iconDescription = null;
                            dispatcher = null;
                            subtitle = null;
                            name = null;
                            avatarDescription = null;
                        }
                        // Bits 1|2|8: the selection check reacts to the LiveData changing value
                        // (bit 1) as well as to a new cell.
                        if ((dirty & 0xbL) != 0L) {
                            LiveData selectedState;
                            if (clickTarget != null) {
                                // The LiveData is taken from the value lazySelected holds on each
                                // pass and passed to z under local field id 0, the id q checks for
                                // this variant.
                                selectedState = (LiveData) clickTarget.lazySelected.getValue();
                            } else {
                                selectedState = null;
                            }
                            z(0, selectedState);
                            selectedVisible = ViewDataBinding.safeUnbox(selectedState != null ? (Boolean) selectedState.getValue() : null);
                        } else {
                            selectedVisible = false;
                        }
                        // Bits 2|4|8: the picture URL is re-read when either the cell or the style
                        // changes, because the image load below also needs the style's
                        // placeholder.
                        if ((dirty & 0xeL) != 0L) {
                            Profile profile;
                            if (clickTarget != null) {
                                // getProfileNode() is dereferenced without a null check, so a
                                // bound cell must return a node; a null profile only leaves the
                                // picture null.
                                profile = clickTarget.getProfileNode().profile;
                            } else {
                                profile = null;
                            }
                            if (profile != null) {
                                picture = profile.getPicture();
                            } else {
                                picture = null;
                            }
                        } else {
                            picture = null;
                        }
                    } else {
                        avatarGravity = 0;
                        showIndicators = false;
                        selectedVisible = false;
                        nameVisible = false;
                        name = null;
                        iconDescription = null;
                        dispatcher = null;
                        subtitle = null;
                        avatarDescription = null;
                        picture = null;
                    }
                    // Same 2|4|8 mask, here deciding whether the placeholder is resolved and the
                    // image is loaded.
                    long styleDirty = dirty & 0xeL;
                    TextStyle titleStyle;
                    int errorColor;
                    int backgroundColor;
                    LocalImageResource placeholder;
                    TextStyle bodyStyle;
                    IconType checkmarkIcon;
                    if (styleDirty != 0L) {
                        int themeColor;
                        // Colours and text styles need bit 4 or 8 and a non-null ItemStyle. A
                        // cell-only change leaves them 0 and null, but their apply block is gated
                        // by the same 0xc bits and is skipped.
                        if ((dirty & 0xcL) != 0L && memberStyle != null) {
                            errorColor = memberStyle.getColor(ThemeColorKey.ERROR_COLOR);
                            colorValue = memberStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            bodyStyle = memberStyle.getBodyStyle();
                            checkmarkIcon = IconType.CHECKMARK_SELECTED;
                            themeColor = memberStyle.getColor(ThemeColorKey.THEME_COLOR);
                            titleStyle = memberStyle.getTitleStyle();
                        } else {
                            themeColor = 0;
                            errorColor = 0;
                            titleStyle = null;
                            bodyStyle = null;
                            checkmarkIcon = null;
                        }
                        // colorValue is handed over here: the text background it held moves to
                        // backgroundColor and colorValue takes the theme colour. For a text
                        // background T and a theme colour H, the row ends with background T and a
                        // checkmark tinted H.
                        if (memberStyle != null) {
                            placeholder = memberStyle.getAvatarPlaceholder();
                            backgroundColor = colorValue;
                            colorValue = themeColor;
                        } else {
                            backgroundColor = colorValue;
                            colorValue = themeColor;
                            placeholder = null;
                        }
                    } else {
                        backgroundColor = 0;
                        errorColor = 0;
                        titleStyle = null;
                        bodyStyle = null;
                        checkmarkIcon = null;
                        placeholder = null;
                    }
                    // Cell group: name and subtitle texts, name visibility, avatar gravity, the
                    // row's click and the two indicator views.
                    if ((dirty & 0xaL) != 0L) {
                        md.d_2.B(primaryText, name);
                        // The name view is hidden when the cell has no name.
                        ViewUtils.setVisible(primaryText, nameVisible);
                        ViewUtils.setLayoutGravity((CircularImageView) item, avatarGravity);
                        md.d_2.B(secondaryText, subtitle);
                        ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rootView, dispatcher);
                        // Both indicators show or hide together, following showIndicators.
                        ViewUtils.setVisible((View) overlay, showIndicators);
                        ViewUtils.setVisible((View) container, showIndicators);
                        // Content descriptions are set only on API level 4 and up.
                        if (ViewDataBinding.SDK_INT >= 4) {
                            ((ImageView) imageView).setContentDescription(iconDescription);
                            ((CircularImageView) item).setContentDescription(avatarDescription);
                        }
                    }
                    if ((dirty & 0xcL) != 0L) {
                        ViewUtils.applyTextStyle(primaryText, titleStyle);
                        // The checkmark icon is tinted with the theme colour now held in
                        // colorValue.
                        ViewUtils.setIconImage((ImageView) imageView, checkmarkIcon, null, colorValue);
                        ViewUtils.applyTextStyle(secondaryText, bodyStyle);
                        // The row takes the text background colour. On API 21 and up, the
                        // indicators are tinted with that same colour and with the error colour.
                        BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) rootView);
                        if (ViewDataBinding.SDK_INT >= 21) {
                            ((View) overlay).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                            ((View) container).setBackgroundTintList(ColorStateList.valueOf(errorColor));
                        }
                    }
                    // The checkmark shows only while the selected LiveData holds true.
                    if ((dirty & 0xbL) != 0L) {
                        ViewUtils.setVisible((ImageView) imageView, selectedVisible);
                    }
                    if (styleDirty != 0L) {
                        // Loads the cell's picture into the avatar with the style's placeholder;
                        // either can be null here.
                        ViewUtils.loadImageUrl((CircularImageView) item, picture, placeholder, null, null, null, false, false);
                    }
                    return;
                }
            case 3:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    // The NotificationViewModel sits in model, set by setVariable id 1 (bit 2).
                    // Bit 1 marks its message LiveData and bit 4 invalidateAll.
                    NotificationViewModel notificationModel = (NotificationViewModel) model;
                    long combinedDirty = 7L & dirty;
                    int themeColor = 0;
                    DelegatingClickListener clickHandler;
                    IconType icon;
                    int secondaryColor;
                    TextStyle captionStyle;
                    boolean unreadVisible;
                    int cardBackgroundColor;
                    String formattedDate;
                    Spannable message;
                    TextStyle bodyStyle;
                    if (combinedDirty != 0L) {
                        // Bits 2|4: everything except the message text comes from the view model
                        // and its two style resolvers.
                        if ((dirty & 6L) != 0L) {
                            CardStyleResolver notificationStyle;
                            boolean read;
                            CardStyleResolver backgroundStyle;
                            NotificationItem notificationItem;
                            if (notificationModel != null) {
                                notificationStyle = notificationModel.getStyle();
                                read = notificationModel.read;
                                clickHandler = (DelegatingClickListener) clickListener;
                                if (clickHandler == null) {
                                    // Created with id 9 on first use and kept in clickListener;
                                    // each pass re-points its handler at the current view model.
                                    clickHandler = new DelegatingClickListener(9);
                                    clickListener = clickHandler;
                                }
                                clickHandler.handler = notificationModel;
                                // The card background comes from backgroundStyle, a resolver
                                // separate from getStyle(), which supplies the other colours and
                                // the text styles.
                                backgroundStyle = notificationModel.backgroundStyle;
                                notificationItem = notificationModel.notification;
                                icon = notificationModel.icon;
                            } else {
                                read = false;
                                icon = null;
                                notificationStyle = null;
                                clickHandler = null;
                                backgroundStyle = null;
                                notificationItem = null;
                            }
                            if (notificationStyle != null) {
                                secondaryColor = notificationStyle.getSecondaryColor();
                                bodyStyle = notificationStyle.getBodyStyle();
                                themeColor = notificationStyle.getColor(ThemeColorKey.THEME_COLOR);
                                captionStyle = notificationStyle.getCaptionStyle();
                            } else {
                                secondaryColor = 0;
                                themeColor = 0;
                                captionStyle = null;
                                bodyStyle = null;
                            }
                            // The unread marker follows the read flag inverted: read false gives
                            // unreadVisible true.
                            unreadVisible = !read;
                            cardBackgroundColor = backgroundStyle != null ? backgroundStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR) : 0;
                            formattedDate = notificationItem != null ? notificationItem.getFormattedDate() : null;
                        } else {
                            secondaryColor = 0;
                            themeColor = 0;
                            unreadVisible = false;
                            cardBackgroundColor = 0;
                            icon = null;
                            captionStyle = null;
                            clickHandler = null;
                            formattedDate = null;
                            bodyStyle = null;
                        }
                        LiveData messageData;
                        // The message LiveData is read whenever any bit is set. A change reported
                        // through q (bit 1 alone) therefore updates only the message text, while
                        // the 6 group is skipped.
                        if (notificationModel != null) {
                            messageData = notificationModel.message;
                        } else {
                            messageData = null;
                        }
                        // Registered under local field id 0, the id q accepts in this variant.
                        z(0, messageData);
                        if (messageData != null) {
                            // The LiveData's value is cast to Spannable, so a value of another
                            // type throws ClassCastException here.
                            message = (Spannable) messageData.getValue();
                        } else {
                            message = null;
                        }
                    } else {
                        secondaryColor = 0;
                        unreadVisible = false;
                        cardBackgroundColor = 0;
                        message = null;
                        icon = null;
                        bodyStyle = null;
                        captionStyle = null;
                        clickHandler = null;
                        formattedDate = null;
                    }
                    if ((dirty & 6L) != 0L) {
                        md.d_2.B(primaryText, formattedDate);
                        ViewUtils.applyTextStyle(primaryText, captionStyle);
                        ViewUtils.setIconImage((ImageView) imageView, icon, null, null);
                        // The theme colour tints the container, the style view and, on API 21 and
                        // up, the overlay background. The item view takes the secondary colour.
                        TintAdapters.applyTint((View) container, themeColor);
                        ViewUtils.setVisible((View) container, unreadVisible);
                        // The row gets the card background and the click handler, which is null
                        // when no view model is bound.
                        BackgroundAdapters.setBackgroundColor(cardBackgroundColor, (ConstraintLayout) rootView);
                        ViewUtils.setOnClickListenerOrNull((ConstraintLayout) rootView, clickHandler);
                        TintAdapters.applyTint((View) item, secondaryColor);
                        ViewUtils.applyTextStyle(secondaryText, bodyStyle);
                        TintAdapters.applyTint((View) style, themeColor);
                        if (ViewDataBinding.SDK_INT >= 21) {
                            ((View) overlay).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                        }
                    }
                    if (combinedDirty != 0L) {
                        md.d_2.B(secondaryText, message);
                    }
                    return;
                }
            case 4:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    // Three independent inputs: QuizViewModel in overlay (id 2, bit 1), PlainItem
                    // in container (id 1, bit 2) and QuizResultStyle in model (id 6, bit 4). Bit 8
                    // is invalidateAll.
                    QuizViewModel quizViewModel = (QuizViewModel) overlay;
                    app.quiz.BaseItem element = (PlainItem) container;
                    QuizResultStyle resultStyle = (QuizResultStyle) model;
                    // Bits 1|8: only the button's click depends on the view model.
                    long actionDirty = 9L & dirty;
                    TextStyle headerStyle = null;
                    ClickDispatcher actionListener; // kind 4: the quiz view model's onViewReady
                    // Without a view model, actionListener stays null and null is what
                    // setOnClickListenerOrNull gets for the button.
                    if (actionDirty != 0L && quizViewModel != null) {
                        actionListener = (ClickDispatcher) clickListener;
                        if (actionListener == null) {
                            // The id 4 is fixed at creation; the presenter is re-pointed on every
                            // pass that has a view model.
                            actionListener = new ClickDispatcher(4);
                            clickListener = actionListener;
                        }
                        actionListener.presenter = quizViewModel;
                    } else {
                        actionListener = null;
                    }
                    // Bits 2|8: the texts and visibilities come from the PlainItem.
                    long elementDirty = 0xaL & dirty;
                    int buttonColor = 0;
                    boolean titleVisible;
                    String buttonText;
                    String description;
                    String title;
                    boolean descriptionVisible;
                    if (elementDirty != 0L) {
                        // Starts true and drops to false only for a null title, so a missing
                        // element hides the title view.
                        titleVisible = true;
                        if (element != null) {
                            // The button label is the "button" entry of the element's properties,
                            // read as a String.
                            buttonText = (String) ConditionKeys.lookup("button", element.getProperties(), true).valueAs(String.class, true);
                            description = element.subtitle;
                            title = element.title;
                        } else {
                            title = null;
                            buttonText = null;
                            description = null;
                        }
                        // A null subtitle hides the whole description layout, not just its text
                        // view.
                        descriptionVisible = description != null;
                        if (title == null) {
                            titleVisible = false;
                        }
                    } else {
                        title = null;
                        buttonText = null;
                        description = null;
                        titleVisible = false;
                        descriptionVisible = false;
                    }
                    long styleDirty = dirty & 0xcL;
                    int textBackgroundColor;
                    int footerColor;
                    TextStyle bodyStyle;
                    int backgroundColor;
                    int buttonTextColor;
                    // Bits 4|8 with a non-null style fill colours and text styles. With a null
                    // style the apply block still runs and writes zeros and null styles, including
                    // a button tint of 0.
                    if (styleDirty != 0L && resultStyle != null) {
                        buttonColor = resultStyle.buttonColor;
                        // The header style pairs the header body font with the header text colour.
                        headerStyle = resultStyle.getTextStyle(ThemeColorKey.HEADER_BACKGROUND_BODY_FONT, ThemeColorKey.HEADER_BACKGROUND_TEXT_COLOR);
                        textBackgroundColor = resultStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                        footerColor = resultStyle.headerBackgroundColor;
                        bodyStyle = resultStyle.getBodyTextStyle();
                        backgroundColor = resultStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        buttonTextColor = resultStyle.buttonTextColor;
                    } else {
                        bodyStyle = null;
                        backgroundColor = 0;
                        textBackgroundColor = 0;
                        footerColor = 0;
                        buttonTextColor = 0;
                    }
                    if (styleDirty != 0L) {
                        // The button's tint list needs API 21, while its text colour is set on
                        // every level.
                        if (ViewDataBinding.SDK_INT >= 21) {
                            ((Button) item).setBackgroundTintList(ColorStateList.valueOf(buttonColor));
                        }
                        ((Button) item).setTextColor(buttonTextColor);
                        BackgroundAdapters.setBackgroundColor(textBackgroundColor, (ConstraintLayout) rootView);
                        BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) style);
                        ViewUtils.applyTextStyle(primaryText, bodyStyle);
                        // In this variant imageView is the description layout, coloured with the
                        // header background colour held in footerColor.
                        BackgroundAdapters.setBackgroundColor(footerColor, (ConstraintLayout) imageView);
                        ViewUtils.applyTextStyle(secondaryText, headerStyle);
                    }
                    if (elementDirty != 0L) {
                        md.d_2.B((Button) item, buttonText);
                        md.d_2.B(primaryText, title);
                        ViewUtils.setVisible(primaryText, titleVisible);
                        // Visibility goes to the wrapping layout, while the description string
                        // itself goes to secondaryText.
                        ViewUtils.setVisible((ConstraintLayout) imageView, descriptionVisible);
                        md.d_2.B(secondaryText, description);
                    }
                    if (actionDirty != 0L) {
                        ViewUtils.setOnClickListenerOrNull((Button) item, actionListener);
                    }
                    return;
                }
            default:
                {
                    long dirty;
                    synchronized (this) {
                        dirty = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    // The QuestionItem sits in container (setVariable id 1, bit 2). Bit 1 marks
                    // its expanded LiveData and bit 4 invalidateAll. Higher bits are added below
                    // to pick which derived strings, icons and colours get read.
                    QuestionItem answerViewModel = (QuestionItem) container;
                    DelegatingClickListener clickHandler;
                    int separatorColor;
                    TextStyle bodyStyle;
                    TextStyle explanationTitleStyle;
                    TextStyle resultTitleStyle;
                    int cardColor;
                    String explanationText;
                    String answerText;
                    CardStyleResolver cardStyle;
                    String title;
                    boolean expanded;
                    IconType expandIcon;
                    int arrowRotation;
                    int correctFlag;
                    boolean hasExplanation;
                    int expandedFlag;
                    if ((dirty & 7L) != 0L) {
                        // Bits 2|4: everything that depends on the question and the chosen answer.
                        long answerDirty = dirty & 6L;
                        if (answerDirty != 0L) {
                            boolean correct;
                            if (answerViewModel != null) {
                                clickHandler = (DelegatingClickListener) clickListener;
                                if (clickHandler == null) {
                                    // Created with id 21 on first use. The same listener goes on
                                    // both the toggle and the explanation text, so tapping either
                                    // reaches the current QuestionItem.
                                    clickHandler = new DelegatingClickListener(21);
                                    clickListener = clickHandler;
                                }
                                clickHandler.handler = answerViewModel;
                                // element is read without a null check here and below, so a bound
                                // QuestionItem must carry one.
                                app.quiz.BaseItem element = answerViewModel.element;
                                title = element.title;
                                Integer correctAnswer = ConditionKeys.lookup("correctAnswer", element.getProperties(), true).asInteger();
                                Integer selectedAnswer = answerViewModel.selectedAnswer;
                                // selectedAnswer is used when non-null; otherwise the stored
                                // "myAnswer" property is checked against "correctAnswer".
                                correct = tb.k.b(correctAnswer, selectedAnswer == null ? ConditionKeys.lookup("myAnswer", element.getProperties(), true).asInteger() : selectedAnswer);
                                cardStyle = answerViewModel.cardStyle;
                                expandIcon = answerViewModel.expandIcon;
                                // The same fallback to "myAnswer" is repeated to get the id whose
                                // answer text is shown.
                                app.quiz.BaseItem answerElement = answerViewModel.element;
                                Integer answerId = answerViewModel.selectedAnswer;
                                if (answerId == null) {
                                    answerId = ConditionKeys.lookup("myAnswer", answerElement.getProperties(), true).asInteger();
                                }
                                // answers is a list of maps, each read for "id" and "text"; a
                                // missing list gives null answer text.
                                Iterable answers = (List) ConditionKeys.lookup("answers", answerElement.getProperties(), true).valueAs(List.class, true);
                                if (answers != null) {
                                    // Text of the answer whose id matches the selected one
                                    Iterator iterator = answers.iterator();
                                    Object candidate;
                                    // Walks the list until an entry's "id" passes the check
                                    // against answerId. Running out leaves candidate null, which
                                    // gives null answer text.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!tb.k.b(ConditionKeys.lookup("id", (Map) candidate, true).asInteger(), answerId));
                                    Map answer = (Map) candidate;
                                    if (answer != null) {
                                        answerText = (String) ConditionKeys.lookup("text", answer, true).valueAs(String.class, true);
                                    } else {
                                        answerText = null;
                                    }
                                } else {
                                    answerText = null;
                                }
                            } else {
                                title = null;
                                correct = false;
                                cardStyle = null;
                                expandIcon = null;
                                answerText = null;
                                clickHandler = null;
                            }
                            if (correct) {
                                correctFlag = 1;
                            } else {
                                correctFlag = 0;
                            }
                            // Correctness picks which derived bits to add. Correct adds
                            // 0x4000|0x1000|0x400 (21504) for correctIcon, successColor and
                            // correctDescription; incorrect adds 0x2000|0x800|0x200 (10752) for
                            // the incorrect icon, error colour and description.
                            if (answerDirty != 0L) {
                                dirty |= correctFlag != 0 ? 21504L : 10752L;
                            }
                            // A null cardStyle leaves colours at 0 and text styles null, and these
                            // are still applied while bits 2|4 are set.
                            if (cardStyle != null) {
                                separatorColor = cardStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
                                bodyStyle = cardStyle.getBodyStyle();
                                ThemeColorKey explanationFont = ThemeColorKey.EXPLANATION_TITLE_FONT;
                                ThemeColorKey alternativeTextColor = ThemeColorKey.ALTERNATIVE_TEXT_COLOR;
                                // The explanation and result titles share the alternative text
                                // colour and differ only in font.
                                explanationTitleStyle = cardStyle.getTextStyle(explanationFont, alternativeTextColor);
                                resultTitleStyle = cardStyle.getTextStyle(ThemeColorKey.RESULT_TITLE_FONT, alternativeTextColor);
                                cardColor = cardStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            } else {
                                separatorColor = 0;
                                bodyStyle = null;
                                explanationTitleStyle = null;
                                resultTitleStyle = null;
                                cardColor = 0;
                            }
                        } else {
                            title = null;
                            correctFlag = 0;
                            cardStyle = null;
                            expandIcon = null;
                            separatorColor = 0;
                            answerText = null;
                            bodyStyle = null;
                            explanationTitleStyle = null;
                            resultTitleStyle = null;
                            clickHandler = null;
                            cardColor = 0;
                        }
                        LiveData expandedState;
                        // Explanation text and the expanded LiveData are read on any change, so an
                        // expand toggle (bit 1 alone) updates without re-reading the answer.
                        if (answerViewModel != null) {
                            explanationText = (String) ConditionKeys.lookup("explanationText", answerViewModel.element.getProperties(), true).valueAs(String.class, true);
                            expandedState = answerViewModel.expanded;
                        } else {
                            explanationText = null;
                            expandedState = null;
                        }
                        // Local field id 0 matches the id q accepts in this branch.
                        z(0, expandedState);
                        if (explanationText != null) {
                            hasExplanation = true;
                        } else {
                            hasExplanation = false;
                        }
                        if ((dirty & 7L) != 0L) {
                            dirty |= hasExplanation ? 16L : 8L;
                        }
                        // expandedFlag mirrors expanded. A value of 1 gives arrowRotation -90 and
                        // adds 0x100|0x40 (320), so collapseText is read. A value of 0 gives 90
                        // and adds 0x80|0x20 (160), so expandText is read.
                        expanded = ViewDataBinding.safeUnbox(expandedState != null ? (Boolean) expandedState.getValue() : null);
                        expandedFlag = 1;
                        if (!expanded) {
                            expandedFlag = 0;
                        }
                        arrowRotation = expandedFlag != 0 ? -90 : 90;
                        dirty = (dirty & 7L) != 0L ? dirty | (expandedFlag != 0 ? 320L : 160L) : dirty;
                    } else {
                        answerText = null;
                        expandIcon = null;
                        explanationText = null;
                        hasExplanation = false;
                        title = null;
                        arrowRotation = 0;
                        separatorColor = 0;
                        cardStyle = null;
                        bodyStyle = null;
                        explanationTitleStyle = null;
                        resultTitleStyle = null;
                        expandedFlag = 0;
                        clickHandler = null;
                        cardColor = 0;
                        expanded = false;
                        correctFlag = 0;
                    }
                    String incorrectDescription;
                    // Each derived value below is read only when its bit was added above and its
                    // source is non-null; otherwise it stays null or 0.
                    if ((dirty & 0x200L) != 0L && answerViewModel != null) {
                        incorrectDescription = answerViewModel.incorrectDescription;
                    } else {
                        incorrectDescription = null;
                    }
                    long combinedDirty = dirty & 7L;
                    boolean explanationVisible;
                    if (combinedDirty != 0L) {
                        // The explanation shows only when there is one and the card is expanded;
                        // hasExplanation false hides it whatever expanded holds.
                        explanationVisible = !hasExplanation ? false : expanded;
                    } else {
                        explanationVisible = false;
                    }
                    String correctDescription;
                    if ((dirty & 0x400L) != 0L && answerViewModel != null) {
                        correctDescription = answerViewModel.correctDescription;
                    } else {
                        correctDescription = null;
                    }
                    IconType correctIcon;
                    if ((dirty & 0x4000L) != 0L && answerViewModel != null) {
                        correctIcon = answerViewModel.correctIcon;
                    } else {
                        correctIcon = null;
                    }
                    IconType incorrectIcon;
                    if ((dirty & 0x2000L) != 0L && answerViewModel != null) {
                        incorrectIcon = answerViewModel.incorrectIcon;
                    } else {
                        incorrectIcon = null;
                    }
                    String collapseText;
                    if ((dirty & 0x40L) != 0L && answerViewModel != null) {
                        collapseText = answerViewModel.collapseText;
                    } else {
                        collapseText = null;
                    }
                    String expandText;
                    if ((dirty & 0x20L) != 0L && answerViewModel != null) {
                        expandText = answerViewModel.expandText;
                    } else {
                        expandText = null;
                    }
                    int successColor;
                    // successColor and errorColor come from cardStyle, so a null card style leaves
                    // the result icon tinted with 0.
                    if ((dirty & 0x1000L) != 0L && cardStyle != null) {
                        successColor = cardStyle.getColor(ThemeColorKey.SUCCESS_COLOR);
                    } else {
                        successColor = 0;
                    }
                    int errorColor;
                    if ((dirty & 0x800L) != 0L && cardStyle != null) {
                        errorColor = cardStyle.getColor(ThemeColorKey.ERROR_COLOR);
                    } else {
                        errorColor = 0;
                    }
                    String toggleText;
                    if (combinedDirty != 0L) {
                        // The toggle label reads the collapse text while expanded and the expand
                        // text while collapsed.
                        toggleText = expandedFlag != 0 ? collapseText : expandText;
                    } else {
                        toggleText = null;
                    }
                    long answerDirty = dirty & 6L;
                    int resultColor;
                    String resultDescription;
                    IconType resultIcon;
                    if (answerDirty != 0L) {
                        // For example, a correct answer added 0x5400, so successColor,
                        // correctDescription and correctIcon were read and are chosen here. An
                        // incorrect one added 0x2A00 and picks the error colour, incorrect
                        // description and incorrect icon.
                        resultColor = correctFlag != 0 ? successColor : errorColor;
                        resultDescription = correctFlag != 0 ? correctDescription : incorrectDescription;
                        resultIcon = correctFlag != 0 ? correctIcon : incorrectIcon;
                    } else {
                        resultDescription = null;
                        resultIcon = null;
                        resultColor = 0;
                    }
                    // Answer group: the answer and title texts with their styles, arrow, toggle
                    // and separator visibility following hasExplanation, the card and separator
                    // colours, and the result icon tinted by resultColor.
                    if (answerDirty != 0L) {
                        md.d_2.B(primaryText, answerText);
                        ViewUtils.applyTextStyle(primaryText, bodyStyle);
                        ViewUtils.setVisible((ImageView) imageView, hasExplanation);
                        ViewUtils.setIconImage((ImageView) imageView, expandIcon, null, null);
                        ViewUtils.setOnClickListenerOrNull(secondaryText, clickHandler);
                        ViewUtils.setVisible(secondaryText, hasExplanation);
                        ViewUtils.applyTextStyle(secondaryText, explanationTitleStyle);
                        // The explanation text gets the same click handler as the toggle.
                        ViewUtils.setOnClickListenerOrNull((TextView) item, clickHandler);
                        md.d_2.B((TextView) item, explanationText);
                        ViewUtils.applyTextStyle((TextView) item, bodyStyle);
                        ViewUtils.setIconImage((ImageView) style, resultIcon, null, resultColor);
                        ((CardView) model).setBackgroundColor(cardColor);
                        ((View) overlay).setBackgroundColor(separatorColor);
                        ViewUtils.setVisible((View) overlay, hasExplanation);
                        md.d_2.B((TextView) rootView, title);
                        ViewUtils.applyTextStyle((TextView) rootView, resultTitleStyle);
                        // The result icon's content description is set only on API level 4 and up.
                        if (ViewDataBinding.SDK_INT >= 4) {
                            ((ImageView) style).setContentDescription(resultDescription);
                        }
                    }
                    // Expanded group, run on any change: it animates the arrow to the new
                    // rotation, updates the toggle label and shows or hides the explanation.
                    if (combinedDirty != 0L) {
                        ViewUtils.animateRotation((ImageView) imageView, arrowRotation);
                        md.d_2.B(secondaryText, toggleText);
                        ViewUtils.setVisible((TextView) item, explanationVisible);
                    }
                    return;
                }
        }
    }

    /**
     * All branches are identical: the result is true while any bit of dirtyFlags is set, read
     * under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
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
                        if (dirtyFlags != 0L) {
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
                        if (dirtyFlags != 0L) {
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
                        if (dirtyFlags != 0L) {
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
                        if (dirtyFlags != 0L) {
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
                        if (dirtyFlags != 0L) {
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
     * Assigns one bit rather than OR-ing it in: 8 in variants 2 and 4, whose setVariable uses bits
     * 1, 2 and 4, and 4 in the others. In variants 2 to 5 every group mask of executeBindings
     * includes that bit, so the next pass refreshes all groups.
     */
    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
            case 3:
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 4:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Takes a local field id and a field id. Only variants 2, 3 and the default observe a field,
     * each under local field id 0, and for field id 0 they set bit 1 and return true. Every other
     * combination, and variants 0, 1 and 4, return false without marking anything.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        switch (variant) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                if (localFieldId == 0) {
                    LiveData selectedState = (LiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            case 3:
                if (localFieldId == 0) {
                    LiveData messageData = (LiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            case 4:
                return false;
            default:
                if (localFieldId == 0) {
                    // The observed value is cast to MutableLiveData here, while executeBindings reads it as
                    // LiveData. Both casts must hold for the same object.
                    MutableLiveData expandedState = (MutableLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Returns false for ids the variant does not own, leaving its state untouched. A value of the
     * wrong type for a known id throws ClassCastException at the cast, before any bit is set. Each
     * accepted value is stored, marked under the lock, announced through notifyPropertyChanged
     * with the same id, and followed by a rebind request.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variant) {
            case 0:
                {
                    boolean handled = true;
                    if (1 == variableId) {
                        // The carousel item goes into item, where onItemClick reads it.
                        item = (CarouselItem) value;
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        style = (CarouselItemStyle) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    boolean handled = true;
                    if (1 == variableId) {
                        item = (CarouselItem) value;
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        style = (CarouselItemStyle) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    boolean handled = true;
                    if (1 == variableId) {
                        // Variant 2 keeps the cell in style and the ItemStyle in model, the same
                        // slots executeBindings casts back.
                        style = (ProfileCell) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        model = (ItemStyle) value;
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    boolean handled = true;
                    if (1 == variableId) {
                        model = (NotificationViewModel) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    boolean handled = true;
                    if (2 == variableId) {
                        // Variant 4 alone uses id 2, here for the view model, and marks it with
                        // bit 1. In this variant bit 1 is not a LiveData bit, since q returns
                        // false for variant 4.
                        overlay = (QuizViewModel) value;
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        notifyPropertyChanged(2);
                        requestRebind();
                    } else if (1 == variableId) {
                        container = (PlainItem) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else if (6 == variableId) {
                        model = (QuizResultStyle) value;
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    boolean handled = true;
                    if (1 == variableId) {
                        container = (QuestionItem) value;
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
