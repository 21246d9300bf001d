/*
 * Pairs a chat message with the profile of its sender.
 */
package app.article.model;

import app.mapping.ChatMessage;

import com.renmetix.androidcore.engine.database.entity.Profile;

public final class MessageWithSender {
    public static final int $stable = 8;

    public ChatMessage message;
    private Profile senderProfile;

    public final ChatMessage getMessage() {
        ChatMessage message = this.message;
        if(message != null) {
            return message;
        }
        tb.k.n("message");
        throw null;
    }

    public final void setMessage(ChatMessage message) {
        tb.k.g(message, "<set-?>");
        this.message = message;
    }

    /**
     * Unlike the message, the sender profile has no unset check. It may be null, both before any
     * setter call and after setSenderProfile(null), so callers must handle that.
     */
    public final Profile getSenderProfile() {
        return this.senderProfile;
    }

    public final void setSenderProfile(Profile sender) {
        this.senderProfile = sender;
    }
}
