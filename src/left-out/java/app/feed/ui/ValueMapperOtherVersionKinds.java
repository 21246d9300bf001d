package app.feed.ui;

import app.dorlalio.ArticleViewModel;
import app.channels.ArticleCell;
import app.channels.BaseArticleCell;
import app.format.DimensionConverter;
import app.profile.ProfileStore;
import asn1.Asn1Value;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;


/*
 * ValueMapper's kinds that nothing in this version constructs (a grep of every ValueMapper constructor call in
 * src/ and stubs/, with its Kotlin aliases ConnectionBlock, FeedCallback, QueryBlock and SectionCallback, builds
 * kinds 2, 12, 13, 14, 18, 20, 27, 28 and 29, the default), moved out verbatim because they name classes and
 * members that exist nowhere or library internals. Kept out of the build, never compiled; the switch's default
 * covers these kinds.
 */
final class ValueMapperOtherVersionKinds {
    private ValueMapperOtherVersionKinds() {}

    /** Kind 0: an article cell's id (BaseArticleCell exists nowhere). */
    private static Object kind0(Object o) {
                final BaseArticleCell articleCell = (ArticleCell) o;
                tb.k.g(articleCell, "it");
                return articleCell.articleDetail.getArticle().getId();
    }

    /** Kind 1: a semantics scope marked as a heading (U0.j, U0.s_2, zb.v_2: compose-ui semantics internals). */
    private static Object kind1(Object o) {
                final U0.j semanticsScope = (U0.j) o;
                zb.v_2[] properties = U0.s_2.a;
                semanticsScope.q(U0.q_2.h, Unit.INSTANCE);
                return Unit.INSTANCE;
    }

    /** Kind 3: an asn1.Asn1Value's text (asn1.Asn1Value exists nowhere). */
    private static Object kind3(Object o) {
                final Asn1Value asn1Value = (Asn1Value) o;
                tb.k.g(asn1Value, "it");
                return asn1Value.toString();
    }

    /** Kind 4: an ArticleViewModel's title (app.dorlalio.ArticleViewModel exists nowhere). */
    private static Object kind4(Object o) {
                final ArticleViewModel articleViewModel = (ArticleViewModel) o;
                tb.k.g(articleViewModel, "it");
                return articleViewModel.titleText;
    }

    /** Kind 5: an ArticleViewModel's subtitle. */
    private static Object kind5(Object o) {
                final ArticleViewModel articleViewModel2 = (ArticleViewModel) o;
                tb.k.g(articleViewModel2, "it");
                return articleViewModel2.subtitleText;
    }

    /** Kind 16: column 0 of every row as an int list (fb.g_2, a0 list builders: kotlin collection internals). */
    private static Object kind16(Object o) {
                final SQLiteStatement cursor2_ = (SQLiteStatement) o;
                tb.k.g(cursor2_, "statement");
                final fb.g_2 mutableList = new fb.g_2();
                while (cursor2_.step()) {
                    // Only column 0 is read, narrowed to int: 4294967297 becomes 1.
                    mutableList.add((int) cursor2_.getLong(0));
                }
                return a.a_2.k(mutableList);
    }

    /** Kind 17: a number as a percentage (app.format.DimensionConverter exists nowhere). */
    private static Object kind17(Object o) {
                final Double d = (Double) o;
                tb.k.d(d);
                // The formatted number followed by a percent sign.
                return DimensionConverter.format(d) + "%";
    }

    /** Kind 21: ProfileStore.quoteJson, which exists nowhere. */
    private static Object kind21(Object o) {
                return ProfileStore.quoteJson((String) o);
    }

    /** Kind 22: ProfileStore.quoteJsonItem, which exists nowhere. */
    private static Object kind22(Object o) {
                return ProfileStore.quoteJsonItem((String) o);
    }

}
