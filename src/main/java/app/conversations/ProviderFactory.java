/*
 * Produces a value on demand for a ConversationListViewModel. Variant 0 gives a
 * NotificationsManager built on the AppServices context, variant 1 a PreferenceListener bound to
 * the view model with variant 0, and any other variant a ConversationFlowHolder on the view
 * model's context.
 */
package app.conversations;

import android.content.Context;

import app.channels.ContextNode;
import app.core2.AppServices;

import notifications.NotificationsManager;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int variant;
    public final ConversationListViewModel viewModel;

    public ProviderFactory(ConversationListViewModel conversationListViewModel, int n) {
        this.variant = n;
        this.viewModel = conversationListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AppServices services = (AppServices)this.viewModel.context.getRootContext().source.primary;
                Context context = services.context;
                // Each call creates a new instance; nothing is cached here.
                return new NotificationsManager(context);
            }
            case 1: {
                return new PreferenceListener(this.viewModel, 0);
            }
        }
        ContextNode contextNode = this.viewModel.context;
        return new ConversationFlowHolder(contextNode);
    }
}
