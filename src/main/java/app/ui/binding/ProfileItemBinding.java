/*
 * Binds a ProfileGroupItem to an expandable row with an avatar, a date, an arrow, a local image, a
 * body text, a separator and an accent bar, all styled from the item's table form. Seven LiveData
 * sources are registered in local slots 0 to 6, and q turns a change in slot n into bit 1<<n.
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings snapshots and clears the
 * bits, rebuilds only the values whose masks match, and writes each view group under its own mask.
 * Bits 0x200 and 0x400 exist only during a pass; they come from the expanded value and decide
 * whether the child count is read.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renmetix.androidcore.android.CircularImageView;

import java.util.List;

import app.content.item.ContentItem;
import app.gallery.tasks.ProfileGroupItem;
import app.mapping.NotificationItem;
import app.settings.table.FormStyle;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;

public final class ProfileItemBinding extends ViewDataBinding  {

    public ProfileGroupItem mViewModel;
    /**
     * This listener is created on first bind with the argument 10 and then reused. Each pass
     * points its target at the current model.
     */
    public ActionClickListener2 mOnItemClicked;
    /**
     * The view fields do not follow slot order; the constructor maps each one to a specific
     * binding slot.
     */
    public final CircularImageView mboundView1;
    public final TextView mboundView2;
    public final ImageView mboundView3;
    public final View mboundView4;
    public final ConstraintLayout mboundView5;
    public final View mboundView7;
    public final TextView mboundView8;
    public final View mboundView9;
    public long mDirtyFlags;
    public final ImageView mboundView6;

    public ProfileItemBinding(View root) {
        // The root is mapped into nine slots, 0 to 8, with no included layouts and no views found
        // by id.
        this(root, ViewDataBinding.mapBindings(root, 9, null, null));
    }

    private ProfileItemBinding(View root, Object[] bindings) {
        // Seven local observable slots, matching cases 0 to 6 in q.
        super(7, root, null);
        this.mboundView1 = (CircularImageView) bindings[4];
        this.mboundView2 = (TextView) bindings[6];
        this.mboundView3 = (ImageView) bindings[7];
        this.mboundView4 = (View) bindings[2];
        this.mboundView5 = (ConstraintLayout) bindings[0];
        this.mboundView7 = (View) bindings[8];
        this.mboundView8 = (TextView) bindings[5];
        this.mboundView9 = (View) bindings[1];
        // The -1 set here is replaced by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[3];
        this.mboundView6.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x100 lies inside every mask that writes a view, so the next pass rewrites the whole
            // row.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 (the model) is accepted, and that is also the id setViewModel
        // notifies.
        if (1 == variableId) {
            setViewModel((ProfileGroupItem) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ProfileGroupItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot n maps to bit 1<<n: 0 child count list, 1 fraction, 2 body text, 3 expanded, 4
        // image, 5 avatar URL, 6 items state. A field id other than 0, or an unknown slot, returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProfileGroupItem viewModel = mViewModel;
        TextStyle metaTextStyle;
        TextStyle bodyTextStyle;
        int maxSpan;
        ActionClickListener2 onItemClicked;
        boolean hasAvatar;
        String avatarUrl;
        String formattedDate;
        Spannable subtitle;
        float fraction;
        int separatorColor;
        LocalImageResource image;
        String expandLabel;
        int themeColor;
        IconType arrowIcon;
        boolean expanded;
        int textBackgroundColor;
        // Mask 0x1ff covers every input bit. When none is set, all values keep their null, false
        // or zero defaults, and no view group below is written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // A found form breaks out past the shared defaults below. Every other path falls
            // through and zeroes the colours and styles, including a null model, a null table, a
            // null form or an unchanged model.
            style:
            {
                // Mask 0x180 means a new model or an invalidation. The listener, arrow icon,
                // expand label and form styling depend only on the model object itself.
                if ((dirtyFlags & 0x180L) != 0) {
                    app.settings.table.SettingsTable item;
                    if (viewModel != null) {
                        onItemClicked = mOnItemClicked;
                        if (onItemClicked == null) {
                            onItemClicked = new ActionClickListener2(10);
                            mOnItemClicked = onItemClicked;
                        }
                        onItemClicked.target = viewModel;
                        arrowIcon = viewModel.arrowIcon;
                        expandLabel = viewModel.expandLabel;
                        item = viewModel.table;
                    } else {
                        onItemClicked = null;
                        arrowIcon = null;
                        expandLabel = null;
                        item = null;
                    }
                    FormStyle form;
                    if (item != null) {
                        form = item.getForm();
                    } else {
                        form = null;
                    }
                    if (form != null) {
                        metaTextStyle = form.getMetaTextStyle();
                        bodyTextStyle = form.getBodyTextStyle();
                        themeColor = form.getColor(ThemeColorKey.THEME_COLOR);
                        textBackgroundColor = form.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                        separatorColor = form.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        break style;
                    }
                } else {
                    onItemClicked = null;
                    arrowIcon = null;
                    expandLabel = null;
                }
                separatorColor = 0;
                themeColor = 0;
                textBackgroundColor = 0;
                metaTextStyle = null;
                bodyTextStyle = null;
            }
            // Mask 0x182 adds slot 1. The Float is unboxed so that a null value, or a missing
            // LiveData, gives 0.0.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData fractionData;
                if (viewModel != null) {
                    fractionData = viewModel.fraction;
                } else {
                    fractionData = null;
                }
                updateLiveDataRegistration(1, fractionData);
                fraction = ViewDataBinding.safeUnbox(fractionData != null ? (Float) fractionData.getValue() : null);
            } else {
                fraction = 0.0F;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData subtitleData;
                if (viewModel != null) {
                    // itemsLazy yields a LiveData whose Spannable value becomes the body text.
                    // That inner LiveData is the one registered in slot 2.
                    subtitleData = (LiveData) viewModel.itemsLazy.getValue();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (Spannable) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Mask 0x190 adds slot 4. maxSpan is read together with the image because both are
            // passed to loadLocalImage.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData imageData;
                if (viewModel != null) {
                    maxSpan = viewModel.maxSpan;
                    imageData = (LiveData) viewModel.fractionLazy.getValue();
                } else {
                    imageData = null;
                    maxSpan = 0;
                }
                updateLiveDataRegistration(4, imageData);
                if (imageData != null) {
                    image = (LocalImageResource) imageData.getValue();
                } else {
                    image = null;
                }
            } else {
                image = null;
                maxSpan = 0;
            }
            // Mask 0x189 covers the expanded LiveData (0x8) and the child count list (0x1),
            // because both feed the separator.
            long expandedFlags = dirtyFlags & 0x189L;
            if (expandedFlags != 0) {
                LiveData expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.expanded;
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(3, expandedData);
                expanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                // Sets 0x400 when the row is expanded and 0x200 otherwise; only 0x400 is tested
                // later. Example: with expanded true and a three-item list, hasItems is true and
                // the separator is shown. With expanded false, the count block is skipped.
                if (expandedFlags != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData avatarData;
                if (viewModel != null) {
                    avatarData = (LiveData) viewModel.expandedLazy.getValue();
                } else {
                    avatarData = null;
                }
                updateLiveDataRegistration(5, avatarData);
                if (avatarData != null) {
                    avatarUrl = (String) avatarData.getValue();
                } else {
                    avatarUrl = null;
                }
                // The avatar is visible only when its URL is non-null.
                hasAvatar = avatarUrl != null;
            } else {
                avatarUrl = null;
                hasAvatar = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData itemsStateData;
                if (viewModel != null) {
                    itemsStateData = viewModel.itemsState;
                } else {
                    itemsStateData = null;
                }
                updateLiveDataRegistration(6, itemsStateData);
                NotificationItem itemsState;
                if (itemsStateData != null) {
                    itemsState = (NotificationItem) itemsStateData.getValue();
                } else {
                    itemsState = null;
                }
                // A null items state, or a missing LiveData, leaves the date text null.
                if (itemsState != null) {
                    formattedDate = itemsState.getFormattedDate();
                } else {
                    formattedDate = null;
                }
            } else {
                formattedDate = null;
            }
        } else {
            formattedDate = null;
            image = null;
            hasAvatar = false;
            avatarUrl = null;
            arrowIcon = null;
            expandLabel = null;
            separatorColor = 0;
            themeColor = 0;
            textBackgroundColor = 0;
            subtitle = null;
            onItemClicked = null;
            expanded = false;
            fraction = 0.0F;
            maxSpan = 0;
            metaTextStyle = null;
            bodyTextStyle = null;
        }
        boolean hasItems;
        boolean showSeparator;
        // This block runs only in a pass that found the row expanded.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData countData;
            if (viewModel != null) {
                countData = (LiveData) viewModel.countLazy.getValue();
            } else {
                countData = null;
            }
            showSeparator = false;
            // Registers slot 0 on the current count LiveData, so later list changes reach q as bit
            // 0x1.
            updateLiveDataRegistration(0, countData);
            List list;
            if (countData != null) {
                list = (List) countData.getValue();
            } else {
                list = null;
            }
            // A null or empty list counts as no children.
            hasItems = (list != null ? list.size() : 0) > 0;
        } else {
            showSeparator = false;
            hasItems = false;
        }
        // the separator is only shown for an expanded item that has children
        boolean expandedChanged = (dirtyFlags & 0x189L) != 0;
        // For a collapsed row showSeparator stays false, so collapsing hides the separator.
        if (expandedChanged && expanded) {
            showSeparator = hasItems;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewUtils.setVisible(this.mboundView1, hasAvatar);
            ViewUtils.loadImageUrl(this.mboundView1, avatarUrl, null, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, formattedDate);
        }
        // Form text styles, the arrow icon, the background, the click listener and the colours are
        // applied together whenever the model changes.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewUtils.applyTextStyle(this.mboundView2, metaTextStyle);
            ViewUtils.setIconImage(this.mboundView3, arrowIcon, null, null);
            BackgroundAdapters.setBackgroundColor(textBackgroundColor, this.mboundView5);
            ViewUtils.setOnClickListenerOrNull(this.mboundView5, onItemClicked);
            ViewColorAdapter.setColor(this.mboundView7, separatorColor);
            ViewUtils.applyTextStyle(this.mboundView8, bodyTextStyle);
            ViewColorAdapter.setColor(this.mboundView9, themeColor);
            int sdkInt = ViewDataBinding.SDK_INT;
            // setContentDescription is guarded at API 4 and setBackgroundTintList at API 21, the
            // levels at which those View methods appear.
            if (sdkInt >= 4) {
                this.mboundView3.setContentDescription(expandLabel);
            }
            if (sdkInt >= 21) {
                this.mboundView4.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The arrow's rotation follows the fraction, which is 0.0 when unset.
            ViewUtils.animateRotation(this.mboundView3, fraction);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewUtils.loadLocalImage(this.mboundView6, image, maxSpan);
        }
        // The separator is written whenever its inputs change, including to hide it again.
        if (expandedChanged) {
            ViewUtils.setVisible(this.mboundView7, showSeparator);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, subtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Mask 0x188 leaves out the count bit, so the accent bar follows expansion only, not
            // the child list.
            ViewUtils.setVisible(this.mboundView9, expanded);
        }
    }
}
