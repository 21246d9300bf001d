/*
 * On each invoke call, produces one value chosen by the integer kind fixed at construction. Kinds
 * 0 and 1 give a result style, kind 4 an image resource, and any unlisted kind a ContextType or
 * null. Most other kinds give the session state's translation of a StringKey. Kinds 2 to 4 choose
 * search-specific wording or artwork when the node is a ProfileCollectionNode whose collection
 * type has ordinal 1, 3 or 4. The return type is Object, so each caller must cast by kind;
 * SelectableSection uses kind 0 and QuestionSection uses kind 1.
 */
package app.quiz;

import com.renmetix.androidcore.R;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ComponentContext;
import app.channels.ContextNode;
import app.channels.ContextType;
import app.channels.ProfileCollectionNode;
import app.channels.SearchEngineNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.inserts.forms.QuizResultStyle;
import app.style.LocalImageResource;
import kotlin.jvm.functions.Function0;

public final class EmptyStateProvider implements Function0 {
    public final ContextNode context;
    /**
     * Selects the branch of invoke. It is final, so one instance always yields the same kind of
     * value, though kinds 0, 1 and 4 allocate a fresh object on every call.
     */
    public final int kind;

    public EmptyStateProvider(int kind, ContextNode context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 build the same style, with a null first argument and the root context,
            // so they differ only in which caller asks.
            case 0:
                return new QuizResultStyle(null, this.context.getRootContext());                // case 0
            case 1:
                return new QuizResultStyle(null, this.context.getRootContext());                // case 1
            case 2: {
                StringKey stringKey;
                ContextNode contextNode = this.context;
                // Any other node type skips the ordinal check and takes the plain title, as does
                // an ordinal outside 1, 3 and 4. For example, ordinal 3 gives
                // EMPTY_PROFILES_SEARCH_TITLE and ordinal 2 gives EMPTY_PROFILES_TITLE.
                ProfileCollectionNode contextNode2 = contextNode instanceof ProfileCollectionNode ? (ProfileCollectionNode) contextNode : null;
                if (contextNode2 != null) {
                    switch (contextNode2.collection.getType().ordinal()) {
                        case 1:
                        case 3:
                        case 4:
                            stringKey = StringKey.EMPTY_PROFILES_SEARCH_TITLE;
                            break;
                        default:
                            stringKey = StringKey.EMPTY_PROFILES_TITLE;
                            break;
                    }
                } else {
                    stringKey = StringKey.EMPTY_PROFILES_TITLE;
                }
                return this.context.getSessionState().translate(stringKey);                // case 2
            } case 3: {
                // Uses the same node and ordinal test as kind 2, choosing between the search and
                // plain empty-profiles message so that title and message stay paired.
                StringKey stringKey;
                ContextNode contextNode3 = this.context;
                ProfileCollectionNode contextNode4 = contextNode3 instanceof ProfileCollectionNode ? (ProfileCollectionNode) contextNode3 : null;
                if (contextNode4 != null) {
                    switch (contextNode4.collection.getType().ordinal()) {
                        case 1:
                        case 3:
                        case 4:
                            stringKey = StringKey.EMPTY_PROFILES_SEARCH_MESSAGE;
                            break;
                        default:
                            stringKey = StringKey.EMPTY_PROFILES_MESSAGE;
                            break;
                    }
                } else {
                    stringKey = StringKey.EMPTY_PROFILES_MESSAGE;
                }
                return this.context.getSessionState().translate(stringKey);                // case 3
            } case 4: {
                LocalImageResource localImageResource;
                Object obj = this.context;
                // Tests the type with instanceof and then casts this.context again; both read the
                // same final field, so the cast cannot fail here.
                if ((obj instanceof ProfileCollectionNode ? (ProfileCollectionNode) obj : null) != null) {
                    switch (((ProfileCollectionNode) this.context).collection.getType().ordinal()) {
                        case 1:
                        case 3:
                        case 4:
                            // Ordinals 1, 3 and 4 pick the search artwork, matching the text
                            // choice of kinds 2 and 3. The second constructor argument is null in
                            // every branch.
                            localImageResource = new LocalImageResource("empty_search.png", null);
                            break;
                        default:
                            localImageResource = new LocalImageResource("empty_channel.png", null);
                            break;
                    }
                } else {
                    localImageResource = new LocalImageResource("empty_channel.png", null);
                }
                return localImageResource;                // case 4
            } case 5: {
                // Kinds 5 and 6 ignore the node type and always use the filtered profile wording.
                return this.context.getSessionState().translate(StringKey.EMPTY_PROFILES_TITLE_FILTERED);                // case 5
            } case 6:
                return this.context.getSessionState().translate(StringKey.EMPTY_PROFILES_MESSAGE_FILTERED);                // case 6
            // Kind 7 and kind 24 resolve the same key, as do 11 with 16 and 12 with 17, so either
            // number of each pair gives identical text.
            case 7:
                return this.context.getSessionState().translate(StringKey.SEARCH_BAR_DEFAULT_HINT);                // case 7
            case 8:
                return this.context.getSessionState().translate(StringKey.BLOCKED_CONTENT_TITLE);                // case 8
            case 9:
                return this.context.getSessionState().translate(StringKey.BLOCKED_CONTENT_DISMISS_MESSAGE);                // case 9
            case 10:
                return this.context.getSessionState().translate(StringKey.BLOCKED_CONTENT_DISMISS_BUTTON_TITLE);                // case 10
            case 11:
                return this.context.getSessionState().translate(StringKey.EMPTY_CHANNEL_TITLE);                // case 11
            case 12:
                return this.context.getSessionState().translate(StringKey.EMPTY_CHANNEL_MESSAGE);                // case 12
            case 13:
                return this.context.getSessionState().translate(StringKey.EMPTY_ERROR_TITLE);                // case 13
            case 14:
                return this.context.getSessionState().translate(StringKey.EMPTY_ERROR_MESSAGE);                // case 14
            case 15: {
                Localizer localizer = this.context.getSessionState();
                StringKey defaultKey = StringKey.OK;
                // Kind 15 asks the session state for a raw key instead of a StringKey. Only when
                // that lookup returns null does it read the bundled Android string resource
                // through the application context, so an empty looked-up string is returned as is.
                String text = localizer.lookup("contentDescriptions.loadingProgressBar");
                if (text == null) {
                    // fall back to the app's string resource
                    text = this.context.getRootContext().getAppServices().context.getString(R.string.cd_loading_progress_bar);
                }
                return text;                // case 15
            } case 16:
                return this.context.getSessionState().translate(StringKey.EMPTY_CHANNEL_TITLE);                // case 16
            case 17:
                return this.context.getSessionState().translate(StringKey.EMPTY_CHANNEL_MESSAGE);                // case 17
            case 18:
                return this.context.getSessionState().translate(StringKey.EMPTY_CONVERSATIONS_TITLE);                // case 18
            case 19:
                return this.context.getSessionState().translate(StringKey.EMPTY_CONVERSATIONS_MESSAGE);                // case 19
            case 20:
                return this.context.getSessionState().translate(StringKey.NOTIFICATION_EMPTY_TITLE);                // case 20
            case 21:
                return this.context.getSessionState().translate(StringKey.NOTIFICATION_EMPTY_MESSAGE);                // case 21
            case 22: {
                // Kinds 22 to 27 cover the search screen: the filtered empty title and message,
                // the hint, the reset-filters label, and the unfiltered empty title and message.
                return this.context.getSessionState().translate(StringKey.EMPTY_SEARCH_TITLE_FILTERED);                // case 22
            } case 23: {
                return this.context.getSessionState().translate(StringKey.EMPTY_SEARCH_MESSAGE_FILTERED);                // case 23
            } case 24: {
                return this.context.getSessionState().translate(StringKey.SEARCH_BAR_DEFAULT_HINT);                // case 24
            } case 25: {
                return this.context.getSessionState().translate(StringKey.SEARCH_RESET_FILTERS);                // case 25
            } case 26: {
                return this.context.getSessionState().translate(StringKey.EMPTY_SEARCH_TITLE);                // case 26
            } case 27: {
                return this.context.getSessionState().translate(StringKey.EMPTY_SEARCH_MESSAGE);                // case 27
            } default: {
                ContextNode contextNode = this.context;
                // The instanceof tests run in a fixed order, so a node matching several types gets
                // the first: ArticleCell, then ChannelContext, then ComponentContext, then
                // SearchEngineNode. Any other node gives null.
                return contextNode instanceof ArticleCell ? ContextType.ARTICLE : contextNode instanceof ChannelContext ? ContextType.CHANNEL : contextNode instanceof ComponentContext ? ContextType.COMPONENT : contextNode instanceof SearchEngineNode ? ContextType.SEARCH_ENGINE : null;                // default
            }
        }
    }
}
