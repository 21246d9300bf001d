package app.conversation;

/*
 * ConversationUpdateHandler's kinds that nothing in this version constructs: every kind but 0 (the handler is built
 * only as ConversationUpdateHandler(0, fragment, binding), by Theme and by ConversationObserver, whose one caller,
 * ConversationFragmentSetup, passes 0). The pair consumer below names library classes (Hb.c_2, jc.k) the tree has no
 * class for. Moved out verbatim; kept out of the build, never compiled.
 */
import Hb.c_2;
import jc.k;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ConversationUpdateHandlerOtherVersionKinds {
    private ConversationUpdateHandlerOtherVersionKinds() {}

    /** Any kind but 0: forwards the invoke argument and the extra value to the target consumer. */
    private static Object pairConsumer(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            default: {
                // In this branch the invoke argument is the second value and extra holds the
                // first.
                c_2 second = (c_2) p1;
                k consumer = (k) p3;
                c_2 first = (c_2) p2;
                Intrinsics.checkNotNullParameter(second, "second");
                consumer.d(first, second);

                return unit;
            }
        }
    }
}
