/*
 * Binds a channel icon style model (viewModel) and an icon thumbnail layout (content) onto a card
 * with a main image, a secondary image, a title and an included context badge. Each input owns a
 * bit in mDirtyFlags: 0x1 for the observed icon URL LiveData, 0x2 for viewModel, 0x4 for content
 * and 0x8 for full invalidation. executeBindings snapshots and clears these bits, computes only
 * the values whose inputs changed, then writes views in groups keyed by bit masks. The included
 * binding mboundView4 shares invalidation, pending checks and the lifecycle owner, and it is
 * executed at the end of every pass.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import state.ContextState;
import app.grid.channel.ChannelIconThumbStyle;
import app.layout.card.IconThumbSimpleLayout;
import app.style.CellPadding;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public class BadgeCardBinding extends CommonBinding  {

    /**
     * Seven binding slots are used. The layout context_badge is included inside the view at slot
     * 1, and its binding fills slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Created on the first bind of a non-null model, then reused; each pass only points its m
     * field at the current viewModel.
     */
    public com.google.android.material.datepicker.j mChannelIconOnClick;
    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView3;
    public final CardBinding mboundView4;
    public final View mboundView2;
    public final ImageView secondaryImageView;

    static {
        String[] layouts = {"context_badge"};
        sIncludes.setIncludes(1, layouts, new int[] {6}, new int[] {R.layout.context_badge});
    }

    public BadgeCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, null));
    }

    private BadgeCardBinding(View root, Object[] bindings) {
        // Slot 0 is the card (footer), slot 4 the main image (root) and slot 5 the title (header).
        // Slot 1 holds the badge and the click target, slot 2 takes the aspect ratio, and slot 3
        // is the secondary image.
        super(null, root, (CardView) bindings[0], (ImageView) bindings[4], (TextView) bindings[5]);
        ((CardView) this.footer).setTag(null);
        ((ImageView) this.root).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardBinding) bindings[6];
        // The included binding is registered with setContainedBinding only when the map holds it.
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.secondaryImageView = (ImageView) bindings[3];
        this.secondaryImageView.setTag(null);
        ((TextView) this.header).setTag(null);
        setRootTag(root);
        // 0x8 lies in every mask that executeBindings tests, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops any pending bits. No work is lost, because
            // 0x8 is in every mask.
            mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the model and id 6 the layout. Each sets its own bit and notifies with
        // the same id; any other id returns false with no change.
        if (1 == variableId) {
            this.viewModel = (ChannelIconThumbStyle) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (6 == variableId) {
            this.content = (IconThumbSimpleLayout) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local slot 0 is the icon URL LiveData registered in executeBindings. A change there
        // marks 0x1, which only the secondary image group (mask 0xb) reacts to.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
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
        final ChannelIconThumbStyle channelIconItem = (ChannelIconThumbStyle) viewModel;
        final IconThumbSimpleLayout iconThumbSimpleLayout = (IconThumbSimpleLayout) content;
        int showShadow = 1;
        CellPadding spacing = null;
        Integer gradientStartColor = null;
        boolean hasSecondaryImage;
        com.google.android.material.datepicker.j channelIconItemOnClick;
        ContextState channelIconItemCachedImage;
        boolean hasImage;
        String imageUrl;
        String channelIconItemQuaternaryText;
        String secondaryImageUrl;
        // Mask 0xf covers all four inputs; with none set, every model-derived value falls back to
        // null or false.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb means an icon URL change, a new model or an invalidation. Example: with
            // only 0x1 set, this block re-reads the URL while the 0xa and 0xe groups keep their
            // defaults and write nothing.
            if ((dirtyFlags & 0xbL) != 0) {
                LiveData iconUrlData;
                if (channelIconItem != null) {
                    // iconUrlObservable yields a LiveData rather than the URL itself, and that
                    // inner LiveData is the one observed.
                    iconUrlData = (LiveData) channelIconItem.iconUrlObservable.getValue();
                } else {
                    iconUrlData = null;
                }
                // Re-points slot 0 at the current inner LiveData, or at null, so q hears later URL
                // changes from the right source.
                updateLiveDataRegistration(0, iconUrlData);
                if (iconUrlData != null) {
                    secondaryImageUrl = (String) iconUrlData.getValue();
                } else {
                    secondaryImageUrl = null;
                }
                // The secondary image is visible only when a URL is present.
                hasSecondaryImage = secondaryImageUrl != null;
            } else {
                hasSecondaryImage = false;
                secondaryImageUrl = null;
            }
            // Mask 0xe also fires on a layout change (0x4). The title text is therefore re-read
            // from the model whenever its case flags may have changed.
            if ((dirtyFlags & 0xeL) != 0 && channelIconItem != null) {
                channelIconItemQuaternaryText = channelIconItem.getQuaternaryText();
            } else {
                channelIconItemQuaternaryText = null;
            }
            // Mask 0xa means a new model or an invalidation; a change to the layout alone leaves
            // the images, listener and badge untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                if (channelIconItem != null) {
                    channelIconItemOnClick = mChannelIconOnClick;
                    if (channelIconItemOnClick == null) {
                        channelIconItemOnClick = new com.google.android.material.datepicker.j(13);
                        mChannelIconOnClick = channelIconItemOnClick;
                    }
                    // Retargets the reused listener at the current model before it is attached
                    // below.
                    channelIconItemOnClick.m = channelIconItem;
                    channelIconItemCachedImage = channelIconItem.getCachedImage();
                    // componentFactory's value is used as the main image URL; a null value hides
                    // that image.
                    imageUrl = (String) channelIconItem.componentFactory.getValue();
                } else {
                    imageUrl = null;
                    channelIconItemOnClick = null;
                    channelIconItemCachedImage = null;
                }
                hasImage = imageUrl != null;
            } else {
                channelIconItemOnClick = null;
                channelIconItemCachedImage = null;
                imageUrl = null;
                hasImage = false;
            }
        } else {
            channelIconItemQuaternaryText = null;
            channelIconItemOnClick = null;
            secondaryImageUrl = null;
            channelIconItemCachedImage = null;
            imageUrl = null;
            hasSecondaryImage = false;
            hasImage = false;
        }
        float paddingLeft = 0.0f;
        int elevation;
        String gradientDirection;
        float aspectRatio;
        Integer gradientEndColor;
        int backgroundColor;
        boolean upperCaseTitle;
        int radius;
        boolean showTitle;
        float paddingRight;
        TextStyle titleTextStyle;
        boolean lowerCaseTitle;
        // The title case flags are applied together with the title text, so they share mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {
            if (iconThumbSimpleLayout != null) {
                lowerCaseTitle = iconThumbSimpleLayout.getLowerCaseTitle();
                upperCaseTitle = iconThumbSimpleLayout.getUpperCaseTitle();
            } else {
                lowerCaseTitle = false;
                upperCaseTitle = false;
            }
            // Styling values depend only on the layout or an invalidation (mask 0xc).
            long layoutFlags = dirtyFlags & 0xcL;
            if (layoutFlags != 0) {
                boolean hasShadow;
                if (iconThumbSimpleLayout != null) {
                    gradientEndColor = iconThumbSimpleLayout.getColor(ThemeColorKey.BACKGROUND_GRADIENT_END_COLOR);
                    spacing = iconThumbSimpleLayout.getSpacing();
                    radius = iconThumbSimpleLayout.getRadius();
                    gradientStartColor = iconThumbSimpleLayout.getColor(ThemeColorKey.BACKGROUND_GRADIENT_START_COLOR);
                    aspectRatio = iconThumbSimpleLayout.getAspectRatio();
                    showTitle = iconThumbSimpleLayout.isShowTitle();
                    gradientDirection = iconThumbSimpleLayout.getStyleValue(ThemeColorKey.BACKGROUND_GRADIENT_DIRECTION);
                    backgroundColor = iconThumbSimpleLayout.getBackgroundColor();
                    hasShadow = iconThumbSimpleLayout.isShowShadow();
                    titleTextStyle = iconThumbSimpleLayout.getTitleTextStyle();
                } else {
                    gradientEndColor = null;
                    gradientStartColor = null;
                    gradientDirection = null;
                    titleTextStyle = null;
                    aspectRatio = 0.0f;
                    hasShadow = false;
                    backgroundColor = 0;
                    radius = 0;
                    showTitle = false;
                }
                // Without spacing, both paddings are 0; paddingLeft simply keeps its 0.0f start
                // value.
                if (spacing != null) {
                    paddingLeft = spacing.getPadding(PaddingKey.CELL_PADDING_LEFT);
                    paddingRight = spacing.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                } else {
                    paddingRight = 0.0f;
                }
                // showShadow starts at 1 and is cleared when the layout reports no shadow or is
                // null.
                if (!hasShadow) {
                    showShadow = 0;
                }
                if (layoutFlags != 0) {
                    dirtyFlags |= showShadow != 0 ? 32L : 16L;
                }
                // Elevation is 6 with a shadow and 0 without. Example: isShowShadow() returning
                // true leads to setElevation(6) on the card.
                elevation = showShadow != 0 ? 6 : 0;
            } else {
                gradientDirection = null;
                titleTextStyle = null;
                gradientEndColor = null;
                paddingRight = 0.0f;
                aspectRatio = 0.0f;
                radius = 0;
                showTitle = false;
                elevation = 0;
                backgroundColor = 0;
                paddingLeft = 0.0f;
            }
        } else {
            gradientDirection = null;
            titleTextStyle = null;
            gradientEndColor = null;
            paddingRight = 0.0f;
            paddingLeft = 0.0f;
            aspectRatio = 0.0f;
            radius = 0;
            showTitle = false;
            elevation = 0;
            lowerCaseTitle = false;
            backgroundColor = 0;
            upperCaseTitle = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setCardCornerRadiusDp((CardView) this.footer, radius);
            ViewUtils.setPaddingLeftDp((ImageView) this.root, paddingLeft);
            ViewUtils.setPaddingRightDp((ImageView) this.root, paddingRight);
            // Passes the layout's background colour plus its gradient start, end and direction. A
            // null layout gives colour 0 and null gradient values.
            ViewUtils.setGradientBackground(this.mboundView3, backgroundColor, gradientStartColor, gradientEndColor, gradientDirection);
            ViewUtils.setAspectRatio(this.mboundView2, aspectRatio);
            ViewUtils.setPaddingLeftDp((TextView) this.header, paddingLeft);
            ViewUtils.setPaddingRightDp((TextView) this.header, paddingRight);
            ViewUtils.setVisible((TextView) this.header, showTitle);
            ViewUtils.applyTextStyle((TextView) this.header, titleTextStyle);
            // setElevation exists only from API 21, so older devices keep the card's default
            // elevation.
            if (ViewDataBinding.SDK_INT >= 21) {
                ((CardView) this.footer).setElevation(elevation);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible((ImageView) this.root, hasImage);
            ViewUtils.loadImageUrl((ImageView) this.root, imageUrl, null, null, null, null, false, false);
            // With a null model the listener passed here is null.
            ViewUtils.setOnClickListenerOrNull(this.mboundView3, channelIconItemOnClick);
            // The included badge binding receives the model's cached image state as its view
            // model.
            this.mboundView4.setViewModel(channelIconItemCachedImage);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setVisible(this.secondaryImageView, hasSecondaryImage);
            ViewUtils.loadImageUrl(this.secondaryImageView, secondaryImageUrl, null, null, null, null, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title is written with the layout's upper- and lower-case flags, both false when
            // the layout is null.
            ViewUtils.setTextWithCase((TextView) this.header, channelIconItemQuaternaryText, upperCaseTitle, lowerCaseTitle);
        }
        // Runs the included badge's pending bindings in the same pass, after its view model was
        // set above.
        mboundView4.executePendingBindings();
    }
}
