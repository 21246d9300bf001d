// kotlin.jvm.functions.Function3 under its R8 name; its invoke is l (ItemBinder, DiffConfig.creator's binders).
package sb;

import kotlin.jvm.functions.Function3;

public interface o_2 extends Function3<Object, Object, Object, Object> {
    Object l(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return l(p0, p1, p2);
    }
}
