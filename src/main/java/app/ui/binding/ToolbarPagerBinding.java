/*
 * Binds a toolbar and app bar above a pager to the navigation bar state held in the presenter's
 * liveState LiveData. setPresenter sets bit 2, q sets bit 1 when that LiveData reports a change,
 * and n replaces the flags with 4. j snapshots and clears the flags and, if any of the three bits
 * is set, reads the current NavigationBarConfig and applies it to the app bar and toolbar. A null
 * presenter, LiveData or value hides the app bar and sets the title color to 0.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.events.TrackedViewModel;
import app.messenger.media.MessageMediaLoader;
import app.navigation.NavigationBarConfig;
import app.style.BarTheme;
import app.style.TextStyle;
import app.ui.util.ViewUtils;

public final class ToolbarPagerBinding extends MainPagerBinding {

    /**
     * Maps the viewer_toolbar id to view slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 1 means the liveState value changed, 2 the presenter was replaced, 4 a full
     * refresh.
     */
    public long dirtyFlagBase;

    static {
        sViewsWithIds.put(R.id.viewer_toolbar, 3);
    }

    @Override
    public final void setPresenter(MessageMediaLoader presenter) {
        mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlagBase = this.dirtyFlagBase | 0x02L;
        }
        this.i(2);
        this.s();
    }

    @Override
    public final void j() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlagBase;
            this.dirtyFlagBase = 0x00L;
        }

        TrackedViewModel presenter = this.mPresenter;
        NavigationBarConfig state = null;
        int navigationBarColor = 0;
        boolean visible = false;

        // All three bits lead to the same work, so any change rereads the whole state.
        if ((dirtyFlags & 0x07L) != 0x00L) {
            LiveData liveState = presenter != null ? presenter.liveState : null;
            this.z(0, liveState);
            state = liveState != null ? (NavigationBarConfig) liveState.getValue() : null;
            visible = state != null;
            BarTheme style = (state != null) ? state.style : null;
            TextStyle textStyle = (style != null) ? style.getTextStyle() : null;
            // The title color follows the text color of the state's bar style; a missing state,
            // style or text style gives 0, a fully transparent color int.
            navigationBarColor = (textStyle != null) ? textStyle.color : 0;
        }

        if ((dirtyFlags & 0x07L) != 0x00L) {
            ViewUtils.applyAppBarState(appBar, state);
            ViewUtils.setVisible(appBar, visible);
            ViewUtils.applyToolbarState(this.toolbar, state);
            this.toolbar.setTitleTextColor(navigationBarColor);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return !(dirtyFlagBase == 0x00L);
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone makes j rebind everything.
            dirtyFlagBase = 0x04L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Only local field 0, the liveState LiveData, with field id 0 marks a change.
        if (localFieldId == 0) {
            LiveData observableField = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlagBase = dirtyFlagBase | 0x01L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean y(final int variableId, final Object variable) {
        // Variable id 2 is the presenter; any other id is not handled and returns false.
        if (2 == variableId) {
            setPresenter((MessageMediaLoader) variable);
        } else {
            return false;
        }
        return true;
    }

    public ToolbarPagerBinding(
            DataBindingComponent bindingComponent,
            View aRoot,
            AppBarLayout appBar,
            Toolbar toolbar,
            ViewPager2 viewPager) {
        super(bindingComponent, aRoot, appBar, toolbar, viewPager);
    }
}
