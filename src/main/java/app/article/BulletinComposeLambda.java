/*
 * Draws either the body of a bulletin card or a list of debug rows for an article, as a
 * two-argument Compose function whose branch is chosen by variant. Variant 0 comes from
 * BulletinCardItem.renderContent with the item, its host View and its BulletinStyle. It emits a
 * fixed-height card of nested layout nodes: a header with an icon for the bulletin kind, then the
 * article content drawn by ArticleContentLambda, then, only for quote bulletins, a footer with the
 * date and a closing quote icon. Any other variant takes an Article, the debug fragment and a tags
 * string, and emits one labelled row per field. Both branches return Unit and skip all emission
 * when the composer reports that nothing changed.
 */
package app.article;

import F.q0_2;
import F.v_2;
import androidx.compose.ui.layout.MeasurePolicy;


import R.n2_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import android.view.View;


import app.common.ClickLambda;
import app.content.style.BulletinStyle;
import app.debug.ArticleListViewModel;
import app.debugui.ScannedEntryKt;
import app.i18n.StringKey;
import app.components.ConversationTypeConverter;
import app.sources.RawSourceType;
import app.style.IconType;
import app.style.ThemeColorKey;

import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.Unit;

import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class serves both screens, and the three untyped slots change meaning with variant. For
 * variant 0 they hold the BulletinCardItem, the View and the BulletinStyle. For any other variant
 * they hold the Article, the AppDebugArticleDetailsFragment and the tags String. A mismatch fails
 * with a ClassCastException inside invoke.
 */
public final class BulletinComposeLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public BulletinComposeLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any variant other than 0 falls into the default branch, so there is no separate error
        // case for unknown values.
        int kind = variant;
        Object emptySlot = a0.j.a;
        Unit unit = Unit.INSTANCE;
        Object obj4 = third;
        Object obj5 = second;
        Object obj6 = first;
        switch (kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composerObj;
                    int iIntValue2 = ((Number) changedObj).intValue();
                    View view = (View) obj5;
                    BulletinCardItem bulletinCardItem = (BulletinCardItem) obj6;
                    // When the low two bits of the change mask equal 2 and the composer is
                    // skipping, the previous output is kept as it is and the group is jumped over.
                    // Otherwise everything below is emitted again.
                    if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Every bulletin card gets the same height of 254, whatever its kind or
                        // content.
                        float cardHeight = 254;
                        Modifier modifier = n0.o_2.a;
                        Modifier cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, cardHeight),
                                R.ContentColors.a(composer2.consume(R.A_2.a)), u0.l_2.a);
                        // The replace group wraps the optional click handling. This lets the slot
                        // table stay consistent when hasContent differs between compositions.
                        composer2.startReplaceGroup(-1103369911);
                        Modifier clickModifier;
                        // The card only reacts to clicks when the bulletin has content. This is
                        // the same condition that sets showReadMore, so a "read more" label never
                        // appears on a card that cannot be opened.
                        if (bulletinCardItem.hasContent) {
                            composer2.startReplaceGroup(-1103368592);
                            boolean inputsChanged = composer2.changed(bulletinCardItem) | composer2.changed(view);
                            Object cachedClick = composer2.rememberedValue();
                            // The ClickLambda is rebuilt when either the item or the view changed,
                            // or when the remembered slot still equals emptySlot. Otherwise the
                            // cached instance is reused, which avoids a new handler on each
                            // recomposition.
                            if (inputsChanged || cachedClick == emptySlot) {
                                cachedClick = new ClickLambda(7, bulletinCardItem, view);
                                composer2.updateRememberedValue(cachedClick);
                            }
                            Function0 onClick = (Function0) cachedClick;
                            composer2.endReplaceGroup();
                            clickModifier = androidx.compose.foundation.a_2.e(modifier, null, onClick, 7);
                        } else {
                            clickModifier = modifier;
                        }
                        composer2.endReplaceGroup();
                        // The styled card modifier comes first, and the click modifier (or the
                        // plain modifier) is appended after it.
                        Modifier boxModifier = cardModifier.then(clickModifier);
                        androidx.compose.ui.Alignment center = n0.c_2.p;
                        BulletinStyle bulletinStyle = (BulletinStyle) obj4;
                        MeasurePolicy boxPolicy = F.q_2.d(center, false);
                        int boxHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = n0.a_2.c(composer2, boxModifier);
                        M0.j.b.getClass();
                        Function0 nodeFactory = M0.i_2.b;
                        // Each layout node follows the same order of steps. It starts a reusable
                        // node, then creates it while inserting or reuses the existing one. It
                        // then sets the measure policy, the composition locals, the compound key
                        // hash and finally the materialized modifier. The node stays open for its
                        // children until the matching endNode.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = M0.i_2.f;
                        a0.b_2.o(composer2, boxPolicy, setMeasurePolicy);
                        Function2 setLocals = M0.i_2.e;
                        a0.b_2.o(composer2, boxLocals, setLocals);
                        Function2 setHash = M0.i_2.g;
                        // The hash is written only on insertion, or when the remembered value
                        // differs from the current compound key hash, so an unchanged node is not
                        // updated again.
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), boxHash)) {
                            u2.g_2.l(boxHash, composer2, boxHash, setHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o(composer2, boxMaterialized, setModifier);
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifier,
                                1.0F), 16, 0.0F, 2);
                        float spacing = 8;
                        // A spacing of 8 is shared by this node and the header node, and later
                        // feeds the content offset.
                        MeasurePolicy columnPolicy = v_2.a(F.j.g(spacing), n0.c_2.x, composer2, 6);
                        int columnHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = n0.a_2.c(composer2, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        a0.b_2.o(composer2, columnPolicy, setMeasurePolicy);
                        a0.b_2.o(composer2, columnLocals, setLocals);
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), columnHash)) {
                            u2.g_2.l(columnHash, composer2, columnHash, setHash);
                        }
                        a0.b_2.o(composer2, columnMaterialized, setModifier);
                        Modifier headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = n0.c_2.v;
                        MeasurePolicy headerPolicy = q0_2.a(F.j.g(spacing), centerVertically, composer2, 54);
                        int headerHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = n0.a_2.c(composer2, headerModifier);
                        // The header node is opened inside the column node; the content and the
                        // optional footer are its siblings.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        a0.b_2.o(composer2, headerPolicy, setMeasurePolicy);
                        a0.b_2.o(composer2, headerLocals, setLocals);
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), headerHash)) {
                            u2.g_2.l(headerHash, composer2, headerHash, setHash);
                        }
                        a0.b_2.o(composer2, headerMaterialized, setModifier);
                        RawSourceType rawSourceType = bulletinCardItem.bulletinKind;
                        // The icon size reuses the item's contentPadding of 24, so header and
                        // footer icons share one size.
                        float iconSize = bulletinCardItem.contentPadding;
                        RawSourceType safetyType = RawSourceType.BULLETIN_SAFETY;
                        // Safety bulletins show a safety icon followed by a translated title.
                        // Every other kind shows only an opening quote icon in the header.
                        if (rawSourceType == safetyType) {
                            composer2.startReplaceGroup(637773330);
                            IconType safetyIcon = IconType.SAFETY;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            ConversationTypeConverter.renderIcon(safetyIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            String strTranslate = bulletinCardItem.bulletin.getLocalizer().translate(StringKey.BULLETIN_SAFETY_TITLE);
                            Boolean flag = bulletinStyle.getFlag(ThemeColorKey.UPPER_CASE_SOURCE);
                            // A missing UPPER_CASE_SOURCE flag counts as true, so the title is
                            // uppercased unless the style sets the flag to false.
                            if (flag != null ? flag.booleanValue() : true) {
                                // Locale.ROOT makes the case mapping the same on every device,
                                // whatever its language setting.
                                strTranslate = strTranslate.toUpperCase(Locale.ROOT);
                                tb.k.f(strTranslate, "toUpperCase(...)");
                            }
                            n2_2.b(strTranslate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bulletinStyle.resolveStyle(ThemeColorKey.SOURCE_FONT, ThemeColorKey.SOURCE_TEXT_COLOR).toTextStyle(), composer2, 0, 0, 65534);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(638332570);
                            IconType quoteStartIcon = IconType.QUOTE_START;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            ConversationTypeConverter.renderIcon(quoteStartIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            composer2.endReplaceGroup();
                        }
                        // This endNode closes the header node opened above; both branches emit
                        // only leaf content inside it.
                        composer2.endNode();
                        // The first offset depends on the kind. It is iconSize + spacing for
                        // safety bulletins, 24 + 8 = 32, and 12 for every other kind.
                        F.c_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.o(modifier,
                                rawSourceType == safetyType ? iconSize + spacing : 12, 0.0F, 0.0F, 0.0F, 14), 1.0F), null,
                                i0.d_2.d(1221499515, new ArticleContentLambda(0, bulletinCardItem, bulletinStyle), composer2), composer2, 3072);
                        composer2.startReplaceGroup(1496301840);
                        // Only BULLETIN_QUOTE gets a footer. Other non-safety kinds keep the
                        // opening quote icon without a date or a closing icon.
                        if (rawSourceType == RawSourceType.BULLETIN_QUOTE) {
                            Modifier footerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            MeasurePolicy footerPolicy = q0_2.a(F.j.h(spacing, n0.c_2.z), centerVertically, composer2, 54);
                            int footerHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier footerMaterialized = n0.a_2.c(composer2, footerModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            a0.b_2.o(composer2, footerPolicy, setMeasurePolicy);
                            a0.b_2.o(composer2, footerLocals, setLocals);
                            if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), footerHash)) {
                                u2.g_2.l(footerHash, composer2, footerHash, setHash);
                            }
                            a0.b_2.o(composer2, footerMaterialized, setModifier);
                            // The label comes from BulletinCardItem.getDateLabel: weekday, month
                            // name and day without a year, in the cell's locale.
                            String cdateLabel = bulletinCardItem.getDateLabel();
                            // Uppercasing happens after formatting and uses Locale.ROOT, so a
                            // localized month name keeps its letters and only changes case.
                            if (bulletinStyle.useUpperCaseDate()) {
                                cdateLabel = cdateLabel.toUpperCase(Locale.ROOT);
                                tb.k.f(cdateLabel, "toUpperCase(...)");
                            }
                            n2_2.b(cdateLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletinStyle.getDateStyle().toTextStyle(),
                                    composer2, 0, 0, 65534);
                            IconType quoteEndIcon = IconType.QUOTE_END;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            ConversationTypeConverter.renderIcon(quoteEndIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            // The footer node is closed inside the same if-block that opened it,
                            // so the node count balances whether or not a footer exists.
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        // These two calls close the column node and then the outer card node, in
                        // the reverse order of opening.
                        composer2.endNode();
                        composer2.endNode();
                    }
                    return unit;
                }
            // The debug branch shows seven rows in a fixed order: ID, Title, Cdate, Mdate, Link,
            // Tags, ContentSpecTag. Each row reads the fragment's viewModel again.
            default:
                {
                    Composer composer7 = (Composer) composerObj;
                    int iIntValue5 = ((Number) changedObj).intValue();
                    Article article = (Article) obj6;
                    AppDebugArticleDetailsFragment appDebugArticleDetailsFragment = (AppDebugArticleDetailsFragment) obj5;
                    if ((iIntValue5 & 3) == 2 && composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        String string = String.valueOf(article.getId());
                        ArticleListViewModel debugViewModel = appDebugArticleDetailsFragment.viewModel;
                        // If the fragment's viewModel is null, the branch ends with an exception,
                        // and no row after that point is emitted.
                        if (debugViewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("ID", string, debugViewModel.stateFlow, null, composer7, 6, 8);
                        String title = article.getTitle();
                        ArticleListViewModel debugViewModel2 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel2 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Title", title, debugViewModel2.stateFlow, null, composer7, 6, 8);
                        // Both dates use Date.toString, which prints the default time zone and an
                        // English format, not the cell's locale.
                        String string2 = article.getCdate().toString();
                        ArticleListViewModel debugViewModel3 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel3 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Cdate", string2, debugViewModel3.stateFlow, null, composer7, 6, 8);
                        String string3 = article.getMdate().toString();
                        ArticleListViewModel debugViewModel4 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel4 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Mdate", string3, debugViewModel4.stateFlow, null, composer7, 6, 8);
                        String link = article.getLink();
                        ArticleListViewModel debugViewModel5 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel5 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Link", link, debugViewModel5.stateFlow, null, composer7, 6, 8);
                        // Tags are not read from the Article; they come as a ready string in the
                        // third slot.
                        String tags = (String) obj4;
                        ArticleListViewModel debugViewModel6 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel6 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Tags", tags, debugViewModel6.stateFlow, null, composer7, 6, 8);
                        String contentSpecTag = article.getContentSpecTag();
                        ArticleListViewModel debugViewModel7 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel7 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("ContentSpecTag", contentSpecTag, debugViewModel7.stateFlow, null, composer7, 6, 8);
                    }
                    return unit;
                }
        }
    }
}
