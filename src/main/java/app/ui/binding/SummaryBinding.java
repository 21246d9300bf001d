/*
 * Shows an EmptyDetailConfig as a background colour, an icon and two styled texts. setSummary
 * stores the config and sets bit 0x1, invalidateAll sets 0x2, and executeBindings applies every
 * value whenever either bit is present. The config's LiveData values are read with getValue at
 * bind time and never registered, and q always returns false. Later changes to those values
 * therefore appear only after another setSummary or invalidateAll.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.spacing.EmptyDetailConfig;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;

public final class SummaryBinding extends BaseSummaryBinding  {

    /**
     * Maps the id summaryScrollView to binding slot 4, so mapBindings finds that view by id rather
     * than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.summaryScrollView, 4);
    }

    public SummaryBinding(View root) {
        // The five slots are: 0 the root layout, 1 the icon, 2 the subtitle, 3 the title, and 4
        // the view with id summaryScrollView.
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private SummaryBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout summaryScrollView = (ConstraintLayout) bindings[4];
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setSummary(EmptyDetailConfig summary) {
        this.mSummary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the same id that setVariable accepts for this config.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyDetailConfig summary = mSummary;
        // Both bits lead to the same full refresh. With a null config, every view gets null text,
        // no image, null styles and colour 0.
        long summaryFlags = dirtyFlags & 0x3L;
        TextStyle summaryEmptyTitle;
        String summaryTitle;
        int summaryBackgroundColor;
        int summaryThemeColor;
        LocalImageResource summaryExtras;
        TextStyle summaryTitleTextStyle;
        String summaryEmptyMessage;
        if (summaryFlags != 0 && summary != null) {
            summaryEmptyTitle = summary.getEmptyTitle();
            summaryTitle = (String) summary.emptyTitle.getValue();
            summaryBackgroundColor = summary.getColor(ThemeColorKey.BACKGROUND_COLOR);
            summaryThemeColor = summary.getColor(ThemeColorKey.THEME_COLOR);
            summaryExtras = (LocalImageResource) summary.extras.getValue();
            summaryTitleTextStyle = summary.getTitleTextStyle();
            summaryEmptyMessage = (String) summary.emptyMessage.getValue();
        } else {
            summaryBackgroundColor = 0;
            summaryEmptyTitle = null;
            summaryTitle = null;
            summaryEmptyMessage = null;
            summaryExtras = null;
            summaryTitleTextStyle = null;
            summaryThemeColor = 0;
        }
        if (summaryFlags != 0) {
            // The theme colour is passed to loadLocalImage along with the image resource.
            ViewUtils.loadLocalImage(this.iconView, summaryExtras, summaryThemeColor);
            BackgroundAdapters.setBackgroundColor(summaryBackgroundColor, this.mboundView0);
            // The title view shows the emptyMessage value styled by getEmptyTitle. The subtitle
            // view shows the emptyTitle value styled by getTitleTextStyle.
            TextViewBindingAdapter.setText(this.titleView, summaryEmptyMessage);
            ViewUtils.applyTextStyle(this.titleView, summaryEmptyTitle);
            TextViewBindingAdapter.setText(this.subtitleView, summaryTitle);
            ViewUtils.applyTextStyle(this.subtitleView, summaryTitleTextStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; since 0x2 alone satisfies mask 0x3, no pending work is
            // lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No LiveData or observable is registered here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (6 == variableId) {
            setSummary((EmptyDetailConfig) variable);
            return true;
        }
        return false;
    }
}
