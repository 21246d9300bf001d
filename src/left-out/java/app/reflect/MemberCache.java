/*
 * Keeps a concurrent map of reflection lookups that a caller-supplied factory fills lazily, and
 * offers a static resolver for method calls made from templates. findMethod picks the most
 * specific public method whose name matches ignoring case and whose arity fits the argument types.
 * It then refuses that method when the receiver is a reflection or runtime object or the method
 * name is denied.
 */
package app.reflect;

import app.lookup.LookupContext;

import app.access.MemberAccessor;

import io.pebbletemplates.pebble.error.ClassAccessException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import app.security.DeniedMethods;

import app.cachekeys.CacheKey;

public final class MemberCache {

    /**
     * Fixed at construction: kind 1 gets a smaller map tuned for a single writer, and any kind
     * other than 0 makes getOrCreate require CacheKey keys.
     */
    public final int kind;
    public final ConcurrentHashMap cache;
    /** The cache under the name the template property resolver reads it (ReflectivePropertyResolver). */
    public final ConcurrentHashMap members;
    public MemberCache(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.cache = new ConcurrentHashMap<>(100, 0.9F, 1);
                this.members = this.cache;
                return;
            case 2:
                this.cache = new ConcurrentHashMap<>(200);
                this.members = this.cache;
                return;
            default:
                this.cache = new ConcurrentHashMap<>(200);
                this.members = this.cache;
                return;
        }
    }

    public Object getOrCreate(
            Object key, Function factory) {
        switch (kind) {
            case 0:
                // computeIfAbsent runs the factory only when the key is absent and stores its
                // result atomically.
                return (MemberAccessor) cache.computeIfAbsent(key, factory);
            default:
                {
                    // For kinds other than 0, a key that is not a CacheKey throws
                    // ClassCastException before the map is read.
                    CacheKey cacheKey = (CacheKey) key;
                    return cache.computeIfAbsent(cacheKey, factory);
                }
        }
    }

    public static Method findMethod(Object object, Class clazz, String name, Class[] paramTypes, String filename, int lineno, LookupContext context) {
        ArrayList methods = new ArrayList();
        // getMethods includes inherited public methods; name matching ignores case, so a call to
        // getname also finds getName.
        for (Object mem : clazz.getMethods()) {
            Method candidate = (Method) mem;
            if (candidate.getName().equalsIgnoreCase(name) && candidate.getParameterTypes().length == paramTypes.length) {
                methods.add(candidate);
            }
        }

        Method m = null;
        Iterator it = methods.iterator();
        candidates:
        while (it.hasNext()) {
            Method candidate2 = (Method) it.next();
            Class[] candidateParamTypes = candidate2.getParameterTypes();
            for (int i = 0; i < candidateParamTypes.length; i++) {
                // A null argument type matches any parameter, and primitive parameters are boxed
                // first so an Integer argument fits an int parameter.
                if (paramTypes[i] != null && !toWrapperClass(candidateParamTypes[i]).isAssignableFrom(paramTypes[i])) {
                    continue candidates;
                }
            }
            if (m != null) {
                // Keep the earlier match unless one of this candidate's parameters is strictly narrower.
                Class[] mParamTypes = m.getParameterTypes();
                int i2 = 0;
                while (true) {
                    if (i2 >= candidateParamTypes.length) {
                        continue candidates;
                    }
                    Class wrapped = toWrapperClass(mParamTypes[i2]);
                    // Example: with m taking Object and the candidate taking String, the candidate
                    // is strictly narrower and replaces m; between equally specific overloads the
                    // first one found is kept.
                    if (wrapped.isAssignableFrom(candidateParamTypes[i2]) && !wrapped.equals(candidateParamTypes[i2])) {
                        break;
                    }
                    i2++;
                }
            }
            m = candidate2;
        }
        if (m == null) {
            context.getClass();
            return null;
        }
        Object target = context.target;
        // Methods on reflection and runtime objects, and denied method names, are rejected.
        if (!(object instanceof Class) && !(object instanceof Runtime) && !(object instanceof Thread) && !(object instanceof ThreadGroup) && !(object instanceof System)) {
            if (!(object instanceof AccessibleObject)) {
                String mName = m.getName();
                boolean denied = false;
                // Only the first four denied names are compared, with exact case, against the
                // method's real name.
                for (int i3 = 0; i3 < 4; i3++) {
                    denied = mName.equals(DeniedMethods.names[i3]);
                    if (denied) break;
                }
                if (!denied) {
                    return m;
                }
            }
        }
        Integer valueOf = Integer.valueOf(lineno);
        StringBuilder sb = new StringBuilder("For security reasons access to ");
        sb.append(m);
        sb.append(" method is denied.");
        throw new ClassAccessException(null, sb.toString(), (Integer) valueOf, filename);
    }

    public static Class toWrapperClass(Class clazz) {
        // Boxes the seven primitive types it tests so isAssignableFrom can compare them with boxed
        // argument types; any other class is returned as is.
        return clazz == Integer.TYPE ? Integer.class : clazz == Long.TYPE ? Long.class : clazz == Double.TYPE ? Double.class : clazz == Float.TYPE ? Float.class : clazz == Short.TYPE ? Short.class : clazz == Byte.TYPE ? Byte.class : clazz == Boolean.TYPE ? Boolean.class : clazz;
    }
}
