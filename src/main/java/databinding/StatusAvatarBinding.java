/*
 * Binds a conversation status item and a personal navigation bar style to an avatar row with a
 * circular image, a name, two indicator dots and a click target on the row. setViewModel() sets
 * bit 0x08, setItemViewModel() sets bit 0x10 and n() sets bit 0x20. q() sets bits 0x01, 0x02 and
 * 0x04 for the avatar URL, indicator and name fields. j() takes and clears the flags under the
 * lock and reads the item's LiveData values along with the style's colours and fallback image. It
 * then updates each view only when that view's mask shows a relevant change.
 */
package databinding;

import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.ViewUtils;
import app.channels.ContextNode;
import app.navigation.ConversationStatusItem;
import app.navigation.PersonalNavBarStyle;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;

import com.renmetix.androidcore.android.CircularImageView;

public final class StatusAvatarBinding extends S1.s_2 {
    public final CircularImageView avatarImage;
    /**
     * Style source for the row. When it is null, the avatar gets no fallback image, and the text
     * style and tints fall back to defaults.
     */
    public PersonalNavBarStyle itemViewModel;

    public final TextView nameText;
    public final View onlineIndicator;
    public final ConstraintLayout root;
    /**
     * Created on first use and reused; each pass with a new item stores that item in its m field.
     */
    public com.google.android.material.datepicker.j clickListener;
    public ConversationStatusItem viewModel;

    public long mDirtyFlags;
    public final View offlineIndicator;

    public StatusAvatarBinding(View view) {
        this(view, p(view, 5, null, null));
    }

    private StatusAvatarBinding(View view, Object[] objArr) {
        super(3, view, null);

        CircularImageView circularImageView = (CircularImageView) objArr[1];
        TextView textView = (TextView) objArr[4];
        View onlineIndicator = (View) objArr[2];
        View offlineIndicator = (View) objArr[3];


        this.avatarImage = circularImageView;
        this.nameText = textView;
        this.onlineIndicator = onlineIndicator;
        this.offlineIndicator = offlineIndicator;

        // -1 marks every bit for the first pass; n() then replaces it with 0x20, which every mask
        // in j() also contains.
        this.mDirtyFlags = -1L;

        this.avatarImage.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.onlineIndicator.setTag(null);
        this.offlineIndicator.setTag(null);

        x(view);
        n();
    }

    public final void setViewModel(ConversationStatusItem conversationStatusItem) {
        this.viewModel = conversationStatusItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Each setter passes its own id to i(); it is the same id that y() uses to route to it (1
        // here, 6 for the style).
        i(1);
        s();
    }

    public final void setItemViewModel(PersonalNavBarStyle personalNavBarStyle) {
        this.itemViewModel = personalNavBarStyle;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        i(6);
        s();
    }

    @Override
    public final void j() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConversationStatusItem conversationStatusItem = this.viewModel;
        PersonalNavBarStyle personalNavBarStyle = this.itemViewModel;
        TextStyle textStyle = null;
        LocalImageResource avatarFallback = null;
        boolean showIndicators;
        String name;
        com.google.android.material.datepicker.j listener;
        String avatarUrl;

        if ((0x3fL & j) != 0L) {
            // 0x39 joins the URL bit with the item, style and full-rebind bits, because the avatar
            // load needs both the URL and the style's fallback.
            if ((j & 0x39L) != 0L) {
                LiveData field = conversationStatusItem != null ? conversationStatusItem.avatarUrl : null;
                z(0, field);
                if (field != null) {
                    avatarUrl = (String) field.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }

            if ((j & 0x2aL) != 0L) {
                LiveData field = conversationStatusItem != null ? conversationStatusItem.showIndicators : null;
                z(1, field);
                showIndicators = S1.s_2.v(field != null ? (Boolean) field.getValue() : null);
            } else {
                showIndicators = false;
            }

            if ((j & 0x2cL) != 0L) {
                LiveData field = conversationStatusItem != null ? conversationStatusItem.name : null;
                z(2, field);
                if (field != null) {
                    name = (String) field.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            // The listener is updated only for a new item or a full rebind. It stays null when the
            // item is null, which clears the row's click listener.
            if ((j & 0x28L) != 0L && conversationStatusItem != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new com.google.android.material.datepicker.j(1);
                    this.clickListener = listener;
                }
                listener.m = conversationStatusItem;
            } else {
                listener = null;
            }
        } else {
            name = null;
            listener = null;
            avatarUrl = null;
            showIndicators = false;
        }

        long avatarFlags = j & 0x39L;
        boolean showAvatar;
        int errorColor;
        int textBackgroundColor;
        if (avatarFlags != 0L) {
            // The name style and tints are read only when the style or a full rebind is pending. A
            // URL-only change (j = 0x01) leaves them at their defaults, which has no effect
            // because they are applied only under 0x30.
            if ((j & 0x30L) != 0L && personalNavBarStyle != null) {
                showAvatar = personalNavBarStyle.personal;
                textStyle = personalNavBarStyle.getNameTextStyle();
                errorColor = personalNavBarStyle.getColor(ThemeColorKey.ERROR_COLOR);
                textBackgroundColor = personalNavBarStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
            } else {
                textStyle = null;
                showAvatar = false;
                errorColor = 0;
                textBackgroundColor = 0;
            }

            if (personalNavBarStyle != null) {
                ContextNode context = personalNavBarStyle.context;
                // A fallback name that is set but finds no local image ends with only this
                // default, just like an unset name.
                LocalImageResource defaultFallback = new LocalImageResource("avatar_fallback", null);

                String fallbackName = personalNavBarStyle.getStringValue(ThemeColorKey.AVATAR_FALL_BACK);
                // A configured fallback image is layered over the bundled default.
                if (fallbackName != null) {
                    LocalImageResource customFallback = context.getChannelData().getLocalImage(fallbackName, context.getLocaleSettings().locale);
                    if (customFallback != null) {
                        avatarFallback = LocalImageResource.withFallback(customFallback, defaultFallback);
                    }
                    if (avatarFallback == null) {
                        avatarFallback = defaultFallback;
                    }
                } else {
                    avatarFallback = defaultFallback;
                }
            }
        } else {
            avatarFallback = null;
            showAvatar = false;
            errorColor = 0;
            textBackgroundColor = 0;
        }

        if ((0x30L & j) != 0L) {
            // The avatar image is shown only when the style's personal flag is true.
            ViewUtils.setVisible(this.avatarImage, showAvatar);
            ViewUtils.applyTextStyle(this.nameText, textStyle);

            if (S1.s_2.A >= 21) {
                // The online dot is tinted with the text background colour and the offline dot
                // with the error colour.
                this.onlineIndicator.setBackgroundTintList(ColorStateList.valueOf(textBackgroundColor));
                this.offlineIndicator.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
        }

        if (avatarFlags != 0L) {
            // Reloaded whenever the URL, the item, the style or a full rebind is pending, always
            // with the style-derived fallback image.
            ViewUtils.loadImageUrl(this.avatarImage, avatarUrl, avatarFallback, null, null, null, false, false);
        }

        if ((j & 0x28L) != 0L) {
            ViewUtils.setOnClickListenerOrNull(this.root, listener);
        }

        if ((j & 0x2cL) != 0L) {
            TextBindingAdapters.setText(this.nameText, name);
        }

        if ((j & 0x2aL) != 0L) {
            // Both dots follow the same showIndicators value.
            ViewUtils.setVisible(this.onlineIndicator, showIndicators);
            ViewUtils.setVisible(this.offlineIndicator, showIndicators);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        // Index 0 sets 0x01, index 1 sets 0x02 and index 2 sets 0x04 when the id is 0, each
        // returning true; every other combination returns false.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
        }
        return false;
    }

    @Override
    public final boolean y(int i, Object obj) {
        // Id 1 routes to setViewModel() and id 6 to setItemViewModel(); any other id returns
        // false.
        if (1 == i) {
            this.setViewModel((ConversationStatusItem) obj);
            return true;
        }

        if (6 == i) {
            this.setItemViewModel((PersonalNavBarStyle) obj);
            return true;
        }

        return false;
    }
}
