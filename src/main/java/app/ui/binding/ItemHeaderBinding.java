/*
 * Binding for a header layout with no variables or observed data. The rebind only clears the dirty
 * bits, any variable set is accepted and ignored, and the title and subtitle container ids are
 * mapped to slots 1 and 2.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemHeaderBinding extends S1.s_2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.header_title_container, 1);
        sViewsWithIds.put(R.id.header_subtitle_container, 2);
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        return true;
    }

    public ItemHeaderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
