/*
 * Binds view-model, style and ad data into one of several layout variants. The variant number is
 * fixed at construction and selects the switch branch every method takes. The four generic slots
 * hold views, bound variables or listeners, and their roles differ per variant. Changes arrive
 * through q (a tracked observable slot changed) and y (a variable was set), and each ORs a bit
 * into mDirtyFlags, while n() replaces the mask with the variant's full-rebind bit. j() takes and
 * clears that mask under the object's lock and updates only the views whose masks it hits; m()
 * reports whether any bit is still pending.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import app.ads.AdBannerPlugin;
import app.ads.AdInfo;
import app.ads.AdItem;
import app.ads.AdRenderer;
import app.gallery.tasks.ProgressViewModel;
import app.gallery.tasks.RatingViewModel;
import app.gallery.tasks.SwitchViewModel;
import app.navigation.BaseNavBarStyle;
import app.actions2.OnboardingWizard;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItemError;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.dispatch.PreferenceOptionsSection;
import app.ui.TaxonomyPage;
import adapters.BackgroundAdapters;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.table.TableView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.List;

/**
 * Привязка данных, общая для нескольких вариантов макета.
 *
 * Вариант задаётся полем mLayoutId; поля mFirstView..mFourthView хранят
 * View этого варианта и его переменные привязки.
 */
public final class ComponentDataBinding extends S1.s_2 implements ItemClickListener {

    /** Флаги изменённых привязок */
    public long mDirtyFlags;

    /** Вариант макета, определяющий логику привязки */
    public int mLayoutId;

    /** Первое View или переменная привязки */
    public Object mFirstView;

    /** Второе View для привязки данных */
    public final View mSecondView;

    /** Третье View или переменная привязки */
    public Object mThirdView;

    /** Четвертое View, переменная или слушатель привязки */
    public Object mFourthView;

    /**
     * Builds a binding with a caller-supplied variant number and one text view in the second slot,
     * leaving the other slots null. Unlike the private constructor it neither sets dirty bits nor
     * calls n(), so nothing is marked for rebinding here.
     */
    public ComponentDataBinding(DataBindingComponent bindingComponent, View root, TextView textView, int i) {
        super(3, root, bindingComponent);
        mLayoutId = i;
        mSecondView = textView;
    }

    /**
     * Entry point for inflated variants. bindingCount(layoutId) is passed to S1.s_2.p together
     * with the root, and the returned array supplies the tagged views that the private constructor
     * reads by index. Example: layoutId 5 gives a count of 2, and that branch reads only
     * bindings[0] and bindings[1].
     */
    public ComponentDataBinding(View root, int layoutId) {
        this(root, layoutId, S1.s_2.p(root, bindingCount(layoutId), null, null));
    }

    /**
     * Each branch casts the bindings entries to the view types its variant expects, so a layout
     * with other types at those indexes fails with ClassCastException. It then stores them in the
     * generic slots and clears their tags. Any layoutId other than 2, 4, 5, 6 or 7 reaches the
     * default branch and becomes variant 1. Example: layoutId 3 yields mLayoutId 1 with four
     * bindings and three observable slots.
     */
    private ComponentDataBinding(View root, int layoutId, Object[] bindings) {
        // observableCount is derived from the same layoutId as the binding count, so the super
        // state matches the local field ids that q handles for the chosen variant.
        super(observableCount(layoutId), root, null);
        switch (layoutId) {
            // Variant 2 slots: label text in the first, mentions editor in the second, container
            // in the third and divider in the fourth.
            case 2: {
                mLayoutId = 2;
                mSecondView = (MentionsEditText) bindings[3];
                // -1 marks every bit, but n() at the end of the branch assigns the variant's
                // single rebind bit, so this value does not outlive the constructor.
                mDirtyFlags = -1L;
                View container = (ConstraintLayout) bindings[0];
                mThirdView = container;
                container.setTag(null);
                View divider = (View) bindings[1];
                mFourthView = divider;
                divider.setTag(null);
                View label = (TextView) bindings[2];
                mFirstView = label;
                label.setTag(null);
                ((MentionsEditText) mSecondView).setTag(null);
                // Every branch ends with x(root) and then n(). n() runs only after all slots are
                // filled, replaces the -1 with this variant's rebind bit and calls s().
                x(root);
                n();
                return;
            }
            // Variant 4 slots: the first is filled later by y with the RatingViewModel, the second
            // is the rating bar, the third the error view, and the fourth a ChangeListener built
            // here that j() hands to the rating bar adapter.
            case 4: {
                RatingBar ratingBar = (RatingBar) bindings[2];
                mLayoutId = 4;
                mSecondView = ratingBar;
                // The listener is created before any flags are set, so it is already in the fourth
                // slot when the first rebind (bit 8) wires it to the bar.
                mFourthView = new ChangeListener(this, 2);
                mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                View errorView = (View) bindings[1];
                mThirdView = errorView;
                errorView.setTag(null);
                ((RatingBar) mSecondView).setTag(null);
                x(root);
                n();
                return;
            }
            // Variant 5 has only two tagged views: the switch goes in the second slot and the
            // container in the third. The first slot later holds the SwitchViewModel and the
            // fourth a click listener that j() creates on demand.
            case 5: {
                mLayoutId = 5;
                mSecondView = (SwitchMaterial) bindings[1];
                mDirtyFlags = -1L;
                View container = (ConstraintLayout) bindings[0];
                mThirdView = container;
                container.setTag(null);
                ((SwitchMaterial) mSecondView).setTag(null);
                x(root);
                n();
                return;
            }
            // Variant 6 slots: icon in the second, outer container in the third, inner content
            // layout in the fourth and title in the first. It has no observable slots, so only y
            // and n() ever mark it dirty.
            case 6: {
                ImageView icon = (ImageView) bindings[2];
                mLayoutId = 6;
                mSecondView = icon;
                mDirtyFlags = -1L;
                ((ImageView) mSecondView).setTag(null);
                View container = (ConstraintLayout) bindings[0];
                mThirdView = container;
                container.setTag(null);
                View content = (ConstraintLayout) bindings[1];
                mFourthView = content;
                content.setTag(null);
                View title = (TextView) bindings[3];
                mFirstView = title;
                title.setTag(null);
                x(root);
                n();
                return;
            }
            // Variant 7 slots: the table view in the first, the progress bar in the second and the
            // container in the fourth. The third is left for the TaxonomyPage that y stores under
            // id 5.
            case 7: {
                ProgressBar progressBar = (ProgressBar) bindings[2];
                TableView tableView = (TableView) bindings[1];
                mLayoutId = 7;
                mSecondView = progressBar;
                mFirstView = tableView;
                mDirtyFlags = -1L;
                View container = (ConstraintLayout) bindings[0];
                mFourthView = container;
                container.setTag(null);
                ((ProgressBar) mSecondView).setTag(null);
                ((TableView) mFirstView).setTag(null);
                x(root);
                n();
                return;
            }
            // Default branch, stored as variant 1: title and subtitle texts in the first and
            // second slots, avatar image in the third.
            default: {
                TextView title = (TextView) bindings[2];
                TextView subtitle = (TextView) bindings[3];
                mLayoutId = 1;
                mFirstView = title;
                mSecondView = subtitle;
                mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                View avatar = (CircularImageView) bindings[1];
                mThirdView = avatar;
                avatar.setTag(null);
                ((TextView) mFirstView).setTag(null);
                ((TextView) mSecondView).setTag(null);
                x(root);
                // The PositionClickListener is in place before n() marks bit 32, the only bit
                // under which j() attaches it to the avatar.
                mFourthView = new PositionClickListener(this, 1);
                n();
                return;
            }
        }
    }

    /**
     * Variant 3 for an already found progress bar and two texts: progress bar in the second slot,
     * label text in the first, value text in the third. The fourth slot later receives the
     * ProgressViewModel through y, and no dirty bits are set here.
     */
    public ComponentDataBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, TextView textView, TextView textView3) {
        super(3, root, bindingComponent);
        mLayoutId = 3;
        mSecondView = progressBar;
        mFirstView = textView;
        mThirdView = textView3;
    }

    /**
     * Variant 0, the ad banner: image in the second slot, label text in the first. An observable
     * count of 0 matches q, which returns false for this variant. The third slot later holds the
     * AdBannerPlugin and the fourth the click listener that j() creates.
     */
    public ComponentDataBinding(DataBindingComponent bindingComponent, View root,
            ImageView imageView, TextView textView) {
        super(0, root, bindingComponent);
        mLayoutId = 0;
        mSecondView = imageView;
        mFirstView = textView;
    }

    /** Число размеченных View в корне макета данного варианта */
    private static int bindingCount(int layoutId) {
        // Layouts 4 and 7 tag three views, 5 tags two and every other id four. Each branch of the
        // private constructor reads exactly indexes 0 to count minus one, so this table and those
        // branches must change together.
        switch (layoutId) {
            case 4:
            case 7:
                return 3;
            case 5:
                return 2;
            default:
                return 4;
        }
    }

    /** Число отслеживаемых наблюдаемых полей данного варианта */
    private static int observableCount(int layoutId) {
        // Must equal the number of local field ids q reacts to for the variant: slots 0 and 1 for
        // variants 4 and 7, none for 6, and slots 0 to 2 for the rest.
        switch (layoutId) {
            case 4:
            case 7:
                return 2;
            case 6:
                return 0;
            default:
                return 3;
        }
    }

    @Override
    public void onItemClick(View view, int sourceId) {
    }

    /**
     * Every branch copies and clears mDirtyFlags inside synchronized(this), so bits that q or y
     * set while views are being updated are kept for the next pass. Each view update is then
     * guarded by a mask of the bits it depends on. In every variant, the bit that n() sets is part
     * of every mask tested, so a full rebind refreshes every bound view.
     */
    @Override
    public final void j() {
        switch (mLayoutId) {
            // Variant 0 uses bit 1 (plugin set through y) and bit 4 (n()), and mask 5 covers both,
            // so all ad views are refreshed together. Example: after construction the flags are 4,
            // 4 & 5 = 4, and with no plugin yet every value bound is null.
            case 0: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                AdBannerPlugin plugin = (AdBannerPlugin) mThirdView;
                long changedFlags = dirtyFlags & 5;
                com.google.android.material.datepicker.j clickListener = null;
                TextStyle metaTextStyle;
                String contentDescription;
                String adLabel;
                String imageUrl;
                if (changedFlags != 0) {
                    CardStyleResolver style;
                    if (plugin != null) {
                        style = plugin.createStyle();
                        contentDescription = plugin.description;
                        AdItem adItem = plugin.item;
                        AdInfo adInfo = (AdInfo) adItem.info.getValue();
                        // The image URL is the info value's source when both that value and its
                        // source are non-null. Otherwise it is the dimensions value's source, or
                        // null when that value is also null.
                        if (adInfo == null || (imageUrl = adInfo.source) == null) {
                            AdInfo fallbackInfo = (AdInfo) adItem.dimensions.getValue();
                            if (fallbackInfo != null) {
                                imageUrl = fallbackInfo.source;
                            } else {
                                imageUrl = null;
                            }
                        }
                        // The label text is fixed and does not depend on the plugin's data; it is
                        // only cleared when no plugin is set.
                        adLabel = "Advertisement";
                        // The click listener is created once and kept in the fourth slot. Each
                        // rebind only points its m field at the current plugin, so the same
                        // instance stays attached across plugin changes.
                        clickListener = (com.google.android.material.datepicker.j) mFourthView;
                        if (clickListener == null) {
                            clickListener = new com.google.android.material.datepicker.j(4);
                            mFourthView = clickListener;
                        }
                        clickListener.m = plugin;
                    } else {
                        style = null;
                        contentDescription = null;
                        adLabel = null;
                        imageUrl = null;
                        clickListener = null;
                    }
                    // The label's text style is taken from the plugin's style only when the plugin
                    // produced one; otherwise the label gets a null style.
                    metaTextStyle = style != null ? style.getMetaTextStyle() : null;
                } else {
                    adLabel = null;
                    imageUrl = null;
                    metaTextStyle = null;
                    contentDescription = null;
                }
                if (changedFlags != 0) {
                    ViewUtils.setOnClickListenerOrNull((ImageView) mSecondView, clickListener);
                    ViewUtils.loadImageUrl((ImageView) mSecondView, imageUrl, null, null, null, null, false, false);
                    TextBindingAdapters.setText((TextView) mFirstView, adLabel);
                    ViewUtils.applyTextStyle((TextView) mFirstView, metaTextStyle);
                    // The content description is set only when S1.s_2.A is at least 4. The
                    // listener, image, text and style are applied in any case.
                    if (S1.s_2.A >= 4) {
                        ((ImageView) mSecondView).setContentDescription(contentDescription);
                    }
                }
                return;
            }
            // Variant 1 bits: 1, 2 and 4 come from observable slots 0 to 2 through q, 8 from y
            // with id 1, and 32 from n(); 47 is their union.
            case 1: {
                long dirtyFlags;
                boolean visible = false;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                if ((dirtyFlags & 47) != 0) {
                    // 40 is a subset of 42, so visible is true exactly when bit 8 or 32 is set.
                    // The visibility block below runs under mask 40, so whenever it runs it makes
                    // both texts visible. Example: flags 2 give visible false, but 2 & 40 is 0, so
                    // the texts are not touched.
                    visible = ((42 & dirtyFlags) != 0) && ((40 & dirtyFlags) != 0);
                    // Each z call pairs a slot index with a mask made of that slot's own bit plus
                    // 8 and 32: 41 for slot 0, 42 for slot 1 and 44 for slot 2.
                    if ((dirtyFlags & 41) != 0) {
                        z(0, null);
                    }
                    if ((42 & dirtyFlags) != 0) {
                        z(1, null);
                    }
                    if ((44 & dirtyFlags) != 0) {
                        z(2, null);
                    }
                }
                // The avatar's click listener is attached only under bit 32, so it is set on a
                // full rebind from n() but not after variable or observable changes.
                if ((32 & dirtyFlags) != 0) {
                    ViewUtils.setOnClickListenerOrNull((CircularImageView) mThirdView, (PositionClickListener) mFourthView);
                }
                if ((40 & dirtyFlags) != 0) {
                    if (S1.s_2.A >= 4) {
                        ((CircularImageView) mThirdView).setContentDescription(null);
                    }
                    ViewUtils.setVisible((TextView) mFirstView, visible);
                    tb.k.g((TextView) mFirstView, "textView");
                    ViewUtils.setVisible((TextView) mSecondView, visible);
                    tb.k.g((TextView) mSecondView, "textView");
                }
                // Slot 1's bit drives the avatar image, slot 2's the title and slot 0's the
                // subtitle; in this branch each is bound to null.
                if ((42 & dirtyFlags) != 0) {
                    ViewUtils.loadImageUrl((CircularImageView) mThirdView, null, null, null, null, null, false, false);
                }
                if ((44 & dirtyFlags) != 0) {
                    TextBindingAdapters.setText((TextView) mFirstView, null);
                }
                if ((dirtyFlags & 41) != 0) {
                    TextBindingAdapters.setText((TextView) mSecondView, null);
                }
                return;
            }
            // Variant 2 bits: 1, 2 and 4 come from observable slots 0 to 2 through q, 8 from y
            // with id 1, and 16 from n().
            case 2: {
                long dirtyFlags;
                int dividerVisibility;
                int labelVisibility;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                if ((31 & dirtyFlags) != 0) {
                    // The label depends on bits 16, 8 and 1 (mask 25). If any of them is set, its
                    // visibility is 8 (View.GONE). The value 0 (View.VISIBLE) is kept only when
                    // none is set, and in that case the label is not updated below.
                    long labelFlags = dirtyFlags & 25;
                    dividerVisibility = 8;
                    if (labelFlags != 0) {
                        A(0, null);
                        if (labelFlags != 0) {
                            dirtyFlags |= 32;
                        }
                        labelVisibility = 8;
                    } else {
                        labelVisibility = 0;
                    }
                    // The divider follows the same rule with mask 26 (bits 16, 8 and 2): 8 when
                    // any of them is set, 0 only when it is not updated.
                    long dividerFlags = dirtyFlags & 26;
                    if (dividerFlags != 0) {
                        A(1, null);
                        if (dividerFlags != 0) {
                            dirtyFlags |= 128;
                        }
                    } else {
                        dividerVisibility = 0;
                    }
                    // Mask 28 ties the editor's enabled state to slot 2's bit plus bits 8 and 16.
                    if ((dirtyFlags & 28) != 0) {
                        A(2, null);
                    }
                } else {
                    labelVisibility = 0;
                    dividerVisibility = 0;
                }
                if ((24 & dirtyFlags) != 0) {
                    BackgroundAdapters.setBackgroundColor(0, (ConstraintLayout) mThirdView);
                    tb.k.g((TextView) mFirstView, "textView");
                    ((MentionsEditText) mSecondView).setHint(null);
                    TextBindingAdapters.setText((MentionsEditText) mSecondView, null);
                    ((MentionsEditText) mSecondView).setMentionSpanConfig(null);
                    ((MentionsEditText) mSecondView).setQueryTokenReceiver(null);
                    tb.k.g((MentionsEditText) mSecondView, "textView");
                    ViewUtils.tintTextSelection((MentionsEditText) mSecondView, 0);
                    ((MentionsEditText) mSecondView).setTokenizer(null);
                    tb.k.g((MentionsEditText) mSecondView, "mentionsEditText");
                    tb.k.g(null, "textWatcher");
                    throw null;
                } else {
                    // Reached only when bits 8 and 16 are both clear, that is, after changes to
                    // observable slots alone. Each slot bit then updates just its own view: 2 the
                    // divider, 1 the label, 4 the editor.
                    if ((dirtyFlags & 26) != 0) {
                        ((View) mFourthView).setVisibility(dividerVisibility);
                    }
                    if ((dirtyFlags & 25) != 0) {
                        TextBindingAdapters.setText((TextView) mFirstView, null);
                        ((TextView) mFirstView).setVisibility(labelVisibility);
                    }
                    if ((dirtyFlags & 28) != 0) {
                        ((MentionsEditText) mSecondView).setEnabled(false);
                    }
                    return;
                }
            }
            // Variant 3 bits: 1 for the progress LiveData (slot 0), 2 for the value text field
            // (slot 1), 4 for the label LiveData (slot 2), 8 for the ProgressViewModel set through
            // y, and 16 from n(). Mask 24 (8 or 16) covers the colors and text styles, which
            // depend only on the view model.
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                ProgressViewModel progressViewModel = (ProgressViewModel) mFourthView;
                double progress = 0.0d;
                TextStyle valueTextStyle;
                TextStyle labelTextStyle;
                String labelText;
                String valueText;
                int themeColor;
                int backgroundColor;
                // The labeled block lets a found style break out with all four style values set.
                // Every other path falls through to the defaults at the end of the block: theme
                // and background color 0 and no text styles.
                styleLookup:
                {
                    if ((31 & dirtyFlags) != 0) {
                        if ((dirtyFlags & 25) != 0) {
                            LiveData progressData = progressViewModel != null ? progressViewModel.progress : null;
                            z(0, progressData);
                            Double progressValue = progressData != null ? (Double) progressData.getValue() : null;
                            // A null LiveData or a null value leaves progress at 0.0, so the bar
                            // animates toward the value derived from 0.
                            if (progressValue != null) {
                                progress = progressValue;
                            }
                        }
                        if ((dirtyFlags & 26) != 0) {
                            ObservableField valueField = progressViewModel != null ? progressViewModel.valueText : null;
                            A(1, valueField);
                            valueText = valueField != null ? (String) valueField.get() : null;
                        } else {
                            valueText = null;
                        }
                        if ((dirtyFlags & 28) != 0) {
                            // labelText's getValue() yields the LiveData that is passed to z as
                            // slot 2 and read for the label text, so the label follows that inner
                            // LiveData.
                            LiveData labelData = progressViewModel != null ? (LiveData) progressViewModel.labelText.getValue() : null;
                            z(2, labelData);
                            labelText = labelData != null ? (String) labelData.getValue() : null;
                        } else {
                            labelText = null;
                        }
                        if ((dirtyFlags & 24) != 0) {
                            SettingsTable settingsTable = progressViewModel != null ? progressViewModel.settingsTable : null;
                            CardStyleResolver style = settingsTable != null ? settingsTable.getForm() : null;
                            if (style != null) {
                                themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                                backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                                valueTextStyle = style.getAccentTextStyle();
                                labelTextStyle = style.getBodyTextStyle();
                                break styleLookup;
                            }
                        }
                        themeColor = 0;
                        labelTextStyle = null;
                    } else {
                        labelText = null;
                        themeColor = 0;
                        labelTextStyle = null;
                        valueText = null;
                    }
                    valueTextStyle = null;
                    backgroundColor = 0;
                }
                if ((dirtyFlags & 25) != 0) {
                    ProgressBar progressBar = (ProgressBar) mSecondView;
                    tb.k.g(progressBar, "view");
                    // A new ObjectAnimator runs the bar's "progress" property from its current
                    // value to a7.a_2.F(progress) on each pass, instead of setting the progress
                    // directly.
                    ObjectAnimator.ofInt(progressBar, "progress", a7.a_2.F(progress)).start();
                }
                // The theme color tints the bar and colors the value text, and the background
                // color tints the track. Both are 0 when no style was found.
                if ((dirtyFlags & 24) != 0) {
                    ProgressBar progressBar2 = (ProgressBar) mSecondView;
                    tb.k.g(progressBar2, "view");
                    progressBar2.setProgressTintList(ColorStateList.valueOf(themeColor));
                    progressBar2.setProgressBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    ViewUtils.applyTextStyle((TextView) mFirstView, labelTextStyle);
                    ViewUtils.applyTextStyle((TextView) mThirdView, valueTextStyle);
                    ((TextView) mThirdView).setTextColor(themeColor);
                }
                if ((dirtyFlags & 28) != 0) {
                    TextBindingAdapters.setText((TextView) mFirstView, labelText);
                }
                if ((dirtyFlags & 26) != 0) {
                    TextBindingAdapters.setText((TextView) mThirdView, valueText);
                }
                return;
            }
            // Variant 4 bits: 1 when the view model is set through y or its field 0 changes, 2 for
            // the error field (slot 1), 4 for the view model's field 3, and 8 from n().
            case 4: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // In this variant the first slot holds the RatingViewModel rather than a view.
                RatingViewModel ratingViewModel = (RatingViewModel) mFirstView;
                int errorVisibility = 0;
                float rating = 0.0f;
                int maxRating;
                String contentDescription;
                int themeColor;
                if ((15 & dirtyFlags) != 0) {
                    // Maximum rating, content description and theme color depend only on mask 9
                    // (bits 8 and 1). A null view model or missing style gives 0 and null.
                    if ((9 & dirtyFlags) != 0) {
                        SettingsTable settingsTable;
                        if (ratingViewModel != null) {
                            maxRating = ratingViewModel.maxRating;
                            settingsTable = ratingViewModel.settingsTable;
                            contentDescription = ratingViewModel.getContentDescription();
                        } else {
                            maxRating = 0;
                            settingsTable = null;
                            contentDescription = null;
                        }
                        CardStyleResolver style = settingsTable != null ? settingsTable.getForm() : null;
                        themeColor = style != null ? style.getColor(ThemeColorKey.THEME_COLOR) : 0;
                    } else {
                        themeColor = 0;
                        maxRating = 0;
                        contentDescription = null;
                    }
                    long errorFlags = dirtyFlags & 11;
                    if (errorFlags != 0) {
                        ObservableField errorField = ratingViewModel != null ? ratingViewModel.error : null;
                        A(1, errorField);
                        // The error view is shown (visibility 0) only when the error field holds a
                        // non-null TableItemError. With a null model, field or value it gets 8
                        // (View.GONE).
                        boolean hasError = (errorField != null ? (TableItemError) errorField.get() : null) != null;
                        if (errorFlags != 0) {
                            dirtyFlags |= hasError ? 32 : 16;
                        }
                        if (!hasError) {
                            errorVisibility = 8;
                        }
                    }
                    if ((dirtyFlags & 13) != 0 && ratingViewModel != null) {
                        rating = ratingViewModel.rating;
                    }
                } else {
                    themeColor = 0;
                    maxRating = 0;
                    contentDescription = null;
                }
                if ((dirtyFlags & 11) != 0) {
                    ((View) mThirdView).setVisibility(errorVisibility);
                }
                if ((dirtyFlags & 9) != 0) {
                    int sdkInt = S1.s_2.A;
                    if (sdkInt >= 4) {
                        ((View) mThirdView).setContentDescription(contentDescription);
                    }
                    ((RatingBar) mSecondView).setMax(maxRating);
                    ((RatingBar) mSecondView).setNumStars(maxRating);
                    if (sdkInt >= 21) {
                        ((RatingBar) mSecondView).setProgressTintList(ColorStateList.valueOf(themeColor));
                    }
                }
                if ((dirtyFlags & 13) != 0) {
                    RatingBar ratingBar = (RatingBar) mSecondView;
                    // The rating is written only when it differs from the bar's current rating, so
                    // a value that came from the bar itself is not set again.
                    if (ratingBar.getRating() != rating) {
                        ratingBar.setRating(rating);
                    }
                }
                // The listener is wired only under bit 8, that is on a full rebind, not on model
                // changes. The ChangeListener is passed to RatingBarBindingAdapter.setListeners as
                // the inverse-binding listener, so the adapter calls it when the user changes the
                // rating. An empty slot clears any listener instead.
                if ((dirtyFlags & 8) != 0) {
                    RatingBar ratingBar = (RatingBar) mSecondView;
                    ChangeListener changeListener = (ChangeListener) mFourthView;
                    if (changeListener == null) {
                        ratingBar.setOnRatingBarChangeListener(null);
                    } else {
                        androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(ratingBar, null, changeListener);
                    }
                }
                return;
            }
            // Variant 5 bits: 1 for the enabled flag (slot 0), 2 for checked (slot 1), 4 for the
            // label (slot 2), 8 for the view model set through y, and 16 from n().
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                SwitchViewModel switchViewModel = (SwitchViewModel) mFirstView;
                int backgroundColor = 0;
                TextStyle textStyle = null;
                float alpha = 0.0f;
                boolean checked;
                ActionClickListener2 clickListener;
                int themeColor;
                int elevation;
                int textColor;
                String text;
                boolean enabled;
                if ((31 & dirtyFlags) != 0) {
                    long enabledFlags = dirtyFlags & 25;
                    if (enabledFlags != 0) {
                        ObservableBoolean enabledField = switchViewModel != null ? switchViewModel.enabled : null;
                        A(0, enabledField);
                        enabled = enabledField != null ? enabledField.get() : false;
                        if (enabledFlags != 0) {
                            dirtyFlags |= enabled ? 64L : 32L;
                        }
                        // A disabled switch is drawn at alpha 0.35 and an enabled one at 1.0. A
                        // null model or field counts as disabled.
                        alpha = enabled ? 1.0f : 0.35f;
                    } else {
                        enabled = false;
                    }
                    if ((dirtyFlags & 26) != 0) {
                        ObservableBoolean checkedField = switchViewModel != null ? switchViewModel.checked : null;
                        A(1, checkedField);
                        checked = checkedField != null ? checkedField.get() : false;
                    } else {
                        checked = false;
                    }
                    if ((dirtyFlags & 28) != 0) {
                        ObservableField labelField = switchViewModel != null ? switchViewModel.label : null;
                        A(2, labelField);
                        text = labelField != null ? (String) labelField.get() : null;
                    } else {
                        text = null;
                    }
                    if ((dirtyFlags & 24) != 0) {
                        SettingsTable settingsTable;
                        if (switchViewModel != null) {
                            settingsTable = switchViewModel.settingsTable;
                            // As in variant 0, the ActionClickListener2 is created once with 23
                            // and kept in the fourth slot. Each rebind only retargets it at the
                            // current view model.
                            clickListener = (ActionClickListener2) mFourthView;
                            if (clickListener == null) {
                                clickListener = new ActionClickListener2(23);
                                mFourthView = clickListener;
                            }
                            clickListener.target = switchViewModel;
                        } else {
                            settingsTable = null;
                            clickListener = null;
                        }
                        FormStyle style = settingsTable != null ? settingsTable.getForm() : null;
                        int textBackgroundColor;
                        if (style != null) {
                            themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                            textStyle = style.getSwitchTextStyle();
                            textBackgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                            elevation = style.getElevation();
                        } else {
                            elevation = 0;
                            themeColor = 0;
                            textBackgroundColor = 0;
                        }
                        // The text color comes from the switch text style's color, and is 0 when
                        // either the form style or its switch text style is missing.
                        textColor = textStyle != null ? textStyle.color : 0;
                        backgroundColor = textBackgroundColor;
                    } else {
                        textColor = 0;
                        themeColor = 0;
                        clickListener = null;
                        textStyle = null;
                        elevation = 0;
                    }
                } else {
                    textColor = 0;
                    elevation = 0;
                    checked = false;
                    enabled = false;
                    themeColor = 0;
                    clickListener = null;
                    text = null;
                    textStyle = null;
                }
                if ((dirtyFlags & 24) != 0) {
                    BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) mThirdView);
                    ViewUtils.setOnClickListenerOrNull((SwitchMaterial) mSecondView, clickListener);
                    ViewUtils.applyButtonTextStyle((SwitchMaterial) mSecondView, textStyle);
                    ViewUtils.tintSwitch((SwitchMaterial) mSecondView, themeColor);
                    ((SwitchMaterial) mSecondView).setTextColor(textColor);
                    // Elevation is applied only when S1.s_2.A is at least 21, and alpha further
                    // down only when it is at least 11. The enabled state is applied in every
                    // case.
                    if (S1.s_2.A >= 21) {
                        ((ConstraintLayout) mThirdView).setElevation(elevation);
                    }
                }
                if ((dirtyFlags & 25) != 0) {
                    if (S1.s_2.A >= 11) {
                        ((SwitchMaterial) mSecondView).setAlpha(alpha);
                    }
                    ((SwitchMaterial) mSecondView).setEnabled(enabled);
                }
                if ((dirtyFlags & 26) != 0) {
                    SwitchMaterial switchView = (SwitchMaterial) mSecondView;
                    // The checked state is written only when it differs from the switch's current
                    // state, as with the rating bar.
                    if (switchView.isChecked() != checked) {
                        switchView.setChecked(checked);
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    TextBindingAdapters.setText((SwitchMaterial) mSecondView, text);
                }
                return;
            }
            // Variant 6 only has bit 1 (y with id 1) and bit 2 (n()); either one resets the icon,
            // both background colors to 0 and the title to null.
            case 6: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                if ((dirtyFlags & 3) != 0) {
                    ViewUtils.setIconImage((ImageView) mSecondView, null, null, 0);
                    BackgroundAdapters.setBackgroundColor(0, (ConstraintLayout) mThirdView);
                    BackgroundAdapters.setBackgroundColor(0, (ConstraintLayout) mFourthView);
                    TextBindingAdapters.setText((TextView) mFirstView, null);
                    tb.k.g((TextView) mFirstView, "textView");
                }
                return;
            }
            // Variant 7 and any other unmatched id: bit 1 for the sections LiveData (slot 0), 2
            // for the loading LiveData (slot 1), 4 for the TaxonomyPage set through y with id 5,
            // and 8 from n().
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                TaxonomyPage taxonomyPage = (TaxonomyPage) mThirdView;
                int backgroundColor = 0;
                List list = null;
                boolean loading = false;
                int themeColor;
                if ((15 & dirtyFlags) != 0) {
                    // Mask 12 (page set or full rebind) drives the page background color and,
                    // below, the theme color.
                    long styleFlags = dirtyFlags & 12;
                    int pageBackgroundColor;
                    if (styleFlags != 0) {
                        OnboardingWizard config = taxonomyPage != null ? taxonomyPage.flow : null; // the wizard the page is a step of
                        CardStyleResolver pageStyle = config != null ? config.style : null; // its stepsNavigator
                        pageBackgroundColor = pageStyle != null ? pageStyle.getColor(ThemeColorKey.BACKGROUND_COLOR) : 0;
                    } else {
                        pageBackgroundColor = 0;
                    }
                    // Mask 13 contains mask 12, so whenever the colors are applied below, this
                    // block has already read the theme color from the section's form. A change of
                    // the sections LiveData alone (bit 1) refreshes the list without touching
                    // colors.
                    if ((dirtyFlags & 13) != 0) {
                        PreferenceOptionsSection tagViewModel = taxonomyPage != null ? (PreferenceOptionsSection) taxonomyPage.host$delegate.getValue() : null;
                        LiveData sectionsData = tagViewModel != null ? tagViewModel.getSections() : null;
                        z(0, sectionsData);
                        list = sectionsData != null ? (List) sectionsData.getValue() : null;
                        if (styleFlags != 0) {
                            CardStyleResolver style = tagViewModel != null ? tagViewModel.getForm() : null;
                            themeColor = style != null ? style.getColor(ThemeColorKey.THEME_COLOR) : 0;
                        } else {
                            themeColor = 0;
                        }
                    } else {
                        themeColor = 0;
                        list = null;
                    }
                    if ((dirtyFlags & 14) != 0) {
                        LiveData loadingData = taxonomyPage != null && taxonomyPage.host$delegate.getValue() != null ? ((PreferenceOptionsSection) taxonomyPage.host$delegate.getValue()).loadingState : null; // the options table's loading flag
                        z(1, loadingData);
                        loading = S1.s_2.v(loadingData != null ? (Boolean) loadingData.getValue() : null);
                    }
                    backgroundColor = pageBackgroundColor;
                } else {
                    themeColor = 0;
                }
                if ((12 & dirtyFlags) != 0) {
                    BackgroundAdapters.setBackgroundColor(backgroundColor, (ConstraintLayout) mFourthView);
                    ViewUtils.tintProgressBar((ProgressBar) mSecondView, themeColor);
                }
                // The progress bar's visibility follows loading under bits 2, 4 or 8, while its
                // tint changes only under 4 or 8.
                if ((dirtyFlags & 14) != 0) {
                    ViewUtils.setVisible((ProgressBar) mSecondView, loading);
                }
                if ((dirtyFlags & 13) != 0) {
                    ((TableView) mFirstView).setSections(list);
                }
                return;
            }
        }
    }

    /**
     * Each branch returns true when any dirty bit is still pending. It reads mDirtyFlags under the
     * same lock j() uses to clear it, and the result does not depend on the variant.
     */
    @Override
    public final boolean m() {
        switch (this.mLayoutId) {
            case 0:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 1:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 2:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 3:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 4:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 5:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 6:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            default:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Assigns, rather than ORs, the variant's full-rebind bit and then calls s(). The values 4,
     * 32, 16, 16, 8, 16 and 2 for variants 0 to 6, and 8 for the default, each appear in every
     * mask j() tests for that variant. Dropping other pending bits therefore loses nothing: the
     * next j() updates every bound view.
     */
    @Override
    public final void n() {
        switch (mLayoutId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 4;
                }
                s();
                return;
            case 1:
                synchronized (this) {
                    mDirtyFlags = 32;
                }
                s();
                return;
            case 2:
                synchronized (this) {
                    mDirtyFlags = 16;
                }
                s();
                return;
            case 3:
                synchronized (this) {
                    mDirtyFlags = 16;
                }
                s();
                return;
            case 4:
                synchronized (this) {
                    mDirtyFlags = 8;
                }
                s();
                return;
            case 5:
                synchronized (this) {
                    mDirtyFlags = 16;
                }
                s();
                return;
            case 6:
                synchronized (this) {
                    mDirtyFlags = 2;
                }
                s();
                return;
            default:
                synchronized (this) {
                    mDirtyFlags = 8;
                }
                s();
                return;
        }
    }

    /**
     * For observable slot k, sets bit 1 << k when fieldId is 0 and returns true; otherwise returns
     * false. Variants 0 and 6 have no slots and always return false. The object is cast to the
     * slot's expected type before fieldId is tested, so an object of another type throws even when
     * fieldId is not 0.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (mLayoutId) {
            case 0:
                return false;
            case 1:
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            LiveData liveData = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 4;
                                }
                                return true;
                            }
                        }
                    } else {
                        LiveData liveData2 = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData liveData3 = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 2:
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            ObservableBoolean observableBoolean = (ObservableBoolean) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 4;
                                }
                                return true;
                            }
                        }
                    } else {
                        ObservableField observableField = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    ObservableField observableField2 = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 3:
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            LiveData liveData = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 4;
                                }
                                return true;
                            }
                        }
                    } else {
                        ObservableField observableField = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    MutableLiveData liveData2 = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 4:
                if (localFieldId != 0) {
                    if (localFieldId == 1) {
                        ObservableField observableField = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    RatingViewModel ratingViewModel = (RatingViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                    // Field id 3 of the rating view model sets bit 4, which only the rating mask
                    // 13 reads, so such a change updates the bar's rating alone.
                    if (fieldId == 3) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
                return false;
            case 5:
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            ObservableField observableField = (ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 4;
                                }
                                return true;
                            }
                        }
                    } else {
                        ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 6:
                return false;
            default:
                if (localFieldId != 0) {
                    if (localFieldId == 1) {
                        MutableLiveData liveData = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData liveData2 = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * For the id a variant accepts, stores the variable where that variant keeps it and ORs its
     * bit into mDirtyFlags under the lock. It then calls i with the id and s(), and returns true.
     * An unknown id returns false without touching any state.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        boolean handled = true;
        switch (mLayoutId) {
            // Variant 0 accepts id 1 (the AdBannerPlugin, bit 1) and id 6. Id 6 is cast to
            // AdRenderer and reported as handled, but nothing is stored and no bit is set.
            case 0:
                if (1 == variableId) {
                    mThirdView = (AdBannerPlugin) variable;
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    i(1);
                    s();
                } else if (6 != variableId) {
                    handled = false;
                } else {
                    AdRenderer adRenderer = (AdRenderer) variable;
                }
                return handled;
            // Variant 1 treats id 6 the same way: the value is cast to BaseNavBarStyle and
            // reported as handled, but not stored.
            case 1:
                if (1 == variableId) {
                    if (variable != null) {
                        throw new ClassCastException();
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    i(1);
                    s();
                } else if (6 != variableId) {
                    handled = false;
                } else {
                    BaseNavBarStyle baseNavBarStyle = (BaseNavBarStyle) variable;
                }
                return handled;
            case 2:
                if (1 == variableId) {
                    if (variable != null) {
                        throw new ClassCastException();
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    i(1);
                    s();
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (1 == variableId) {
                    // Bit 8 is in every mask variant 3 tests, so a new ProgressViewModel refreshes
                    // every view, as n() would.
                    mFourthView = (ProgressViewModel) variable;
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    i(1);
                    s();
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (1 == variableId) {
                    RatingViewModel ratingViewModel = (RatingViewModel) variable;
                    // The new model is passed to A as slot 0 before the first slot is replaced;
                    // slot 0 is the one q handles for this model. Bit 1 is not in mask 8, so the
                    // rating bar's listener is not rewired when the model changes.
                    A(0, ratingViewModel);
                    mFirstView = ratingViewModel;
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    i(1);
                    s();
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (1 == variableId) {
                    // Bit 8 is in every mask variant 5 tests, so a new SwitchViewModel updates the
                    // background, listener, style, enabled state, checked state and text.
                    mFirstView = (SwitchViewModel) variable;
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    i(1);
                    s();
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (1 == variableId) {
                    if (variable != null) {
                        throw new ClassCastException();
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    i(1);
                    s();
                } else {
                    handled = false;
                }
                return handled;
            default:
                // The default variant takes its variable under id 5, unlike the others' id 1, and
                // passes 5 to i. Bit 4 lies in every mask it tests, so a new page refreshes the
                // background, tint, list and loading state.
                if (5 == variableId) {
                    mThirdView = (TaxonomyPage) variable;
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    i(5);
                    s();
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
