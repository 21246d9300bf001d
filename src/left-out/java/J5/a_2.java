/*
 * Runs one-time static setup for this class. It builds a map keyed by the class held in a single
 * d_2 entry and rejects a repeated class. It then builds an f_2 for I_2 from a fresh d_2 array and
 * 8, passes it to j.e with true, and registers a new J5 c_2 through j.f.
 */
package J5;

import G5.j;

import H5.d_2;
import H5.f_2;

import N5.I_2;
import N5.s0_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import u2.g_2;

public abstract class a_2 {
    public static final int a;

    static {
        a = 0;
        d_2[] keyTypes = new d_2[] {
            new d_2(9, G5.c_2.class)
        };

        HashMap hashMap = new HashMap();
        d_2 keyType = keyTypes[0];
        Class<?> cls = keyType.a;
        if (hashMap.containsKey(cls)) {
            throw new IllegalArgumentException(g_2.g(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap.put(cls, keyType);
        Class<?> cls2 = keyTypes[0].a;
        Collections.unmodifiableMap(hashMap);
        int configNameField = s0_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            d_2[] factories = new d_2[] {
                new d_2(9, G5.c_2.class)
            };

            // Registers the key manager and then the primitive wrapper.
            f_2 registry = new f_2(I_2.class, factories, 8);
            j.e(registry, true);
            j.f(new c_2());
        } catch (GeneralSecurityException e) {
            // Wrapping turns a checked registration failure into a class-initialization error, so
            // the class cannot be used afterwards.
            throw new ExceptionInInitializerError(e);
        }
    }
}
