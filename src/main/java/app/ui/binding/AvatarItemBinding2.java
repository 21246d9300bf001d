/*
 * Binds one list item's avatar, two text lines and two badge backgrounds to a WelcomeBar item and
 * a WelcomeBarStyle section, and sends taps and long presses to the item's ContextNode. The
 * setters and the LiveData callbacks do not touch views: they only OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits and reapplies only the
 * views whose masks match. Bits 0x1, 0x2, 0x4 and 0x8 track four observed LiveData slots (profile,
 * header, body, footer), 0x10 the item, 0x20 the section and 0x40 a full refresh. The bits 0x80 to
 * 0x400 are set only on the local copy during a pass. Both click handlers read the item and do
 * nothing without one.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renmetix.androidcore.android.CircularImageView;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.events.LongClickDispatcher;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ItemLongClickHandler;
import app.ui.listeners.MultiLongClickListener;
import app.ui.listeners.PositionClickListener;
import app.navigation.WelcomeBar;
import app.navigation.WelcomeBarStyle;
import app.profile.ProfileStore;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public class AvatarItemBinding2 extends ViewDataBinding implements ItemLongClickHandler, ItemClickListener {

    public final CircularImageView avatar;

    public final View avatarBackground;

    public final View avatarStatusBackground;

    /**
     * Read by the click handlers and by executeBindings. Replace it through setItemState, because
     * assigning the field directly sets no dirty bit and schedules no pass.
     */
    public WelcomeBar item;

    /**
     * Replace it through setSectionState so bit 0x20 is set. executeBindings reads it as a
     * CardStyleResolver for styles, label visibility and the fallback image.
     */
    public WelcomeBarStyle localSection;

    public final LinearLayout rootLayout;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Built once in the constructor with this binding as its callback target, since the binding
     * implements both listener interfaces. It is attached to rootLayout only when a pass sees
     * 0x40.
     */
    public final MultiLongClickListener longClickListener;

    public final PositionClickListener clickListener;

    /**
     * Pending-change bits. Every write after the constructor's initial -1 happens under
     * synchronized(this), and invalidateAll replaces that -1 with 0x40 before the first pass.
     */
    public long dirtyFlags;

    public AvatarItemBinding2(View view) {
        // mapBindings gathers the layout's six views into the array that the private constructor
        // reads by index: 0 root, 1 avatar, 2 and 3 the badge backgrounds, 4 subtitle, 5 title.
        this(view, mapBindings(null, view, 6, null, null));
    }

    private AvatarItemBinding2(View view, Object[] bindings) {
        // The last argument reserves four local field slots, 0 to 3. These are the ids used with
        // updateLiveDataRegistration and received again in onFieldChange.
        super((Object) null, view, 4);
        avatar = (CircularImageView) bindings[1];
        avatarBackground = (View) bindings[2];
        avatarStatusBackground = (View) bindings[3];
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subtitle = (TextView) bindings[4];
        subtitle.setTag(null);
        title = (TextView) bindings[5];
        title.setTag(null);
        avatar.setTag(null);
        avatarBackground.setTag(null);
        avatarStatusBackground.setTag(null);
        setRootTag(view);
        longClickListener = new MultiLongClickListener(this, 2);
        clickListener = new PositionClickListener(this, 1);
        // Called last, after both listeners exist, because the first pass attaches them to
        // rootLayout. Every mask in executeBindings includes 0x40, so that pass binds every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int indexPath) {
        // The field is read once, so the checks below act on one item even if setItemState runs in
        // the meantime.
        WelcomeBar currentItem = item;
        if (currentItem == null) return;

        ContextNode linkRegistry = currentItem.context;
        CardStyleResolver style = currentItem.config;
        Boolean openSettings = style.getBoolean2(ThemeColorKey.OPEN_SETTINGS_PANEL);
        // A missing flag counts as disabled: null or false gives true, and only an explicit true
        // gives false.
        boolean settingsPanelDisabled = openSettings != null ? !openSettings.booleanValue() : true;
        // Example: with the flag null and the presence config enabled, the user profile opens.
        // With the flag true, or with presence disabled, control falls through to the panel call.
        if (settingsPanelDisabled
                // inAppStatus: the availability-status setting (getPresenceConfig), as WelcomeLabelMapper reads it (guess from the name).
                && linkRegistry.getChannelData().getPresenceConfig().isEnabled()) {
            linkRegistry.getAccess().openUserProfile(view, Boolean.FALSE);
            return;
        }
        linkRegistry.getAccess().openPanelWithParams(view, null, linkRegistry); // the settings panel: to_panel_with_params → settingsBaseFragment
    }

    @Override
    public final boolean handleLongClick(View view) {
        WelcomeBar currentItem = item;
        // Without an item the long press is reported as not handled. Otherwise the context menu is
        // shown for the item's ContextNode and true is returned.
        if (currentItem == null) return false;

        ContextNode linkRegistry = currentItem.context;
        linkRegistry.getAccess().showContextMenu(view, linkRegistry);
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 1 and 6 are the ids that setItemState and setSectionState pass to
        // notifyPropertyChanged. Any other id returns false, meaning the value was not applied.
        if (1 == variableId) {
            setItemState((WelcomeBar) value);
            return true;
        }
        if (6 == variableId) {
            setSectionState((WelcomeBarStyle) value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are snapshotted and cleared under the lock. Bits that setters or LiveData
        // callbacks set during this pass stay in dirtyFlags and trigger the next pass instead of
        // being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WelcomeBar currentItem = this.item;
        CardStyleResolver cardConfig = this.localSection;
        int backgroundTint;
        int errorTint;
        String headerText;
        boolean badgesVisible;
        LiveData footerData;
        String footerText;
        String imageUrl;
        // 0x7f covers every input bit. When none is set, all computed values take the null, zero
        // or false defaults in the else branch.
        if ((dirty & 0x7fL) != 0L) {
            // The tints depend only on the item (0x10) or a full refresh (0x40). A missing item or
            // item config leaves both tints at 0.
            if ((dirty & 0x50L) != 0L) {
                CardStyleResolver itemStyle;
                if (currentItem != null) {
                    itemStyle = currentItem.config;
                } else {
                    itemStyle = null;
                }
                if (itemStyle != null) {
                    backgroundTint = itemStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    errorTint = itemStyle.getColor(ThemeColorKey.ERROR_COLOR);
                } else {
                    errorTint = 0;
                    backgroundTint = 0;
                }
            } else {
                errorTint = 0;
                backgroundTint = 0;
            }
            // 0x71 adds profile slot bit 0x1, so a new profile value reloads the avatar URL
            // without rebinding anything else.
            if ((dirty & 0x71L) != 0L) {
                LiveData profileObservable;
                if (currentItem != null) {
                    profileObservable = currentItem.context.getProfileState();
                } else {
                    profileObservable = null;
                }
                // Registering here makes later changes to the profile value arrive in
                // onFieldChange as slot 0, which sets bit 0x1.
                updateLiveDataRegistration(0, profileObservable);
                ProfileStore profile;
                if (profileObservable != null) {
                    profile = (ProfileStore) profileObservable.getValue();
                } else {
                    profile = null;
                }
                if (profile != null) {
                    imageUrl = profile.getProfileImageUrl();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirty & 0x52L) != 0L) {
                LiveData titleLiveData;
                if (currentItem != null) {
                    // headerFlow holds a LiveData of the header text. The held LiveData, not
                    // headerFlow itself, is what gets registered in slot 1.
                    titleLiveData = (LiveData) currentItem.headerFlow.getValue();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    headerText = (String) titleLiveData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((dirty & 0x54L) != 0L) {
                LiveData visibilityObservable;
                if (currentItem != null) {
                    visibilityObservable = (LiveData) currentItem.bodyFlow.getValue();
                } else {
                    visibilityObservable = null;
                }
                updateLiveDataRegistration(2, visibilityObservable);
                // safeUnbox maps a null Boolean to false, so both badge backgrounds hide when the
                // body value is absent.
                badgesVisible = ViewDataBinding.safeUnbox(visibilityObservable != null ? (Boolean) visibilityObservable.getValue() : null);
            } else {
                badgesVisible = false;
            }
            if ((dirty & 0x58L) != 0L) {
                if (currentItem != null) {
                    footerData = (LiveData) currentItem.footerFlow.getValue();
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(3, footerData);
                if (footerData != null) {
                    footerText = (String) footerData.getValue();
                } else {
                    footerText = null;
                }
            } else {
                footerData = null;
                footerText = null;
            }
        } else {
            badgesVisible = false;
            errorTint = 0;
            headerText = null;
            backgroundTint = 0;
            footerData = null;
            footerText = null;
            imageUrl = null;
        }
        boolean avatarVisible;
        TextStyle bodyStyle;
        LocalImageResource fallbackImage;
        TextStyle titleStyle;
        boolean labelsVisible;
        if ((dirty & 0x79L) != 0L) {
            // The styles and avatar visibility need the section. With no section the avatar is
            // hidden, but a section that lacks SHOW_IMAGE shows it, because null counts as true
            // there.
            if ((dirty & 0x60L) != 0L && cardConfig != null) {
                Boolean showImage = cardConfig.getBoolean2(ThemeColorKey.SHOW_IMAGE);
                avatarVisible = showImage != null ? showImage.booleanValue() : true;
                titleStyle = cardConfig.getTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
                bodyStyle = cardConfig.getTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.BODY_TEXT_COLOR);
            } else {
                bodyStyle = null;
                avatarVisible = false;
                titleStyle = null;
            }
            if ((dirty & 0x78L) != 0L) {
                Boolean hideLabelsValue;
                boolean hideLabels;
                // An absent section or a null HIDE_LABELS counts as not hidden, so labelsVisible
                // defaults to true whenever this block runs.
                if (cardConfig != null && (hideLabelsValue = cardConfig.getBoolean2(ThemeColorKey.HIDE_LABELS)) != null) {
                    hideLabels = hideLabelsValue;
                } else {
                    hideLabels = false;
                }
                labelsVisible = !hideLabels;
                // 0x400 marks visible labels, 0x200 hidden ones
                if ((dirty & 0x78L) != 0L) {
                    if (!hideLabels) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
            } else {
                labelsVisible = false;
            }
            // The fallback image is built only when the section exists. With no AVATAR_FALL_BACK
            // key, or a key that findImage cannot resolve, the plain avatar_fallback resource is
            // used. A found image is wrapped with that resource as its own fallback.
            if ((dirty & 0x71L) != 0L && cardConfig != null) {
                ContextNode resolver = cardConfig.context;
                LocalImageResource defaultFallback = new LocalImageResource("avatar_fallback", null);
                String avatarKey = cardConfig.getString2(ThemeColorKey.AVATAR_FALL_BACK);
                if (avatarKey != null) {
                    // The lookup uses the configured name together with the resolver's current
                    // language code.
                    LocalImageResource configured = resolver.getChannelData().findImage(avatarKey, resolver.getLocaleSettings().languageCode);
                    if (configured != null) {
                        fallbackImage = LocalImageResource.withFallback(configured, defaultFallback);
                    } else {
                        fallbackImage = null;
                    }
                    if (fallbackImage == null) {
                        fallbackImage = defaultFallback;
                    }
                } else {
                    fallbackImage = defaultFallback;
                }
            } else {
                fallbackImage = null;
            }
        } else {
            bodyStyle = null;
            titleStyle = null;
            fallbackImage = null;
            labelsVisible = false;
            avatarVisible = false;
        }
        boolean footerPresent;
        // 0x400 was set above only when labels are shown. The footer LiveData is re-read and
        // re-registered in slot 3 so footerText is current even when the 0x58 block did not run,
        // for example when only the section changed (0x20).
        if ((dirty & 0x400L) != 0L) {
            if (currentItem != null) {
                footerData = (LiveData) currentItem.footerFlow.getValue();
            }
            updateLiveDataRegistration(3, footerData);
            if (footerData != null) {
                footerText = (String) footerData.getValue();
            }
            footerPresent = footerText != null;
        } else {
            footerPresent = false;
        }
        if ((dirty & 0x78L) != 0L) {
            // Hidden labels override footer presence. The 0x100 bit is then set only for a footer
            // that is both present and allowed.
            if (!labelsVisible) {
                footerPresent = false;
            }
            // 0x100 marks a present footer, 0x80 a missing one
            if ((dirty & 0x78L) != 0L) {
                if (footerPresent) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
        } else {
            footerPresent = false;
        }
        boolean footerVisible;
        // Example: labels shown with footer text "" give footerPresent true but footerVisible
        // false, so the title hides. Text "Hi" shows the title. HIDE_LABELS true hides it whatever
        // the text.
        if ((dirty & 0x100L) != 0L) {
            if (currentItem != null) {
                footerData = (LiveData) currentItem.footerFlow.getValue();
            }
            updateLiveDataRegistration(3, footerData);
            if (footerData != null) {
                footerText = (String) footerData.getValue();
            }
            footerVisible = !TextUtils.isEmpty(footerText);
        } else {
            footerVisible = false;
        }
        long labelsDirty = dirty & 0x78L;
        // The title can stay visible only on a pass that evaluated the label bits and found a
        // present footer. Every other pass leaves footerVisible false.
        if (labelsDirty == 0L || !footerPresent) {
            footerVisible = false;
        }
        if ((dirty & 0x40L) != 0L) {
            // Listeners are attached only on a full refresh (0x40). Item, section or LiveData
            // changes leave them as they are.
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, this.clickListener);
            View rootView = this.rootLayout;
            MultiLongClickListener onLongClick = this.longClickListener;
            if (onLongClick != null) {
                rootView.setOnLongClickListener(new LongClickDispatcher(rootView, onLongClick));
            }
        }
        if ((dirty & 0x52L) != 0L) {
            // The subtitle shows the header text, while the title below shows the footer text.
            TextBindingAdapters.setText(this.subtitle, headerText);
        }
        if ((dirty & 0x60L) != 0L) {
            ViewUtils.setVisible(this.subtitle, labelsVisible);
            ViewUtils.applyTextStyle(this.subtitle, bodyStyle);
            ViewUtils.applyTextStyle(this.title, titleStyle);
            ViewUtils.setVisible(this.avatar, avatarVisible);
        }
        if ((dirty & 0x58L) != 0L) {
            TextBindingAdapters.setText(this.title, footerText);
        }
        if (labelsDirty != 0L) {
            ViewUtils.setVisible(this.title, footerVisible);
        }
        if ((dirty & 0x71L) != 0L) {
            // Runs on an item, profile or full-refresh change. imageUrl may be null, and
            // fallbackImage is null when no section is set.
            ViewUtils.loadImageUrl(this.avatar, imageUrl, fallbackImage, null, null, null, false, false);
        }
        // setBackgroundTintList exists only from API 21, so builds below that skip the tinting.
        if ((dirty & 0x50L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.avatarBackground.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            this.avatarStatusBackground.setBackgroundTintList(ColorStateList.valueOf(errorTint));
        }
        if ((dirty & 0x54L) != 0L) {
            // Both badge backgrounds share the visibility taken from the body flag.
            ViewUtils.setVisible(this.avatarBackground, badgesVisible);
            ViewUtils.setVisible(this.avatarStatusBackground, badgesVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the constructor's -1 before
            // invalidateAll replaces it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed. 0x40 alone is enough because every view mask
            // in executeBindings includes it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object source, int fieldId) {
        // sourceId is the slot given to updateLiveDataRegistration: 0 profile, 1 header, 2 body, 3
        // footer. Each slot maps to bit 1 << sourceId. Only fieldId 0 is acted on, and anything
        // else returns false and schedules nothing.
        switch (sourceId) {
            case 0:
                LiveData profileObservable = (LiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData titleLiveData = (LiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData visibilityObservable = (LiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData footerData = (LiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Only marks 0x10 and requests a rebind. The views change when executeBindings runs, not
     * inside this call.
     */
    public final void setItemState(WelcomeBar item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Marks 0x20, which reaches the text styles, avatar visibility and label and title visibility
     * through the masks 0x60, 0x78 and 0x79.
     */
    public final void setSectionState(WelcomeBarStyle localSection) {
        this.localSection = localSection;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
