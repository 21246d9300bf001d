/*
 * Binds a TitledPageComponent into the included birthdays_master layout, which is held in `owner`,
 * and passes the component on as that layout's view model. The setter and invalidateAll record
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings takes and
 * clears those bits in one locked step and pushes the component only when bit 2 or 4 is set. It
 * calls owner.k() on every pass. Pending state, invalidation and the lifecycle owner are all
 * forwarded to the included binding.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.birthdays.coroutines.TitledPageComponent;

public final class BirthdaysBinding extends ImageItemBinding {
    /**
     * Sized for two binding slots; slot 0, the root, declares the single include, placed at slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags;

    static {
        // The birthdays_master layout is included at binding index 1.
        String[] layouts = {"birthdays_master"};
        INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.birthdays_master});
    }

    @Override
    public final void setItem(TitledPageComponent component) {
        this.item = component;
        synchronized (this) {
            // Bit 2 is the one executeBindings tests to decide whether the new component reaches
            // the included binding.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitledPageComponent component = this.item;
        // Flag 2 marks a new component, flag 4 a full rebind.
        if ((dirtyFlags & 6L) != 0L) {
            this.owner.setViewModel(component);
        }
        // Called on every pass, even when no bits were set.
        this.owner.k();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.owner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit 4.
            this.mDirtyFlags = 4L;
        }
        this.owner.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only field 0 of tracked object 0 marks bit 1 and returns true; every other combination
        // returns false without touching the flags.
        if (localFieldId == 0) {
            SearchBarBinding binding = (SearchBarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.owner.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 is the only variable accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            this.setItem((TitledPageComponent) value);
            return true;
        }
        return false;
    }

    public BirthdaysBinding(DataBindingComponent bindingComponent, View root, SearchBarBinding birthdaysMaster, View view) {
        super(bindingComponent, root, birthdaysMaster, view);
    }
}
