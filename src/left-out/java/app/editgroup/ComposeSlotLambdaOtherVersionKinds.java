package app.editgroup;

// Kinds of ComposeSlotLambda that nothing in this version constructs -- other versions' code -- kept out of the
// build; this file is never compiled. Each case body is moved here line for line from ComposeSlotLambda.java (the
// switch's default, the source row, covers the dropped kinds). Evidence: in src/ and stubs/ ComposeSlotLambda(target,
// kind) is built as kind 0 (app.editgroup.ComposeContentLambda, which nothing constructs), 1 (app/conversation/
// ComposeContentLambda.java, left out for good), 2 (ReporterContent), 5 (ArticleListItemContent) and 6
// (ConversationListItemContent); no kind is passed through a variable.

import F.t0_2;
import R.T0_2;
import R.a0_2;
import R.b0_2;
import R.s0_2;
import a0.A0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import ui.profilecell.ClickTarget;
import app.flag.FlagContentCallback;
import app.flag.FlagContentLambda;
import app.flag.FlagContentViewModel;
import I4.ConversationTypeConverter;
import app.style.IconType;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import app.reconcile.ComposeReconciler;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

final class ComposeSlotLambdaOtherVersionKinds {

    /* Kind 0: built only by app.editgroup.ComposeContentLambda case 0, which nothing constructs; the MediumTopAppBar edit action of the edit-group screen, whose TopAppBar EditGroupConversationPropertiesFragment (Kotlin) draws itself; R.s0_2 (IconButton) exists nowhere. */
    private static Object kind0(int caseIndex, Object target, Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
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
        }
    }

    /* Kind 1: built only by app/conversation/ComposeContentLambda.java, left out for good (README); an ExposedDropdownMenu's rows; ui.profilecell.ClickTarget and R.T0_2 exist nowhere. */
    private static Object kind1(int caseIndex, Object target, Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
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
        }
    }

    /* Kind 3: nothing constructs it; SwipeToDismiss's background (trash icon), which app/ui/compose/SwipeableTabRow.kt writes in Kotlin; reads SwipeableState internals (R.a0_2 fields, a.a_2 anchor maths). */
    private static Object kind3(int caseIndex, Object target, Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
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
        }
    }

    /* Kind 4: nothing constructs it; SwipeToDismiss's dismiss content, which SwipeableTabRow.kt writes in Kotlin. */
    private static Object kind4(int caseIndex, Object target, Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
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
        }
    }

    /* Former default (kind 7 and above): nothing constructs it; FlagUserGeneratedContentFragment's TopAppBar actions, which that fragment (Kotlin) draws itself; R.s0_2 and FlagContentViewModel.inputText exist nowhere. */
    private static Object kindDefault(int caseIndex, Object target, Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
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
