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
 * 6 the read-only dropdown field's value callback (EditGroupContentLambda),
 * 8 the single search engine's result count (SearchViewModel.singleEngineData),
 * 23 the preferences store's corruption handler (PreferencesStore),
 * 28 whether the agenda's article list has rows (ArticleViewModel.sections, ThumbnailBinding's empty row).
 * 27 the refreshing flag of a tab's screen from the app's content refresh state (ScreenLoader.state, read
 *    through ContextNode.getScreen/getChrome/getFeed; the bindings pass it to SwipeRefreshLayout.setRefreshing).
 * 14 the profile header's expanded title bottom margin (dp) from AvailabilityNavBarStyle's availability flag
 *    (ProfileHeaderBinding reads it through getExpandedImage()).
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
            case 6:
                // The field is read-only (the menu picks the value), so typed changes are ignored.
                return Unit.INSTANCE;
            case 8: {
                // The engines' result counts (SearchPerformSuspend sets selectedEngine to engine -> count); the flow
                // exists only for a single engine, so its count is the map's one value. GUESS: the values summed, which
                // is that count for one engine (and 0 for an empty map); no map yet gives no count.
                if (value == null) {
                    return null;
                }
                int total = 0;
                for (Object count : ((java.util.Map<?, ?>) value).values()) {
                    if (count != null) {
                        total += ((Number) count).intValue();
                    }
                }
                return Integer.valueOf(total);
            }
            case 23:
                // A corrupt preferences file is replaced by empty preferences (ReplaceFileCorruptionHandler's
                // produceNewData). GUESS: empty, as nothing in the tree says what else to start from.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 27:
                // Refreshing while the loader's refresh runs; no value yet reads as not refreshing.
                return Boolean.valueOf(Boolean.TRUE.equals(value));
            case 14:
                // GUESS: room under the title for the job title (16 dp from the bottom) and, while the flag is true,
                // the availability row ProfileHeaderBinding shows above it; the values are not in the tree.
                return Integer.valueOf(Boolean.TRUE.equals(value) ? 64 : 40);
            case 28:
                // The agenda's paged article list has rows: ThumbnailBinding hides its empty-state row (the style's
                // empty title and message) while this is true.
                return Boolean.valueOf(!((java.util.List<?>) value).isEmpty());
            default:
                throw new UnsupportedOperationException("ConversationMapper kind " + this.kind + " is not written");
        }
    }
}
