/*
 * Binds FeedSettings to a tabbed screen made of a TabLayout, a ViewPager2 and an included
 * collapsing navbar binding. setViewModel, which y reaches for variable 2, stores the model and
 * sets bit 0x2; n sets 0x4 for a full refresh, and q sets 0x1 for slot 0. j snapshots and clears
 * the mask. When 0x2 or 0x4 is set, it hands the model to the navbar and applies tab visibility,
 * tab colours and the pager background from the model's style. It then calls k on the navbar
 * binding on every pass.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.util.ViewUtils;
import app.agenda2.FeedSettings;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class CollapsingTabsBinding extends TabsBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(4);

    /**
     * Starts at 0 by default, so nothing is pending until n, setViewModel or q sets a bit.
     */
    public long dirtyFlags;

    static {
        // The collapsing navbar layout is included at binding index 3.
        String[] layouts = {"default_collapsing_navbar"};
        includes.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.default_collapsing_navbar});
    }

    @Override
    public final void setViewModel(FeedSettings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the model as changed and, together with 0x4, forms the 6L mask that j
            // tests.
            dirtyFlags |= 2;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedSettings model = viewModel;
        // 6L is 0x2 | 0x4, so only a new model or a full refresh triggers the style work; the
        // slot-0 bit 0x1 is not part of it.
        long settingsDirty = dirty & 6L;
        boolean showTabs = false;
        int textColor;
        int themeColor;
        int backgroundColor;
        if (settingsDirty != 0L) {
            CardStyleResolver style;
            if (model != null) {
                style = model.style;
                // Tabs are shown only when the model reports hasSideNav; a null model hides them.
                showTabs = model.hasSideNav;
            } else {
                style = null;
                showTabs = false;
            }
            if (style != null) {
                themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                textColor = style.getColor(ThemeColorKey.TEXT_COLOR);
                backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
            } else {
                // A missing style gives 0 for all three colours, and those zeros are still applied
                // to the views.
                themeColor = 0;
                textColor = 0;
                backgroundColor = 0;
            }
        } else {
            themeColor = 0;
            backgroundColor = 0;
            textColor = 0;
        }
        if (settingsDirty != 0L) {
            this.includedBinding.setViewModel(model);
            ViewUtils.setVisible(this.tabLayout, showTabs);
            TabLayout layout = this.tabLayout;
            tb.k.g(layout, "tabLayout");
            layout.setSelectedTabIndicatorColor(themeColor);
            // Unselected tabs use the text colour and the selected tab uses the theme colour, the
            // same colour as the indicator.
            layout.setTabTextColors(textColor, themeColor);
            // A new ColorDrawable is built on each pass that reaches this branch.
            this.viewPager.setBackground(new ColorDrawable(backgroundColor));
        }
        this.includedBinding.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Work is pending when this mask is non-zero or, failing that, when the navbar
            // binding's m returns true.
            if (dirtyFlags != 0) return true;
        }
        if (includedBinding.m()) return true;
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 0x4 satisfies the 6L test in j, so the next pass reapplies everything, and the
            // navbar is reset as well.
            dirtyFlags = 0x4L;
        }
        includedBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with fieldId 0 sets a bit (0x1); every other combination returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        // The navbar binding gets the same lifecycle owner after the base class.
        includedBinding.w(owner);
    }

    @Override
    public final boolean y(int var, Object value) {
        boolean handled = true;
        // Other variable ids return false and leave the model unchanged; a value of the wrong type
        // for id 2 throws ClassCastException.
        if (2 == var) {
            setViewModel((FeedSettings) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public CollapsingTabsBinding(DataBindingComponent component, View root, CoordinatorLayout layout,
                                 AppBarBinding navbar, TabLayout tabLayout, ViewPager2 pager) {
        // All views go straight to TabsBinding; this constructor does not touch dirtyFlags.
        super(component, root, layout, navbar, tabLayout, pager);
    }
}
