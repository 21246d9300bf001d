/*
 * Abstract base for generated bindings that extends databinding.ViewDataBinding and only forwards
 * its two constructor shapes, so each subclass picks one.
 */
package S1;

import android.view.View;

/** R8's name for the bindings' base, databinding.ViewDataBinding. */
public abstract class s_2 extends databinding.ViewDataBinding {
    protected s_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    protected s_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
