/*
 * Binds the data of several row layouts to their views, choosing the behaviour of each layout by
 * layoutId. Each constructor fixes the layout id and stores the views in the generic slots.
 * setVariable stores an item or style in a slot, while q marks observed fields that changed; each
 * sets a dirty bit and the binding is then rebound. executeBindings takes a snapshot of the bits,
 * clears them under the lock, recomputes only the values whose bits are set, and writes them into
 * the cached views. The slot a value lives in, its type and the meaning of each bit must agree
 * across the constructors, setVariable, q and the executeBindings branch of the same layout.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import app.actions2.OnboardingWizard;
import app.agenda.AgendaDateItem;
import app.agenda.AgendaListStyle;
import app.article3.MediaAttachmentState;
import app.avatar.AvatarStyle;
import adapters.BackgroundAdapters;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.content.ParamsDataBlock;
import app.content.SpanItemModel;
import app.dispatch.PreferenceSyncCoroutine;
import app.gallery.tasks.CheckboxItem;
import app.gallery.tasks.UploadProgressItem;
import app.gallery.tasks.UserProfileItem;
import app.grid.channel.DetailItem;
import app.conditions.InfoProperty;
import app.layout.card.SectionHeaderLayout;
import ui.profilecell.ProfileCell;
import app.section.SectionHeaderItem;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableItemError;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.ErrorPresenter;
import app.ui.util.ViewUtils;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

/**
 * Every override below switches on layoutId before doing anything else. The casts in
 * executeBindings are correct only while layoutId, the slot contents and the dirty-bit meanings
 * describe the same layout. Reassigning layoutId on an instance that is already bound would make
 * those casts read slots as the wrong types.
 */
public final class ChannelRowBinding extends S1.s_2 {
    // Selects which layout this binding serves.
    public int layoutId;

    /**
     * Holds the bitmask of pending work. The low bits stand for individual observed fields or
     * variables, and one higher bit per layout means "rebind everything"; invalidateAll sets that
     * bit. executeBindings ORs further derived bits (0x10 and up in layouts 1, 4 and 5) only into
     * its local copy. Outside the constructors every read and write happens under
     * synchronized(this). For example, in layout 5 the bits are 0x1 placeholder, 0x2 message, 0x4
     * onActionStart, 0x8 checked, 0x10 item and 0x20 all.
     */
    public long dirtyFlags;

    // Views and variables; their meaning depends on layoutId.
    public Object slot4;
    /**
     * For layouts 0 to 8, slot1 holds, in order: the date TextView, the body TextView, the
     * SpanItemModel item (a variable, not a view), the CircularImageView, the title TextView, the
     * CheckedTextView, the FloatingActionButton, the label TextView and the ProgressBar. slot4,
     * declared above, holds in the same order: the AgendaListStyle, the DetailItem, a lazily
     * created click listener (layouts 2 to 6), the AppLockManager (layout 7) and the overlay
     * ConstraintLayout (layout 8).
     */
    public Object slot1;
    /**
     * For layouts 0 to 8, slot2 holds, in order: the second TextView, the quaternary-text
     * TextView, the main ImageView, the ProfileCell variable, the icon ImageView, the CheckboxItem
     * variable, the ImageView, the ProgressBar and the TableView.
     */
    public Object slot2;
    /**
     * For layouts 0 to 8, slot3 holds, in order: the AgendaDateItem, the separator View, the info
     * ImageView, the AvatarStyle, the SectionHeaderItem, the message View, the UserProfileItem,
     * the UploadProgressItem and the ErrorPresenter.
     */
    public Object slot3;

    /**
     * The container into which the branches write background colour, visibility, click handling,
     * content description or elevation. Each constructor assigns it, except the (View, View, View,
     * int) one.
     */
    public ConstraintLayout rootLayout;

    /**
     * Builds a layout-4 row. The 2 passed to super matches the two LiveData registration indices
     * (0 and 1) that layout 4 uses for textStyle and selected. dirtyFlags is left at 0 here, so
     * nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public ChannelRowBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(2, view, bindingComponent);
        layoutId = 4;
        slot2 = imageView;
        rootLayout = constraintLayout;
        slot1 = textView;
    }

    /**
     * Builds a layout-3 row. super receives 0 because the layout-3 branch makes no registration
     * calls. The ProfileCell and the AvatarStyle arrive later through setVariable ids 1 and 6.
     */
    public ChannelRowBinding(DataBindingComponent bindingComponent, View view, CircularImageView circularImageView, ConstraintLayout constraintLayout) {
        super(0, view, bindingComponent);
        layoutId = 3;
        slot1 = circularImageView;
        rootLayout = constraintLayout;
    }

    /**
     * Takes the layout id from the caller and stores the two views in slot1 and slot2 without any
     * check. The caller must pass an id whose executeBindings branch casts those slots to the
     * types actually supplied.
     */
    public ChannelRowBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, int i) {
        super(2, view, bindingComponent);
        layoutId = i;
        slot1 = view2;
        slot2 = view3;
    }

    /**
     * Every branch reads dirtyFlags and resets it to 0 inside one synchronized block, then works
     * only on the local copy. A field change that arrives while views are being updated sets bits
     * in the field again and is bound on the next pass rather than lost. Derived bits ORed into
     * the copy never reach the field.
     */
    @Override
    public final void executeBindings() {
        switch (layoutId) {
            case 0: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // Layout 0 uses bit 1 for the item (setVariable id 1), bit 2 for the style (id 6)
                // and bit 4 for invalidateAll. Mask 7 means anything changed, 5 means item or all,
                // and 6 means style or all.
                AgendaDateItem agendaDateItem = (AgendaDateItem) slot3;
                AgendaListStyle agendaListStyle = (AgendaListStyle) slot4;
                // Example: after setVariable(1, item) the snapshot is 1. dirtyAll is then 1 and
                // (dirty & 5) is set, but (dirty & 6) is not. So only the date text and the second
                // view's text are rewritten, and the text styles and the background stay as they
                // were.
                long dirtyAll = 7L & dirty;
                int backgroundColor = 0;
                TextStyle dateTextStyle = null;
                boolean showDate;
                String title;
                boolean showMeta;
                String date;
                TextStyle titleTextStyle;
                boolean showTitle;
                if (dirtyAll != 0L) {
                    if (agendaDateItem != null) {
                        date = agendaDateItem.getPrimaryText();
                    } else {
                        date = null;
                    }
                    if (agendaListStyle != null) {
                        showDate = agendaListStyle.isShowDate();
                        showTitle = agendaListStyle.isShowTitle();
                    } else {
                        showDate = false;
                        showTitle = false;
                    }
                    if ((dirty & 5L) != 0L && agendaDateItem != null) {
                        title = agendaDateItem.getQuaternaryText();
                    } else {
                        title = null;
                    }
                    // If the style is null while bit 2 or 4 is set, the defaults apply: showMeta
                    // false, a null title style, and the initial null date style and colour 0.
                    // Those defaults then reach the views below. If the style bits are clear, the
                    // defaults are computed but not applied.
                    if ((dirty & 6L) != 0L && agendaListStyle != null) {
                        showMeta = agendaListStyle.isShowMeta();
                        backgroundColor = agendaListStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        dateTextStyle = agendaListStyle.getDateTextStyle();
                        titleTextStyle = agendaListStyle.getTitleTextStyle();
                    } else {
                        showMeta = false;
                        titleTextStyle = null;
                    }
                } else {
                    showMeta = false;
                    showTitle = false;
                    showDate = false;
                    date = null;
                    title = null;
                    titleTextStyle = null;
                }
                // Everything in this block comes from the style, so it runs under the style-or-all
                // mask 6. The second view's visibility follows showMeta.
                if ((6L & dirty) != 0L) {
                    ViewUtils.applyTextStyle((TextView) slot1, dateTextStyle);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    ViewUtils.setVisible((TextView) slot2, showMeta);
                    ViewUtils.applyTextStyle((TextView) slot2, titleTextStyle);
                }
                // Runs for any change (mask 7) because the date text depends on the item, and
                // showTitle and showDate depend on the style.
                if (dirtyAll != 0L) {
                    ViewUtils.setTextWithCase((TextView) slot1, date, showTitle, showDate);
                }
                if ((dirty & 5L) != 0L) {
                    TextBindingAdapters.setText((TextView) slot2, title);
                }
                return;
            }

            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // Layout 1 uses bit 1 for the item and bit 2 for invalidateAll, and every view
                // update runs under mask 3. It then ORs derived bits into the local copy: 8 or 4
                // for shown or hidden, 0x80 or 0x40 for enabled or not, and 0x20 or 0x10 for text
                // present or not. Later steps read these bits.
                DetailItem detailItem = (DetailItem) slot4;
                long dirtyItem = dirty & 3L;
                String primaryText = null;
                String quaternaryText;
                int separatorColor;
                boolean showSeparator;
                int backgroundColor;
                boolean visible;
                TextStyle bodyTextStyle;
                TextStyle titleTextStyle;
                if (dirtyItem != 0L) {
                    SectionHeaderLayout sectionHeaderLayout;
                    if (detailItem != null) {
                        primaryText = detailItem.getPrimaryText();
                        quaternaryText = detailItem.getQuaternaryText();
                        sectionHeaderLayout = (SectionHeaderLayout) detailItem.detailLazy.getValue();
                    } else {
                        primaryText = null;
                        quaternaryText = null;
                        sectionHeaderLayout = null;
                    }
                    boolean hidden;
                    // A missing HIDE flag (null Boolean) counts as not hidden, so a section with
                    // no layout or no flag is shown.
                    if (sectionHeaderLayout != null) {
                        Boolean flag = sectionHeaderLayout.getFlag(ThemeColorKey.HIDE);
                        if (flag != null) {
                            hidden = flag;
                        } else {
                            hidden = false;
                        }
                        separatorColor = sectionHeaderLayout.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        showSeparator = sectionHeaderLayout.isShowSeparator();
                        titleTextStyle = sectionHeaderLayout.getTitleTextStyle();
                        backgroundColor = sectionHeaderLayout.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        bodyTextStyle = sectionHeaderLayout.getBodyTextStyle();
                    } else {
                        bodyTextStyle = null;
                        titleTextStyle = null;
                        separatorColor = 0;
                        showSeparator = false;
                        backgroundColor = 0;
                        hidden = false;
                    }
                    visible = !hidden;
                    // This repeats the enclosing condition. It records the visibility outcome as
                    // bit 8 (shown) or bit 4 (hidden), so that detailItem.isEnabled() is read only
                    // for a shown section.
                    if (dirtyItem != 0L) {
                        if (!hidden) {
                            dirty |= 8L;
                        } else {
                            dirty |= 4L;
                        }
                    }
                } else {
                    titleTextStyle = null;
                    bodyTextStyle = null;
                    quaternaryText = null;
                    separatorColor = 0;
                    showSeparator = false;
                    backgroundColor = 0;
                    visible = false;
                }
                boolean enabled;
                if ((8L & dirty) != 0L && detailItem != null) {
                    enabled = detailItem.isEnabled();
                } else {
                    enabled = false;
                }
                // A hidden section forces enabled to false even if isEnabled() returned true. The
                // outcome is then recorded as 0x80 or 0x40 for the text test that follows.
                long dirtyEnabled = dirty & 3L;
                if (dirtyEnabled != 0L) {
                    if (!visible) {
                        enabled = false;
                    }
                    if (dirtyEnabled != 0L) {
                        if (enabled) {
                            dirty |= 0x80L;
                        } else {
                            dirty |= 0x40L;
                        }
                    }
                } else {
                    enabled = false;
                }
                // The body text counts as present only if the item is enabled (bit 0x80) and
                // primaryText is not null. The next block records that outcome as 0x20 or 0x10.
                boolean hasText = (dirty & 0x80L) != 0L && primaryText != null;
                long dirtyText = dirty & 3L;
                if (dirtyText != 0L) {
                    if (!enabled) {
                        hasText = false;
                    }
                    if (dirtyText != 0L) {
                        if (hasText) {
                            dirty |= 0x20L;
                        } else {
                            dirty |= 0x10L;
                        }
                    }
                } else {
                    hasText = false;
                }
                // Worked example: not hidden, enabled, and primaryText "". Bits 8 and 0x80 are
                // set, and hasText is true because "" is not null, so 0x20 is set.
                // TextUtils.isEmpty("") is true, so showText is false and the body view is hidden.
                // With "Notes" the same path gives showText true.
                boolean showText = (dirty & 0x20L) != 0L ? !TextUtils.isEmpty(primaryText) : false;
                long dirtyViews = dirty & 3L;
                if (dirtyViews == 0L || !hasText) {
                    showText = false;
                }
                // The text is always written, even when showText hides the view. The root, the
                // separator and the title view all share the visible flag. showSeparator is passed
                // as the setTextWithCase argument for the quaternary title.
                if (dirtyViews != 0L) {
                    TextBindingAdapters.setText((TextView) slot1, primaryText);
                    ViewUtils.setVisible((TextView) slot1, showText);
                    ViewUtils.applyTextStyle((TextView) slot1, bodyTextStyle);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    ViewUtils.setVisible(rootLayout, visible);
                    StringBuilderHelper.setBackgroundColor((View) slot3, separatorColor);
                    ViewUtils.setVisible((View) slot3, visible);
                    ViewUtils.setVisible((TextView) slot2, visible);
                    ViewUtils.applyTextStyle((TextView) slot2, titleTextStyle);
                    ViewUtils.setTextWithCase((TextView) slot2, quaternaryText, showSeparator, false);
                }
                return;
            }

            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // The bound item is the image insert's item model (SpanItemModel, whose layout is
                // cell_image_insert); its block is the ParamsDataBlock it was made from.
                SpanItemModel item = (SpanItemModel) slot1;
                ParamsDataBlock dataBlock = item != null ? item.parent : null;
                // Layout 2 uses bit 1 for the item and bit 4 for invalidateAll. setVariable id 6
                // sets no bit, so a style change alone never rebinds this layout. Mask 5 covers
                // both bits.
                long dirtyBlock = dirty & 5L;
                boolean hasInfoImage = false;
                LocalImageResource image;
                com.google.android.material.datepicker.j clickListener;
                boolean hasImage;
                String paramTitle;
                String infoImageUrl;
                if (dirtyBlock != 0L) {
                    if (dataBlock != null) {
                        SpanItemModel model = item;
                        ContextNode context = model.context;
                        // GUESS: the image's name is the block's own string (ParamsDataBlock.title, the
                        // one name the block is built with); it is looked up in the configuration's
                        // images as the other bindings do (getChannelData().findImage(name, dark flag)),
                        // and the channel's info property under the same name gives the second image.
                        image = context.getChannelData().findImage(dataBlock.title, context.getLocaleSettings().useVariant);
                        SpanItemModel model2 = item;
                        ContextNode context2 = model2.context;
                        ChannelContext channelContext;
                        // The info image is looked up only when the item's context is a
                        // ChannelContext with a channel and an info property of that name. Any
                        // other context leaves infoImageUrl null, and the second image is hidden
                        // below.
                        if (context2 instanceof ChannelContext) {
                            channelContext = (ChannelContext) context2;
                        } else {
                            channelContext = null;
                        }
                        Channel channel;
                        InfoProperty infoProperty;
                        if (channelContext != null && (channel = channelContext.channel) != null && (infoProperty = channel.getInfoProperty(dataBlock.title)) != null) {
                            infoImageUrl = (String) infoProperty.getValue(String.class, true);
                        } else {
                            infoImageUrl = null;
                        }
                        paramTitle = dataBlock.getTitle();
                        // The listener is created on the first bind with argument 21, cached in
                        // slot4 and reused. Each bind only stores the current item in its m field,
                        // so the root keeps the same listener object across rebinds.
                        clickListener = (com.google.android.material.datepicker.j) slot4;
                        if (clickListener == null) {
                            clickListener = new com.google.android.material.datepicker.j(21);
                            slot4 = clickListener;
                        }
                        // Kind 21 hands the click to the item's onBind (the insert's link).
                        clickListener.m = item;
                    } else {
                        image = null;
                        infoImageUrl = null;
                        paramTitle = null;
                        clickListener = null;
                    }
                    // hasImage is true only when the image lookup found an entry. hasInfoImage is
                    // true for any non-null URL, including an empty one.
                    hasImage = image != null;
                    if (infoImageUrl != null) {
                        hasInfoImage = true;
                    }
                } else {
                    hasImage = false;
                    paramTitle = null;
                    image = null;
                    infoImageUrl = null;
                    clickListener = null;
                }
                // With a null item, every value is null or false. The click listener is then
                // removed, both images are hidden and loaded with null, and the content
                // description is cleared.
                if (dirtyBlock != 0L) {
                    if (ViewDataBinding.sdkInt >= 4) {
                        rootLayout.setContentDescription(paramTitle);
                    }
                    ViewUtils.setOnClickListenerOrNull(rootLayout, clickListener);
                    ViewUtils.setVisible((ImageView) slot2, hasImage);
                    ViewUtils.loadLocalImage((ImageView) slot2, image, null);
                    ViewUtils.setVisible((ImageView) slot3, hasInfoImage);
                    ViewUtils.loadImageUrl((ImageView) slot3, infoImageUrl, null, null, null, null, false, false);
                }
                return;
            }

            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                ProfileCell target = (ProfileCell) slot2;
                AvatarStyle avatarStyle = (AvatarStyle) slot3;
                // Layout 3 uses bit 1 for the ProfileCell (id 1), bit 2 for the AvatarStyle (id 6)
                // and bit 4 for invalidateAll. Mask 5 drives the margin and the click listener,
                // and mask 6 drives the image and the background.
                long dirtyTarget = dirty & 5L;
                DelegatingClickListener clickListener;
                int marginStart;
                if (dirtyTarget != 0L) {
                    boolean indented;
                    if (target != null) {
                        // GUESS: this version's ProfileCell has no indent flag; its row always starts
                        // 16 dp in (Content's padding(16.dp)), so the placeholder is not indented.
                        indented = false;
                        // The DelegatingClickListener is built once with argument 1 and kept in
                        // slot4. Each bind re-points its handler at the current ProfileCell.
                        clickListener = (DelegatingClickListener) slot4;
                        if (clickListener == null) {
                            clickListener = new DelegatingClickListener(1);
                            slot4 = clickListener;
                        }
                        clickListener.handler = target;
                    } else {
                        clickListener = null;
                        indented = false;
                    }
                    if (dirtyTarget != 0L) {
                        dirty |= indented ? 16L : 8L;
                    }
                    // Example: indented is false on both paths above, so marginStart is 16 dp, and
                    // 48 would apply only when indented. When the target bits are clear,
                    // marginStart is 0, but the same mask 5 guards its use, so that 0 is never
                    // applied.
                    marginStart = indented ? 48 : 16;
                } else {
                    clickListener = null;
                    marginStart = 0;
                }
                long dirtyStyle = 6L & dirty;
                LocalImageResource image;
                int backgroundColor;
                if (dirtyStyle != 0L && avatarStyle != null) {
                    image = avatarStyle.getImage();
                    backgroundColor = avatarStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                } else {
                    backgroundColor = 0;
                    image = null;
                }
                // A null ProfileCell still gets the 16 dp margin but a null click listener, so the
                // root stops responding to clicks.
                if ((dirty & 5L) != 0L) {
                    ViewUtils.setMarginStartDp((CircularImageView) slot1, marginStart);
                    ViewUtils.setOnClickListenerOrNull(rootLayout, clickListener);
                }
                if (dirtyStyle != 0L) {
                    ViewUtils.loadLocalImage((CircularImageView) slot1, image, null);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                }
                return;
            }

            case 4: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                SectionHeaderItem headerItem = (SectionHeaderItem) slot3;
                String title;
                IconType icon;
                com.google.android.material.datepicker.j clickListener;
                boolean showIcon;
                String iconDescription;
                CardStyleResolver style;
                int iconColor;
                TextStyle textStyle;
                boolean selected;
                boolean clickable;
                // Layout 4 uses bit 1 for the textStyle LiveData (registration 0), bit 2 for the
                // selected LiveData (registration 1), bit 4 for the item and bit 8 for all. Mask
                // 0xc covers item fields, 0xd text style, and 0xe selection.
                if ((0xfL & dirty) != 0L) {
                    if ((dirty & 0xcL) != 0L) {
                        if (headerItem != null) {
                            title = headerItem.title;
                            style = headerItem.getStyle();
                            icon = headerItem.icon;
                            // The listener is created with argument 28 on first use, cached in
                            // slot4, and given the current item in m on each bind. The icon and
                            // the root share this same object.
                            clickListener = (com.google.android.material.datepicker.j) slot4;
                            if (clickListener == null) {
                                clickListener = new com.google.android.material.datepicker.j(28);
                                slot4 = clickListener;
                            }
                            clickListener.m = headerItem;
                            showIcon = headerItem.showIcon;
                            iconDescription = headerItem.iconDescription;
                        } else {
                            showIcon = false;
                            title = null;
                            icon = null;
                            clickListener = null;
                            iconDescription = null;
                            style = null;
                        }
                        iconColor = style != null ? style.getColor(ThemeColorKey.LIGHT_TEXT_COLOR) : 0;
                        // Example: when showIcon is true, the icon view is visible and holds the
                        // click listener, and clickable is false, so the row itself is not
                        // clickable. When showIcon is false, only the row is clickable.
                        clickable = !showIcon;
                    } else {
                        showIcon = false;
                        iconColor = 0;
                        clickable = false;
                        title = null;
                        icon = null;
                        clickListener = null;
                        iconDescription = null;
                        style = null;
                    }
                    if ((dirty & 0xdL) != 0L) {
                        LiveData textStyleData;
                        if (headerItem != null) {
                            textStyleData = (LiveData) headerItem.textStyle.getValue();
                        } else {
                            textStyleData = null;
                        }
                        // Re-registers index 0 for the current item's textStyle LiveData, or for
                        // null. A new item's source therefore replaces the old one, and its later
                        // changes reach q as localFieldId 0, which sets bit 1.
                        updateLiveDataRegistration(0, textStyleData);
                        if (textStyleData != null) {
                            textStyle = (TextStyle) textStyleData.getValue();
                        } else {
                            textStyle = null;
                        }
                    } else {
                        textStyle = null;
                    }
                    long dirtySelected = dirty & 0xeL;
                    if (dirtySelected != 0L) {
                        LiveData selectedData;
                        if (headerItem != null) {
                            selectedData = headerItem.selected;
                        } else {
                            selectedData = null;
                        }
                        updateLiveDataRegistration(1, selectedData);
                        // safeUnbox turns a null LiveData or a null value into false, so an item
                        // with no selection state counts as unselected.
                        selected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                        if (dirtySelected != 0L) {
                            if (selected) {
                                dirty |= 0x20L;
                            } else {
                                dirty |= 0x10L;
                            }
                        }
                    } else {
                        selected = false;
                    }
                } else {
                    title = null;
                    icon = null;
                    clickListener = null;
                    iconDescription = null;
                    style = null;
                    textStyle = null;
                    selected = false;
                    showIcon = false;
                    iconColor = 0;
                    clickable = false;
                }
                int selectedColor;
                int defaultColor;
                // The style is read again from the item here because the first read (mask 0xc)
                // does not run when only the selected LiveData changed (bit 2). Without this
                // second read the colours would come from a null style.
                if ((0x30L & dirty) != 0L) {
                    if (headerItem != null) {
                        style = headerItem.getStyle();
                    }
                    selectedColor = (dirty & 0x20L) != 0L && style != null ? style.getColor(ThemeColorKey.THEME_COLOR) : 0;
                    if ((dirty & 0x10L) != 0L && style != null) {
                        defaultColor = style.getBackgroundColor();
                    } else {
                        defaultColor = 0;
                    }
                } else {
                    selectedColor = 0;
                    defaultColor = 0;
                }
                long dirtyBackground = dirty & 0xeL;
                // Example: a selected item gives bit 0x20, so the background is the theme colour.
                // An unselected item gives bit 0x10 and the style's background colour. If the
                // selection bits are clear, 0 is computed but not applied.
                int backgroundColor = dirtyBackground != 0L ? selected ? selectedColor : defaultColor : 0;
                if ((dirty & 0xcL) != 0L) {
                    ViewUtils.setVisible((ImageView) slot2, showIcon);
                    ViewUtils.setOnClickListenerOrNull((ImageView) slot2, clickListener);
                    ViewUtils.setIconImage((ImageView) slot2, icon, null, iconColor);
                    View root = rootLayout;
                    // View.setOnClickListener makes a view clickable. setClickable must therefore
                    // run after it, or a row whose icon is shown would become clickable again.
                    root.setOnClickListener(clickListener);
                    root.setClickable(clickable);
                    TextBindingAdapters.setText((TextView) slot1, title);
                    if (ViewDataBinding.sdkInt >= 4) {
                        ((ImageView) slot2).setContentDescription(iconDescription);
                    }
                }
                if (dirtyBackground != 0L) {
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                }
                if ((dirty & 0xdL) != 0L) {
                    ViewUtils.applyTextStyle((TextView) slot1, textStyle);
                }
                return;
            }

            case 5: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                CheckboxItem item = (CheckboxItem) slot2;
                float alpha = 0.0F;
                int elevation;
                int checkMarkColor;
                int backgroundColor;
                int messageVisibility;
                boolean checked;
                String description;
                ActionClickListener2 clickListener;
                boolean enabled;
                String text;
                TextStyle textStyle;
                // Layout 5 bits, in the order of the registrations, are 0x1 placeholder, 0x2
                // message, 0x4 onActionStart and 0x8 checked. 0x10 is the item and 0x20 is all.
                // Derived bits 64/128 record enabled and 256/512 record whether a message exists.
                if ((0x3fL & dirty) != 0L) {
                    if ((dirty & 0x31L) != 0L) {
                        ObservableField placeholder;
                        if (item != null) {
                            placeholder = item.placeholder;
                        } else {
                            placeholder = null;
                        }
                        updateRegistration(0, placeholder);
                        if (placeholder != null) {
                            text = (String) placeholder.get();
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                    // The break leaves the block only when a form style exists, keeping its
                    // colours, elevation and text style. Every other path falls through to the
                    // zeroing lines, including a null item, a null detail, a null form, or item
                    // bits being clear.
                    styleBlock: {
                        if ((dirty & 0x30L) != 0L) {
                            SettingsTable detail;
                            if (item != null) {
                                // The ActionClickListener2 is created once with argument 14, kept
                                // in slot4, and its target is re-pointed at each new item.
                                clickListener = (ActionClickListener2) slot4;
                                if (clickListener == null) {
                                    clickListener = new ActionClickListener2(14);
                                    slot4 = clickListener;
                                }
                                clickListener.target = item;
                                description = item.getDescription();
                                detail = item.detail;
                            } else {
                                clickListener = null;
                                description = null;
                                detail = null;
                            }
                            FormStyle formStyle;
                            if (detail != null) {
                                formStyle = detail.getForm();
                            } else {
                                formStyle = null;
                            }
                            if (formStyle != null) {
                                elevation = formStyle.getElevation();
                                textStyle = formStyle.getTextStyle();
                                checkMarkColor = formStyle.getColor(ThemeColorKey.THEME_COLOR);
                                backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                                break styleBlock;
                            }
                        } else {
                            clickListener = null;
                            description = null;
                        }
                        backgroundColor = 0;
                        elevation = 0;
                        checkMarkColor = 0;
                        textStyle = null;
                    }
                    long dirtyMessage = dirty & 0x32L;
                    if (dirtyMessage != 0L) {
                        ObservableField message;
                        if (item != null) {
                            message = item.message;
                        } else {
                            message = null;
                        }
                        // A message counts as present when the message field holds a non-null
                        // TableItemError. The visibility values are View.GONE (8) when there is
                        // none and View.VISIBLE (0) otherwise.
                        boolean hasMessage = true;
                        updateRegistration(1, message);
                        if ((message != null ? (TableItemError) message.get() : null) == null) {
                            hasMessage = false;
                        }
                        if (dirtyMessage != 0L) {
                            dirty |= hasMessage ? 512L : 256L;
                        }
                        if (!hasMessage) {
                            messageVisibility = 8;
                        } else {
                            messageVisibility = 0;
                        }
                    } else {
                        messageVisibility = 0;
                    }
                    long dirtyEnabled = dirty & 0x34L;
                    if (dirtyEnabled != 0L) {
                        ObservableBoolean onActionStart;
                        if (item != null) {
                            onActionStart = item.onActionStart;
                        } else {
                            onActionStart = null;
                        }
                        updateRegistration(2, onActionStart);
                        if (onActionStart != null) {
                            enabled = onActionStart.get();
                        } else {
                            enabled = false;
                        }
                        if (dirtyEnabled != 0L) {
                            dirty |= enabled ? 128L : 64L;
                        }
                        // A disabled row is dimmed to 35 % opacity and an enabled one is fully
                        // opaque. A null onActionStart field counts as disabled.
                        alpha = enabled ? 1.0F : 0.35F;
                    } else {
                        enabled = false;
                    }
                    if ((dirty & 0x38L) != 0L) {
                        ObservableBoolean checkedField;
                        if (item != null) {
                            checkedField = item.checked;
                        } else {
                            checkedField = null;
                        }
                        updateRegistration(3, checkedField);
                        if (checkedField != null) {
                            checked = checkedField.get();
                        } else {
                            checked = false;
                        }
                    } else {
                        checked = false;
                    }
                } else {
                    alpha = 0.0F;
                    checked = false;
                    enabled = false;
                    clickListener = null;
                    textStyle = null;
                    backgroundColor = 0;
                    elevation = 0;
                    checkMarkColor = 0;
                    messageVisibility = 0;
                    description = null;
                    text = null;
                }
                // Alpha and enabled state are applied together so the dimming always matches
                // whether the checkbox accepts input.
                if ((dirty & 0x34L) != 0L) {
                    if (ViewDataBinding.sdkInt >= 11) {
                        ((CheckedTextView) slot1).setAlpha(alpha);
                    }
                    ((CheckedTextView) slot1).setEnabled(enabled);
                }
                // The check-mark tint and the elevation need API 21. The click listener, text
                // style, background and the message view's content description are applied on
                // every level.
                if ((dirty & 0x30L) != 0L) {
                    int sdkInt = ViewDataBinding.sdkInt;
                    if (sdkInt >= 21) {
                        ((CheckedTextView) slot1).setCheckMarkTintList(ColorStateList.valueOf(checkMarkColor));
                        rootLayout.setElevation(elevation);
                    }
                    ViewUtils.setOnClickListenerOrNull((CheckedTextView) slot1, clickListener);
                    ViewUtils.applyTextStyle((CheckedTextView) slot1, textStyle);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    if (sdkInt >= 4) {
                        ((View) slot3).setContentDescription(description);
                    }
                }
                if ((dirty & 0x38L) != 0L) {
                    ((CheckedTextView) slot1).setChecked(checked);
                }
                if ((dirty & 0x31L) != 0L) {
                    TextBindingAdapters.setText((CheckedTextView) slot1, text);
                }
                if ((dirty & 0x32L) != 0L) {
                    ((View) slot3).setVisibility(messageVisibility);
                }
                return;
            }

            // Layout 6 uses bit 1 for the attachment's uri LiveData, bit 2 for its url LiveData,
            // bit 4 for the item and bit 8 for all. Mask 0xc covers item fields, 0xd the uri, and
            // 0xe the url.
            case 6: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                UserProfileItem profileItem = (UserProfileItem) slot3;
                int themeColor = 0;
                int iconTint;
                LocalImageResource fabIcon;
                ClickListener clickListener;
                int backgroundColor;
                Uri uri;
                String description;
                LocalImageResource placeholderImage;
                String url;
                if ((0xfL & dirty) != 0L) {
                    long dirtyItem = dirty & 0xcL;
                    if (dirtyItem != 0L) {
                        CardStyleResolver style;
                        SettingsTable detail;
                        if (profileItem != null) {
                            // GUESS: the picker button's icon takes the form style's icon colour
                            // (UserProfileItem has no tint of its own; style is the table's form).
                            iconTint = profileItem.style.getColor(ThemeColorKey.ICON_COLOR);
                            style = profileItem.style;
                            fabIcon = (LocalImageResource) profileItem.imageLazy.getValue();
                            detail = profileItem.detail;
                            // The ClickListener built with argument 0 is cached in slot4 and its
                            // handler is re-pointed at each new UserProfileItem.
                            clickListener = (ClickListener) slot4;
                            if (clickListener == null) {
                                clickListener = new ClickListener(0);
                                slot4 = clickListener;
                            }
                            clickListener.handler = profileItem;
                        } else {
                            iconTint = 0;
                            style = null;
                            fabIcon = null;
                            detail = null;
                            clickListener = null;
                        }
                        // The row background comes from the item's own style. The button's
                        // background tint comes from the detail form's theme colour, so the two
                        // can differ.
                        backgroundColor = style != null ? style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR) : 0;
                        CardStyleResolver detailStyle;
                        if (detail != null) {
                            detailStyle = detail.getForm();
                        } else {
                            detailStyle = null;
                        }
                        if (detailStyle != null) {
                            themeColor = detailStyle.getColor(ThemeColorKey.THEME_COLOR);
                        } else {
                            themeColor = 0;
                        }
                    } else {
                        backgroundColor = 0;
                        themeColor = 0;
                        iconTint = 0;
                        fabIcon = null;
                        clickListener = null;
                    }
                    MediaAttachmentState attachment;
                    if (profileItem != null) {
                        attachment = profileItem.attachment;
                    } else {
                        attachment = null;
                    }
                    // The attachment is read outside the item mask because the uri and url
                    // registrations below need it whenever their own bits are set.
                    if ((dirty & 0xdL) != 0L) {
                        LiveData uriData;
                        if (attachment != null) {
                            uriData = attachment.uri;
                        } else {
                            uriData = null;
                        }
                        updateLiveDataRegistration(0, uriData);
                        if (uriData != null) {
                            uri = (Uri) uriData.getValue();
                        } else {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                    long dirtyUrl = dirty & 0xeL;
                    if (dirtyUrl != 0L) {
                        LiveData urlData;
                        if (attachment != null) {
                            urlData = attachment.url;
                        } else {
                            urlData = null;
                        }
                        updateLiveDataRegistration(1, urlData);
                        if (urlData != null) {
                            url = (String) urlData.getValue();
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    // The description is read with getValue and is not registered. A later change
                    // to it is applied only when the item or all bit is next set.
                    description = dirtyItem != 0L && attachment != null ? (String) attachment.description.getValue() : null;
                    // The placeholder is read whenever the URL is rebound, so a URL load always
                    // has the current item's placeholder image.
                    if (dirtyUrl != 0L && profileItem != null) {
                        placeholderImage = profileItem.placeholderImage;
                    } else {
                        placeholderImage = null;
                    }
                } else {
                    backgroundColor = 0;
                    iconTint = 0;
                    fabIcon = null;
                    description = null;
                    clickListener = null;
                    uri = null;
                    url = null;
                    placeholderImage = null;
                }
                if ((dirty & 0xcL) != 0L) {
                    int sdkInt = ViewDataBinding.sdkInt;
                    if (sdkInt >= 21) {
                        ((FloatingActionButton) slot1).setBackgroundTintList(ColorStateList.valueOf(themeColor));
                        ((FloatingActionButton) slot1).setImageTintList(ColorStateList.valueOf(iconTint));
                    }
                    ViewUtils.setOnClickListenerOrNull((FloatingActionButton) slot1, clickListener);
                    ViewUtils.setFabIcon((FloatingActionButton) slot1, fabIcon);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    if (sdkInt >= 4) {
                        ((FloatingActionButton) slot1).setContentDescription(description);
                    }
                }
                // When both the URL and the URI are dirty, the URI load runs second on the same
                // ImageView.
                if ((dirty & 0xeL) != 0L) {
                    ViewUtils.loadImageUrl((ImageView) slot2, url, placeholderImage, null, null, null, false, false);
                }
                if ((dirty & 0xdL) != 0L) {
                    ViewUtils.loadUriImage((ImageView) slot2, uri, null);
                }
                return;
            }

            // Layout 7 uses bit 1 for progress, bit 2 for loading, bit 4 for label, bit 8 for the
            // item and 0x10 for all. Each ObservableField registration index matches the bit that
            // q sets for it.
            case 7: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                UploadProgressItem progressItem = (UploadProgressItem) slot3;
                int backgroundColor = 0;
                int progress;
                boolean loading;
                String label;
                int elevation;
                TextStyle textStyle;
                if ((0x1fL & dirty) != 0L) {
                    if ((dirty & 0x19L) != 0L) {
                        ObservableInt progressField;
                        if (progressItem != null) {
                            progressField = progressItem.progress;
                        } else {
                            progressField = null;
                        }
                        updateRegistration(0, progressField);
                        if (progressField != null) {
                            progress = progressField.get();
                        } else {
                            progress = 0;
                        }
                    } else {
                        progress = 0;
                    }
                    if ((dirty & 0x1aL) != 0L) {
                        ObservableBoolean loadingField;
                        if (progressItem != null) {
                            loadingField = progressItem.loading;
                        } else {
                            loadingField = null;
                        }
                        updateRegistration(1, loadingField);
                        if (loadingField != null) {
                            loading = loadingField.get();
                        } else {
                            loading = false;
                        }
                    } else {
                        loading = false;
                    }
                    if ((dirty & 0x1cL) != 0L) {
                        ObservableField labelField;
                        if (progressItem != null) {
                            labelField = progressItem.label;
                        } else {
                            labelField = null;
                        }
                        updateRegistration(2, labelField);
                        if (labelField != null) {
                            label = (String) labelField.get();
                        } else {
                            label = null;
                        }
                    } else {
                        label = null;
                    }
                    if ((dirty & 0x18L) != 0L) {
                        SettingsTable detail;
                        if (progressItem != null) {
                            detail = progressItem.detail;
                        } else {
                            detail = null;
                        }
                        FormStyle formStyle;
                        if (detail != null) {
                            formStyle = detail.getForm();
                        } else {
                            formStyle = null;
                        }
                        // Without a form style the background stays at its initial 0, and the text
                        // style and elevation are null and 0.
                        if (formStyle != null) {
                            backgroundColor = formStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            elevation = formStyle.getElevation();
                            textStyle = formStyle.getTextStyle();
                        } else {
                            textStyle = null;
                            elevation = 0;
                        }
                    } else {
                        textStyle = null;
                        elevation = 0;
                    }
                } else {
                    textStyle = null;
                    label = null;
                    progress = 0;
                    loading = false;
                    elevation = 0;
                }
                if ((0x1cL & dirty) != 0L) {
                    TextBindingAdapters.setText((TextView) slot1, label);
                }
                if ((dirty & 0x18L) != 0L) {
                    ViewUtils.applyTextStyle((TextView) slot1, textStyle);
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    if (ViewDataBinding.sdkInt >= 21) {
                        rootLayout.setElevation(elevation);
                    }
                }
                // The label, the root and the progress bar share the loading flag, so the whole
                // row disappears when nothing is loading.
                if ((dirty & 0x1aL) != 0L) {
                    ViewUtils.setVisible((TextView) slot1, loading);
                    ViewUtils.setVisible(rootLayout, loading);
                    ViewUtils.setVisible((ProgressBar) slot2, loading);
                }
                // The text watcher is attached only when bit 0x10 is set, which means
                // invalidateAll, including the constructor's first pass. The AppLockManager in
                // slot4 is fixed at construction, so it never needs re-attaching.
                if ((0x10L & dirty) != 0L) {
                    TextBindingAdapters.setTextWatcher((TextView) slot1, null, (AppLockManager) slot4);
                }
                if ((dirty & 0x19L) != 0L) {
                    ((ProgressBar) slot2).setProgress(progress);
                }
                return;
            }

            // Layout 8 and any unlisted id use bit 1 for the sections LiveData, bit 2 for the
            // loading LiveData, bit 4 for the presenter (id 5) and bit 8 for all. A null presenter
            // yields colour 0, null sections and a hidden overlay.
            default: {
                long dirty;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0L;
                }
                ErrorPresenter presenter = (ErrorPresenter) slot3;
                int backgroundColor = 0;
                List sections = null;
                int progressColor;
                boolean errorVisible;
                if ((0xfL & dirty) != 0L) {
                    long dirtyPresenter = dirty & 0xcL;
                    int color;
                    if (dirtyPresenter != 0L) {
                        OnboardingWizard config;
                        if (presenter != null) {
                            config = presenter.flow; // the wizard the step belongs to (WizardStep.flow)
                        } else {
                            config = null;
                        }
                        CardStyleResolver style;
                        if (config != null) {
                            style = config.style;
                        } else {
                            style = null;
                        }
                        if (style != null) {
                            color = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        } else {
                            color = 0;
                        }
                    } else {
                        color = 0;
                    }
                    // The sections source hangs off the presenter's table state, so it is
                    // re-registered whenever the presenter or the sections change. A new presenter
                    // then stops feeding updates from the old table.
                    if ((dirty & 0xdL) != 0L) {
                        PreferenceSyncCoroutine tableState;
                        if (presenter != null) {
                            tableState = (PreferenceSyncCoroutine) presenter.tableState.getValue();
                        } else {
                            tableState = null;
                        }
                        LiveData sectionsData;
                        if (tableState != null) {
                            sectionsData = tableState.getSections();
                        } else {
                            sectionsData = null;
                        }
                        updateLiveDataRegistration(0, sectionsData);
                        sections = sectionsData != null ? (List) sectionsData.getValue() : null;
                        // The progress colour is computed only when the presenter bits are set.
                        // When only the sections changed, the 0 computed here is never applied,
                        // because the tint below runs under mask 0xc.
                        if (dirtyPresenter != 0L) {
                            CardStyleResolver style;
                            if (tableState != null) {
                                style = tableState.getForm(); // the table's form style
                            } else {
                                style = null;
                            }
                            if (style != null) {
                                progressColor = style.getColor(ThemeColorKey.THEME_COLOR);
                            } else {
                                progressColor = 0;
                            }
                        } else {
                            progressColor = 0;
                        }
                    } else {
                        progressColor = 0;
                        sections = null;
                    }
                    boolean visible = false;
                    if ((dirty & 0xeL) != 0L) {
                        LiveData errorData;
                        if (presenter != null) {
                            // The overlay (binding_2, over the table beside the progress bar) shows while
                            // the picker's service runs: ErrorPresenter's one such flag, loadingState.
                            errorData = presenter.getLoadingState();
                        } else {
                            errorData = null;
                        }
                        updateLiveDataRegistration(1, errorData);
                        visible = ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
                    }
                    errorVisible = visible;
                    backgroundColor = color;
                } else {
                    errorVisible = false;
                    progressColor = 0;
                }
                // The background and the progress tint depend only on the presenter, so they are
                // skipped when only the sections or the loading flag changed.
                if ((0xcL & dirty) != 0L) {
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout);
                    ViewUtils.tintProgressBar((ProgressBar) slot1, progressColor);
                }
                if ((dirty & 0xeL) != 0L) {
                    ViewUtils.setVisible((ConstraintLayout) slot4, errorVisible);
                }
                // A null presenter or table state passes null sections to the TableView.
                if ((dirty & 0xdL) != 0L) {
                    ((TableView) slot2).setSections(sections);
                }
                return;
            }
        }
    }

    /**
     * Reads the flags under the same lock the setters use. The result is therefore false only when
     * no setVariable, q change or invalidateAll is waiting to be bound.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Assigns, rather than ORs, the single "all" bit of each layout. This is enough because every
     * view-update mask in the layout's executeBindings branch includes that bit. For example,
     * layout 5 sets 0x20, and all its masks (0x31, 0x32, 0x34, 0x38, 0x30) contain 0x20.
     */
    @Override
    public final void invalidateAll() {
        switch (layoutId) {
            case 0:
            {
                synchronized (this) {
                    // Bit 4 sits inside all three layout-0 masks (7, 5 and 6), so every view of
                    // the row is rewritten.
                    dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }

            case 1:
            {
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                this.requestRebind();
                return;
            }

            case 2:
            {
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }

            case 3:
            {
                synchronized (this) {
                    dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }

            case 4:
            {
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            }

            case 5:
            {
                synchronized (this) {
                    dirtyFlags = 32L;
                }
                this.requestRebind();
                return;
            }

            case 6:
            {
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            }

            case 7:
            {
                synchronized (this) {
                    dirtyFlags = 16L;
                }
                this.requestRebind();
                return;
            }

            default:
            {
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            }
        }
    }

    /**
     * Marks the dirty bit for the observed field at localFieldId and returns true only for a known
     * index together with fieldId 0. Any other fieldId returns false without marking. In every
     * layout the bit is 1 << localFieldId, matching the registration indices used in
     * executeBindings.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Layouts 0 to 3 register no observed fields, so they report every change as unhandled.
        switch (layoutId) {
            case 0:
            case 1:
            case 2:
            case 3:
            {
                return false;
            }

            case 4:
            {
                if (localFieldId == 0) {
                    final LiveData observableField = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 1) {
                    final LiveData observableField2 = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }

            // Index 0 is the placeholder text, 1 the message, 2 onActionStart and 3 checked,
            // matching the updateRegistration calls of layout 5.
            case 5:
            {
                if (localFieldId == 0) {
                    final ObservableField bindingField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 1) {
                    final ObservableField bindingField2 = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 2) {
                    final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 3) {
                    final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }

            // Indices 0 and 1 are the attachment's uri and url LiveData, which set bits 1 and 2.
            case 6:
            {
                if (localFieldId == 0) {
                    final MutableLiveData booleanObservable = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 1) {
                    final MutableLiveData booleanObservable2 = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }

            // Index 0 is progress, 1 is loading and 2 is label, matching the three fields that
            // localFieldCount(7) allows.
            case 7:
            {
                if (localFieldId == 0) {
                    final ObservableInt observableInt = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 1) {
                    final ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 2) {
                    final ObservableField bindingField3 = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }

            // Index 0 is the table's sections LiveData and index 1 is the presenter's loading
            // state.
            default:
            {
                if (localFieldId == 0) {
                    final LiveData observableField3 = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }
                if (localFieldId == 1) {
                    final MutableLiveData booleanObservable3 = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        }
    }

    /**
     * A recognised id stores the value in that layout's slot and ORs its bit under the lock before
     * requesting a rebind, so the pending bind sees the bit. It also notifies observers of that
     * property id. An id the layout does not use returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        switch (layoutId) {
            case 0:
            {
                // Id 1 is the item in every layout except the default one, which uses id 5 for its
                // ErrorPresenter. Id 6 is a style.
                if (1 == variableId) {
                    slot3 = (AgendaDateItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                if (6 == variableId) {
                    this.slot4 = (AgendaListStyle) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    this.notifyPropertyChanged(6);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 1:
            {
                if (1 == variableId) {
                    this.slot4 = (DetailItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 2:
            {
                if (1 == variableId) {
                    slot1 = (SpanItemModel) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                if (6 == variableId) {
                    // The style variable is accepted but not bound in this layout.
                    final CardStyleResolver style = (CardStyleResolver) variable;
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 3:
            {
                if (1 == variableId) {
                    slot2 = (ProfileCell) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                if (6 == variableId) {
                    slot3 = (AvatarStyle) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    this.notifyPropertyChanged(6);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 4:
            {
                if (1 == variableId) {
                    this.slot3 = (SectionHeaderItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 5:
            {
                if (1 == variableId) {
                    this.slot2 = (CheckboxItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 6:
            {
                if (1 == variableId) {
                    slot3 = (UserProfileItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            case 7:
            {
                if (1 == variableId) {
                    slot3 = (UploadProgressItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    this.notifyPropertyChanged(1);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }

            default:
            {
                if (5 == variableId) {
                    slot3 = (ErrorPresenter) variable;
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    this.notifyPropertyChanged(5);
                    this.requestRebind();
                    return handled;
                }
                handled = false;
                return handled;
            }
        }
    }

    /**
     * Inflated-view constructor: localFieldCount gives super the number of observed fields for
     * this layout. mapBindings then collects the tagged views into an array, indexed as the layout
     * tags them. Each view's tag is cleared, the root is tagged, and invalidateAll queues the
     * first full bind.
     */
    public ChannelRowBinding(View root, int layoutId) {
        super(localFieldCount(layoutId), root, null);
        this.layoutId = layoutId;

        switch (layoutId) {
            case 1: {
                // Layout 1 maps four views: 0 root, 1 title text, 2 body text and 3 separator.
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 4, null, null);
                this.slot1 = (TextView) mapBindings[2];
                this.slot3 = (View) mapBindings[3];
                this.slot2 = (TextView) mapBindings[1];
                // -1 marks everything dirty for the moment. invalidateAll then replaces it with
                // the layout's single "all" bit, which still reaches every view.
                this.dirtyFlags = -1L;
                ((TextView) this.slot1).setTag(null);
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                ((View) this.slot3).setTag(null);
                ((TextView) this.slot2).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            case 2: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                this.dirtyFlags = -1L;
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                View firstImage = (ImageView) mapBindings[1];
                this.slot2 = firstImage;
                firstImage.setTag(null);
                View secondImage = (ImageView) mapBindings[2];
                this.slot3 = secondImage;
                secondImage.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            case 5: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                this.slot1 = (CheckedTextView) mapBindings[2];
                this.dirtyFlags = -1L;
                ((CheckedTextView) this.slot1).setTag(null);
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                View messageView = (View) mapBindings[1];
                this.slot3 = messageView;
                messageView.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            case 6: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                this.slot1 = (FloatingActionButton) mapBindings[2];
                this.slot2 = (ImageView) mapBindings[1];
                this.dirtyFlags = -1L;
                ((FloatingActionButton) this.slot1).setTag(null);
                ((ImageView) this.slot2).setTag(null);
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            case 7: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                this.slot1 = (TextView) mapBindings[1];
                this.slot2 = (ProgressBar) mapBindings[2];
                // The AppLockManager is created once per binding, with this binding and 3. Layout
                // 7 attaches it only on full rebinds.
                this.slot4 = new AppLockManager(this, 3);
                this.dirtyFlags = -1L;
                ((TextView) this.slot1).setTag(null);
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                ((ProgressBar) this.slot2).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            // Layout 8 maps the table at 1, the overlay at 2 and the progress bar at 3. It keeps
            // id 8, which executeBindings, q and setVariable handle in their default branches.
            case 8: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 4, null, null);
                this.slot1 = (ProgressBar) mapBindings[3];
                this.slot2 = (TableView) mapBindings[1];
                this.dirtyFlags = -1L;
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                View errorLayout = (ConstraintLayout) mapBindings[2];
                this.slot4 = errorLayout;
                errorLayout.setTag(null);
                ((ProgressBar) this.slot1).setTag(null);
                ((TableView) this.slot2).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }

            // Ids 0, 3 and 4, and any other unlisted id, are all mapped with the three-view
            // layout-0 arrangement and then treated as layout 0. localFieldCount has already
            // returned 0 for them, which matches layout 0's lack of observed fields.
            default: {
                final Object[] mapBindings = ViewDataBinding.mapBindings(root, 3, null, null);
                this.slot1 = (TextView) mapBindings[2];
                this.slot2 = (TextView) mapBindings[1];
                // Every other layout id is served as layout 0.
                this.layoutId = 0;
                this.dirtyFlags = -1L;
                ((TextView) this.slot1).setTag(null);
                (this.rootLayout = (ConstraintLayout) mapBindings[0]).setTag(null);
                ((TextView) this.slot2).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            }
        }
    }

    // Number of observed fields for each layout served by the (View, int) constructor.
    private static int localFieldCount(int layoutId) {
        // Each count is one more than the highest registration index of that layout's branch: 3
        // for layout 5, 1 for layouts 6 and 8, and 2 for layout 7. Layouts that register nothing
        // get 0.
        switch (layoutId) {
            case 5:
                return 4;
            case 6:
            case 8:
                return 2;
            case 7:
                return 3;
            default:
                return 0;
        }
    }
}
