/*
 * Adapts its superclass to z_2 values: f reports a size for each entry, and g forwards a value to
 * owner.e once owner has been assigned.
 */
package app.cache;

import C5.q_2;

import D3.m_2;
import D3.z_2;

public final class ResourceSizer extends q_2 {
    public m_2 owner;

    public ResourceSizer(long size) {
        super(size);
    }

    @Override // C5.q_2
    public final void g(Object obj, Object obj2) {
        z_2 resource = (z_2) obj2;
        m_2 owner = this.owner;
        // Does nothing until owner is set after construction, and ignores null values.
        if (owner == null || resource == null) {
            return;
        }
        owner.e.e(resource, true);
    }

    @Override // C5.q_2
    public final int f(Object obj) {
        z_2 resource = (z_2) obj;
        // A null entry still counts as size 1 rather than 0.
        if (resource == null) {
            return 1;
        }
        return resource.a();
    }
}
