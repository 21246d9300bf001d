package app.cache.channel;

import kotlin.Unit;
import app.ui.binding.ContentBinding;
import app.ui.binding.GridBinding;
import com.renmetix.androidcore.content.messenger.MessengerFragment;
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.grid.PagedGridView;
import kotlin.jvm.internal.Intrinsics;

/*
 * SwitchLambda's kinds that nothing in this version constructs (a grep of every SwitchLambda
 * constructor call in src/ and stubs/ builds kinds 2-4, 6-10, 12-17, 19, 20 through
 * app.mapping.MappingFunction in TaskRunner, 23-26, 28 and the default), moved out verbatim
 * because they name library internals the tree has no class for (kind 18) or members this
 * version's fragments and view models lack (kinds 11, 21). Kept out of the build, never
 * compiled; SwitchLambda's default covers these kinds.
 */
final class SwitchLambdaOtherVersionKinds {
    private SwitchLambdaOtherVersionKinds() {}

    /**
     * Kind 18: kotlinx.coroutines' HandlerContext (Mc.d_2) timeout disposer, removing the pending
     * runnable (A1.k) from the handler.
     */
    private static Object kind18(Object first, Object second, Object input) {
        Unit unit = Unit.INSTANCE;
            Mc.d_2 handlerContext = (Mc.d_2) first;
            A1.k runnable = (A1.k) second;
            // Cancels the pending runnable on the handler; returning Unit lets it be used as a
            // cancellation callback.
            handlerContext.n.removeCallbacks(runnable);
            return unit;
    }

    /**
     * Kind 11: MessengerFragment's conversation observer redrawing the header grid; nothing constructs
     * SwitchLambda(11, ...) (MessengerFragment is Kotlin here and observes its list itself), and the fragment has no
     * pendingTitle nor GridBinding a header grid.
     */
    private static Object kind11(Object first, Object second, Object input) {
        Unit unit = Unit.INSTANCE;
        switch (11) {
            case 11: {
                MessengerFragment messengerFragment = (MessengerFragment) first;
                GridBinding gridBinding = (GridBinding) second;
                Conversation conversation = (Conversation) input;
                // The header is refreshed only when the conversation id differs from the one
                // remembered, so re-emitting the same conversation does not redraw; null
                // conversations are ignored.
                if (conversation != null && !Intrinsics.areEqual(conversation.getId(), messengerFragment.pendingTitle)) {
                    messengerFragment.pendingTitle = conversation.getId();
                    PagedGridView.deferCellsUpdate(gridBinding.header.gridView);
                }
                return unit;
            }
        }
        return null;
    }

    /**
     * Kind 21: ObvaVexFragment's title observer; nothing constructs SwitchLambda(21, ...), and this version's
     * ObvaVexFragment (Kotlin) has no title field.
     */
    private static Object kind21(Object first, Object second, Object input) {
        Unit unit = Unit.INSTANCE;
        switch (21) {
            case 21: {
                ObvaVexFragment obvaVexFragment = (ObvaVexFragment) first;
                ContentBinding contentBinding = (ContentBinding) second;
                String title = (String) input;
                if (title != null) {
                    String currentTitle = obvaVexFragment.title;
                    if (currentTitle != null && !Intrinsics.areEqual(currentTitle, title)) {
                        contentBinding.content.gridView.scrollToPosition(0);
                    }
                    obvaVexFragment.title = title;
                }
                return unit;
            }
        }
        return null;
    }
}
