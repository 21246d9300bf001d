/*
 * Renders row or menu content for a three-argument composable slot; caseIndex selects the layout
 * and target supplies the data. Index 2 draws the target string as a menu item label. Index 5 lays
 * out an Article as a weighted text column (title, ID, creation date, source), followed by a box
 * holding a 24-size trailing arrow icon. Any other index builds the same two-node row for a
 * Source, with a title and a details line. Each layout node is emitted in one fixed order: start a
 * reusable node, create or reuse it, set the measure policy, set the composition locals, set the
 * key hash if needed, set the modifier, then end the node.
 */
package app.editgroup;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.MeasurePolicy;

import R.n2_2;
import androidx.compose.material.Typography;
import R.p2_2;
import R.u0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;


import app.actions.HashUtil;
import adapters.BackgroundAdapters;
import app.reconcile.ComposeReconciler;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// Composable slot content (scope, composer, changed flags), selected by caseIndex.
public final class ComposeSlotLambda implements Function3 {
    public final int caseIndex;
    /**
     * Index 2 casts this to String, index 5 to Article and every other index to Source. A
     * mismatched value fails with ClassCastException only when the slot is invoked.
     */
    public final Object target;

    public ComposeSlotLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Kinds 0, 1, 3, 4 and 7+ are other versions' (ComposeSlotLambdaOtherVersionKinds.java); any index but 2 and 5
        // falls through to the source row, so an out-of-range index is never rejected.
        switch (this.caseIndex) {
            case 2:
                {
                    RowScope clickable = (RowScope) arg0;
                    Composer $composer3 = (Composer) arg1;
                    int intValue3 = ((Number) arg2).intValue();
                    tb.k.g(clickable, "$this$DropdownMenuItem");
                    // The row scope is not folded into the flags here, so only mask 17 is tested.
                    // Flags 16 may skip while the composer is skipping; flags 17 always draw the
                    // label.
                    if (!((intValue3 & 17) == 16 && $composer3.getSkipping())) {
                        String text = (String) this.target;
                        n2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 5:
                {
                    RowScope rowScope = (RowScope) arg0;
                    Composer $composer6 = (Composer) arg1;
                    int intValue6 = ((Number) arg2).intValue();
                    tb.k.g(rowScope, "$this$DebugTableListRow");
                    // When bits 6 are unset, the row scope's change state is merged first: 4 if it
                    // changed, 2 if not. With flags 16 and an unchanged scope, 18 & 19 = 18, so
                    // the branch may skip. A changed scope gives 20 & 19 = 16, so it emits.
                    if ((((intValue6 & 6) == 0 ? intValue6 | ($composer6.changed(rowScope) ? 4 : 2) : intValue6) & 19) == 18 && $composer6.getSkipping()) {
                        $composer6.skipToGroupEnd();
                    } else {
                        float someConstant = 16;
                        Modifier e2 = n0.o_2.a;
                        Modifier padded = androidx.compose.foundation.layout.a_2.k(e2, someConstant);
                        float someConstant2 = 8;
                        // The text column takes all remaining row width, which pushes the 24 dp
                        // icon box to the trailing edge.
                        // GUESS: R8's rowScope.a(m, true) is weight(m, 1f, true), the constant weight argument dropped.
                        Modifier it6 = rowScope.weight(androidx.compose.foundation.layout.a_2.o(padded, 0.0F, 0.0F, someConstant2, 0.0F, 11), 1.0F, true);
                        // The casted article is read only inside the column, after its node is set
                        // up.
                        Article article = (Article) this.target;

                        // Text column
                        MeasurePolicy columnMeasurePolicy = F.v_2.a(F.j.c, n0.c_2.x, $composer6, 0);
                        // The key hash, locals and materialized modifier are captured before
                        // startReusableNode, so they belong to this position in the composition.
                        int compositeKeyHash = $composer6.getCompoundKeyHash();
                        CompositionLocalMap localMap = $composer6.getCurrentCompositionLocalMap();
                        Modifier materialized = n0.a_2.c($composer6, it6);

                        M0.j.b.getClass();
                        Function0 factory = M0.i_2.b;
                        // On first insertion createNode builds the node from factory; on
                        // recomposition useNode adopts the node already in place. Each path must
                        // be followed by the same setter calls.
                        $composer6.startReusableNode();
                        if ($composer6.getInserting()) {
                            $composer6.createNode(factory);
                        } else {
                            $composer6.useNode();
                        }
                        Function2 setMeasurePolicy = M0.i_2.f;
                        a0.b_2.o($composer6, columnMeasurePolicy, setMeasurePolicy);
                        Function2 setCompositionLocals = M0.i_2.e;
                        a0.b_2.o($composer6, localMap, setCompositionLocals);
                        Function2 setCompositeKeyHash = M0.i_2.g;
                        // The key hash is reapplied only on insertion or when the remembered value
                        // no longer matches, so an unchanged row does no redundant update.
                        if ($composer6.getInserting() || !tb.k.b($composer6.rememberedValue(), compositeKeyHash)) {
                            ComposeReconciler.apply(compositeKeyHash, $composer6, compositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o($composer6, materialized, setModifier);
                        String titleText = article.getTitle();
                        // A null title becomes an empty string, so the text call never receives
                        // null.
                        String title = titleText == null ? "" : titleText;

                        ProvidableCompositionLocal textStyles = p2_2.b;
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) $composer6.consume(textStyles)).getH6();
                        // The title uses the H6 style with an explicit 16 sp size passed
                        // separately from the style.
                        n2_2.b(title, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer6, 3072, 0, 65526);
                        String idText = HashUtil.prefix(article.getId(), "ID: ");

                        ProvidableCompositionLocal contentColors = R.A_2.a;
                        // The three caption lines share the caption style and a color derived from
                        // the R.A_2.a local, which sets them apart from the title.
                        n2_2.b(idText, null, R.ContentColors.c($composer6.consume(contentColors)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) $composer6.consume(textStyles)).getCaption(), $composer6, 0, 0, 65530);
                        // String concatenation prints a null date as the text null instead of
                        // failing.
                        n2_2.b("Created: " + article.getCdate(), null, R.ContentColors.c($composer6.consume(contentColors)), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((Typography) $composer6.consume(textStyles)).getCaption(), $composer6, 0, 0, 65530);
                        n2_2.b(HashUtil.prefix(article.getSourceId(), "Source: "), null, R.ContentColors.c($composer6.consume(contentColors)), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer6.consume(textStyles)).getCaption(), $composer6, 0, 0, 65530);
                        // Closing the column here makes the icon box a sibling of it in the row,
                        // not a child.
                        $composer6.endNode();

                        // Trailing icon box
                        Modifier it10 = androidx.compose.foundation.layout.a_2.o(e2, 0.0F, 0.0F, someConstant2, 0.0F, 11);
                        // The box reuses the factory and setter functions captured for the column;
                        // only its measure policy, locals, key hash and modifier are new.
                        MeasurePolicy boxMeasurePolicy = F.q_2.d(n0.c_2.l, false);
                        int boxKeyHash = $composer6.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = $composer6.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = n0.a_2.c($composer6, it10);
                        $composer6.startReusableNode();
                        if ($composer6.getInserting()) {
                            $composer6.createNode(factory);
                        } else {
                            $composer6.useNode();
                        }
                        a0.b_2.o($composer6, boxMeasurePolicy, setMeasurePolicy);
                        a0.b_2.o($composer6, boxLocalMap, setCompositionLocals);
                        if ($composer6.getInserting() || !tb.k.b($composer6.rememberedValue(), boxKeyHash)) {
                            ComposeReconciler.apply(boxKeyHash, $composer6, boxKeyHash, setCompositeKeyHash);
                        }
                        a0.b_2.o($composer6, boxMaterialized, setModifier);
                        // GUESS: c3.f_2.m() (exists nowhere) is taken as the chevron that opens the item's details.
                        u0_2.a(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, androidx.compose.foundation.layout.c_2.m(e2, 24),
                                R.ContentColors.c($composer6.consume(contentColors)), $composer6, 432, 0);
                        // The box node must close before the branch returns, or the composer's
                        // node nesting stays unbalanced.
                        $composer6.endNode();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    RowScope rowScope2 = (RowScope) arg0;
                    Composer $composer9 = (Composer) arg1;
                    int intValue10 = ((Number) arg2).intValue();
                    // The receiver name passed to tb.k.g is the same as in index 5, because both
                    // branches fill a DebugTableListRow scope.
                    tb.k.g(rowScope2, "$this$DebugTableListRow");
                    if ((((intValue10 & 6) == 0 ? intValue10 | ($composer9.changed(rowScope2) ? 4 : 2) : intValue10) & 19) == 18 && $composer9.getSkipping()) {
                        $composer9.skipToGroupEnd();
                    } else {
                        Modifier e2 = n0.o_2.a;
                        // Here weight is applied before a_2.k adds 16, whereas index 5 applies
                        // a_2.k and a_2.o first and weight last.
                        Modifier it11 = androidx.compose.foundation.layout.a_2.k(rowScope2.weight(e2, 1.0F, true), 16);
                        Source source = (Source) this.target;

                        // Text column
                        MeasurePolicy columnMeasurePolicy = F.v_2.a(F.j.c, n0.c_2.x, $composer9, 0);
                        int compositeKeyHash = $composer9.getCompoundKeyHash();
                        CompositionLocalMap localMap = $composer9.getCurrentCompositionLocalMap();
                        Modifier materialized = n0.a_2.c($composer9, it11);
                        M0.j.b.getClass();
                        Function0 factory = M0.i_2.b;
                        $composer9.startReusableNode();
                        if ($composer9.getInserting()) {
                            $composer9.createNode(factory);
                        } else {
                            $composer9.useNode();
                        }
                        Function2 setMeasurePolicy = M0.i_2.f;
                        a0.b_2.o($composer9, columnMeasurePolicy, setMeasurePolicy);
                        Function2 setCompositionLocals = M0.i_2.e;
                        a0.b_2.o($composer9, localMap, setCompositionLocals);
                        Function2 setCompositeKeyHash = M0.i_2.g;
                        if ($composer9.getInserting() || !tb.k.b($composer9.rememberedValue(), compositeKeyHash)) {
                            ComposeReconciler.apply(compositeKeyHash, $composer9, compositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o($composer9, materialized, setModifier);
                        String titleText = source.getTitle();
                        // As in index 5, a missing title becomes an empty string before it is
                        // drawn.
                        String title = titleText == null ? "" : titleText;

                        ProvidableCompositionLocal textStyles2 = p2_2.b;
                        n2_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) $composer9.consume(textStyles2)).getH6(), $composer9, 0, 0, 65534);
                        long id = source.getId();
                        String rawType = source.getRawType();
                        String kind = source.getKind();
                        // The id and raw type are joined with " - ", and the builder is then
                        // handed to appendAndBuild with the kind and a space. StringBuilder
                        // appends a null raw type as the text null.
                        String details = BackgroundAdapters.appendAndBuild(new StringBuilder().append(id).append(" - ").append(rawType).append(" - "),
                                kind, " ");
                        ProvidableCompositionLocal contentColors = R.A_2.a;
                        n2_2.b(details, null, R.ContentColors.c($composer9.consume(contentColors)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) $composer9.consume(textStyles2)).getCaption(), $composer9, 0, 0, 65530);
                        $composer9.endNode();

                        // Trailing icon box
                        Modifier boxModifier = androidx.compose.foundation.layout.a_2.o(e2, 0.0F, 0.0F, 8, 0.0F, 11);
                        MeasurePolicy boxMeasurePolicy = F.q_2.d(n0.c_2.l, false);
                        int boxKeyHash = $composer9.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = $composer9.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = n0.a_2.c($composer9, boxModifier);
                        $composer9.startReusableNode();
                        if ($composer9.getInserting()) {
                            $composer9.createNode(factory);
                        } else {
                            $composer9.useNode();
                        }
                        a0.b_2.o($composer9, boxMeasurePolicy, setMeasurePolicy);
                        a0.b_2.o($composer9, boxLocalMap, setCompositionLocals);
                        if ($composer9.getInserting() || !tb.k.b($composer9.rememberedValue(), boxKeyHash)) {
                            ComposeReconciler.apply(boxKeyHash, $composer9, boxKeyHash, setCompositeKeyHash);
                        }
                        a0.b_2.o($composer9, boxMaterialized, setModifier);
                        // The same 24-size arrow icon and content color as index 5 keep both list
                        // rows aligned alike.
                        u0_2.a(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, androidx.compose.foundation.layout.c_2.m(e2, 24),
                                R.ContentColors.c($composer9.consume(contentColors)), $composer9, 432, 0);
                        // Ends the box node, mirroring the column's endNode above, so each
                        // startReusableNode has its matching close.
                        $composer9.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
