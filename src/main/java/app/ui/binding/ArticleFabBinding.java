/*
 * Binds a ContactAction to a floating action button: background and icon tints, click listener,
 * icon and content description. y() stores the data and marks bit 0x1, n() marks 0x2, and j()
 * snapshots and clears the flags, then applies every property when either bit is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.view.View;

import app.gallery.tasks.ContactAction;
import app.style.LocalImageResource;
import app.ui.util.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ArticleFabBinding extends S1.s_2 {

    public final FloatingActionButton fab;
    /**
     * The only bindable variable (id 1); when null, the tints fall to 0 and the listener, icon and
     * description are cleared.
     */
    public ContactAction data;
    /**
     * Created once and then reused; each pass with data sets its target to the current data.
     */
    public ActionClickListener2 oldTint;
    /**
     * Starts at 0 and the constructor sets nothing, so no work is pending until n() or y() runs.
     */
    public long mDirtyFlags;

    public ArticleFabBinding(DataBindingComponent comp, View root, FloatingActionButton fab) {
        super(0, root, comp);
        this.fab = fab;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.data = (ContactAction) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            i(1);
            s();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jsDataBackgroundTint = 0;
        int jsDataTint = 0;
        LocalImageResource jsDataGetIcon = null;
        String jsDataTitle = null;
        ActionClickListener2 jsDataTintOldTint = null;

        ContactAction jsData = data;

        if ((dirtyFlags & 0x3L) != 0) {
            if (jsData != null) {
                // read data.themeColor
                jsDataBackgroundTint = jsData.themeColor;
                // read data.tint
                jsDataTint = jsData.tint;
                // read data.title
                jsDataTitle = jsData.title;
                // read data.icon
                jsDataGetIcon = (LocalImageResource) jsData.iconLazy.getValue();

                jsDataTintOldTint = oldTint;
                if (oldTint == null) {
                    jsDataTintOldTint = new ActionClickListener2(11);
                    oldTint = jsDataTintOldTint;
                }
                jsDataTintOldTint.target = jsData;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            int sdkInt = S1.s_2.A;
            // The tints are applied only when S1.s_2.A is at least 21, and the description only
            // when it is at least 4.
            if (sdkInt >= 21) {
                fab.setBackgroundTintList(ColorStateList.valueOf(jsDataBackgroundTint));
                fab.setImageTintList(ColorStateList.valueOf(jsDataTint));
            }
            ViewUtils.setOnClickListenerOrNull(this.fab, jsDataTintOldTint);
            ViewUtils.setFabIcon(this.fab, jsDataGetIcon);
            if (sdkInt >= 4) {
                fab.setContentDescription(jsDataTitle);
            }
        }
    }
}
