/*
 * Reports G5.c_2 as both class values and turns a given f_2 set into a J5 b_2 that works over that
 * set; its logger records failed prefix-matched decryptions.
 */
package J5;

import A5.f_2;

import G5.h_2;

import java.util.logging.Logger;

public final class c_2 implements h_2 {
    public static final Logger a = Logger.getLogger(c_2.class.getName());

    @Override
    public final Class a() {
        return G5.c_2.class;
    }

    @Override
    public final Class b() {
        return G5.c_2.class;
    }

    @Override
    public final Object c(f_2 primitiveSet) {
        b_2 wrappedAead = new b_2();
        wrappedAead.a = primitiveSet;
        return wrappedAead;
    }
}
