/*
 * Static composable bodies, each taking two captured values (first and second), a Composer and the
 * changed bitmask, and returning Unit after emitting one piece of a screen: a profile picture with
 * a logo fallback, debug detail rows for an article, channel or source, debug lists under a
 * counting header, and a bordered label. Every body starts by testing the changed mask against the
 * composer's skipping state, and it skips its whole group when nothing changed. Click and item
 * callbacks sit in remembered slots inside replace groups with fixed keys. They are rebuilt only
 * when a captured input reports a change or the slot is still empty. Bodies that read a fragment's
 * viewModel throw when it has not been assigned yet.
 */
package app.conversation;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import R.TextComponent;
import X.Dimens;
import a0.ComposeUpdater;
import androidx.compose.runtime.Composer;
import a0.ComposerEmpty;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.actions2.TopBarPage;
import app.channels.ArticleCell;
import app.config2.ChannelFilter;
import app.config2.ChannelRuleFilter;
import app.debug.ArticleActionCallback;
import app.debug.ArticleListViewModel;
import app.dispatch.CaseDispatcher;
import app.dispatch.DispatchingCallable;
import app.egl.IconSet;
import app.settings.DateConverter;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.util.FilterUtils;
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import C4.TextUnits;
import E4.ContentNotificationTypeConverter;
import I4.ConversationTypeConverter;
import androidx.compose.ui.layout.ContentScale;
import F.q_2;
import M0.ComposeNodeApplier;
import M0.ComposeNodeFactories;
import M0.ComposeNodeUpdate;
import T2.BackgroundAdapters;
import L.ShapeProvider;
import a7.DimensionConverter;
import androidx.compose.ui.text.font.FontWeight;
import c4.DrawablePainters;
import kotlin.Unit;
import n0.ComposedModifier;
import n0.Modifier2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import u0.Color;
import u0.ColorOps;
import u2.ComposeReconciler;
import java.util.ArrayList;
import java.util.List;


/*
 * ScreenContentLambda's kinds that nothing in this version constructs (a grep of every ScreenContentLambda
 * constructor call in src/ and stubs/ builds kinds 0 (BulletinComposeLambda), 2 (kind 3's trailing icon), 4
 * (BulletinComposeLambda), 5 (EditPostInitializer), 7 (ReporterContent) and 15 (editgroup ComposeContentLambda);
 * 8, 9, 10 and 12 only from debug lambdas the README leaves out for good), moved out verbatim because they name
 * classes that exist nowhere (X.Dimens, the debug rows' DebugDetailRow/DebugHeader, a TopBarPage "repository")
 * or library members under scrambled names. Kept out of the build, never compiled; the switch's default covers
 * these kinds.
 */
final class ScreenContentLambdaOtherVersionKinds {
    /**
     * Empty and private, so no instance can be created; the class only groups the static bodies.
     */
    private ScreenContentLambdaOtherVersionKinds() {}

    /** Kind 1: a profile's picture, or the local logo without one. */
    private static Object kind1(Object first, Object second, Object p0, Object p1) {
                Composer $composer2 = (Composer) p0;
                int $changed2 = ((Number) p1).intValue();
                // The low two bits of the changed mask hold this call's change state. A value of 2
                // while getSkipping() is true means no argument changed, so skipToGroupEnd keeps
                // the previous output and none of the code below runs. Every other kind opens with
                // the same test.
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    String image = ((Profile) first).getPicture();
                    Object loaded = null;
                    // The image call runs only for a non-null URL, so it sits in its own replace
                    // group; the composer can then insert or drop that call without shifting the
                    // slots that follow.
                    $composer2.startReplaceGroup(1904253014);
                    // A non-null picture URL is shown as a clipped image; loaded records that it
                    // was drawn so the fallback below is skipped.
                    if (image != null) {
                        IconSet.a(image, "user profile image", DimensionConverter.j(androidx.compose.foundation.layout.c_2.m(Modifier2.a, Dimens.c), ShapeProvider.a), null, ContentScale.a, null, null, $composer2, 24624, 2024);
                        loaded = Unit.INSTANCE;
                    }
                    $composer2.endReplaceGroup();
                    // Without a picture the local drawable is loaded with the current Context; if
                    // that also returns null nothing is drawn.
                    if (loaded == null) {
                        LocalImageResource localImageResource = (LocalImageResource) second;
                        // The Context is read from the composition local through consume rather
                        // than captured. The second value must be a LocalImageResource, or the
                        // cast above fails before anything is drawn.
                        Context requireContext = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.b);
                        Drawable logo = localImageResource.loadDrawable(requireContext);
                        // This group has a different key from the one above, so the fallback's
                        // optional painter call gets its own stable slot range.
                        $composer2.startReplaceGroup(1904264469);
                        if (logo != null) {
                            ConversationTypeConverter.g(DrawablePainters.a(logo, $composer2), null, androidx.compose.foundation.layout.c_2.m(Modifier2.a, Dimens.c), null, null, 0.0f, null, $composer2, 48, 120);
                        }
                        $composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
    }

    /** Kind 8: the debug article screen's source row (AppDebugArticleDetailsFragment; built only by app/debug/DetailsContentLambda, left out for good). */
    private static Object kind8(Object first, Object second, Object p0, Object p1) {
                Composer $composer9 = (Composer) p0;
                int $changed9 = ((Number) p1).intValue();
                // Here first is the ArticleCell and second is the fragment whose viewModel
                // supplies the repository passed to the row.
                AppDebugArticleDetailsFragment this$0 = (AppDebugArticleDetailsFragment) second;
                ArticleCell articleCell = (ArticleCell) first;
                if (($changed9 & 3) == 2 && $composer9.getSkipping()) {
                    $composer9.skipToGroupEnd();
                } else {
                    // Only the title is checked for null; the object returned by getSource() is
                    // dereferenced directly, so a detail without a source throws before the row is
                    // drawn.
                    String string = articleCell.articleDetail.getSource().getTitle();
                    // A source without a title is labelled Source.
                    if (string == null) {
                        string = "Source";
                    }
                    ArticleListViewModel articleListViewModel = this$0.viewModel;
                    // viewModel is a late-set field: reading it before assignment throws
                    // UninitializedPropertyAccessException, and the throw null after it is
                    // unreachable, marking that the branch does not continue.
                    if (articleListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    TopBarPage repository = articleListViewModel.repository;
                    $composer9.startReplaceGroup(1848365416);
                    // The two changed calls are joined with | rather than ||, so both run. Each
                    // one records its argument in the composer's slots, and short-circuiting would
                    // leave the second slot stale whenever the first input changed.
                    boolean cellChanged = $composer9.changed(this$0) | $composer9.changed(articleCell);
                    Object thiz$iv5 = $composer9.rememberedValue();
                    // A new ArticleActionCallback with variant 1 is stored when either input
                    // changed or the slot equals ComposerEmpty.a. Otherwise the stored instance is
                    // reused, so the row's click handler keeps its identity across recompositions
                    // that change nothing.
                    if (cellChanged || thiz$iv5 == ComposerEmpty.a) {
                        ArticleActionCallback articleActionCallback = new ArticleActionCallback(this$0, articleCell, 1);
                        $composer9.updateRememberedValue(articleActionCallback);
                        thiz$iv5 = articleActionCallback;
                    }
                    $composer9.endReplaceGroup();
                    ContentNotificationTypeConverter.DebugDetailRow(string, null, repository, (Function0) thiz$iv5, $composer9, 48, 0);
                }
                return Unit.INSTANCE;
    }

    /** Kind 9: the debug article screen's matching selectors (built only by DetailsContentLambda, left out for good). */
    private static Object kind9(Object first, Object second, Object p0, Object p1) {
                Composer $composer10 = (Composer) p0;
                int $changed10 = ((Number) p1).intValue();
                // The first value is cast unchecked to a list of ChannelFilter and the second to
                // the article details fragment; a wrong element type would only fail inside the
                // loop.
                ArrayList<ChannelFilter> filters = (ArrayList) first;
                AppDebugArticleDetailsFragment this$02 = (AppDebugArticleDetailsFragment) second;
                if (($changed10 & 3) == 2 && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                } else if (!filters.isEmpty()) {
                    $composer10.startReplaceGroup(-19369917);
                    for (ChannelFilter elem$iv : filters) {
                        ChannelFilter selector = elem$iv;
                        // Each row is labelled with the selector's id as decimal text; for
                        // example, id 42 gives the label 42.
                        String string2 = String.valueOf(selector.id);
                        // The viewModel is read again on each pass through the loop, so an
                        // unassigned viewModel throws at the first selector. An empty list reaches
                        // the same check in the else branch.
                        ArticleListViewModel articleListViewModel2 = this$02.viewModel;
                        if (articleListViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        TopBarPage repository2 = articleListViewModel2.repository;
                        // This inner group opens once per selector with the same key, so each
                        // row's remembered callback is matched by its position in the loop. If the
                        // list is reordered, changed(selector) differs at the moved positions and
                        // those rows get new callbacks.
                        $composer10.startReplaceGroup(-907966519);
                        // The selector is compared with g here but with i in kind 10, so the two
                        // screens decide differently whether a changed selector rebuilds the
                        // callback.
                        boolean selectorChanged = $composer10.changed(this$02) | $composer10.changed(selector);
                        Object thiz$iv6 = $composer10.rememberedValue();
                        if (selectorChanged || thiz$iv6 == ComposerEmpty.a) {
                            // Variant 5 of DispatchingCallable captures the fragment and this
                            // selector, so each row's click acts on its own selector.
                            DispatchingCallable dispatchingCallable = new DispatchingCallable(5, this$02, selector);
                            $composer10.updateRememberedValue(dispatchingCallable);
                            thiz$iv6 = dispatchingCallable;
                        }
                        $composer10.endReplaceGroup();
                        ContentNotificationTypeConverter.DebugDetailRow(string2, null, repository2, (Function0) thiz$iv6, $composer10, 48, 0);
                    }
                    $composer10.endReplaceGroup();
                } else {
                    $composer10.startReplaceGroup(-18736556);
                    ArticleListViewModel articleListViewModel3 = this$02.viewModel;
                    if (articleListViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The placeholder row passes null as its callback, so it has no click action,
                    // and it uses a different pair of trailing masks from the rows above.
                    ContentNotificationTypeConverter.DebugDetailRow("No matching selectors", null, articleListViewModel3.repository, null, $composer10, 54, 8);
                    $composer10.endReplaceGroup();
                }
                return Unit.INSTANCE;
    }

    /** Kind 10: the debug channel screen's matching selectors (built only by app/debug/ChannelDetailsContentLambda, left out for good). */
    private static Object kind10(Object first, Object second, Object p0, Object p1) {
                Composer $composer11 = (Composer) p0;
                int $changed11 = ((Number) p1).intValue();
                // The structure matches kind 9, but over ChannelRuleFilter items from the channel
                // details fragment, with its own group keys.
                ArrayList<ChannelRuleFilter> filters2 = (ArrayList) first;
                AppDebugChannelDetailsFragment this$03 = (AppDebugChannelDetailsFragment) second;
                if (($changed11 & 3) == 2 && $composer11.getSkipping()) {
                    $composer11.skipToGroupEnd();
                } else if (!filters2.isEmpty()) {
                    $composer11.startReplaceGroup(963485405);
                    for (ChannelRuleFilter elem$iv2 : filters2) {
                        ChannelRuleFilter selector2 = elem$iv2;
                        String string3 = String.valueOf(selector2.id);
                        ArticleListViewModel articleListViewModel4 = this$03.viewModel;
                        if (articleListViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        TopBarPage repository3 = articleListViewModel4.repository;
                        $composer11.startReplaceGroup(902255855);
                        boolean selectorChanged2 = $composer11.changed(this$03) | $composer11.changed(selector2);
                        Object thiz$iv7 = $composer11.rememberedValue();
                        if (selectorChanged2 || thiz$iv7 == ComposerEmpty.a) {
                            // Variant 6 is used here where kind 9 uses 5, so the two screens
                            // dispatch to different cases of DispatchingCallable.
                            DispatchingCallable dispatchingCallable2 = new DispatchingCallable(6, this$03, selector2);
                            $composer11.updateRememberedValue(dispatchingCallable2);
                            thiz$iv7 = dispatchingCallable2;
                        }
                        $composer11.endReplaceGroup();
                        ContentNotificationTypeConverter.DebugDetailRow(string3, null, repository3, (Function0) thiz$iv7, $composer11, 48, 0);
                    }
                    $composer11.endReplaceGroup();
                } else {
                    $composer11.startReplaceGroup(964118797);
                    ArticleListViewModel articleListViewModel5 = this$03.viewModel;
                    // As in kind 9, the placeholder still needs the viewModel for its repository,
                    // so an empty list does not avoid the uninitialized check.
                    if (articleListViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ContentNotificationTypeConverter.DebugDetailRow("No matching selectors", null, articleListViewModel5.repository, null, $composer11, 54, 8);
                    $composer11.endReplaceGroup();
                }
                return Unit.INSTANCE;
    }

    /** Kind 11: the debug channel list with its header and lazy column. */
    private static Object kind11(Object first, Object second, Object p0, Object p1) {
                Composer $composer12 = (Composer) p0;
                int $changed12 = ((Number) p1).intValue();
                AppDebugChannelsListFragment this$04 = (AppDebugChannelsListFragment) second;
                // The channel list is a raw List. Only its size is read here; the whole list is
                // handed to the dispatcher built below.
                List channels = (List) first;
                if (($changed12 & 3) == 2 && $composer12.getSkipping()) {
                    $composer12.skipToGroupEnd();
                } else {
                    // The header shows the count, for example 3 channels gives Channels (3).
                    ContentNotificationTypeConverter.DebugHeader(0, 2, $composer12, BackgroundAdapters.h(channels.size(), "Channels (", ")"), null);
                    Modifier animateContentSize = androidx.compose.animation.a_2.a(Modifier2.a);
                    // Only the bottom gets 16 of padding so the last item clears the screen edge.
                    PaddingValues contentPadding2 = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, 16, 7);
                    $composer12.startReplaceGroup(-377349174);
                    // Composer.changed compares the value with the stored one by equals. A new
                    // list holding equal channels therefore keeps the old CaseDispatcher, while a
                    // list with one channel added rebuilds it.
                    boolean channelsChanged = $composer12.changed(channels) | $composer12.changed(this$04);
                    Object thiz$iv8 = $composer12.rememberedValue();
                    if (channelsChanged || thiz$iv8 == ComposerEmpty.a) {
                        // CaseDispatcher variant 8 captures the list and the fragment and is
                        // passed as the Function1 argument of DateConverter.b, so that call works
                        // from this list and fragment.
                        CaseDispatcher caseDispatcher = new CaseDispatcher(8, channels, this$04);
                        $composer12.updateRememberedValue(caseDispatcher);
                        thiz$iv8 = caseDispatcher;
                    }
                    $composer12.endReplaceGroup();
                    DateConverter.b(animateContentSize, null, contentPadding2, null, null, null, false, null, (Function1) thiz$iv8, $composer12, 384, 506);
                }
                return Unit.INSTANCE;
    }

    /** Kind 12: the debug source screen's detail rows (built only by app/debug/SourceDetailsLambda, left out for good). */
    private static Object kind12(Object first, Object second, Object p0, Object p1) {
                Composer $composer13 = (Composer) p0;
                int $changed13 = ((Number) p1).intValue();
                // A null Source is allowed here. The second value is cast to CardStyleResolver
                // separately for each of the rows below.
                Source source = (Source) first;
                if (($changed13 & 3) == 2 && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                } else {
                    // A null source still renders all four rows; the ID row then reads the string
                    // null and the others get null values.
                    ContentNotificationTypeConverter.DebugDetailRow("ID", String.valueOf(source != null ? Long.valueOf(source.getId()) : null), (CardStyleResolver) second, null, $composer13, 6, 8);
                    ContentNotificationTypeConverter.DebugDetailRow("Title", source != null ? source.getTitle() : null, (CardStyleResolver) second, null, $composer13, 6, 8);
                    ContentNotificationTypeConverter.DebugDetailRow("Type", source != null ? source.getRawType() : null, (CardStyleResolver) second, null, $composer13, 6, 8);
                    ContentNotificationTypeConverter.DebugDetailRow("Kind", source != null ? source.getKind() : null, (CardStyleResolver) second, null, $composer13, 6, 8);
                }
                return Unit.INSTANCE;
    }

    /** Kind 13: the debug source list with its header and lazy column. */
    private static Object kind13(Object first, Object second, Object p0, Object p1) {
                Composer $composer14 = (Composer) p0;
                int $changed14 = ((Number) p1).intValue();
                // This mirrors kind 11 for sources, with the Sources prefix in the header,
                // CaseDispatcher variant 9 and its own group key.
                AppDebugSourcesListFragment this$05 = (AppDebugSourcesListFragment) second;
                List sources = (List) first;
                if (($changed14 & 3) == 2 && $composer14.getSkipping()) {
                    $composer14.skipToGroupEnd();
                } else {
                    ContentNotificationTypeConverter.DebugHeader(0, 2, $composer14, BackgroundAdapters.h(sources.size(), "Sources (", ")"), null);
                    Modifier animateContentSize2 = androidx.compose.animation.a_2.a(Modifier2.a);
                    PaddingValues contentPadding3 = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, 16, 7);
                    $composer14.startReplaceGroup(2023541780);
                    // The same | pairing as above, so both the list and the fragment are recorded
                    // on every pass that is not skipped.
                    boolean sourcesChanged = $composer14.changed(sources) | $composer14.changed(this$05);
                    Object thiz$iv9 = $composer14.rememberedValue();
                    if (sourcesChanged || thiz$iv9 == ComposerEmpty.a) {
                        CaseDispatcher caseDispatcher2 = new CaseDispatcher(9, sources, this$05);
                        $composer14.updateRememberedValue(caseDispatcher2);
                        thiz$iv9 = caseDispatcher2;
                    }
                    $composer14.endReplaceGroup();
                    DateConverter.b(animateContentSize2, null, contentPadding3, null, null, null, false, null, (Function1) thiz$iv9, $composer14, 384, 506);
                }
                return Unit.INSTANCE;
    }

    /** Kind 14: a bordered label box. */
    private static Object kind14(Object first, Object second, Object p0, Object p1) {
                Composer $composer15 = (Composer) p0;
                int $changed15 = ((Number) p1).intValue();
                if (($changed15 & 3) == 2 && $composer15.getSkipping()) {
                    $composer15.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.f(Modifier2.a, 1.0f);
                    long borderColor = Color.d;
                    // A 1-wide border in Color.d with an 8 rounded corner, then 16 inner padding,
                    // wrapping the label column.
                    Modifier roundedBorder = FilterUtils.h(fillMaxWidth, 1, borderColor, ShapeProvider.a(8));
                    Modifier padding = androidx.compose.foundation.layout.a_2.k(roundedBorder, 16);
                    // Unlike the other kinds, first holds the style and second the label string;
                    // swapping them where the body is built makes one of these casts fail.
                    CardStyleResolver style = (CardStyleResolver) first;
                    String label = (String) second;
                    MeasurePolicy columnMeasurementHelper = q_2.d(n0.c_2.l, false); // (alignment, propagateMinConstraints) is Box's policy shape (F.q_2.d), not Column's
                    int compoundKeyHash2 = $composer15.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionContext2 = $composer15.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifier.c($composer15, padding);
                    ComposeNodeApplier composeNodeApplier2 = ComposeNodeFactories.b;
                    // startReusableNode must be matched by the endNode after the text. Leaving
                    // either out unbalances the composer's node nesting for everything emitted
                    // later.
                    $composer15.startReusableNode();
                    // On first insertion the node is created with the ComposeNodeApplier factory.
                    // On later passes useNode takes the existing node, so its state is kept.
                    if ($composer15.getInserting()) {
                        $composer15.createNode(composeNodeApplier2);
                    } else {
                        $composer15.useNode();
                    }
                    // The node's fields are set in a fixed order, each through ComposeUpdater.o
                    // with its own setter: measure policy, composition locals, the key hash when
                    // needed, then the modifier.
                    ComposeUpdater.o($composer15, columnMeasurementHelper, ComposeNodeFactories.f);
                    ComposeUpdater.o($composer15, compositionContext2, ComposeNodeFactories.e);
                    ComposeNodeUpdate setCompositeKeyHash2 = ComposeNodeFactories.g;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so a recomposition at the same position does not call the
                    // setter again.
                    if ($composer15.getInserting() || !Intrinsics.areEqual($composer15.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        ComposeReconciler.l(compoundKeyHash2, $composer15, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    // The modifier chain built above (full width, rounded border, inner padding)
                    // is applied to the node last, after the policy, locals and key hash.
                    ComposeUpdater.o($composer15, materialized2, ComposeNodeFactories.d);
                    long fontSize = TextUnits.t(14);
                    // The label color comes from the style's TEXT_COLOR key, not from the
                    // composition's content color.
                    int customColor = style.getColor(ThemeColorKey.TEXT_COLOR);
                    // The int from getColor is converted with ColorOps.c before it is passed as
                    // the text color. The label uses FontWeight.c and the fontSize computed above,
                    // and every other styling argument is left to the call's defaults mask.
                    TextComponent.b(label, null, ColorOps.c(customColor), fontSize, null, FontWeight.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 3072, 0, 130994);
                    // Closes the column node opened with W above.
                    $composer15.endNode();
                }
                return Unit.INSTANCE;
    }

}
