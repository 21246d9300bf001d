package app.events;

import u2.q0_2;

import g2.H_2;
import g2.J_2;

/**
 * View holder that is its own lifecycle owner, so each row's data binding observes LiveData only
 * while the row is attached.
 */
public final class BindingViewHolder extends q0_2 implements H_2 {
    public final S1.s_2 binding;
    public final J_2 lifecycle;

    public BindingViewHolder(S1.s_2 viewDataBinding) {
        super(viewDataBinding.q);
        this.binding = viewDataBinding;
        this.lifecycle = new J_2(this);
    }

    @Override
    public final J_2 g() {
        return this.lifecycle;
    }
}
