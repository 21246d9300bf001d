package bindings;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding.SimpleBinding;

/**
 * The generated binding of layout fragment_app_disabled: a title and a message TextView that no
 * expression reads and no variable. DataBinderMapperImpl builds it itself (slots 0 root, 1 title,
 * 2 message, found by VIEWS_WITH_IDS) and sets dirtyFlags before invalidateAll.
 */
public class FragmentAppDisabledBinding extends SimpleBinding {
    /**
     * The title's and message's view ids → slots 1 and 2. The layout in src/main/res has neither
     * view yet, so no id is known to put here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public FragmentAppDisabledBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int variableId, Object value) {
        // The layout declares no variable: every id is accepted, as the generated code does.
        return true;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
