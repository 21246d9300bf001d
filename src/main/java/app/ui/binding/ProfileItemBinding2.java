/*
 * Binds one profile row to a ProfileItem view model and a ProfileItemStyle theme, using a mask of
 * dirty bits so that only the views affected by a change are redrawn. setVariable and the two
 * LiveData change callbacks set bits under the object lock. executeBindings then takes and clears
 * the mask in one locked step, derives texts, colours, visibility and the avatar URL for each mask
 * group, and writes them to the views. Two LiveData values are observed, in slots 0 and 1: the
 * inner selection value drives the badge, and the banner-visible value drives the banner layout,
 * which is shown only when the view model enables the banner.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Date;

import adapters.BackgroundAdapters;
import app.config.UrlPolicy;
import databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.profile.ProfileItem;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.profile.ProfileItemStyle; // the birthday row's style (app.style.ThemeResolver is a lazy-builder)
import app.ui.util.ViewUtils;

public class ProfileItemBinding2 extends ViewDataBinding {

    public final TextView nameView;
    public final ImageView badgeView;
    public final CircularImageView avatarView;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;
    public final ConstraintLayout cardLayout;
    public final TextView dateView;
    public final View indicatorView;
    public final View accentView;
    /**
     * Created on the first bind that has a view model and reused after that. Its m field is
     * repointed at the current view model on each text pass, and the object is installed as the
     * click listener of containerLayout.
     */
    public com.google.android.material.datepicker.j dateHolder;
    public ProfileItem viewModel;
    /**
     * Supplies the colours, text styles, checkmark icon and avatar fallback image. It is separate
     * from the view model's own theme, which only supplies the badge's content description.
     */
    public ProfileItemStyle theme;

    /**
     * Bit 1 marks a change of the slot 0 selection LiveData and bit 2 a change of the slot 1
     * banner LiveData. Bit 4 marks a new view model, bit 8 a new theme and bit 16 a full
     * invalidate. Bits 0x20 and 0x40 are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    /**
     * Maps the inflated hierarchy into a ten-slot array of views. The private constructor reads
     * fixed indices from that array, so the layout's binding order must match them.
     */
    public ProfileItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, null));
    }

    private ProfileItemBinding2(View view, Object[] bindings) {
        super(2, view, null);

        this.nameView = (TextView) bindings[8];
        this.badgeView = (ImageView) bindings[9];
        this.avatarView = (CircularImageView) bindings[4];
        this.bannerLayout = (ConstraintLayout) bindings[1];
        this.subtitleView = (TextView) bindings[7];
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.dateView = (TextView) bindings[2];
        this.indicatorView = (View) bindings[5];
        this.accentView = (View) bindings[6];
        // Starts with every bit set, but the invalidateAll call at the end of construction
        // replaces this with the single full-invalidate bit 16.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view is held in a field.
        this.nameView.setTag(null);
        this.badgeView.setTag(null);
        this.avatarView.setTag(null);
        this.bannerLayout.setTag(null);

        this.containerLayout = (ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.cardLayout.setTag(null);
        this.dateView.setTag(null);
        this.indicatorView.setTag(null);
        this.accentView.setTag(null);
        initRoot(view);

        // Schedules the first full bind. Without it, the views would show layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step keeps bits that another thread sets
            // during the bind; they survive for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileItem vm = viewModel;
        ProfileItemStyle thm = theme;
        String contentText;
        com.google.android.material.datepicker.j boundHolder;
        boolean isSelectedState;
        String displayName;
        String subtitleText;
        boolean badgeVisible;
        String contentDescRef;
        String picture;
        boolean userSelected;

        // 0x1f holds when any external bit is set. Each inner test selects the bits that feed one
        // value; for example, 0x14 means a new view model or a full invalidate.
        if ((flags & 0x1fL) != 0L) {
            if ((flags & 0x14L) != 0L) {
                ProfileItemStyle itemTheme;
                if (vm != null) {
                    contentText = vm.getDisplayName();
                    itemTheme = vm.theme;
                    boundHolder = dateHolder;
                    if (boundHolder == null) {
                        boundHolder = new com.google.android.material.datepicker.j(8);
                        dateHolder = boundHolder;
                    }
                    boundHolder.m = vm;

                    isSelectedState = vm.showIndicators;
                    Date dateVal = vm.member.getDate();

                    if (dateVal != null) {
                        Date nowDate = new Date();
                        // With DAY_IN_MILLIS as the minimum resolution, the span is given in days
                        // rather than in hours or minutes, and it is measured against the current
                        // time at bind.
                        displayName = DateUtils.getRelativeTimeSpanString(dateVal.getTime(),
                                nowDate.getTime(), DateUtils.DAY_IN_MILLIS,
                                DateUtils.FORMAT_ABBREV_RELATIVE).toString();

                        // Same day: mark the date with a balloon.
                        if (UrlPolicy.isSameDay(dateVal, nowDate)) {
                            displayName = SurveyScreen.concat(displayName,
                                    " \uD83C\uDF88");
                        }
                        // Keeps the date text non-null if concat returns null. A member without a
                        // date also gets an empty string, not null.
                        if (displayName == null) {
                            displayName = "";
                        }
                    } else {
                        displayName = "";
                    }
                    subtitleText = vm.member.getDescription();
                }
                else {
                    // Without a view model, every text is null, the click listener is cleared and
                    // both indicators are hidden.
                    isSelectedState = false;
                    contentText = null;
                    itemTheme = null;
                    boundHolder = null;
                    subtitleText = null;
                    displayName = null;
                }

                // The checkmark description comes from the view model's theme, not from the theme
                // variable, so a theme-only change (bit 8) does not update it.
                if (itemTheme != null) {
                    contentDescRef = itemTheme.getCheckmarkDescription();
                } else {
                    contentDescRef = null;
                }
            } else {
                isSelectedState = false;
                contentText = null;
                contentDescRef = null;
                boundHolder = null;
                subtitleText = null;
                displayName = null;
            }

            if ((flags & 0x15L) != 0L) {
                LiveData fieldVal;
                if (vm != null) {
                    // The value of vm.selected is itself a LiveData, and that inner LiveData is
                    // the one registered in slot 0. Registering again on each pass with bit 1, 4
                    // or 16 moves the observer to whichever inner LiveData is current.
                    fieldVal = (LiveData) vm.selected.getValue();
                } else {
                    fieldVal = null;
                }
                updateLiveDataRegistration(0, fieldVal);

                // A null LiveData or a null value unboxes to false, which hides the badge.
                badgeVisible = ViewDataBinding.unboxBoolean(fieldVal != null ? (Boolean) fieldVal.getValue() : null);
            } else {
                badgeVisible = false;
            }
            // The avatar is recomputed when either the view model or the theme changes, because
            // the theme's fallback image goes into the same loader call as the URL.
            if ((flags & 0x1cL) != 0L) {
                Profile boundedProp;
                if (vm != null) {
                    boundedProp = vm.profile;
                } else {
                    boundedProp = null;
                }
                if (boundedProp != null) {
                    picture = boundedProp.getPicture();
                } else {
                    picture = null;
                }
            } else {
                picture = null;
            }
            // bannerEnabled picks one of two internal bits. 0x40 leads to reading and observing
            // bannerVisible below; 0x20 leaves the banner hidden and does not touch slot 1.
            if ((flags & 0x16L) != 0L) {
                if (vm != null) {
                    userSelected = vm.bannerEnabled;
                } else {
                    userSelected = false;
                }

                if ((flags & 0x16L) != 0L) {
                    if (userSelected) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
            } else {
                userSelected = false;
            }
        } else {
            contentDescRef = null;
            contentText = null;
            picture = null;
            boundHolder = null;
            isSelectedState = false;
            subtitleText = null;
            badgeVisible = false;
            displayName = null;
            userSelected = false;
        }

        boolean imageChanged = (flags & 0x1cL) != 0L;
        int textBgColor;
        int errorColor;
        int bgColor;
        int layoutColor;
        IconType successIcon;
        LocalImageResource imageResource;
        TextStyle nameStyle;
        TextStyle dateStyle;
        TextStyle subtitleStyle;
        if (imageChanged) {
            // Colours and styles need bit 8 or 16 and a non-null theme. When only the view model
            // changed (bit 4), imageChanged is still true, but these values stay zero or null; the
            // 0x18 write block is skipped, so they are never applied.
            if ((flags & 0x18L) != 0L && thm != null) {
                errorColor = thm.getColor(ThemeColorKey.ERROR_COLOR);
                textBgColor = thm.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                nameStyle = thm.getTextStyle();
                successIcon = IconType.CHECKMARK_SELECTED;
                dateStyle = thm.resolveTextStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
                bgColor = thm.getColor(ThemeColorKey.BACKGROUND_COLOR);
                layoutColor = thm.getColor(ThemeColorKey.THEME_COLOR);
                subtitleStyle = thm.getSecondaryTextStyle();
            } else {
                textBgColor = 0;
                layoutColor = 0;
                bgColor = 0;
                errorColor = 0;
                successIcon = null;
                nameStyle = null;
                dateStyle = null;
                subtitleStyle = null;
            }
            // The fallback image is read whenever the avatar reloads, so a change to the view
            // model alone still passes the theme's image to the loader.
            if (thm != null) {
                imageResource = thm.getImageResource();
            } else {
                imageResource = null;
            }
        } else {
            textBgColor = 0;
            successIcon = null;
            bgColor = 0;
            nameStyle = null;
            dateStyle = null;
            subtitleStyle = null;
            errorColor = 0;
            layoutColor = 0;
            imageResource = null;
        }
        boolean bannerVisible;
        if ((flags & 0x40L) != 0L) {
            LiveData field;

            if (vm != null) {
                field = vm.bannerVisible;
            } else {
                field = null;
            }
            updateLiveDataRegistration(1, field);

            bannerVisible = ViewDataBinding.unboxBoolean(field != null ? (Boolean) field.getValue() : null);
        } else {
            bannerVisible = false;
        }
        boolean bannerChanged = (flags & 0x16L) != 0L;
        // Worked case: bannerEnabled true with a bannerVisible value of true keeps the banner
        // shown. With bannerEnabled false, bit 0x40 is never set, so bannerVisible stays false and
        // the banner is hidden.
        if (!bannerChanged || !userSelected) {
            bannerVisible = false;
        }
        // Writes are grouped by the same masks that computed their values, so a view is only
        // touched when one of its inputs changed.
        if ((flags & 0x14L) != 0L) {
            TextBindingAdapters.setText(nameView, contentText);
            ViewUtils.setOnClickListenerOrNull(containerLayout, boundHolder);
            TextBindingAdapters.setText(subtitleView, subtitleText);
            TextBindingAdapters.setText(dateView, displayName);
            ViewUtils.setVisible(indicatorView, isSelectedState);
            ViewUtils.setVisible(accentView, isSelectedState);

            // setContentDescription exists from API level 4 and setBackgroundTintList from API
            // level 21; below those levels the calls are skipped.
            if (ViewDataBinding.SDK_INT >= 4) {
                badgeView.setContentDescription(contentDescRef);
            }
        }
        // Example: after setVariable(6, style) the mask is 8, so only this block and the avatar
        // reload run. Texts, the badge's visibility and the banner keep their current state.
        if ((flags & 0x18L) != 0L) {
            ViewUtils.applyTextStyle(nameView, nameStyle);
            ViewUtils.setIconImage(badgeView, successIcon, null, layoutColor);
            BackgroundAdapters.setBackgroundColor(bgColor, bannerLayout);
            ViewUtils.applyTextStyle(subtitleView, subtitleStyle);
            BackgroundAdapters.setBackgroundColor(textBgColor, cardLayout);
            ViewUtils.applyTextStyle(dateView, dateStyle);

            if (ViewDataBinding.SDK_INT >= 21) {
                // The indicator is tinted with the text background colour and the accent with the
                // error colour, both taken from the theme variable.
                indicatorView.setBackgroundTintList(ColorStateList.valueOf(textBgColor));
                accentView.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
        }
        if ((flags & 0x15L) != 0L) {
            ViewUtils.setVisible(badgeView, badgeVisible);
        }
        if (imageChanged) {
            ViewUtils.loadImageUrl(avatarView, picture, imageResource, null, null, null, false, false);
        }
        if (bannerChanged) {
            ViewUtils.setVisible(bannerLayout, bannerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 16 alone satisfies every mask group in executeBindings, so the next pass
            // recomputes and rewrites all views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int fieldId, int bindingId, Object propValue) {
        // Routes a LiveData change by slot: slot 0 is the inner selection LiveData and slot 1 is
        // bannerVisible. An unknown slot reports no change.
        switch (fieldId) {
            case 0: {
                return onChangeViewModelSelected((LiveData) propValue, bindingId);
            }
            case 1: {
                return onChangeViewModelBannerVisible((MutableLiveData) propValue, bindingId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelected(LiveData field, int fieldId) {
        // Only property id 0 is accepted. Any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelBannerVisible(MutableLiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int fieldId, Object fieldVal) {

        // Variable id 1 is the view model (bit 4) and id 6 is the theme (bit 8). Each stores the
        // value, marks its bit and requests a rebind. Other ids return false so the caller knows
        // the variable is not handled here.
        if (1 == fieldId) {
            viewModel = (ProfileItem) fieldVal;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            markDirty(1);
            requestRebind();
            return true;
        } else if (6 == fieldId) {
            theme = (ProfileItemStyle) fieldVal;
            synchronized (this) {

                dirtyFlags |= 8L;
            }
            markDirty(6);
            requestRebind();
            return true;
        }
        return false;
    }

}
