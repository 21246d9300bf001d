package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

/**
 * The bindings' base: androidx's ViewDataBinding under the short names the shrunk build gave its members.
 * Each short member hands on to the library member; the library's entry points hand on to the short ones
 * a binding overrides.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public static final int SDK_INT = getBuildSdkInt();
    public static final int A = SDK_INT;
    public static final int sdkInt = SDK_INT;

    /** IncludedLayouts as some bindings call it: setIncludes takes the view indexes and layout ids first. */
    public static class LayoutIncludes extends IncludedLayouts {
        public LayoutIncludes(int bindingCount) {
            super(bindingCount);
        }

        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            super.setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] p(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    protected static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    public static boolean v(Boolean value) {
        return safeUnbox(value);
    }

    public static int u(Integer value) {
        return safeUnbox(value);
    }

    public static float t(Float value) {
        return safeUnbox(value);
    }

    @Override
    protected void executeBindings() {
        j();
    }

    public void j() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return m();
    }

    public boolean m() {
        return hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        n();
    }

    public void n() {
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return q(localFieldId, fieldId, object);
    }

    public boolean q(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return y(variableId, value);
    }

    public boolean y(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        w(lifecycleOwner);
    }

    public void w(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    public final void k() {
        executePendingBindings();
    }

    /**
     * The generated code's executeBindingsOn(binding), under the name the bindings call on their includes (and on
     * themselves): runs this binding's own pending bindings, where androidx's would hand an include's call to its
     * containing binding, which is the one running them.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }

    public final void i(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public final void s() {
        requestRebind();
    }

    /** The generated {@code included.mContainingBinding = parent}: androidx keeps the field private. */
    public final void containedBy(ViewDataBinding parent) {
        parent.setContainedBinding(this);
    }

    public final void x(View root) {
        setRootTag(root);
    }

    public final boolean z(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public final boolean A(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public static int safeUnboxInt(Integer value) {
        return safeUnbox(value);
    }

    public static boolean safeUnboxBoolean(Boolean value) {
        return safeUnbox(value);
    }

    public static boolean unboxBoolean(Boolean value) {
        return safeUnbox(value);
    }

    public static float safeUnboxFloat(Float value) {
        return safeUnbox(value);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public final void scheduleRebind() {
        requestRebind();
    }

    public final void initRoot(View root) {
        setRootTag(root);
    }

    public final void markDirty(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
