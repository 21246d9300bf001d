/*
 * Binds a UserProfileViewModel to a collapsing-toolbar screen with an app bar, toolbar, hero
 * image, title, subtitle, content area, empty view, divider, footer and a sectioned table.
 * setViewModel and q only set bits in mDirtyFlags. j copies and clears those bits under the lock,
 * reads from the view model only the values whose masks are hit, hands each observed LiveData to z
 * under a fixed slot 0 to 6, and then writes the results to the views. The navigation bar style
 * drives colors, the gradient, the font and the avatar fallback. The settings list model drives
 * the table, and the navigation config drives the app bar, the toolbar and the expanded title
 * margin. The constructor ends with n, leaving only bit 0x100 pending.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

import app.settings.DateConverter;
import kotlin.math.MathKt;
import app.ui.util.ViewUtils;
import app.dispatch.SettingsListModel;
import app.dispatch.UserProfileViewModel;
import app.channels.ContextNode;
import app.navigation.BaseNavBarStyle;
import app.navigation.NavigationBarConfig;
import androidx.lifecycle.LiveData;
import app.style.CardStyleResolver;
import app.style.GradientStyle;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;

/**
 * Most views come through the CollapsingTableBinding constructor; only contentLayout is held as a
 * field here.
 */
public final class SectionDetailBinding extends CollapsingTableBinding {
    /**
     * Maps the collapsing_toolbar_content id to binding index 12. That view is not passed to the
     * superclass or stored in a field here.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x40 mark the observed fields, 0x80 the view model and 0x100 a full rebind.
    public long mDirtyFlags;
    public final LinearLayout contentLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.collapsing_toolbar_content, 12);
    }

    public SectionDetailBinding(View view) {
        // Passes 13 as the binding count, so the array holds indices 0 to 12.
        this(view, S1.s_2.p(view, 13, null, sViewsWithIds));
    }

    private SectionDetailBinding(View view, Object[] bindings) {
        // The superclass receives indices 0 to 6 and 8 to 11. Index 7 is the LinearLayout kept as
        // contentLayout, and 12 is left unused.
        super(null, view, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0], (ImageView) bindings[3], (Toolbar) bindings[10], (View) bindings[4], (TableView) bindings[11], (View) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (View) bindings[8]);
        // Starts with every bit set; the call to n at the end narrows this to 0x100.
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        this.heroImage.setTag(null);
        this.toolbar.setTag(null);
        this.footerView.setTag(null);
        this.table.setTag(null);
        this.emptyView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        x(view);
        n();
    }

    @Override
    public final void setViewModel(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        // The bits are taken and zeroed inside the lock, so any bit raised during this pass waits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserProfileViewModel userProfileViewModel = this.viewModel;
        int errorColor;
        GradientStyle gradientStyle;
        TextStyle textStyle;
        int gradientEndColor;
        int gradientStartColor;
        boolean contentVisible;
        String title;
        int backgroundColor;
        List sections;
        Number titleMargin;
        String avatarUrl;
        LocalImageResource avatarFallback;
        NavigationBarConfig navigationBarConfig;
        String subtitle;
        boolean hasNavigationBar;
        boolean toolbarVisible;
        // 0x1ff covers every input bit. With none set, all values keep their defaults and no view
        // is updated.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Avatar values need bit 0x2 (the avatar URL field), the view-model bit 0x80 or the
            // full-rebind bit 0x100.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData avatarUrlField;
                if (userProfileViewModel != null) {
                    avatarUrlField = (LiveData) userProfileViewModel.avatarUrl.getValue();
                    ContextNode contextNode = userProfileViewModel.contextNode;
                    // The resolved fallback image is placed in front of the built-in
                    // "avatar_fallback" resource, which alone is the fallback when the style names none.
                    avatarFallback = new LocalImageResource("avatar_fallback", null);
                    String fallbackName = ((BaseNavBarStyle) userProfileViewModel.navBarStyle.getValue()).getString(ThemeColorKey.AVATAR_FALL_BACK);
                    if (fallbackName != null) {
                        LocalImageResource resolved = contextNode.getImageResolver().resolveImage(fallbackName, contextNode.getLocaleSettings().imageVariant);
                        // The lookup uses the locale settings' image variant. If the resolver
                        // returns null for the name, the built-in resource is used alone, just as
                        // when no name is given.
                        if (resolved != null) {
                            avatarFallback = LocalImageResource.withFallback(resolved, avatarFallback);
                        }
                    }
                } else {
                    avatarUrlField = null;
                    avatarFallback = null;
                }
                // The inner LiveData read from the view model's avatarUrl goes to z as local field
                // 1, so its changes come back through q as bit 0x2.
                z(1, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = (String) avatarUrlField.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
                avatarFallback = null;
            }
            // Bits 0x1, 0x20, 0x80 and 0x100 share this block because content visibility, the
            // header title and the style colors are all read after fetching navBarStyle.
            if ((dirtyFlags & 0x1a1L) != 0L) {
                BaseNavBarStyle navBarStyle;
                if (userProfileViewModel != null) {
                    navBarStyle = (BaseNavBarStyle) userProfileViewModel.navBarStyle.getValue();
                } else {
                    navBarStyle = null;
                }
                // Colors, gradient and font are read only on view-model or full-rebind passes
                // (0x180), since no observed slot feeds them.
                if ((dirtyFlags & 0x180L) != 0L) {
                    Integer endColor;
                    Integer startColor;
                    if (navBarStyle != null) {
                        errorColor = navBarStyle.getColor(ThemeColorKey.ERROR_COLOR);
                        // The gradient direction is always UP when a style exists, and null
                        // otherwise.
                        gradientStyle = GradientStyle.UP;
                        endColor = navBarStyle.getGradientEndColor();
                        kotlin.Pair font = navBarStyle.getFont(ThemeColorKey.BODY_FONT);
                        Typeface typeface = (Typeface) font.getFirst();
                        // The font's own size is read, but the text style always uses 14.
                        ((Number) font.getSecond()).floatValue();
                        textStyle = new TextStyle(typeface, -1, 14.0F);
                        startColor = navBarStyle.getGradientStartColor();
                    } else {
                        errorColor = 0;
                        textStyle = null;
                        gradientStyle = null;
                        startColor = null;
                        endColor = null;
                    }
                    gradientEndColor = S1.s_2.u(endColor);
                    gradientStartColor = S1.s_2.u(startColor);
                } else {
                    errorColor = 0;
                    gradientStartColor = 0;
                    gradientEndColor = 0;
                    textStyle = null;
                    gradientStyle = null;
                }
                if ((dirtyFlags & 0x181L) != 0L) {
                    LiveData contentVisibleField;
                    if (navBarStyle != null) {
                        contentVisibleField = userProfileViewModel.contentVisible; // the view model's, read beside its style
                    } else {
                        contentVisibleField = null;
                    }
                    // contentVisible is slot 0, which q turns into bit 0x1. With no style, null
                    // goes to z instead and the value is taken from null.
                    z(0, contentVisibleField);
                    contentVisible = S1.s_2.v(contentVisibleField != null ? (Boolean) contentVisibleField.getValue() : null);
                } else {
                    contentVisible = false;
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    LiveData titleField;
                    if (navBarStyle != null) {
                        titleField = userProfileViewModel.headerTitle; // the view model's header title (the style's title is a String)
                    } else {
                        titleField = null;
                    }
                    // The header title is slot 5 (bit 0x20). As with contentVisible, a null style
                    // passes null here and leaves title null.
                    z(5, titleField);
                    if (titleField != null) {
                        title = (String) titleField.getValue();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
            } else {
                errorColor = 0;
                gradientStartColor = 0;
                gradientEndColor = 0;
                contentVisible = false;
                title = null;
                textStyle = null;
                gradientStyle = null;
            }
            // The view model's subtitle holds a LiveData whose inner LiveData, slot 2 (bit 0x4),
            // carries the String.
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData subtitleField;
                if (userProfileViewModel != null) {
                    subtitleField = (LiveData) userProfileViewModel.subtitle.getValue();
                } else {
                    subtitleField = null;
                }
                z(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Sections need bit 0x10 (slot 4), 0x80 or 0x100, but the background color inside
            // needs 0x180. So a sections-only change leaves backgroundColor 0, and the background
            // block below is then skipped.
            if ((dirtyFlags & 0x190L) != 0L) {
                SettingsListModel settingsListModel;
                if (userProfileViewModel != null) {
                    settingsListModel = (SettingsListModel) userProfileViewModel.settingsList.getValue();
                } else {
                    settingsListModel = null;
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    CardStyleResolver cardStyleResolver;
                    if (settingsListModel != null) {
                        cardStyleResolver = settingsListModel.getForm();
                    } else {
                        cardStyleResolver = null;
                    }
                    if (cardStyleResolver != null) {
                        // The color comes from the list model's form. A missing model or form
                        // gives 0, which the ColorDrawable below draws as transparent.
                        backgroundColor = cardStyleResolver.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    } else {
                        backgroundColor = 0;
                    }
                } else {
                    backgroundColor = 0;
                }
                LiveData sectionsField;
                if (settingsListModel != null) {
                    sectionsField = settingsListModel.getSections();
                } else {
                    sectionsField = null;
                }
                z(4, sectionsField);
                if (sectionsField != null) {
                    sections = (List) sectionsField.getValue();
                } else {
                    sections = null;
                }
            } else {
                backgroundColor = 0;
                sections = null;
            }
            // The navigation config is slot 6 (bit 0x40), and its style's expanded title margin is
            // another LiveData in slot 3 (bit 0x8). A change to either one, or 0x80 or 0x100,
            // re-reads both.
            if ((dirtyFlags & 0x1c8L) != 0L) {
                LiveData navigationConfigField;
                if (userProfileViewModel != null) {
                    navigationConfigField = userProfileViewModel.navigationConfig;
                } else {
                    navigationConfigField = null;
                }
                z(6, navigationConfigField);
                if (navigationConfigField != null) {
                    navigationBarConfig = (NavigationBarConfig) navigationConfigField.getValue();
                } else {
                    navigationBarConfig = null;
                }
                BaseNavBarStyle navigationBarStyle;
                if (navigationBarConfig != null) {
                    navigationBarStyle = navigationBarConfig.style;
                } else {
                    navigationBarStyle = null;
                }
                LiveData titleMarginField;
                if (navigationBarStyle != null) {
                    titleMarginField = navigationBarStyle.getExpandedTitleMargin();
                } else {
                    titleMarginField = null;
                }
                z(3, titleMarginField);
                if (titleMarginField != null) {
                    titleMargin = (Integer) titleMarginField.getValue();
                } else {
                    titleMargin = null;
                }
                // App bar and toolbar values need 0x40, 0x80 or 0x100, but not the margin bit.
                // toolbarVisible is then always true, while the app bar is visible only when a
                // config exists.
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    hasNavigationBar = navigationBarConfig != null;
                    toolbarVisible = true;
                } else {
                    toolbarVisible = false;
                    hasNavigationBar = false;
                }
            } else {
                toolbarVisible = false;
                navigationBarConfig = null;
                titleMargin = null;
                hasNavigationBar = false;
            }
        } else {
            toolbarVisible = false;
            backgroundColor = 0;
            sections = null;
            hasNavigationBar = false;
            navigationBarConfig = null;
            title = null;
            textStyle = null;
            errorColor = 0;
            subtitle = null;
            gradientStyle = null;
            gradientStartColor = 0;
            gradientEndColor = 0;
            contentVisible = false;
            titleMargin = null;
            avatarUrl = null;
            avatarFallback = null;
        }
        // The app bar, collapsing toolbar and toolbar each take the whole config, which may be
        // null.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            ViewUtils.applyAppBarState(this.appBar, navigationBarConfig);
            ViewUtils.setVisible(this.appBar, hasNavigationBar);
            ViewUtils.applyCollapsingToolbar(this.collapsingToolbar, navigationBarConfig);
            ViewUtils.applyToolbarState(this.toolbar, navigationBarConfig);
            ViewUtils.setVisible(this.toolbar, toolbarVisible);
        }
        if ((dirtyFlags & 0x1c8L) != 0L) {
            CollapsingToolbarLayout layout = this.collapsingToolbar;
            tb.k.g(layout, "toolbar");
            // A null margin leaves the current bottom margin as it is. Otherwise the value is
            // multiplied by DateConverter.getDensity and rounded; for example, 15 with a factor of
            // 1.5 gives 22.5, which rounds to 23.
            if (titleMargin != null) {
                float margin = titleMargin.intValue();
                layout.setExpandedTitleMarginBottom(MathKt.roundToInt(DateConverter.getDensity(layout) * margin));
            }
        }
        // The same flag drives the content layout through the animated setter and the empty view
        // through the plain one.
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewUtils.setVisibilityAnimated(this.contentLayout, contentVisible);
            ViewUtils.setVisible(this.emptyView, contentVisible);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // The avatar URL and its fallback chain are reloaded together. Without a view model,
            // both are null.
            ViewUtils.loadImageUrl(this.heroImage, avatarUrl, avatarFallback, null, null, null, false, false);
        }
        // This applies the style-only values: the footer gradient, a new table background
        // drawable, the body text style shared by title and subtitle, and the divider tint from
        // ERROR_COLOR. The divider tint is set only when A is at least 21.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewUtils.setGradientDirection(this.footerView, gradientStartColor, gradientEndColor, gradientStyle);
            this.table.setBackground(new ColorDrawable(backgroundColor));
            ViewUtils.applyTextStyle(this.titleView, textStyle);
            ViewUtils.applyTextStyle(this.subtitleView, textStyle);
            if (S1.s_2.A >= 21) {
                this.divider.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // A null list is passed when there is no list model or no sections LiveData.
            this.table.setSections(sections);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // Title and subtitle text each follow their own slot bit, 0x20 and 0x4, plus 0x80 and
            // 0x100.
            TextBindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextBindingAdapters.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean y(int variableId, Object obj) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((UserProfileViewModel) obj);
        return true;
    }
}
