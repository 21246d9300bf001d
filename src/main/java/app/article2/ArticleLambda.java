/*
 * Replays one of two composable calls with arguments captured at construction. The ArticleCell
 * constructor sets kind 0, which later calls ContentConverter.ActionItem; the ConversationFragment
 * constructor sets kind 2, which later calls ChatMessageRow on that fragment. The shared Object
 * fields hold different types per kind, and invoke casts them back according to kind. Each call
 * gets the stored mask ORed with 1 and passed through a0.b_2.q, and the second invoke argument is
 * ignored.
 */
package app.article2;

import app.mapping.ChatMessage;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import app.article.ui.ContentConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.channels.ArticleCell;

import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import androidx.compose.runtime.Composer;

public final class ArticleLambda implements Function2 {
    /**
     * The constructors set only 0 or 2; invoke treats any value other than 0 as the chat-row case.
     */
    public final int kind;
    /**
     * subject, item, extra and detail change meaning with kind: for kind 0 they hold an
     * ArticleCell, LocalImageResource, Color and CardStyleResolver, and for kind 2 a
     * ConversationFragment, ChatMessage, Profile and String.
     */
    public final Object subject;
    public final Object item;
    public final Object extra;
    public final Modifier modifier;
    public final Object detail;
    public final Object handler;
    public final int changed;

    public ArticleLambda(ConversationFragment subject, ChatMessage item, Profile extra, Modifier modifier, String detail, Function0 handler, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.item = item;
        this.extra = extra;
        this.modifier = modifier;
        this.detail = detail;
        this.handler = handler;
        this.changed = changed;
    }

    public ArticleLambda(ArticleCell subject, LocalImageResource item, Color extra, CardStyleResolver detail, Modifier modifier, Function0 handler, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.item = item;
        this.extra = extra;
        this.detail = detail;
        this.modifier = modifier;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ArticleCell contextState = (ArticleCell) this.subject;
                LocalImageResource origin = (LocalImageResource) this.item;
                Color base = (Color) this.extra;
                CardStyleResolver multiplier = (CardStyleResolver) this.detail;
                Function0 primary = (Function0) this.handler;
                Composer it = (Composer) obj;
                // For a changed of 0x10 the call receives a0.b_2.q(0x11).
                ContentConverter.ActionItem(contextState, origin, base, multiplier, this.modifier, primary, it, a0.b_2.q(this.changed | 1));
                return unit;
            }
            default: {
                ConversationFragment fragment = (ConversationFragment) this.subject;
                ChatMessage message = (ChatMessage) this.item;
                Profile profile = (Profile) this.extra;
                String elementOffset = (String) this.detail;
                Function0 action = (Function0) this.handler;
                Composer it3 = (Composer) obj;
                // The fragment captured as subject is the receiver here, so the row is drawn by
                // that instance.
                fragment.ChatMessageRow(message, profile, this.modifier, elementOffset, action, it3, a0.b_2.q(this.changed | 1));
                return unit;
            }
        }
    }
}
