/*
 * Binds an ArticleModel to a pager screen that includes a navbar. The model's style colour paints
 * the root layout and the pager background, and the model is handed down to the navbar binding.
 * Setters and change callbacks record pending work as bits in mDirtyFlags under the object lock. j
 * takes and clears those bits, applies only the parts they cover, and then always calls k on the
 * navbar. m and n involve the navbar too, so pending work in either binding counts.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BackgroundAdapters;
import app.detail.ArticleModel;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class CollapsingNavbarBinding2 extends PagerBinding {
    /**
     * Three view slots; the root layout at slot 0 includes default_collapsing_navbar as slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    /**
     * Bit 0x1 is set by q for local field 0, 0x2 by setModel and 0x4 by n. j tests 0x6, and m
     * reports pending work while any bit is set.
     */
    public long mDirtyFlags;

    static {
        final String[] layouts = new String[] { "default_collapsing_navbar" };
        sIncludes.setIncludes(0, layouts, new int[] { 2 }, new int[] { R.layout.default_collapsing_navbar });
    }

    @Override
    public final void setModel(final ArticleModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.i(2);
        this.s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ArticleModel articleModel = this.model;
        // 0x6 covers both a new model and the full pass requested by n, so either one repaints.
        // Bit 0x1 alone only reaches the k call at the end.
        final long modelDirty = dirtyFlags & 0x6L;
        // Stays 0 when the model or its styleConfig is null, and both backgrounds are then painted
        // with colour 0.
        int color = 0;
        if (modelDirty != 0L) {
            CardStyleResolver styleResolver;
            if (articleModel != null) {
                styleResolver = articleModel.styleConfig;
            }
            else {
                styleResolver = null;
            }
            if (styleResolver != null) {
                color = styleResolver.getColor(ThemeColorKey.BACKGROUND_COLOR);
            }
        }
        if (modelDirty != 0L) {
            BackgroundAdapters.setBackgroundColor(color, this.rootLayout);
            this.navbarBinding.setViewModel(articleModel);
            this.viewPager.setBackground(new ColorDrawable(color));
        }
        this.navbarBinding.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.navbarBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs. 4 replaces any pending bits, which is enough because the
            // 0x6 test in j includes it.
            this.mDirtyFlags = 4L;
        }
        this.navbarBinding.n();
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            final AppBarBinding navBarBinding = (AppBarBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void w(final LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.navbarBinding.w(lifecycleOwner);
    }

    @Override
    public final boolean y(final int variableId, final Object value) {
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            this.setModel((ArticleModel)value);
            return true;
        }
        return false;
    }

    public CollapsingNavbarBinding2(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout rootLayout,
            final AppBarBinding navbarBinding, final ViewPager2 viewPager) {
        super(bindingComponent, root, rootLayout, navbarBinding, viewPager);
    }
}
