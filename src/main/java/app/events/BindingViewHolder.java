/*
 * Row holder that pairs an inflated data binding with its own lifecycle. The adapters make the
 * holder the binding's lifecycle owner and move it to STARTED on attach and back to CREATED on
 * detach.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class BindingViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    public final databinding.ViewDataBinding binding;
    public final LifecycleRegistry lifecycle;

    public BindingViewHolder(databinding.ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
        // The registry starts in INITIALIZED until the row is first attached.
        this.lifecycle = new LifecycleRegistry(this);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycle;
    }
}
