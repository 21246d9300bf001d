package bindings;

import android.util.SparseArray;
import android.view.View;

import databinding.ViewDataBinding;

/**
 * What the data-binding compiler generates for a layout whose views no binding expression reads:
 * the root is the only bound view (slot 0 of mapBindings), the layout's variables are stored when
 * set and nothing else happens on a rebind. Table rows take it as the rows' binding base (S1.s_2). Each subclass names its layout's variables by their
 * BR ids (1 item, 2 viewModel, 5 step, 6 state, as the callers set them).
 */
public abstract class RootBinding extends S1.s_2 {
    private final int[] variableIds;
    private final SparseArray<Object> variables = new SparseArray<>();
    public final View mboundView0;
    public long mDirtyFlags = -1L;

    protected RootBinding(View root, int... variableIds) {
        this(root, mapBindings(root, 1, null, null), variableIds);
    }

    private RootBinding(View root, Object[] bindings, int[] variableIds) {
        super(0, root, null);
        this.variableIds = variableIds;
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The value last set for a variable of this layout, or null. */
    public Object getVariable(int variableId) {
        return variables.get(variableId);
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int variableId, Object value) {
        for (int id : variableIds) {
            if (id == variableId) {
                variables.put(variableId, value);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
