/*
 * Holds the suspended state of DependencyRegistry.resolve: the public fields are slots for its
 * map, iterator, key, mutex and resolved results, and k stores the resumed value, sets the sign
 * bit of state and re-enters resolve with itself.
 */
package app.dependency;

import Tc.c_2;

import java.util.Iterator;
import java.util.Map;

public final class ResolveContinuation extends jb.ContinuationImpl {
    public DependencyKey dependency;
    public Iterator iterator;
    public Object key;
    public Map map;
    public c_2 mutex;
    public final DependencyRegistry owner;
    public Map resolved;
    public int state;
    public Object value;

    public ResolveContinuation(DependencyRegistry dependencyRegistry, hb.Continuation continuation) {
        super(continuation);
        this.owner = dependencyRegistry;
    }

    @Override // jb.ContinuationImpl
    public final Object k(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
