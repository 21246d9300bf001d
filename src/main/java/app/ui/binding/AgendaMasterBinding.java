/*
 * Passes a FeedSettings value into an included tab layout, held as masterView, by making it that
 * binding's view model. setAgenda, invalidateAll and q record changes as bits in mDirtyFlags under
 * the object's lock. executeBindings takes and clears those bits, forwards the model when 0x2 or
 * 0x4 is set, and always runs masterView's pending bindings. Lifecycle owner, invalidation and
 * pending checks are also forwarded to masterView, so the two bindings stay in step.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.agenda2.FeedSettings;

public final class AgendaMasterBinding extends BaseAgendaBinding  {

    /**
     * The layout agenda_master_view is placed inside the view at binding slot 0, and its binding
     * fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bit 0x1 marks an observed field change, 0x2 a new agenda and 0x4 a full invalidation. The
     * field starts at zero, so nothing is pending until one of these bits is set.
     */
    public long mDirtyFlags;

    static {
        String[] layouts = {"agenda_master_view"};
        sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.agenda_master_view});
    }

    @Override
    public final void setAgenda(FeedSettings agenda) {
        this.mAgenda = agenda;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedSettings agenda = mAgenda;
        // Mask 0x6 means a new agenda or an invalidation. A change that arrives only through q
        // (0x1) skips setViewModel but still reaches masterView.executePendingBindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.masterView.setViewModel(agenda);
        }
        masterView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (masterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which is harmless here because 0x4 alone already
            // triggers the model forward.
            mDirtyFlags = 0x4L;
        }
        masterView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local slot 0 with field 0 marks the binding dirty; any other pair returns false and
        // leaves the bits unchanged.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        masterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 is the same id that setAgenda notifies.
        if (2 == variableId) {
            setAgenda((FeedSettings) variable);
            return true;
        }
        return false;
    }

    public AgendaMasterBinding(DataBindingComponent bindingComponent, View root, TabsBinding masterView, View masterRoot) {
        super(bindingComponent, root, masterView, masterRoot);
    }
}
