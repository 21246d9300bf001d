/*
 * Keeps conversation LiveData for its parent context. The database invalidation tracker creates
 * LiveData from a ConversationQueries(9) query on the conversation table, and h0_2.l combines that
 * with a CellBindingLambda(16) into the MediatorLiveData this class exposes. isEnabled always
 * reports true.
 */
package app.conversations;

import app.article5.ConversationQueries;
import app.cache.channel.CellBindingLambda;
import app.channels.ComponentContext;
import app.channels.ContextNode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import g2.h0_2;

public final class ConversationFlowHolder extends ComponentContext {
    public final boolean enabled;
    public final MediatorLiveData conversationsFlow;

    public ConversationFlowHolder(ContextNode parent) {
        super(parent);

        tb.k.g(parent, "parent");

        this.enabled = true;

        // Re-queried whenever the "conversation" table changes.
        MediatorLiveData conversations = (MediatorLiveData) h0_2.l(this.getParent().getDatabase().getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new ConversationQueries(9)), new CellBindingLambda(16));

        // Built once in the constructor, so every getLiveData call returns this same instance.
        this.conversationsFlow = conversations;
    }


    @Override
    public final LiveData getLiveData() {
        return conversationsFlow;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
