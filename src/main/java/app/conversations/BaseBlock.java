package app.conversations;

import kotlin.jvm.functions.Function0;

/**
 * The conversation list's lazy values under the name its view model builds them with: each call
 * hands on to {@link ProviderFactory} of the same kind (0 the notifications manager whose chat
 * notifications the list clears, 1 the preference listener, any other kind the context of the
 * archived conversations list).
 */
public final class BaseBlock implements Function0 {
    public final ProviderFactory factory;

    public BaseBlock(ConversationListViewModel viewModel, int kind) {
        this.factory = new ProviderFactory(viewModel, kind);
    }

    @Override
    public final Object invoke() {
        return this.factory.invoke();
    }
}
