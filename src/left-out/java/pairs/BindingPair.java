/*
 * Holds two bindings: one passed in directly, the other built from a provider.
 */
package pairs;

import binding.Binding;
import provider.Provider;

public final class BindingPair {

    public final Binding first;
    public final Binding second;

    public BindingPair(Binding first, Provider provider) {
        this.first = first;
        this.second = new Binding(provider);
    }
}
