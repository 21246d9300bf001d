package app.conversation2;

import app.channels.AgendaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambdas that capture nothing; kind picks the body. Only the kinds whose
 * behaviour their callers show are written here:
 * 13 the login button's visibility from the stored access token (NavigationItemSpec type 18),
 * 15 and 16 the wizard bar's default forward and backward callbacks (WizardNavBarConfig),
 * 29 the item key of the agenda's lazy list (ContentRenderer mode 2).
 * 20 the stored analytics events (FormCheckContinuation).
 * The other kinds the tree builds (6, 8, 14, 23, 27, 28) map values whose source or target
 * type exists nowhere here, so they are not written and fail when run.
 */
public final class ConversationMapper implements Function1 {
    public final int kind;

    public ConversationMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                // The login button shows only while no access token is stored, i.e. nobody is
                // signed in. GUESS: the caller reads the token store's value as its "state".
                return Boolean.valueOf(value == null);
            case 15:
            case 16:
                // A wizard bar built without callbacks does nothing on forward or back until
                // copy() hands it the real ones.
                return Unit.INSTANCE;
            case 29:
                // Each agenda row is keyed by its article's id. GUESS: the id, as it is unique
                // within the list (the upcoming and past lists hold different events).
                return ((AgendaItem) value).articleDetail.getArticle().getId();
            case 20:
                // The stored analytics events, in row order (FormCheckContinuation's read): the same
                // query as callbacks.QueryCallback kind 20, which the debug export runs.
                return new callbacks.QueryCallback(20).invoke((androidx.sqlite.SQLiteConnection) value);
            default:
                throw new UnsupportedOperationException("ConversationMapper kind " + this.kind + " is not written");
        }
    }
}
