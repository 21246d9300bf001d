// kotlin.jvm.functions.Function4 under its R8 name; its invoke is n (ConversationListItemContent, the lazy-list row
// content that ComposableLambdaImpl calls with the item scope, index, composer and changed flags).
package sb;

import kotlin.jvm.functions.Function4;

// Raw, as the Kotlin lambda base (tb.m_2, a raw kotlin.jvm.internal.Lambda) its implementers extend is.
@SuppressWarnings("rawtypes")
public interface p_2 extends Function4 {
    Object n(Object p0, Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return n(p0, p1, p2, p3);
    }
}
