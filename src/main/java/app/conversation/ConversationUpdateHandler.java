/*
 * Reacts to a ChatMessage delivered for a conversation fragment. When the message id differs from
 * the id the fragment has stored, it stores the new id. If the message has no work UUID, it also
 * launches a SeenStateUpdater coroutine from the view model. In every such case it then defers the
 * grid's cell update. Null messages, repeated ids and other kinds do nothing and return Unit.
 */
package app.conversation;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.grid.PagedGridView;

import app.mapping.ChatMessage;

import app.ui.binding.PagedRowsBinding2;

import kotlin.Unit;

import g2.h0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;



public final class ConversationUpdateHandler implements Function1 {

    public final int kind;

    /**
     * For kind 0, target is the ConversationFragment and extra is the PagedRowsBinding2 holding
     * the rows view.
     */
    public final Object target;
    public final Object extra;

    public ConversationUpdateHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object p2 = this.extra;
        Object p3 = this.target;

        switch (kind) {
            case 0: {
                final ChatMessage message = (ChatMessage) p1;
                if (message != null) {
                    ConversationFragment fragment = (ConversationFragment) p3;
                    PagedRowsBinding2 binding = (PagedRowsBinding2) p2;
                    // Comparing against the stored id makes a repeated delivery of the same
                    // message a no-op.
                    if (!Intrinsics.areEqual(message.getId(), fragment.conversationId)) {

                        fragment.conversationId = message.getId();

                        final ConversationViewModel viewModel = fragment.viewModel;
                        // Throws Kotlin's uninitialized-property error if the fragment has no view
                        // model yet.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        // Only messages without a work UUID start the seen-state coroutine; the
                        // cell update below runs either way.
                        if (message.getWorkUUID() == null) {
                            j2.a_2 scope = h0_2.j(viewModel);
                            hb.h_2 context = h0_2.j(viewModel).l;
                            Sc.e_2 defaultDispatcher = Lc.L_2.a;
                            hb.h_2 newContext = context.m(Sc.d_2.n).m(Lc.B_2.d());

                            Lc.B_2.z(scope, newContext, null, new SeenStateUpdater(viewModel, message, null), 2);
                        }

                        PagedGridView.deferCellsUpdate(binding.rowsView);
                    }
                }

                return unit;
            }

            default: {
                // Any other kind (the pair consumer) is built by nothing in this version: moved to
                // ConversationUpdateHandlerOtherVersionKinds.
                return unit;
            }
        }
    }
}
