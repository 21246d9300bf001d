package app.editgroup;

import F.t0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import R.T0_2;
import R.a0_2;
import R.b0_2;
import R.n2_2;
import R.o2_2;
import R.p2_2;
import R.s0_2;
import R.u0_2;

import a0.A0_2;
import androidx.compose.runtime.State;
import a0.H0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.actions.HashUtil;
import adapters.BackgroundAdapters;
import ui.profilecell.ClickTarget;
import app.flag.FlagContentCallback;
import app.flag.FlagContentLambda;
import app.flag.FlagContentViewModel;
import I4.ConversationTypeConverter;
import app.reconcile.ComposeReconciler;
import app.style.IconType;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;

// Composable slot content (scope, composer, changed flags), selected by caseIndex.
public final class ComposeSlotLambda implements Function3 {
    public final int caseIndex;
    public final Object target;

    public ComposeSlotLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Any caseIndex above 6 falls through to the flag-content top bar body, so an out-of-range
        // index is never rejected.
        switch (this.caseIndex) {
            case 0:
                {
                    t0_2 composableLambda = (t0_2) arg0;
                    Composer $composer = (Composer) arg1;
                    int intValue = ((Number) arg2).intValue();
                    EditGroupConversationPropertiesFragment this$0 = (EditGroupConversationPropertiesFragment) this.target;
                    tb.k.g(composableLambda, "$this$MediumTopAppBar");
                    // Bit 0 of the changed flags says the scope is unused here; when the other low
                    // bits report no change and the composer can skip, the body is skipped and N()
                    // keeps the previous output in place.
                    if (!((intValue & 17) == 16 && $composer.getSkipping())) {
                        EditGroupViewModel editGroupViewModel = this$0.viewModel;
                        // A fragment whose viewModel was never assigned fails here with the
                        // "viewModel" name rather than rendering a partial bar.
                        if (editGroupViewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        // The edit action is emitted only for editable groups; when it is absent
                        // the group S/p pair below is never opened, so both branches leave the
                        // slot table balanced.
                        if (editGroupViewModel.editable) {
                            $composer.startReplaceGroup(-275013703);
                            boolean invalid = $composer.changed(this$0);
                            Object it = $composer.rememberedValue();
                            // The click callback is cached in the composition and rebuilt only
                            // when the fragment instance changes or the slot is still empty, so
                            // recomposition does not allocate a new lambda on every pass.
                            if (invalid || it == a0.j.a) {
                                it = new PropertiesCallback(this$0, 2);
                                $composer.updateRememberedValue(it);
                            }
                            Function0 onClick = (Function0) it;
                            $composer.endReplaceGroup();
                            s0_2.a(onClick, null, false, ButtonSingletons.editLambda, $composer, 24576, 14);
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) arg0;
                    Composer $composer2 = (Composer) arg1;
                    int intValue2 = ((Number) arg2).intValue();
                    tb.k.g(columnScope, "$this$ExposedDropdownMenu");
                    // The scope's stability bits are filled in only when the caller left them
                    // unset: 4 marks it changed, 2 marks it unchanged, and the skip test below
                    // then reads them.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= $composer2.changed(columnScope) ? 4 : 2;
                    }
                    Unit unit = Unit.INSTANCE;
                    if ((intValue2 & 19) != 18 || !$composer2.getSkipping()) {
                        List list = (List) ((State) this.target).getValue();
                        // An empty list is treated the same as a null one, so both end up on the
                        // divider path instead of rendering zero rows.
                        List list2 = (list == null || list.isEmpty()) ? null : list;
                        Unit rendered = null;

                        $composer2.startReplaceGroup(-287508404);
                        if (list2 != null) {
                            $composer2.startReplaceGroup(-287507393);
                            int i = 0;
                            for (Object obj : list2) {
                                int i2 = i + 1;
                                // The index guard can only trip after int overflow, which takes
                                // more than Integer.MAX_VALUE items.
                                if (i < 0) {
                                    eb.p_2.Y();
                                    throw null;
                                }
                                ((ClickTarget) obj).render(null, i != list2.size() - 1, false, $composer2, 0, 5);
                                i = i2;
                            }
                            $composer2.endReplaceGroup();
                            rendered = unit;
                        }

                        // This closes the group opened before the null check, and it must run
                        // whether or not the inner group was opened.
                        $composer2.endReplaceGroup();
                        // Nothing was listed: show a divider instead
                        if (rendered == null) {
                            Modifier it2 = androidx.compose.foundation.layout.a_2.k(n0.o_2.a, 8);
                            n0.h_2 d2 = n0.c_2.y;
                            T0_2.b(it2.d(new HorizontalAlignElement(d2)), 0L, 0.0F, 0L, 0, $composer2, 0, 30);
                        }
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return unit;
                }

            case 2:
                {
                    t0_2 clickable = (t0_2) arg0;
                    Composer $composer3 = (Composer) arg1;
                    int intValue3 = ((Number) arg2).intValue();
                    tb.k.g(clickable, "$this$DropdownMenuItem");
                    if (!((intValue3 & 17) == 16 && $composer3.getSkipping())) {
                        String text = (String) this.target;
                        n2_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    t0_2 $this$RowScope = (t0_2) arg0;
                    Composer $composer4 = (Composer) arg1;
                    int intValue4 = ((Number) arg2).intValue();
                    tb.k.g($this$RowScope, "$this$SwipeToDismiss");
                    if (!((intValue4 & 17) == 16 && $composer4.getSkipping())) {
                        a0_2 anchor = (a0_2) this.target;
                        MutableState valueHolder = anchor.c;
                        State offsetState = anchor.e;
                        // A pending target offset wins; otherwise the closest anchor is derived
                        // from the current offset, the anchor for the current value, the anchor
                        // key set and the threshold function, searching up to positive infinity.
                        Float targetOffset = (Float) ((A0_2) anchor.h).getValue();
                        float anchor2;
                        if (targetOffset != null) {
                            anchor2 = targetOffset;
                        } else {
                            float offset = ((Number) offsetState.getValue()).floatValue();
                            Map anchors = anchor.b();
                            Float m = a.a_2.f(((A0_2) valueHolder).getValue(), anchors);
                            anchor2 = a.a_2.e(offset,
                                    m != null ? m.floatValue() : ((Number) offsetState.getValue()).floatValue(),
                                    anchor.b().keySet(), (Function2) ((A0_2) anchor.m).getValue(), 0.0F,
                                    Float.POSITIVE_INFINITY);
                        }
                        Object targetValue = anchor.b().get(anchor2);
                        // The trash icon is animated to 0.75 scale while the anchored value is
                        // b0_2.Default and to full size otherwise, falling back to the current
                        // value when the computed anchor has no mapped value.
                        State scale$delegate = z.g_2.a(
                                (targetValue == null ? ((A0_2) valueHolder).getValue() : targetValue) == b0_2.Default ? 0.75F : 1.0F,
                                null, $composer4, 3072, 22);

                        Modifier e2 = n0.o_2.a;
                        Modifier it3 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.e(e2, 1.0F), u0.p_2.f, u0.l_2.a), 20, 0.0F, 2);

                        MeasurePolicy measurePolicy = F.q_2.d(n0.c_2.q, false);
                        int compositeKeyHash = $composer4.getCompoundKeyHash();
                        CompositionLocalMap localMap = $composer4.getCurrentCompositionLocalMap();
                        Modifier materialized = n0.a_2.c($composer4, it3);

                        M0.j.b.getClass();
                        Function0 factory = M0.i_2.b;
                        $composer4.startReusableNode();
                        // O is true on first insertion, so the node is created from the factory;
                        // on recomposition the existing node is reused instead.
                        if ($composer4.getInserting()) {
                            $composer4.createNode(factory);
                        } else {
                            $composer4.useNode();
                        }
                        a0.b_2.o($composer4, measurePolicy, M0.i_2.f);
                        a0.b_2.o($composer4, localMap, M0.i_2.e);
                        Function2 setCompositeKeyHash = M0.i_2.g;
                        // The composite key hash is written again only on insertion or when the
                        // stored hash differs, which avoids a redundant update on every
                        // recomposition.
                        if ($composer4.getInserting() || !tb.k.b($composer4.rememberedValue(), compositeKeyHash)) {
                            ComposeReconciler.apply(compositeKeyHash, $composer4, compositeKeyHash, setCompositeKeyHash);
                        }
                        a0.b_2.o($composer4, materialized, M0.i_2.d);
                        IconType trash = IconType.TRASH;
                        float floatValue = ((Number) scale$delegate.getValue()).floatValue();
                        // The graphics layer is added only when the scale is not 1.0, so the
                        // at-rest icon uses the bare modifier.
                        ConversationTypeConverter.render(trash, "Localized description",
                                floatValue != 1.0F || floatValue != 1.0F
                                ? androidx.compose.ui.graphics.a_2.b(e2, floatValue, floatValue, 0.0F, 0.0F, 0.0F,
                                null, false, 131068) : e2, u0.p_2.e, $composer4, 3126, 0);
                        // Ends the box node started with W() above; every node opened here must be
                        // closed with p(true) in the same order.
                        $composer4.endNode();
                    } else {
                        $composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    t0_2 contentScope = (t0_2) arg0;
                    Composer $composer5 = (Composer) arg1;
                    int intValue5 = ((Number) arg2).intValue();
                    tb.k.g(contentScope, "$this$SwipeToDismiss");
                    // The content-scope bits are computed the same way as in case 1, and only the
                    // scope bits (mask 14) are forwarded to the wrapped content.
                    if ((intValue5 & 6) == 0) {
                        intValue5 |= $composer5.changed(contentScope) ? 4 : 2;
                    }
                    if ((intValue5 & 19) != 18 || !$composer5.getSkipping()) {
                        ((ComposableLambda) this.target).l(contentScope, $composer5, intValue5 & 14);
                    } else {
                        $composer5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 5:
                {
                    t0_2 rowScope = (t0_2) arg0;
                    Composer $composer6 = (Composer) arg1;
                    int intValue6 = ((Number) arg2).intValue();
                    tb.k.g(rowScope, "$this$DebugTableListRow");
                    if ((((intValue6 & 6) == 0 ? intValue6 | ($composer6.changed(rowScope) ? 4 : 2) : intValue6) & 19) == 18 && $composer6.getSkipping()) {
                        $composer6.skipToGroupEnd();
                    } else {
                        float someConstant = 16;
                        n0.o_2 e2 = n0.o_2.a;
                        Modifier padded = androidx.compose.foundation.layout.a_2.k(e2, someConstant);
                        float someConstant2 = 8;
                        // The text column takes all remaining row width, which pushes the 24 dp
                        // icon box to the trailing edge.
                        Modifier it6 = rowScope.a(androidx.compose.foundation.layout.a_2.o(padded, 0.0F, 0.0F, someConstant2, 0.0F, 11), true);
                        Article article = (Article) this.target;

                        // Text column
                        MeasurePolicy columnMeasurePolicy = F.v_2.a(F.j.c, n0.c_2.x, $composer6, 0);
                        int compositeKeyHash = $composer6.getCompoundKeyHash();
                        CompositionLocalMap localMap = $composer6.getCurrentCompositionLocalMap();
                        Modifier materialized = n0.a_2.c($composer6, it6);

                        M0.j.b.getClass();
                        Function0 factory = M0.i_2.b;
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
                        if ($composer6.getInserting() || !tb.k.b($composer6.rememberedValue(), compositeKeyHash)) {
                            ComposeReconciler.apply(compositeKeyHash, $composer6, compositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o($composer6, materialized, setModifier);
                        String titleText = article.getTitle();
                        // A null article title is shown as an empty string, so the row still keeps
                        // its height.
                        String title = titleText == null ? "" : titleText;

                        H0_2 textStyles = p2_2.b;
                        X0.J_2 titleStyle = ((o2_2) $composer6.consume(textStyles)).f;
                        n2_2.b(title, null, 0L, C4.a_2.t(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer6, 3072, 0, 65526);
                        String idText = HashUtil.prefix(article.getId(), "ID: ");

                        H0_2 contentColors = R.A_2.a;
                        n2_2.b(idText, null, ((R.y_2) $composer6.consume(contentColors)).c(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((o2_2) $composer6.consume(textStyles)).l, $composer6, 0, 0, 65530);
                        n2_2.b("Created: " + article.getCdate(), null, ((R.y_2) $composer6.consume(contentColors)).c(), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((o2_2) $composer6.consume(textStyles)).l, $composer6, 0, 0, 65530);
                        n2_2.b(HashUtil.prefix(article.getSourceId(), "Source: "), null, ((R.y_2) $composer6.consume(contentColors)).c(), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((o2_2) $composer6.consume(textStyles)).l, $composer6, 0, 0, 65530);
                        // Closes the text column node; the icon box that follows is a sibling in
                        // the row, not a child of the column.
                        $composer6.endNode();

                        // Trailing icon box
                        Modifier it10 = androidx.compose.foundation.layout.a_2.o(e2, 0.0F, 0.0F, someConstant2, 0.0F, 11);
                        MeasurePolicy boxMeasurePolicy = F.q_2.d(n0.c_2.l, false);
                        int boxKeyHash = $composer6.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = $composer6.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = n0.a_2.c($composer6, it10);
                        // The box reuses the node factory and the setter functions already looked
                        // up for the column.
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
                        u0_2.a(c3.f_2.m(), null, androidx.compose.foundation.layout.c_2.m(e2, 24),
                                ((R.y_2) $composer6.consume(contentColors)).c(), $composer6, 432, 0);
                        $composer6.endNode();
                    }
                    return Unit.INSTANCE;
                }

            case 6:
                {
                    t0_2 rowScope2 = (t0_2) arg0;
                    Composer $composer9 = (Composer) arg1;
                    int intValue10 = ((Number) arg2).intValue();
                    tb.k.g(rowScope2, "$this$DebugTableListRow");
                    if ((((intValue10 & 6) == 0 ? intValue10 | ($composer9.changed(rowScope2) ? 4 : 2) : intValue10) & 19) == 18 && $composer9.getSkipping()) {
                        $composer9.skipToGroupEnd();
                    } else {
                        n0.o_2 e2 = n0.o_2.a;
                        // Unlike the article row, the source row pads the column after giving it
                        // the row weight, so 16 dp is applied on every side inside the weighted
                        // space.
                        Modifier it11 = androidx.compose.foundation.layout.a_2.k(rowScope2.a(e2, true), 16);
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
                        String title = titleText == null ? "" : titleText;

                        H0_2 textStyles2 = p2_2.b;
                        n2_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((o2_2) $composer9.consume(textStyles2)).f, $composer9, 0, 0, 65534);
                        long id = source.getId();
                        String rawType = source.getRawType();
                        String kind = source.getKind();
                        // Builds details as "id - rawType - kind", and the join helper supplies
                        // the final part.
                        String details = BackgroundAdapters.join(new StringBuilder().append(id).append(" - ").append(rawType).append(" - "),
                                kind, " ");
                        H0_2 contentColors = R.A_2.a;
                        n2_2.b(details, null, ((R.y_2) $composer9.consume(contentColors)).c(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((o2_2) $composer9.consume(textStyles2)).l, $composer9, 0, 0, 65530);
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
                        u0_2.a(c3.f_2.m(), null, androidx.compose.foundation.layout.c_2.m(e2, 24),
                                ((R.y_2) $composer9.consume(contentColors)).c(), $composer9, 432, 0);
                        $composer9.endNode();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    t0_2 topBarScope = (t0_2) arg0;
                    Composer $composer10 = (Composer) arg1;
                    int intValue11 = ((Number) arg2).intValue();
                    FlagUserGeneratedContentFragment fragment = (FlagUserGeneratedContentFragment) this.target;
                    tb.k.g(topBarScope, "$this$TopAppBar");
                    if ((intValue11 & 17) == 16 && $composer10.getSkipping()) {
                        $composer10.skipToGroupEnd();
                    } else {
                        FlagContentViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        // The action is only enabled once some text was entered
                        boolean enabled = !Ic.n_2.l1((String) ((A0_2) viewModel.inputText).getValue());
                        $composer10.startReplaceGroup(915573066);
                        boolean invalid = $composer10.changed(fragment);
                        Object it = $composer10.rememberedValue();
                        if (invalid || it == a0.j.a) {
                            it = new FlagContentCallback(fragment, 1);
                            $composer10.updateRememberedValue(it);
                        }
                        Function0 onClick = (Function0) it;
                        $composer10.endReplaceGroup();
                        // The flag action button is always emitted; only its enabled state changes
                        // with the input text.
                        s0_2.a(onClick, null, enabled, i0.d_2.d(1317005935, new FlagContentLambda(fragment, 3), $composer10), $composer10, 24576, 10);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
