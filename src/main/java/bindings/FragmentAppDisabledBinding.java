package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import databinding.ViewDataBinding;

/**
 * Binding of layout fragment_app_disabled (a ConstraintLayout with a title and a message TextView);
 * it has no variables, so binding only clears the dirty bits.
 */
public class FragmentAppDisabledBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;

    public FragmentAppDisabledBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static FragmentAppDisabledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_app_disabled, root, attachToRoot);
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean y(int variableId, Object value) {
        return true;
    }
}
